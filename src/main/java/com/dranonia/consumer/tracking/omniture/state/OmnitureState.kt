/*
 * Builds the tracked page name and the key-value context map for an analytics screen state.
 * Subclasses fix the page fields. contextData is rebuilt on every read from those fields plus
 * global app and search-screen state, so its content depends on when it is read.
 */
package com.dranonia.consumer.tracking.omniture.state

import com.dranonia.consumer.NewSearchActivity
import com.dranonia.consumer.UclApplication

abstract class OmnitureState(
    private val pageName: String,
    private val department: String,
    private val pageState: String,
    private var oneAccountId: String,
    private var keyExtras: HashMap<String, String>? = HashMap(),
    private val group: String = "UCL",
    private val contextKey: String? = null
) {
    /**
     * Mutates this instance and returns it for chaining, and a null id keeps the previous one.
     * Since the subclasses are objects, an id set here stays for later reads.
     */
    fun usingAccountId(accountId: String?): OmnitureState {
        accountId?.let { oneAccountId = it }
        return this
    }

    val trackState: String
        get() = pageName

    val contextData: Map<String, String>
        get() {
            val data: MutableMap<String, String> = HashMap()
            data[DEPARTMENT] = department

            if (pageState != "")
                data[PAGE_STATE] = pageState

            // Partner may be overwritten twice below: by FBX_5 for a Facebook deep link, then by
            // the push result when in push context.
            UclApplication.branchDeeplinkPartnerCode?.let {
                data[PARTNER] = it
            }

            val etId = UclApplication.et_id
            if (etId.isNotBlank() && !UclApplication.pushNotificationContext)
                data[ET_ID] = etId

            if (UclApplication.isFacebookDeepLink)
                data[PARTNER] = "FBX_5"

            UclApplication.optimizelyId?.let {
                if (it.isNotEmpty()) {
                    data[OPTIMIZELY_ID] = it
                }
            }

            NewSearchActivity.leadSubmissionAATestTag?.let {
                data[it.first] = it.second
            }

            if (UclApplication.pushNotificationContext) {
                UclApplication.iterableResult?.let {
                    // In push context both values come from the second component of
                    // iterableResult, with empty strings as the fallback, and they replace any
                    // earlier partner or et_id.
                    data[PARTNER] = it.second?.getString(PARTNER) ?: ""
                    data[ET_ID] = it.second?.getString(ET_ID) ?: ""
                }
            }

            data[GROUP] = group
            if (oneAccountId.isNotEmpty())
                data[ACCOUNT_ID] = oneAccountId

            // Extras go in after the base keys, so an extra named Group or Department replaces the
            // base value.
            keyExtras?.let {
                if (it.isNotEmpty())
                    data.putAll(it)
            }

            // For example, key VHRMain with group VHR adds VHRMain.class = VHRMain and
            // VHRMain.dept = VHR.
            contextKey?.let {
                if (it.isNotEmpty()) {
                    data["$it$CLASS"] = it
                    data["$it$DEPT"] = group // Always use the group as the department.
                }
            }

            return data
        }

    companion object {
        private const val OPTIMIZELY_ID = "OptimizelyID"
        const val PARTNER = "partner"
        const val ET_ID = "et_id"
        const val DEPARTMENT = "Department"
        const val PAGE_STATE = "pageState"
        const val GROUP = "Group"
        const val CLASS = ".class"
        const val DEPT = ".dept"
        const val ACCOUNT_ID = "OneAccountID"
    }


}

/*
 * Defines the fixed set of VHR screens as singleton tracking states with Group VHR. Unlike
 * DranoniaState, each object passes a context key, so its contextData also gets a key.class entry
 * and a key.dept entry set to the group.
 */
package com.dranonia.consumer.tracking.omniture.state

sealed class VHRState(
    pageName: String,
    department: String,
    pageState: String,
    oneAccountId: String = "",
    groupName: String = "VHR",
    contextKey: String? = null
) : OmnitureState(pageName, department, pageState, oneAccountId, null, groupName, contextKey) {

    /**
     * The context key is the page name without spaces, giving VHRHomeLoggedIn.class and
     * VHRHomeLoggedIn.dept.
     */
    object VHRHomeLoggedIn :
        VHRState(
            "VHR Home Logged In",
            "VHR Home",
            "VHR Home Logged In",
            contextKey = "VHRHomeLoggedIn"
        )

    object VHRHomeLoggedOut :
        VHRState(
            "VHR Home Logged Out",
            "VHR Home",
            "VHR Home Logged Out",
            contextKey = "VHRHomeLoggedOut"
        )

    /**
     * VHRMain reports the VHR Home department, so it shares Department with the home screens while
     * its context key stays distinct.
     */
    object VHRMain :
        VHRState(
            "VHR Main",
            "VHR Home",
            "VHR Main",
            contextKey = "VHRMain"
        )

    /**
     * Here the context key follows the page name, VHRMyReportsAllReportsExpired, not the object
     * name.
     */
    object VHRAllReportsExpired :
        VHRState(
            "VHR My Reports All Reports Expired",
            "VHR My Reports",
            "VHR My Reports All Reports Expired",
            contextKey = "VHRMyReportsAllReportsExpired"
        )

    object VHRMyReportsEmpty :
        VHRState(
            "VHR My Reports Empty",
            "VHR My Reports",
            "VHR My Reports Empty",
            contextKey = "VHRMyReportsEmpty"
        )

    object VHRRunAReportResults :
        VHRState(
            "VHR Run A Report Results",
            "VHR Run A Report",
            "VHR Run A Report Results",
            contextKey = "VHRRunAReportResults"
        )

    object VHRRunAReportScan :
        VHRState(
            "VHR Run A Report Scan",
            "VHR Run A Report",
            "VHR Run A Report Scan",
            contextKey = "VHRRunAReportScan"
        )

    object VHRRunAReportSearch :
        VHRState(
            "VHR Run A Report Search",
            "VHR Run A Report",
            "VHR Run A Report Search",
            contextKey = "VHRRunAReportSearch"
        )

    /**
     * Any added state needs its own context key. A repeated key would write the same .class and
     * .dept entries for two screens.
     */
    object VHRRunAReportValidationError :
        VHRState(
            "VHR Run A Report Validation Error",
            "VHR Run A Report",
            "VHR Run A Report Validation Error",
            contextKey = "VHRRunAReportValidationError"
        )
}

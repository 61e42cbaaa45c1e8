package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import com.dranonia.consumer.enums.ReportBy
import io.reactivex.rxjava3.core.Flowable

/**
 * The settings of the run-reports screen: whether reports are run by plate or by VIN.
 */
class ReportSetting(dataStore: RxDataStore<Preferences>) : UCLSetting<RemoteSetting.None>(dataStore) {

    /**
     * PLATE until a choice is stored; a stored name no longer in ReportBy reads as PLATE too.
     */
    fun getReportBy(): Flowable<ReportBy> = getDataDataStore(REPORT_BY, ReportBy.PLATE.name)
        .map { name -> ReportBy.values().firstOrNull { it.name == name } ?: ReportBy.PLATE }
        .distinctUntilChanged()

    fun setReportBy(reportBy: ReportBy) = setDataDataStore(REPORT_BY, reportBy.name)

    companion object {
        private val REPORT_BY = stringPreferencesKey("report_by")
    }
}

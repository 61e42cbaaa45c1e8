/*
 * Opens report content through the activity held by the base Navigator: a vehicle history report
 * goes to ReportHtmlActivity, and a sample report's URL opens in a browser. Neither method does
 * anything once the activity is gone.
 */
package com.dranonia.consumer.reports.viewReport

import androidx.fragment.app.FragmentActivity
import com.dranonia.consumer.navigation.Navigator
import com.dranonia.consumer.reports.ReportHtmlActivity
import com.dranonia.consumer.repository.SampleReport
import timber.log.Timber

class ViewReportsNavigator constructor(activity: FragmentActivity): Navigator(activity) {
    fun showVhrContent(vehicleName: String?) {
        // The activity is read again below, and the inner null check also covers it becoming null
        // between the two reads.
        if (activity.get() != null) {
            activity.get().let {
                if (it != null) {
                    it.startActivity(
                        ReportHtmlActivity.getLaunchingIntent(it, vehicleName)
                    )
                }
            }
        }
    }

    fun showSampleContent(sampleReport: SampleReport) {
        Timber.d("showSampleContent() %s", sampleReport.title)
        if (activity.get() != null) {
            openBrowser(sampleReport.url)
        }
    }
}

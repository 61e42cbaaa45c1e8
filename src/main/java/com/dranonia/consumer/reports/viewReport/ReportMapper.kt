/*
 * Builds RxJava mapping functions that turn stored ReportEntity rows and SampleReport entries into
 * ActionableReport items. Each item pairs a VehicleReport with the caller's Action. For real
 * reports, the display name and expiration text come from the entity and from string resources
 * through the injected IResourceProvider. Sample reports carry only their title and the sample
 * flag.
 */
package com.dranonia.consumer.reports.viewReport

import com.dranonia.consumer.R
import com.dranonia.consumer.kotlin.uimodel.ActionableReport
import com.dranonia.consumer.kotlin.uimodel.VehicleReport
import com.dranonia.consumer.persistence.db.entity.ReportEntity
import com.dranonia.consumer.repository.SampleReport
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.viewmodel.IResourceProvider
import io.reactivex.rxjava3.functions.Function
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ReportMapper @Inject constructor(private val resourceProvider: IResourceProvider) {
    fun realReportMapper(action: Action): Function<ReportEntity, ActionableReport> {
        return Function<ReportEntity, ActionableReport> {
            val report = VehicleReport()
            report.name =
                if (it.year == 0)
                    resourceProvider.getString(R.string.label_unknown_make_model)
                else
                    "${it.year} ${it.make} ${it.model}"
            report.vin = it.vin
            // A new formatter is created on each call rather than shared between invocations;
            // expiration dates are epoch milliseconds and print as e.g. 03/07/24.
            val df = SimpleDateFormat("MM/dd/yy", Locale.US)
            // A future timestamp is active. A timestamp of 0 means no expiration is stored and
            // shows "recently ran". It must be caught before the final branch, or it would show as
            // expired in 1970. Any other past or current time is expired.
            if (System.currentTimeMillis() < it.expirationDate) {
                report.isExpired = false
                report.expirationInfo =
                    resourceProvider.getString(
                        R.string.label_expires_on,
                        df.format(it.expirationDate)
                    )
            } else if (it.expirationDate == 0L) {
                report.isExpired = false
                report.expirationInfo = resourceProvider.getString(R.string.label_recently_ran)
            } else {
                report.isExpired = true
                report.expirationInfo =
                    resourceProvider.getString(
                        R.string.label_expired_on,
                        df.format(it.expirationDate)
                    )
            }
            ActionableReport(report, action)
        }
    }

    fun sampleReportMapper(action: Action): Function<SampleReport, ActionableReport> {
        return Function<SampleReport, ActionableReport> {
            val report = VehicleReport()
            report.name = it.title
            // The vin and expiration fields are not set for samples.
            report.isSample = true
            ActionableReport(report, action)
        }
    }
}

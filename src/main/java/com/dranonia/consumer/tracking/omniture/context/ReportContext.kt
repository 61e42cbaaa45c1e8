/*
 * Defines report-screen taps as tracking sources that set only trackActionName; group, subGroup,
 * page and location stay at whatever the inherited source gives them, so reports separate these
 * taps by action alone.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class ReportContext:  TapTracking.Source.RecentReportSource() {

    object ReportVHRMain : ReportContext() {
        init {
            trackActionName = "VHRMain.tapRecentReports"
        }
    }

    /**
     * Each object must keep a distinct action name, since it is the only field set.
     */
    object ReRunReport : ReportContext() {
        init {
            trackActionName = "DranoniaReportsRun.tapVehicle"
        }
    }

    object OneOwnerSampleReport : ReportContext() {
        init {
            trackActionName = "SampleReports.tapOneOwner"
        }
    }

    object MultipleAccidentReport : ReportContext() {
        init {
            trackActionName = "SampleReports.tapMultipleAccident"
        }
    }

    object MultipleSevereReport : ReportContext() {
        init {
            trackActionName = "SampleReports.tapMultipleSevere"
        }
    }

    object SuccessfulRunReport : ReportContext() {
        init {
            trackActionName = "RecordResult.tapRunVHR"
        }
    }
}

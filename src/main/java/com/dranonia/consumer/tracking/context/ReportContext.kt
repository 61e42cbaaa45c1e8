/*
 * Singletons for taps around vehicle history reports set only trackActionName in their init
 * blocks. Group, subGroup, page and location are not assigned here, so they keep whatever
 * TapTracking.Source.RecentReportSource gives them. Each action name is a prefix, a dot and a tap
 * name, such as "SampleReports.tapOneOwner".
 */
package com.dranonia.consumer.tracking.context

sealed class ReportContext : TapTracking.Source.RecentReportSource(){
    object ReportVHRMain : ReportContext(){
        init {
            trackActionName = "VHRMain.tapRecentReports"
        }
    }

    object ReRunReport : ReportContext(){
        init {
            trackActionName = "DranoniaReportsRun.tapVehicle"
        }
    }

    /**
     * The three sample report entries share the prefix "SampleReports." and differ only in the tap
     * name after the dot.
     */
    object OneOwnerSampleReport : ReportContext(){
        init {
            trackActionName = "SampleReports.tapOneOwner"
        }
    }

    object MultipleAccidentReport : ReportContext(){
        init {
            trackActionName = "SampleReports.tapMultipleAccident"
        }
    }

    object MultipleSevereReport : ReportContext(){
        init {
            trackActionName = "SampleReports.tapMultipleSevere"
        }
    }

    object SuccessfulRunReport : ReportContext(){
        init {
            trackActionName = "RecordResult.tapRunVHR"
        }
    }

}

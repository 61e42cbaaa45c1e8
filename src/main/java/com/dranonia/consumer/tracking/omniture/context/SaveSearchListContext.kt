package com.dranonia.consumer.tracking.omniture.context

/**
 * Both objects send UCL.TapSaveSearchList, even from the DRANONIA home screen. The group and page
 * fields, not the action, show where the tap happened.
 */
sealed class SaveSearchListContext: TapTracking.Source.SaveSearchListSource() {

    object DranoniaHomeSaveSearcheList: SaveSearchListContext() {
        init {
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
            trackActionName = "UCL.TapSaveSearchList"
        }
    }

    object UclMainMakeBodyType: SaveSearchListContext() {
        init {
            group = "UCL"
            subGroup = "Main"
            page = "UCL Main Make Body Type"
            location = "UCL Main Make Body Type : Action Bar"
            trackActionName = "UCL.TapSaveSearchList"
        }
    }
}

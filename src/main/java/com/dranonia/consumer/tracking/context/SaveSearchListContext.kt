package com.dranonia.consumer.tracking.context

/**
 * Both objects report "UCL.TapSaveSearchList". One is on the home page under group "DRANONIA", and
 * the other is on the UCL main action bar.
 */
sealed class SaveSearchListContext : TapTracking.Source.SaveSearchListSource() {
    object DranoniaHomeSaveSearcheList : SaveSearchListContext() {
        init {
            trackActionName = "UCL.TapSaveSearchList"
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
        }
    }

    object UclMainMakeBodyType : SaveSearchListContext() {
        init {
            trackActionName = "UCL.TapSaveSearchList"
            group = "UCL"
            subGroup = "Main"
            page = "UCL Main Make Body Type"
            location = "UCL Main Make Body Type : Action Bar"
        }
    }
}

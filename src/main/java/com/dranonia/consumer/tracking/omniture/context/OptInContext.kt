/*
 * Defines the one push-notification opt-in prompt as a tracking source; its init block fills the
 * inherited group, page, location and action fields.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class OptInContext: TapTracking.Source.OptInSource() {
    object OptInPushNotification: OptInContext() {
        init {
            group = "DRANONIA"
            subGroup = "Push Notification"
            page = "DRANONIA Push Notification OptIn Prompt"
            location = "DRANONIA Push Notification OptIn Prompt : Page"
            trackActionName = "DRANONIA.OptInSuccess"
        }
    }
}

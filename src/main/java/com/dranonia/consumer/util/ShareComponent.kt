package com.dranonia.consumer.util

/**
 * Posted on the EventBus when the user picked the app to share a vehicle with: [requestCode] tells
 * which share button started it and [appName] is the label of the chosen app.
 */
class ShareComponent(val requestCode: Int, val appName: String?)

/*
 * Reports app events to Facebook through one AppEventsLogger, which is built from the injected
 * context once for the application scope. Each public method maps a screen or user action to
 * either a standard Facebook event name or a custom string. Only the vehicle detail view attaches
 * parameters (content id and type); every other event is sent by name alone.
 */
package com.dranonia.consumer.tracking.facebook

import android.content.Context
import android.os.Bundle

import com.dranonia.consumer.di.ApplicationScope
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

@ApplicationScope
class FacebookAnalyticsService @Inject constructor(
        context: Context
) {
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * Parameters are sent only when a Bundle is given; otherwise the name-only logEvent overload
     * is used.
     */
    private fun fireOffFacebookEvents(type: String, parameters: Bundle? = null) {
        if (parameters != null)
            logger.logEvent(type, parameters)
        else
            logger.logEvent(type)
    }

    /**
     * A null id or type is still put into the Bundle, as a null value under its key.
     */
    fun logViewVDPEvent(contentID: String?, contentType: String?) {
        val args = Bundle()
        args.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentID)
        args.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)

        fireOffFacebookEvents(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, args)
    }

    fun logFollowACarEvent() {
        fireOffFacebookEvents(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST)
    }

    fun logViewedSRPEvent() {
        fireOffFacebookEvents(AppEventsConstants.EVENT_NAME_SEARCHED)
    }

    fun logLeadSentEvent() {
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
    }

    fun logPhoneTapEvent() {
        fireOffFacebookEvents("fb_mobile_achievement_unlocked")
    }

    fun logClickedOnViewReportEvent() {
        fireOffFacebookEvents("clickedOnViewReport_android")
    }
}

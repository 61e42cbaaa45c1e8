/*
 * Stand-in for Adobe's marketing SDK (Adobe Experience Platform Mobile SDK), which the registry does
 * not serve. Only the members the app calls are here; hits are written to the log, nothing is sent.
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class MobileCore {
    static final String TAG = "AdobeExperienceSDK";

    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static Application application;
    private static String appId;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static void configureWithAppID(String id) {
        appId = id;
        log("configureWithAppID " + id);
    }

    public static void start(AdobeCallback<?> completion) {
        log("start");
        if (completion != null) {
            completion.call(null);
        }
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        log("lifecycleStart " + additionalContextData);
    }

    public static void lifecyclePause() {
        log("lifecyclePause");
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        log("trackAction " + action + " " + contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        log("trackState " + state + " " + contextData);
    }

    static void log(String message) {
        if (logLevel == LoggingMode.DEBUG || logLevel == LoggingMode.VERBOSE) {
            Log.d(TAG, message);
        }
    }
}

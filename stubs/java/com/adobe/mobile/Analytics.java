/*
 * Stand-in for the Analytics class of Adobe's older marketing SDK (com.adobe.mobile), which the
 * registry does not serve. Only the member the app calls is here; states are written to the log.
 */
package com.adobe.mobile;

import android.util.Log;

import java.util.Map;

public final class Analytics {
    private Analytics() {
    }

    public static void trackState(String state, Map<String, Object> contextData) {
        Log.d("ADBMobile", "trackState " + state + " " + contextData);
    }
}

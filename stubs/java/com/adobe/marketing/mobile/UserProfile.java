/*
 * Stand-in for Adobe's marketing SDK (Adobe Experience Platform Mobile SDK), which the registry does
 * not serve. Only the members the app calls are here; hits are written to the log, nothing is sent.
 */
package com.adobe.marketing.mobile;

public final class UserProfile {
    private UserProfile() {
    }

    public static void registerExtension() {
        MobileCore.log("registerExtension UserProfile");
    }
}

/*
 * Stand-in for Huawei's AppGallery install-referrer library (com.huawei.hms:ads-installreferrer), which
 * Maven Central doesn't serve. Branch's SDK links against it optionally; on the JVM its referrer classes
 * can't load without these types. Only the members Branch calls.
 */
package com.huawei.hms.ads.installreferrer.api;

/** Told when a connection to the store's referrer service is set up or lost. */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

/*
 * Stand-in for Huawei's install referrer SDK (AppGallery), which the registry does not serve. Branch's
 * SDK names it: on Android a missing class only fails where it is used, but the JVM verifies Branch's
 * referrer code eagerly and needs these types. Only the members Branch calls are here.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

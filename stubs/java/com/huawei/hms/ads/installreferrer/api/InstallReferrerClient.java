/*
 * Stand-in for Huawei's install referrer SDK (AppGallery), which the registry does not serve. There
 * is no AppGallery here, so a connection is refused at once as not supported, and there is no
 * referrer to read. Only the members Branch calls are here.
 */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

import java.io.IOException;

public class InstallReferrerClient {
    /** The response code of a store that is not on the device. */
    public static final int FEATURE_NOT_SUPPORTED = 2;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public ReferrerDetails getInstallReferrer() throws IOException {
        throw new IOException("AppGallery is not installed");
    }

    public void endConnection() {
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}

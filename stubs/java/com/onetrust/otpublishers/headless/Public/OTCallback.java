/*
 * Stand-in for the OneTrust consent SDK (OTPublishersHeadlessSDK), which the registry does not
 * serve. Only the members the app calls are here; nothing is downloaded.
 */
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}

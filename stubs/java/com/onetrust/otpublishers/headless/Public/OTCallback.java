// Stand-in for the OneTrust consent SDK (not served by Maven Central), with only the members the
// app calls: told when the SDK's data has been set up, or why not.
package com.onetrust.otpublishers.headless.Public;

public interface OTCallback {
    void onSuccess(String responseData);

    void onFailure(String error);
}

/*
 * Stand-in for the OneTrust consent SDK (OTPublishersHeadlessSDK), which the registry does not
 * serve. Only the members the app calls are here; nothing is downloaded.
 */
package com.onetrust.otpublishers.headless.Public;

public final class OTConsentInteractionType {
    public static final String PC_CONFIRM = "PC_CONFIRM";

    private OTConsentInteractionType() {
    }
}

/*
 * Stand-in for the OneTrust consent SDK (OTPublishersHeadlessSDK), which the registry does not
 * serve. Only the members the app calls are here; nothing is downloaded.
 */
package com.onetrust.otpublishers.headless.Public.Response;

public final class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;
    private final String responseData;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    public String getResponseType() {
        return responseType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseData() {
        return responseData;
    }
}

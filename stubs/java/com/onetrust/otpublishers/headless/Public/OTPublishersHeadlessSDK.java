/*
 * Stand-in for the OneTrust consent SDK (OTPublishersHeadlessSDK), which the registry does not
 * serve. Only the members the app calls are here; nothing is downloaded.
 */
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class OTPublishersHeadlessSDK {
    private static final Map<String, Boolean> PENDING = new HashMap<>();
    private static final Map<String, Integer> SAVED = new HashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
    }

    /**
     * Answers at once with an empty data set; the stand-in has no consent banner to download.
     */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
            OTSdkParams params, OTCallback callback) {
        if (callback != null) {
            callback.onSuccess(new OTResponse("OneTrust", 200, "OneTrust data downloaded", "{}"));
        }
    }

    /**
     * 1 consent given, 0 refused, -1 no saved choice for this category.
     */
    public int getConsentStatusForGroupId(String groupId) {
        synchronized (SAVED) {
            Integer status = SAVED.get(groupId);
            return status == null ? -1 : status;
        }
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        synchronized (SAVED) {
            PENDING.put(groupId, consent);
        }
    }

    public void saveConsent(String interactionType) {
        synchronized (SAVED) {
            for (Map.Entry<String, Boolean> entry : PENDING.entrySet()) {
                SAVED.put(entry.getKey(), entry.getValue() ? 1 : 0);
            }
            PENDING.clear();
        }
    }

    /**
     * The texts of the preference center: a strictly-necessary group and a sale-of-personal-
     * information group.
     */
    public JSONObject getPreferenceCenterData() {
        try {
            JSONArray groups = new JSONArray()
                    .put(new JSONObject()
                            .put("GroupName", "Strictly Necessary Cookies")
                            .put("GroupDescription", "These are needed for the app to work and cannot be switched off."))
                    .put(new JSONObject()
                            .put("GroupName", "Sale of Personal Information")
                            .put("GroupDescription", "You may opt out of the sale or sharing of your personal information."));
            return new JSONObject()
                    .put("MainText", "Your Privacy")
                    .put("MainInfoText", "Choose how we may use the information we collect about you.")
                    .put("AlwaysActiveText", "Always Active")
                    .put("Groups", groups);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The two-letter US state the SDK's data was last downloaded for: the system property
     * dranonia.onetrust.state, California when it is unset.
     */
    public String getLastDataDownloadedLocationState() {
        return System.getProperty("dranonia.onetrust.state", "CA");
    }
}

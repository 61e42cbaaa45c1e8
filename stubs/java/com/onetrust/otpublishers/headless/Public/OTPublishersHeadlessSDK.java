// Stand-in for the OneTrust consent SDK (not served by Maven Central), with only the members the
// app calls. It downloads nothing: startSDK succeeds at once with fixed preference-center texts
// (a strictly-necessary group and a sale-of-personal-information group), consents are kept in the
// app's SharedPreferences, and the user's location is a US state read from the system property
// dranonia.onetrust.state (California when unset).
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {

    private static final String PREFERENCES = "ot_stand_in";
    public static final int CONSENT_GIVEN = 1;
    public static final int CONSENT_NOT_GIVEN = 0;
    public static final int CONSENT_UNKNOWN = -1;

    private final SharedPreferences preferences;
    private boolean started = false;

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTCallback callback) {
        started = true;
        JSONObject data = getPreferenceCenterData();
        callback.onSuccess(data == null ? "{}" : data.toString());
    }

    /** The texts of the preference center, or null before startSDK. */
    public JSONObject getPreferenceCenterData() {
        if (!started) {
            return null;
        }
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

    /** 1 when consented, 0 when refused, -1 for an unknown group or before startSDK. */
    public int getConsentStatusForGroupId(String groupId) {
        if (!started) {
            return CONSENT_UNKNOWN;
        }
        return preferences.getInt(groupId, CONSENT_GIVEN);
    }

    /** Changes the consent in memory of the SDK until saveConsent. */
    public void updatePurposeConsent(String groupId, boolean consent) {
        preferences.edit().putInt("pending_" + groupId, consent ? CONSENT_GIVEN : CONSENT_NOT_GIVEN).apply();
    }

    /** Keeps the consents changed since the last save. */
    public void saveConsent(String interactionType) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith("pending_")) {
                editor.putInt(key.substring("pending_".length()), preferences.getInt(key, CONSENT_GIVEN));
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** The two-letter US state the user is in. */
    public String getLastDataDownloadedLocationState() {
        return System.getProperty("dranonia.onetrust.state", "CA");
    }
}

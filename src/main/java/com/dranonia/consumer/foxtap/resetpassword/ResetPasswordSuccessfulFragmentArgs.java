/*
 * Moves the single String argument of the reset-password success screen between a Bundle and typed
 * code. fromBundle reads and checks a Bundle, toBundle writes one back, and Builder creates or
 * edits a set of arguments. All of them keep the value in a raw HashMap under
 * "resetPasswordEmail". fromBundle and Builder both reject a missing or null value.
 */
package com.dranonia.consumer.foxtap.resetpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the reset-password success screen: one required, non-null String stored
 * under "resetPasswordEmail", the address the reset link was sent to.
 */
public class ResetPasswordSuccessfulFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name; the getters cast the value back to String.
     */
    private final HashMap arguments;

    private ResetPasswordSuccessfulFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so later Builder changes do not reach an instance already built.
     */
    private ResetPasswordSuccessfulFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ResetPasswordSuccessfulFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ResetPasswordSuccessfulFragmentArgs __result = new ResetPasswordSuccessfulFragmentArgs();
        // Points the Bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(ResetPasswordSuccessfulFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException; there is no
        // default value.
        if (bundle.containsKey("resetPasswordEmail")) {
            String resetPasswordEmail;
            resetPasswordEmail = bundle.getString("resetPasswordEmail");
            if (resetPasswordEmail == null) {
                throw new IllegalArgumentException("Argument \"resetPasswordEmail\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("resetPasswordEmail", resetPasswordEmail);
        } else {
            throw new IllegalArgumentException("Required argument \"resetPasswordEmail\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getResetPasswordEmail() {
        return (String) arguments.get("resetPasswordEmail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only if present. Instances from fromBundle or Builder(String) always
        // have it, so toBundle output passes fromBundle.
        if (arguments.containsKey("resetPasswordEmail")) {
            String resetPasswordEmail = (String) arguments.get("resetPasswordEmail");
            __result.putString("resetPasswordEmail", resetPasswordEmail);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ResetPasswordSuccessfulFragmentArgs that = (ResetPasswordSuccessfulFragmentArgs) object;
        // Equal only when both have or both lack the key and the values match, with null matching
        // null.
        if (arguments.containsKey("resetPasswordEmail") != that.arguments.containsKey("resetPasswordEmail")) {
            return false;
        }
        if (getResetPasswordEmail() != null ? !getResetPasswordEmail().equals(that.getResetPasswordEmail()) : that.getResetPasswordEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the value's hash; a null email gives 31 * 1 + 0 = 31.
        result = 31 * result + (getResetPasswordEmail() != null ? getResetPasswordEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResetPasswordSuccessfulFragmentArgs{" +
                "resetPasswordEmail=" + getResetPasswordEmail() +
                "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so this Builder's setters leave the original unchanged.
         */
        public Builder(ResetPasswordSuccessfulFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String resetPasswordEmail) {
            if (resetPasswordEmail == null) {
                throw new IllegalArgumentException("Argument \"resetPasswordEmail\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("resetPasswordEmail", resetPasswordEmail);
        }

        @NonNull
        public ResetPasswordSuccessfulFragmentArgs build() {
            ResetPasswordSuccessfulFragmentArgs result = new ResetPasswordSuccessfulFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setResetPasswordEmail(@NonNull String resetPasswordEmail) {
            if (resetPasswordEmail == null) {
                throw new IllegalArgumentException("Argument \"resetPasswordEmail\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("resetPasswordEmail", resetPasswordEmail);
            return this;
        }

        @NonNull
        public String getResetPasswordEmail() {
            return (String) arguments.get("resetPasswordEmail");
        }
    }
}

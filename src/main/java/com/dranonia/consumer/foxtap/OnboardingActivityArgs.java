/*
 * Carries the onboarding start screen between a navigation call and the started activity.
 * fromBundle reads the screen name from the incoming Bundle and toBundle writes it back. The
 * Builder makes a new set either from a value or from an existing set. All of them keep the value
 * in one raw HashMap, and equals, hashCode and toString read it through getStartupScreen.
 */
package com.dranonia.consumer.foxtap;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the sign_in_sign_up activity destination: one required, non-null String
 * stored under "startup_screen", the name of an OnboardingStartupScreen constant.
 */
public class OnboardingActivityArgs implements NavArgs {
    private final HashMap arguments;

    /**
     * Leaves the map empty. Only fromBundle uses it, and fromBundle either fills the key or
     * throws.
     */
    private OnboardingActivityArgs() {
        this.arguments = new HashMap();
    }

    private OnboardingActivityArgs(HashMap argumentsMap) {
        // Copies the builder's map, so later builder changes leave this instance as it was built.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OnboardingActivityArgs fromBundle(@NonNull Bundle bundle) {
        OnboardingActivityArgs __result = new OnboardingActivityArgs();
        bundle.setClassLoader(OnboardingActivityArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, so every returned
        // instance holds a non-null screen name.
        if (bundle.containsKey("startup_screen")) {
            String startupScreen;
            startupScreen = bundle.getString("startup_screen");
            if (startupScreen == null) {
                throw new IllegalArgumentException("Argument \"startup_screen\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("startup_screen", startupScreen);
        } else {
            throw new IllegalArgumentException("Required argument \"startup_screen\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getStartupScreen() {
        return (String) arguments.get("startup_screen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes under the same key, so fromBundle can read the result back.
        if (arguments.containsKey("startup_screen")) {
            String startupScreen = (String) arguments.get("startup_screen");
            __result.putString("startup_screen", startupScreen);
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
        OnboardingActivityArgs that = (OnboardingActivityArgs) object;
        // Compares both whether the key is present and its value, so two sets with the same screen
        // name are equal.
        if (arguments.containsKey("startup_screen") != that.arguments.containsKey("startup_screen")) {
            return false;
        }
        if (getStartupScreen() != null ? !getStartupScreen().equals(that.getStartupScreen()) : that.getStartupScreen() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the screen name, like equals, so equal instances produce the same hash.
        result = 31 * result + (getStartupScreen() != null ? getStartupScreen().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OnboardingActivityArgs{" +
                "startupScreen=" + getStartupScreen() +
                "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(OnboardingActivityArgs original) {
            // Copies the map, so setters on the builder leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String startupScreen) {
            // NonNull is only an annotation, so Java callers can still pass null; this check
            // rejects it.
            if (startupScreen == null) {
                throw new IllegalArgumentException("Argument \"startup_screen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startup_screen", startupScreen);
        }

        @NonNull
        public OnboardingActivityArgs build() {
            OnboardingActivityArgs result = new OnboardingActivityArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStartupScreen(@NonNull String startupScreen) {
            if (startupScreen == null) {
                throw new IllegalArgumentException("Argument \"startup_screen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startup_screen", startupScreen);
            return this;
        }

        @NonNull
        public String getStartupScreen() {
            return (String) arguments.get("startup_screen");
        }
    }
}

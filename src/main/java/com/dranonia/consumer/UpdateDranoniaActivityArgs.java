/*
 * Carries one required string argument, the update URL, between a navigation destination and its
 * Bundle. fromBundle checks the value and reads it in, toBundle writes it back out, and Builder
 * creates or copies instances. Each path stores the value under the key "update_url" in a private
 * map. Every instance made through these paths holds a non-null URL, because each setter rejects
 * null and fromBundle rejects a missing key.
 */
package com.dranonia.consumer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpdateDranoniaActivityArgs implements NavArgs {
    /**
     * A raw map keyed by argument name. The copy constructor puts its values into a fresh map, so
     * later Builder changes never reach an instance that is already built.
     */
    private final HashMap arguments;

    /**
     * Starts empty. Only fromBundle uses it, and fromBundle either fills the key or throws before
     * returning.
     */
    private UpdateDranoniaActivityArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies argumentsMap rather than keeping it, so the new instance and the Builder do not share
     * one map.
     */
    private UpdateDranoniaActivityArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static UpdateDranoniaActivityArgs fromBundle(@NonNull Bundle bundle) {
        UpdateDranoniaActivityArgs __result = new UpdateDranoniaActivityArgs();
        // Set before any read, so values are unparcelled with this class's loader.
        bundle.setClassLoader(UpdateDranoniaActivityArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, with different
        // messages. A bundle made by toBundle() on a built instance passes both checks.
        if (bundle.containsKey("update_url")) {
            String updateUrl;
            updateUrl = bundle.getString("update_url");
            if (updateUrl == null) {
                throw new IllegalArgumentException("Argument \"update_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("update_url", updateUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"update_url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getUpdateUrl() {
        // The cast holds because every path that stores this key stores a String.
        return (String) arguments.get("update_url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key check writes nothing for an absent argument, rather than putting a null string
        // into the bundle.
        if (arguments.containsKey("update_url")) {
            String updateUrl = (String) arguments.get("update_url");
            __result.putString("update_url", updateUrl);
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
        UpdateDranoniaActivityArgs that = (UpdateDranoniaActivityArgs) object;
        // Two instances are equal when both have or both lack the key and their URLs are equal or
        // both null. So fromBundle(a.toBundle()) equals a.
        if (arguments.containsKey("update_url") != that.arguments.containsKey("update_url")) {
            return false;
        }
        if (getUpdateUrl() != null ? !getUpdateUrl().equals(that.getUpdateUrl()) : that.getUpdateUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, with URL "a", whose String hash is 97, the result is 31 * 1 + 97 = 128.
        // Equal instances have equal URLs, so their hash codes agree.
        result = 31 * result + (getUpdateUrl() != null ? getUpdateUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // For URL x this gives UpdateDranoniaActivityArgs{updateUrl=x}.
        return "UpdateDranoniaActivityArgs{" +
                "updateUrl=" + getUpdateUrl() +
                "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so calling setUpdateUrl on this builder leaves the original
         * unchanged.
         */
        public Builder(UpdateDranoniaActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String updateUrl) {
            // @NonNull is not enforced at runtime, so this explicit check is what rejects null.
            if (updateUrl == null) {
                throw new IllegalArgumentException("Argument \"update_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("update_url", updateUrl);
        }

        @NonNull
        public UpdateDranoniaActivityArgs build() {
            // Each call copies the builder's current map, so repeated builds give independent
            // instances.
            UpdateDranoniaActivityArgs result = new UpdateDranoniaActivityArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUpdateUrl(@NonNull String updateUrl) {
            if (updateUrl == null) {
                throw new IllegalArgumentException("Argument \"update_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("update_url", updateUrl);
            return this;
        }

        @NonNull
        public String getUpdateUrl() {
            // Returns the builder's current value, including any change made through setUpdateUrl.
            return (String) arguments.get("update_url");
        }
    }
}

/*
 * Holds the arguments a models screen receives: a required make string and an optional isFiltering
 * flag, in a HashMap keyed by argument name. fromBundle reads an incoming Bundle, rejects a
 * missing or null make with IllegalArgumentException and sets isFiltering to false when it is
 * absent. toBundle writes the present entries back under the same keys. Builder starts either from
 * a make or from a copy of existing arguments, and build produces a new instance that holds its
 * own copy of the map.
 */
package com.dranonia.consumer.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ModelsScreenArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ModelsScreenArgs() {
    }

    @SuppressWarnings("unchecked")
    private ModelsScreenArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ModelsScreenArgs fromBundle(@NonNull Bundle bundle) {
        ModelsScreenArgs __result = new ModelsScreenArgs();
        // Sets the class loader the Bundle uses when it unparcels its contents, before any key is
        // read.
        bundle.setClassLoader(ModelsScreenArgs.class.getClassLoader());
        if (bundle.containsKey("make")) {
            String make;
            // A key that is present but holds null still fails the check below, so a valid result
            // always has a non-null make.
            make = bundle.getString("make");
            if (make == null) {
                throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("make", make);
        } else {
            throw new IllegalArgumentException("Required argument \"make\" is missing and does not have an android:defaultValue");
        }
        // Optional. When absent, it takes the graph's default, false.
        if (bundle.containsKey("isFiltering")) {
            boolean isFiltering;
            isFiltering = bundle.getBoolean("isFiltering");
            __result.arguments.put("isFiltering", isFiltering);
        } else {
            __result.arguments.put("isFiltering", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMake() {
        return (String) arguments.get("make");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFiltering() {
        // fromBundle always stores a value; arguments from Builder(make) hold one only after
        // setIsFiltering, and unboxing a missing one throws NullPointerException.
        return (boolean) arguments.get("isFiltering");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Only entries present in the map are written; an instance from fromBundle always holds
        // both, so the Bundle it returns reads back to equal arguments.
        if (arguments.containsKey("make")) {
            String make = (String) arguments.get("make");
            __outBundle.putString("make", make);
        }
        if (arguments.containsKey("isFiltering")) {
            boolean isFiltering = (boolean) arguments.get("isFiltering");
            __outBundle.putBoolean("isFiltering", isFiltering);
        }
        return __outBundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ModelsScreenArgs that = (ModelsScreenArgs) object;
        if (arguments.containsKey("make") != that.arguments.containsKey("make")) {
            return false;
        }
        if (getMake() != null ? !getMake().equals(that.getMake()) : that.getMake() != null) {
            return false;
        }
        // Unlike the navigation requests there is no action id to compare, so only the two
        // arguments decide equality.
        if (arguments.containsKey("isFiltering") != that.arguments.containsKey("isFiltering")) {
            return false;
        }
        if (arguments.containsKey("isFiltering") && getIsFiltering() != that.getIsFiltering()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMake() != null ? getMake().hashCode() : 0);
        // An absent flag and false both add 0, which keeps hashCode consistent with equals because
        // equal arguments agree on both presence and value.
        result = 31 * result + (arguments.containsKey("isFiltering") && getIsFiltering() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the raw entry, so an unset flag prints null instead of throwing.
        return "ModelsScreenArgs{" +
                "make=" + getMake() +
                ", isFiltering=" + arguments.get("isFiltering") +
                "}";
    }

    /**
     * Mutable counterpart of the arguments; it owns a separate map and hands a copy of it to each
     * built instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ModelsScreenArgs original) {
            // Copies the original's entries, so editing the Builder leaves the original arguments
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String make) {
            if (make == null) {
                throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("make", make);
        }

        @NonNull
        public ModelsScreenArgs build() {
            // Nothing is validated here: a Builder started from a make already holds one, and one
            // copied from existing arguments holds whatever they held.
            ModelsScreenArgs result = new ModelsScreenArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setMake(@NonNull String make) {
            if (make == null) {
                throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("make", make);
            return this;
        }

        @NonNull
        public Builder setIsFiltering(boolean isFiltering) {
            this.arguments.put("isFiltering", isFiltering);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMake() {
            return (String) arguments.get("make");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFiltering() {
            // From Builder(make) there is no entry until setIsFiltering, so this throws
            // NullPointerException; a Builder copied from fromBundle output always has one.
            return (boolean) arguments.get("isFiltering");
        }
    }
}

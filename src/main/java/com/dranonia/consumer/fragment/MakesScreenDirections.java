/*
 * Builds the navigation requests that leave the makes screen: one that carries only an action id,
 * and one to the models screen that carries a required make and an optional isFiltering flag. The
 * arguments live in a HashMap that setters fill, and getArguments turns the present entries into a
 * Bundle with the same key names. equals and hashCode distinguish an absent flag from a stored
 * value in the way the receiving ModelsScreenArgs does.
 */
package com.dranonia.consumer.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;

import java.util.HashMap;

public class MakesScreenDirections {
    /**
     * The private constructor keeps this holder of static factory methods from being instantiated.
     */
    private MakesScreenDirections() {
    }

    @NonNull
    public static ActionMakesToModels actionMakesToModels(@NonNull String make) {
        return new ActionMakesToModels(make);
    }

    @NonNull
    public static NavDirections actionMakesToPillarsScreen() {
        return new ActionOnlyNavDirections(R.id.action_makes_to_pillars_screen);
    }

    /**
     * The make is always present after construction, but isFiltering has a key only after
     * setIsFiltering; when that key is missing, ModelsScreenArgs.fromBundle fills in false.
     */
    public static class ActionMakesToModels implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMakesToModels(@NonNull String make) {
            if (make == null) {
                throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("make", make);
        }

        @NonNull
        public ActionMakesToModels setMake(@NonNull String make) {
            if (make == null) {
                throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("make", make);
            return this;
        }

        @NonNull
        public ActionMakesToModels setIsFiltering(boolean isFiltering) {
            // The boolean is autoboxed into the map, and this is the only place that creates its
            // entry.
            this.arguments.put("isFiltering", isFiltering);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("make")) {
                String make = (String) arguments.get("make");
                __outBundle.putString("make", make);
            }
            if (arguments.containsKey("isFiltering")) {
                // Unboxing is safe here because the key was checked first.
                boolean isFiltering = (boolean) arguments.get("isFiltering");
                __outBundle.putBoolean("isFiltering", isFiltering);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMake() {
            return (String) arguments.get("make");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFiltering() {
            // Call only after setIsFiltering: with no entry the map returns null, and unboxing it
            // throws NullPointerException.
            return (boolean) arguments.get("isFiltering");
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
            ActionMakesToModels that = (ActionMakesToModels) object;
            if (arguments.containsKey("make") != that.arguments.containsKey("make")) {
                return false;
            }
            if (getMake() != null ? !getMake().equals(that.getMake()) : that.getMake() != null) {
                return false;
            }
            if (arguments.containsKey("isFiltering") != that.arguments.containsKey("isFiltering")) {
                return false;
            }
            // The flags are compared only when both requests hold the key, so a missing entry is
            // never unboxed.
            if (arguments.containsKey("isFiltering") && getIsFiltering() != that.getIsFiltering()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMake() != null ? getMake().hashCode() : 0);
            // With make "A" (hash 65) and isFiltering true, result goes 1, then 31 * 1 + 65 = 96,
            // then 31 * 96 + 1 = 2977, and finally 31 * 2977 + action id; an absent or false flag
            // adds 0 instead of 1.
            result = 31 * result + (arguments.containsKey("isFiltering") && getIsFiltering() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads the raw entry, so an unset flag prints null instead of throwing.
            return "ActionMakesToModels(actionId=" + getActionId() + "){" +
                    "make=" + getMake() +
                    ", isFiltering=" + arguments.get("isFiltering") +
                    "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_makes_to_models;
        }
    }
}

/*
 * Builds the navigation requests that leave the home screen: one that carries only an action id,
 * and three whose arguments sit in a per-instance HashMap keyed by the argument names. Each static
 * factory method takes the required arguments, which the constructors check for null, and
 * chainable setters replace them or add optional ones. When navigation runs, getArguments copies
 * only the keys present in the map into a new Bundle under the same names, and getActionId
 * supplies the action's resource id. equals, hashCode and toString read the same map, so two
 * requests are equal only when their action ids and stored arguments match.
 */
package com.dranonia.consumer.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;
import com.dranonia.consumer.tracking.TargetedPlacementAttr;

import java.io.Serializable;
import java.util.HashMap;

public class HomeScreenDirections {
    /**
     * The private constructor keeps this holder of static factory methods from being instantiated.
     */
    private HomeScreenDirections() {
    }

    /**
     * Returns a request with an action id and an empty argument set, so nothing is passed to the
     * destination.
     */
    @NonNull
    public static NavDirections actionHomeToReports() {
        return new ActionOnlyNavDirections(R.id.action_home_to_reports);
    }

    @NonNull
    public static ActionHomeToOnboarding actionHomeToOnboarding(@NonNull
    String startupScreen) {
        return new ActionHomeToOnboarding(startupScreen);
    }

    /**
     * The update URL is required and goes through the same runtime null check as the other
     * required strings.
     */
    @NonNull
    public static ActionHomeScreenToUpdateDranoniaActivity actionHomeScreenToUpdateDranoniaActivity(@NonNull
    String updateUrl) {
        return new ActionHomeScreenToUpdateDranoniaActivity(updateUrl);
    }

    /**
     * Vehicle id and VIN are both required; the targeted placement and the dealer-inventory flag
     * can be added later through the setters on the returned object.
     */
    @NonNull
    public static ActionHomeScreenToVehicleDetailsPage actionHomeScreenToVehicleDetailsPage(
            @NonNull String extraVehicleId, @NonNull String extraVehicleVin) {
        return new ActionHomeScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin);
    }

    /**
     * Carries one required string under "startup_screen"; the constructor always stores it, so
     * every instance holds that key.
     */
    public static class ActionHomeToOnboarding implements NavDirections {
        /**
         * Raw map from argument name to value; the keys double as the Bundle keys, and values are
         * cast back to their types when read.
         */
        private final HashMap arguments = new HashMap();

        private ActionHomeToOnboarding(@NonNull String startupScreen) {
            if (startupScreen == null) {
                throw new IllegalArgumentException("Argument \"startup_screen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startup_screen", startupScreen);
        }

        @NonNull
        public ActionHomeToOnboarding setStartupScreen(@NonNull String startupScreen) {
            if (startupScreen == null) {
                throw new IllegalArgumentException("Argument \"startup_screen\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the existing entry, and returning this lets the calls be chained.
            this.arguments.put("startup_screen", startupScreen);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a change made through the setter after one
            // call shows up in the next.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("startup_screen")) {
                String startupScreen = (String) arguments.get("startup_screen");
                __outBundle.putString("startup_screen", startupScreen);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getStartupScreen() {
            return (String) arguments.get("startup_screen");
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
            ActionHomeToOnboarding that = (ActionHomeToOnboarding) object;
            // Key presence is compared before the value, so a request that lacks the key never
            // equals one that holds it, even when both getters return null.
            if (arguments.containsKey("startup_screen") != that.arguments.containsKey("startup_screen")) {
                return false;
            }
            if (getStartupScreen() != null ? !getStartupScreen().equals(that.getStartupScreen()) : that.getStartupScreen() != null) {
                return false;
            }
            // The action id is a constant of the class, so after the class check it cannot differ;
            // it is compared anyway so that equals covers every term hashCode mixes in.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With startupScreen "A" (hash 65) this gives 31 * 1 + 65 = 96, and the next line
            // gives 31 * 96 + action id = 2976 + action id.
            result = 31 * result + (getStartupScreen() != null ? getStartupScreen().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id first and then the stored argument; it calls no code that could
            // fail on a missing value.
            return "ActionHomeToOnboarding(actionId=" + getActionId() + "){" +
                    "startupScreen=" + getStartupScreen() +
                    "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_home_to_onboarding;
        }
    }

    /**
     * Carries one required string under "update_url", stored by the constructor, so every instance
     * holds that key.
     */
    public static class ActionHomeScreenToUpdateDranoniaActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHomeScreenToUpdateDranoniaActivity(@NonNull String updateUrl) {
            if (updateUrl == null) {
                throw new IllegalArgumentException("Argument \"update_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("update_url", updateUrl);
        }

        @NonNull
        public ActionHomeScreenToUpdateDranoniaActivity setUpdateUrl(@NonNull String updateUrl) {
            if (updateUrl == null) {
                throw new IllegalArgumentException("Argument \"update_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("update_url", updateUrl);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Copies the URL into a fresh Bundle only when the key is present, which it always is
            // after construction.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("update_url")) {
                String updateUrl = (String) arguments.get("update_url");
                __outBundle.putString("update_url", updateUrl);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUpdateUrl() {
            return (String) arguments.get("update_url");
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
            ActionHomeScreenToUpdateDranoniaActivity that = (ActionHomeScreenToUpdateDranoniaActivity) object;
            // As in the other requests, key presence is compared before the value so that an
            // absent entry and a null value are told apart.
            if (arguments.containsKey("update_url") != that.arguments.containsKey("update_url")) {
                return false;
            }
            if (getUpdateUrl() != null ? !getUpdateUrl().equals(that.getUpdateUrl()) : that.getUpdateUrl() != null) {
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
            // Follows the same 31-based mixing as the onboarding request, with the URL hash in
            // place of the startup screen.
            result = 31 * result + (getUpdateUrl() != null ? getUpdateUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeScreenToUpdateDranoniaActivity(actionId=" + getActionId() + "){" +
                    "updateUrl=" + getUpdateUrl() +
                    "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_home_screen_to_update_dranonia_activity;
        }
    }

    /**
     * Holds two required strings from construction; the placement and the boolean flag have keys
     * only after their setters run.
     */
    public static class ActionHomeScreenToVehicleDetailsPage implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHomeScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
                @NonNull String extraVehicleVin) {
            // The id is stored before the VIN is checked, but a null VIN throws from the
            // constructor, so a half-filled object never reaches a caller.
            if (extraVehicleId == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_id", extraVehicleId);
            if (extraVehicleVin == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_vin", extraVehicleVin);
        }

        @NonNull
        public ActionHomeScreenToVehicleDetailsPage setExtraVehicleId(
                @NonNull String extraVehicleId) {
            if (extraVehicleId == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_id", extraVehicleId);
            return this;
        }

        @NonNull
        public ActionHomeScreenToVehicleDetailsPage setExtraVehicleVin(
                @NonNull String extraVehicleVin) {
            if (extraVehicleVin == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_vin", extraVehicleVin);
            return this;
        }

        @NonNull
        public ActionHomeScreenToVehicleDetailsPage setTargetedPlacementVehicle(
                @NonNull TargetedPlacementAttr targetedPlacementVehicle) {
            // A null is stored as given and reaches the Bundle through the null case in
            // getArguments.
            this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
            return this;
        }

        @NonNull
        public ActionHomeScreenToVehicleDetailsPage setCanOpenDealerInventory(
                boolean canOpenDealerInventory) {
            // The primitive is autoboxed into the map, so this setter is the only way the flag's
            // entry is created.
            this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("extra_vehicle_id")) {
                String extraVehicleId = (String) arguments.get("extra_vehicle_id");
                __outBundle.putString("extra_vehicle_id", extraVehicleId);
            }
            if (arguments.containsKey("extra_vehicle_vin")) {
                String extraVehicleVin = (String) arguments.get("extra_vehicle_vin");
                __outBundle.putString("extra_vehicle_vin", extraVehicleVin);
            }
            // The placement is written only when its setter has run; without that call the Bundle
            // has no such key.
            if (arguments.containsKey("targeted_placement_vehicle")) {
                TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
                // The checks test the declared class, not the instance: a Parcelable type is
                // written with putParcelable, a null value also takes this branch, a Serializable
                // type uses putSerializable, and a type that is neither throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
                    __outBundle.putParcelable("targeted_placement_vehicle", Parcelable.class.cast(targetedPlacementVehicle));
                } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
                    __outBundle.putSerializable("targeted_placement_vehicle", Serializable.class.cast(targetedPlacementVehicle));
                } else {
                    throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("can_open_dealer_inventory")) {
                // Unboxing is safe here because the key is present and its value comes from a
                // primitive setter.
                boolean canOpenDealerInventory = (boolean) arguments.get("can_open_dealer_inventory");
                __outBundle.putBoolean("can_open_dealer_inventory", canOpenDealerInventory);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraVehicleId() {
            return (String) arguments.get("extra_vehicle_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraVehicleVin() {
            return (String) arguments.get("extra_vehicle_vin");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TargetedPlacementAttr getTargetedPlacementVehicle() {
            // Returns null until setTargetedPlacementVehicle has been called.
            return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        }

        @SuppressWarnings("unchecked")
        public boolean getCanOpenDealerInventory() {
            // Call only after setCanOpenDealerInventory: without an entry the map returns null,
            // and unboxing it throws NullPointerException.
            return (boolean) arguments.get("can_open_dealer_inventory");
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
            ActionHomeScreenToVehicleDetailsPage that = (ActionHomeScreenToVehicleDetailsPage) object;
            if (arguments.containsKey("extra_vehicle_id") != that.arguments.containsKey("extra_vehicle_id")) {
                return false;
            }
            if (getExtraVehicleId() != null ? !getExtraVehicleId().equals(that.getExtraVehicleId()) : that.getExtraVehicleId() != null) {
                return false;
            }
            if (arguments.containsKey("extra_vehicle_vin") != that.arguments.containsKey("extra_vehicle_vin")) {
                return false;
            }
            if (getExtraVehicleVin() != null ? !getExtraVehicleVin().equals(that.getExtraVehicleVin()) : that.getExtraVehicleVin() != null) {
                return false;
            }
            if (arguments.containsKey("targeted_placement_vehicle") != that.arguments.containsKey("targeted_placement_vehicle")) {
                return false;
            }
            if (getTargetedPlacementVehicle() != null ? !getTargetedPlacementVehicle().equals(that.getTargetedPlacementVehicle()) : that.getTargetedPlacementVehicle() != null) {
                return false;
            }
            if (arguments.containsKey("can_open_dealer_inventory") != that.arguments.containsKey("can_open_dealer_inventory")) {
                return false;
            }
            // The values are compared only when both requests hold the key, so a missing entry is
            // never unboxed.
            if (arguments.containsKey("can_open_dealer_inventory") && getCanOpenDealerInventory() != that.getCanOpenDealerInventory()) {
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
            result = 31 * result + (getExtraVehicleId() != null ? getExtraVehicleId().hashCode() : 0);
            result = 31 * result + (getExtraVehicleVin() != null ? getExtraVehicleVin().hashCode() : 0);
            result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
            // Boolean.TRUE.equals reads the entry without unboxing, so an absent flag and false
            // both add 0; this stays consistent with equals, because equal requests agree on both
            // presence and value.
            result = 31 * result + (Boolean.TRUE.equals(arguments.get("can_open_dealer_inventory")) ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeScreenToVehicleDetailsPage(actionId=" + getActionId() + "){" +
                    "extraVehicleId=" + getExtraVehicleId() +
                    ", extraVehicleVin=" + getExtraVehicleVin() +
                    ", targetedPlacementVehicle=" + getTargetedPlacementVehicle() +
                    ", canOpenDealerInventory=" + arguments.get("can_open_dealer_inventory") +
                    "}";
        }

        @Override
        public int getActionId() {
            // The action id alone picks the navigation route; the arguments only fill the
            // destination's Bundle.
            return R.id.action_home_screen_to_vehicle_details_page;
        }
    }
}

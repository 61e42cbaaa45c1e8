/*
 * Builds the navigation requests that leave the followed-vehicle list. Two action classes lead to
 * a vehicle details page; the third factory returns an action that carries only its id. Each
 * factory passes the vehicle id and VIN to a private constructor, which rejects null and stores
 * them in a per-instance map. Chainable setters add the optional placement attribute and
 * dealer-inventory flag to that map. A NavController reads the result through getActionId and
 * getArguments, and the getters, equals, hashCode and toString all read the same map.
 */
package com.dranonia.consumer.followedvehicles.seeall;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;
import com.dranonia.consumer.tracking.TargetedPlacementAttr;

import java.io.Serializable;
import java.util.HashMap;

public class FollowedVehiclesFragmentDirections {
    /**
     * The private constructor blocks instantiation, so the static factories are the only entry
     * points.
     */
    private FollowedVehiclesFragmentDirections() {
    }

    /**
     * Both arguments are required; a null for either throws IllegalArgumentException from the
     * constructor. The optional arguments stay absent until their setters are called on the
     * returned object.
     */
    public static ActionFollowedVehicleListToVehicleDetailsPage actionFollowedVehicleListToVehicleDetailsPage(
            String extraVehicleId, String extraVehicleVin) {
        return new ActionFollowedVehicleListToVehicleDetailsPage(extraVehicleId, extraVehicleVin);
    }

    /**
     * This action takes no arguments, so it is built directly from the action id with no Bundle
     * contents to fill.
     */
    public static NavDirections actionFollowedVehicleListToRepeatLeadFragment() {
        return new ActionOnlyNavDirections(R.id.action_followed_vehicle_list_to_repeatLeadFragment);
    }

    /**
     * Same required-argument checks as the followed-list factory, but the result navigates with
     * the home-screen action id.
     */
    public static ActionHomeScreenToVehicleDetailsPage actionHomeScreenToVehicleDetailsPage(
            String extraVehicleId, String extraVehicleVin) {
        return new ActionHomeScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin);
    }

    /**
     * Holds the arguments for the home-screen route to the details page, keyed by the Bundle key
     * names. Optional values are absent until set.
     */
    @SuppressWarnings("unchecked")
    public static class ActionHomeScreenToVehicleDetailsPage implements NavDirections {
        /**
         * Raw map whose keys double as the Bundle keys. Values are a String, a
         * TargetedPlacementAttr or a boxed Boolean. Whether a key is present, not its value,
         * decides what getArguments writes and what equals compares.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")

        private ActionHomeScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
                @NonNull String extraVehicleVin) {
            // The id is stored before the VIN is checked. With a null VIN the constructor throws
            // anyway, so no half-filled instance ever reaches a caller.
            if (extraVehicleId == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_id", extraVehicleId);
            if (extraVehicleVin == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_vin", extraVehicleVin);
        }

        /**
         * Rejects null like the constructor does, so the id getter can stay non-null. It replaces
         * the previous value and returns this for chaining.
         */
        @SuppressWarnings("unchecked")

        public ActionHomeScreenToVehicleDetailsPage setExtraVehicleId(
                @NonNull String extraVehicleId) {
            if (extraVehicleId == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_id", extraVehicleId);
            return this;
        }

        /**
         * Same rule as the id setter. A later call overwrites the VIN the factory stored.
         */
        @SuppressWarnings("unchecked")

        public ActionHomeScreenToVehicleDetailsPage setExtraVehicleVin(
                @NonNull String extraVehicleVin) {
            if (extraVehicleVin == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_vin", extraVehicleVin);
            return this;
        }

        /**
         * Null is accepted and still stored under the key. The key then counts as present, so
         * getArguments writes it and equals treats it as set.
         */
        @SuppressWarnings("unchecked")

        public ActionHomeScreenToVehicleDetailsPage setTargetedPlacementVehicle(
                TargetedPlacementAttr targetedPlacementVehicle) {
            this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
            return this;
        }

        /**
         * The flag is autoboxed into the map. Once set, the key cannot be removed, only
         * overwritten.
         */
        @SuppressWarnings("unchecked")

        public ActionHomeScreenToVehicleDetailsPage setCanOpenDealerInventory(
                boolean canOpenDealerInventory) {
            this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // This resource id is the only runtime difference from the followed-list class besides
            // the name in toString.
            return R.id.action_home_screen_to_vehicle_details_page;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Copies only the keys present in the map. An optional argument that was never set is
            // left out of the Bundle rather than written with a default.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("extra_vehicle_id")) {
                String extraVehicleId = (String) this.arguments.get("extra_vehicle_id");
                __result.putString("extra_vehicle_id", extraVehicleId);
            }
            if (this.arguments.containsKey("extra_vehicle_vin")) {
                String extraVehicleVin = (String) this.arguments.get("extra_vehicle_vin");
                __result.putString("extra_vehicle_vin", extraVehicleVin);
            }
            if (this.arguments.containsKey("targeted_placement_vehicle")) {
                // The cast cannot fail, because only setTargetedPlacementVehicle writes this key
                // and its parameter type is TargetedPlacementAttr.
                TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) this.arguments.get("targeted_placement_vehicle");
                // The branch is chosen by the declared class, not the runtime value. If
                // TargetedPlacementAttr implements Parcelable, every value goes through
                // putParcelable. A null value also takes this branch, since casting null succeeds,
                // so setTargetedPlacementVehicle(null) puts a null Parcelable under the key.
                // Otherwise Serializable is tried, and a type that is neither throws when the
                // Bundle is built.
                if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class)
                        || targetedPlacementVehicle == null) {
                    __result.putParcelable("targeted_placement_vehicle", (Parcelable) Parcelable.class.cast(targetedPlacementVehicle));
                } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
                    __result.putSerializable("targeted_placement_vehicle", (Serializable) Serializable.class.cast(targetedPlacementVehicle));
                } else {
                    throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("can_open_dealer_inventory")) {
                // Unboxing is safe here because the flag setter takes a primitive, so the stored
                // Boolean is never null.
                boolean canOpenDealerInventory = (boolean) this.arguments.get("can_open_dealer_inventory");
                __result.putBoolean("can_open_dealer_inventory", canOpenDealerInventory);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraVehicleId() {
            // Never null in practice: the constructor always stores a non-null id and the setter
            // rejects null.
            return (String) arguments.get("extra_vehicle_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraVehicleVin() {
            return (String) arguments.get("extra_vehicle_vin");
        }

        @SuppressWarnings("unchecked")
        public TargetedPlacementAttr getTargetedPlacementVehicle() {
            // Returns null both when the value was never set and when it was set to null. Only the
            // map's key presence tells the two apart.
            return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        }

        @SuppressWarnings("unchecked")
        public boolean getCanOpenDealerInventory() {
            // Defaults to true when unset; otherwise it returns the stored value. Never set gives
            // true, setCanOpenDealerInventory(false) gives false, and
            // setCanOpenDealerInventory(true) gives true.
            return !arguments.containsKey("can_open_dealer_inventory") || (boolean) arguments.get("can_open_dealer_inventory");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            // For each argument, key presence is compared first and then the getter values, and
            // the action id is compared last. An instance with the flag unset differs from one
            // with the flag explicitly true, even though both getters return true.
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
            if (getCanOpenDealerInventory() != that.getCanOpenDealerInventory()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            // Combines only getter values with the usual 31-multiplier scheme, ignoring key
            // presence. Objects that differ only in unset versus explicit-true flag therefore
            // share a hash. This still keeps the rule that equal objects hash equally.
            int result = 1;
            result = 31 * result + (getExtraVehicleId() != null ? getExtraVehicleId().hashCode() : 0);
            result = 31 * result + (getExtraVehicleVin() != null ? getExtraVehicleVin().hashCode() : 0);
            result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
            result = 31 * result + (getCanOpenDealerInventory() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Built from the getters, so an unset flag prints as true and an unset placement
            // prints as null.
            return "ActionHomeScreenToVehicleDetailsPage(actionId=" + getActionId() + "){"
                    + "extraVehicleId=" + getExtraVehicleId()
                    + ", extraVehicleVin=" + getExtraVehicleVin()
                    + ", targetedPlacementVehicle=" + getTargetedPlacementVehicle()
                    + ", canOpenDealerInventory=" + getCanOpenDealerInventory()
                    + "}";
        }
    }

    /**
     * Same argument handling as the home-screen class. It differs only in the action id it returns
     * and the name used in toString.
     */
    @SuppressWarnings("unchecked")
    public static class ActionFollowedVehicleListToVehicleDetailsPage implements NavDirections {
        /**
         * Separate map per instance, so setters on one action object never affect another.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")

        private ActionFollowedVehicleListToVehicleDetailsPage(@NonNull String extraVehicleId,
                @NonNull String extraVehicleVin) {
            // The same non-null checks as the home-screen constructor, in the same order.
            if (extraVehicleId == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_id", extraVehicleId);
            if (extraVehicleVin == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_vin", extraVehicleVin);
        }

        @SuppressWarnings("unchecked")

        public ActionFollowedVehicleListToVehicleDetailsPage setExtraVehicleId(
                @NonNull String extraVehicleId) {
            if (extraVehicleId == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_id", extraVehicleId);
            return this;
        }

        @SuppressWarnings("unchecked")

        public ActionFollowedVehicleListToVehicleDetailsPage setExtraVehicleVin(
                @NonNull String extraVehicleVin) {
            if (extraVehicleVin == null) {
                throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_vehicle_vin", extraVehicleVin);
            return this;
        }

        @SuppressWarnings("unchecked")

        public ActionFollowedVehicleListToVehicleDetailsPage setTargetedPlacementVehicle(
                TargetedPlacementAttr targetedPlacementVehicle) {
            // A null placement is stored as a present key, exactly as in the home-screen class.
            this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
            return this;
        }

        @SuppressWarnings("unchecked")

        public ActionFollowedVehicleListToVehicleDetailsPage setCanOpenDealerInventory(
                boolean canOpenDealerInventory) {
            this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // The followed-list action id is what NavController uses to pick the destination for
            // this object.
            return R.id.action_followed_vehicle_list_to_vehicle_details_page;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Absent optional keys are omitted from the Bundle. A present placement key takes the
            // Parcelable-or-Serializable branch chosen from its declared class.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("extra_vehicle_id")) {
                String extraVehicleId = (String) this.arguments.get("extra_vehicle_id");
                __result.putString("extra_vehicle_id", extraVehicleId);
            }
            if (this.arguments.containsKey("extra_vehicle_vin")) {
                String extraVehicleVin = (String) this.arguments.get("extra_vehicle_vin");
                __result.putString("extra_vehicle_vin", extraVehicleVin);
            }
            if (this.arguments.containsKey("targeted_placement_vehicle")) {
                TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) this.arguments.get("targeted_placement_vehicle");
                if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class)
                        || targetedPlacementVehicle == null) {
                    __result.putParcelable("targeted_placement_vehicle", (Parcelable) Parcelable.class.cast(targetedPlacementVehicle));
                } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
                    __result.putSerializable("targeted_placement_vehicle", (Serializable) Serializable.class.cast(targetedPlacementVehicle));
                } else {
                    throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("can_open_dealer_inventory")) {
                boolean canOpenDealerInventory = (boolean) this.arguments.get("can_open_dealer_inventory");
                __result.putBoolean("can_open_dealer_inventory", canOpenDealerInventory);
            }
            return __result;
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
        public TargetedPlacementAttr getTargetedPlacementVehicle() {
            return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        }

        @SuppressWarnings("unchecked")
        public boolean getCanOpenDealerInventory() {
            // Same default as the home-screen class: true unless explicitly set to false.
            return !arguments.containsKey("can_open_dealer_inventory") || (boolean) arguments.get("can_open_dealer_inventory");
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
            // The getClass check above makes this cast safe and keeps the two action classes from
            // ever comparing equal.
            ActionFollowedVehicleListToVehicleDetailsPage that = (ActionFollowedVehicleListToVehicleDetailsPage) object;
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
            if (getCanOpenDealerInventory() != that.getCanOpenDealerInventory()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            // The action id is mixed in last, so the same arguments under the other class would
            // also give a different hash.
            int result = 1;
            result = 31 * result + (getExtraVehicleId() != null ? getExtraVehicleId().hashCode() : 0);
            result = 31 * result + (getExtraVehicleVin() != null ? getExtraVehicleVin().hashCode() : 0);
            result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
            result = 31 * result + (getCanOpenDealerInventory() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // The class name is written out as a string, so renaming the class does not change
            // this output.
            return "ActionFollowedVehicleListToVehicleDetailsPage(actionId=" + getActionId() + "){"
                    + "extraVehicleId=" + getExtraVehicleId()
                    + ", extraVehicleVin=" + getExtraVehicleVin()
                    + ", targetedPlacementVehicle=" + getTargetedPlacementVehicle()
                    + ", canOpenDealerInventory=" + getCanOpenDealerInventory()
                    + "}";
        }
    }
}

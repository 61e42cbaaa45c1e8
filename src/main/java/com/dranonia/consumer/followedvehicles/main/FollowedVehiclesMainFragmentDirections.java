/*
 * Builds navigation directions for the followed-vehicles main screen. Two actions carry no
 * arguments and come back as ActionOnlyNavDirections with a fixed action id. The two
 * vehicle-details actions return builder objects that keep their arguments in a map keyed by the
 * bundle names. Their constructors require the vehicle id and VIN, and the setters chain on the
 * same object. When the navigation component asks, getArguments copies only the keys that were put
 * into a fresh Bundle. equals and hashCode cover every argument plus the action id, so two
 * directions with the same values compare equal.
 */
package com.dranonia.consumer.followedvehicles.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;
import com.dranonia.consumer.tracking.TargetedPlacementAttr;

import java.io.Serializable;
import java.util.HashMap;

public class FollowedVehiclesMainFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private FollowedVehiclesMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFollowedMainToListView() {
    // Action-only directions: the returned object carries the action id and an empty argument
    // bundle.
    return new ActionOnlyNavDirections(R.id.action_followed_main_to_list_view);
  }

  @NonNull
  public static ActionFollowingScreenToVehicleDetailsPage actionFollowingScreenToVehicleDetailsPage(
      @NonNull String extraVehicleId, @NonNull String extraVehicleVin) {
    // Both strings must be non-null or the builder constructor throws IllegalArgumentException;
    // the optional placement and dealer-inventory values can be added afterwards with the setters.
    return new ActionFollowingScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin);
  }

  @NonNull
  public static NavDirections actionFollowingScreenToRepeatLeadFragment() {
    return new ActionOnlyNavDirections(R.id.action_following_screen_to_repeatLeadFragment);
  }

  @NonNull
  public static ActionHomeScreenToVehicleDetailsPage actionHomeScreenToVehicleDetailsPage(
      @NonNull String extraVehicleId, @NonNull String extraVehicleVin) {
    return new ActionHomeScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin);
  }

  public static class ActionFollowingScreenToVehicleDetailsPage implements NavDirections {
    /**
     * Raw map from bundle key to value. A key counts as present once it has been put, even with a
     * null value, and that presence decides what getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    private ActionFollowingScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
        @NonNull String extraVehicleVin) {
      // The id is checked and stored before the VIN is checked, so a null VIN still throws after
      // the id was put, but the half-built object is never returned.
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
     * Setters overwrite the stored value and return this, so calls can be chained after the
     * factory method.
     */
    @NonNull
    public ActionFollowingScreenToVehicleDetailsPage setExtraVehicleId(
        @NonNull String extraVehicleId) {
      if (extraVehicleId == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_id", extraVehicleId);
      return this;
    }

    @NonNull
    public ActionFollowingScreenToVehicleDetailsPage setExtraVehicleVin(
        @NonNull String extraVehicleVin) {
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_vin", extraVehicleVin);
      return this;
    }

    /**
     * No null check here: passing null stores the key with a null value, which then counts as set.
     */
    @NonNull
    public ActionFollowingScreenToVehicleDetailsPage setTargetedPlacementVehicle(
        TargetedPlacementAttr targetedPlacementVehicle) {
      this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
      return this;
    }

    @NonNull
    public ActionFollowingScreenToVehicleDetailsPage setCanOpenDealerInventory(
        boolean canOpenDealerInventory) {
      // The primitive is boxed to a Boolean, so the stored value is never null and the unboxing
      // cast in getArguments cannot fail.
      this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Keys that were never put are left out of the Bundle altogether rather than written as
      // defaults.
      if (arguments.containsKey("extra_vehicle_id")) {
        String extraVehicleId = (String) arguments.get("extra_vehicle_id");
        __result.putString("extra_vehicle_id", extraVehicleId);
      }
      if (arguments.containsKey("extra_vehicle_vin")) {
        String extraVehicleVin = (String) arguments.get("extra_vehicle_vin");
        __result.putString("extra_vehicle_vin", extraVehicleVin);
      }
      if (arguments.containsKey("targeted_placement_vehicle")) {
        TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        // The branch is chosen from the declared class, not the runtime object. If
        // TargetedPlacementAttr implements Parcelable it goes in as a Parcelable; if not, it goes
        // in as a Serializable when it implements that. If it implements neither, getArguments
        // throws, at navigation time rather than when the setter ran. A stored null takes the
        // first branch because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
          __result.putParcelable("targeted_placement_vehicle", Parcelable.class.cast(targetedPlacementVehicle));
        } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
          __result.putSerializable("targeted_placement_vehicle", Serializable.class.cast(targetedPlacementVehicle));
        } else {
          throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("can_open_dealer_inventory")) {
        boolean canOpenDealerInventory = (boolean) arguments.get("can_open_dealer_inventory");
        __result.putBoolean("can_open_dealer_inventory", canOpenDealerInventory);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExtraVehicleId() {
      // Never null in practice, since the constructor and the setter both reject null before
      // putting this key.
      return (String) arguments.get("extra_vehicle_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExtraVehicleVin() {
      return (String) arguments.get("extra_vehicle_vin");
    }

    @SuppressWarnings("unchecked")
    public TargetedPlacementAttr getTargetedPlacementVehicle() {
      // Returns null both when the setter was never called and when it was called with null.
      return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanOpenDealerInventory() {
      // Defaults to true when unset: with no setter call this returns true, and it returns false
      // only after setCanOpenDealerInventory(false).
      return !arguments.containsKey("can_open_dealer_inventory") || (boolean) arguments.get("can_open_dealer_inventory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFollowingScreenToVehicleDetailsPage that = (ActionFollowingScreenToVehicleDetailsPage) object;
      // Each argument is compared on presence first and value second. A flag left unset and one
      // set to true read the same through the getter, but they make the two objects unequal;
      // hashCode still matches for them, which equality allows.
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
    public int hashCode() {
      int result = 1;
      // A 31-multiplier fold over the same fields that equals reads, with null as 0 and the flag
      // as 1 or 0. An unset flag hashes as 1 because the getter reads it as true.
      result = 31 * result + (getExtraVehicleId() != null ? getExtraVehicleId().hashCode() : 0);
      result = 31 * result + (getExtraVehicleVin() != null ? getExtraVehicleVin().hashCode() : 0);
      result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
      result = 31 * result + (getCanOpenDealerInventory() ? 1 : 0);
      // Int overflow simply wraps, which is harmless for a hash code.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows getter values, so an unset flag prints as true.
      return "ActionFollowingScreenToVehicleDetailsPage(actionId=" + getActionId() + "){"
          + "extraVehicleId=" + getExtraVehicleId()
          + ", extraVehicleVin=" + getExtraVehicleVin()
          + ", targetedPlacementVehicle=" + getTargetedPlacementVehicle()
          + ", canOpenDealerInventory=" + getCanOpenDealerInventory()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_following_screen_to_vehicle_details_page;
    }
  }

  /**
   * Same argument rules, validation, defaults and equality as
   * ActionFollowingScreenToVehicleDetailsPage. Only the class name in toString and the action id
   * returned by getActionId differ, so an argument change made to one class is not seen by the
   * other.
   */
  public static class ActionHomeScreenToVehicleDetailsPage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
        @NonNull String extraVehicleVin) {
      // Rejects null before storing, which keeps the @NonNull getter contract for the id; the VIN
      // below gets the same check.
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
    public ActionHomeScreenToVehicleDetailsPage setExtraVehicleId(@NonNull String extraVehicleId) {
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
        TargetedPlacementAttr targetedPlacementVehicle) {
      // Accepts null and records the key as set, which makes getArguments write a null parcelable
      // entry.
      this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
      return this;
    }

    @NonNull
    public ActionHomeScreenToVehicleDetailsPage setCanOpenDealerInventory(
        boolean canOpenDealerInventory) {
      this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys set on this object reach the Bundle; the id and VIN are always present because
      // the constructor puts them.
      if (arguments.containsKey("extra_vehicle_id")) {
        String extraVehicleId = (String) arguments.get("extra_vehicle_id");
        __result.putString("extra_vehicle_id", extraVehicleId);
      }
      if (arguments.containsKey("extra_vehicle_vin")) {
        String extraVehicleVin = (String) arguments.get("extra_vehicle_vin");
        __result.putString("extra_vehicle_vin", extraVehicleVin);
      }
      if (arguments.containsKey("targeted_placement_vehicle")) {
        TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        // Picks Parcelable or Serializable from TargetedPlacementAttr's declared type, and throws
        // UnsupportedOperationException here if it is neither.
        if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
          __result.putParcelable("targeted_placement_vehicle", Parcelable.class.cast(targetedPlacementVehicle));
        } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
          __result.putSerializable("targeted_placement_vehicle", Serializable.class.cast(targetedPlacementVehicle));
        } else {
          throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("can_open_dealer_inventory")) {
        boolean canOpenDealerInventory = (boolean) arguments.get("can_open_dealer_inventory");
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
      // Unset means true; an explicit false is the only way to get false.
      return !arguments.containsKey("can_open_dealer_inventory") || (boolean) arguments.get("can_open_dealer_inventory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenToVehicleDetailsPage that = (ActionHomeScreenToVehicleDetailsPage) object;
      // Presence and value are both compared per key, in the same order as the other direction
      // class.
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
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExtraVehicleId() != null ? getExtraVehicleId().hashCode() : 0);
      result = 31 * result + (getExtraVehicleVin() != null ? getExtraVehicleVin().hashCode() : 0);
      result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
      // true adds 1 and false adds 0, after the running result is multiplied by 31.
      result = 31 * result + (getCanOpenDealerInventory() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeScreenToVehicleDetailsPage(actionId=" + getActionId() + "){"
          + "extraVehicleId=" + getExtraVehicleId()
          + ", extraVehicleVin=" + getExtraVehicleVin()
          + ", targetedPlacementVehicle=" + getTargetedPlacementVehicle()
          + ", canOpenDealerInventory=" + getCanOpenDealerInventory()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id the navigation component uses to pick the destination; it also enters
      // equals, hashCode and toString.
      return R.id.action_home_screen_to_vehicle_details_page;
    }
  }
}

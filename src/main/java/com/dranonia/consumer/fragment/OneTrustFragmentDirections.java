/*
 * Builds the navigation request that opens the vehicle details page. It carries a required vehicle
 * id and VIN, plus an optional placement value and an optional dealer-inventory flag. The static
 * factory takes the two required strings, and the returned object's setters fill one arguments map
 * and return the same object for chaining. When the navigation library calls getArguments, each
 * key present in the map is copied into a Bundle with a type-specific put call, and getActionId
 * names the graph route. equals and hashCode compare the map contents and the action id.
 */
package com.dranonia.consumer.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;
import com.dranonia.consumer.tracking.TargetedPlacementAttr;

import java.io.Serializable;
import java.util.HashMap;

public class OneTrustFragmentDirections {
  /**
   * Private so the outer class only hands out requests through its static factory.
   */
  private OneTrustFragmentDirections() {
  }

  @NonNull
  public static ActionHomeScreenToVehicleDetailsPage actionHomeScreenToVehicleDetailsPage(
      @NonNull String extraVehicleId, @NonNull String extraVehicleVin) {
    return new ActionHomeScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin);
  }

  /**
   * Values live in a raw HashMap whose keys are the same strings later used as Bundle keys, so a
   * key absent from the map is also absent from the Bundle.
   */
  public static class ActionHomeScreenToVehicleDetailsPage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
        @NonNull String extraVehicleVin) {
      // The annotations alone do not stop a Java caller from passing null, so each required string
      // is checked here and a null throws before any request object reaches the caller.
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
    public ActionHomeScreenToVehicleDetailsPage setExtraVehicleVin(@NonNull String extraVehicleVin) {
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_vin", extraVehicleVin);
      return this;
    }

    @NonNull
    public ActionHomeScreenToVehicleDetailsPage setTargetedPlacementVehicle(
        @Nullable TargetedPlacementAttr targetedPlacementVehicle) {
      // A null argument is still stored as an entry, so containsKey becomes true and getArguments
      // writes the key with a null value instead of leaving it out.
      this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
      return this;
    }

    @NonNull
    public ActionHomeScreenToVehicleDetailsPage setCanOpenDealerInventory(
        boolean canOpenDealerInventory) {
      // Autoboxed to Boolean in the map; getArguments and the getter unbox it again.
      this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
        // The check is made on the declared class, not on the instance, so a null value always
        // takes this branch and is written with putParcelable under the key.
        if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
          __result.putParcelable("targeted_placement_vehicle", Parcelable.class.cast(targetedPlacementVehicle));
        } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
          __result.putSerializable("targeted_placement_vehicle", Serializable.class.cast(targetedPlacementVehicle));
        } else {
          // Reached only when the class implements neither interface; any request with the
          // placement key set then fails when its Bundle is built.
          throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("can_open_dealer_inventory")) {
        // The map holds a Boolean here, because setCanOpenDealerInventory is the only place that
        // writes this key.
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
    @Nullable
    public TargetedPlacementAttr getTargetedPlacementVehicle() {
      return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanOpenDealerInventory() {
      // The stored Boolean is unboxed only when present; a value that was never set reads as the
      // graph's default, true.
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
      // Presence is compared before value for each key. For example, a request whose placement was
      // set to null differs from one where it was never set, even though both getters return null.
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
      // Both sides already agree on presence at this point; if neither has the key, both getters
      // report the default true and match.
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
      // Uses the usual 31-multiplier chain over the getter results. Presence is not hashed, so
      // requests that differ only in whether a null placement was set share a hash, which the
      // equals and hashCode contract allows.
      result = 31 * result + (getExtraVehicleId() != null ? getExtraVehicleId().hashCode() : 0);
      result = 31 * result + (getExtraVehicleVin() != null ? getExtraVehicleVin().hashCode() : 0);
      result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
      // A flag that was never set hashes as 1, the same as an explicit true, in line with the
      // getter's default.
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
    @IdRes
    public int getActionId() {
      // A fixed graph action resource; it is also folded into equals, hashCode and toString.
      return R.id.action_home_screen_to_vehicle_details_page;
    }
  }
}

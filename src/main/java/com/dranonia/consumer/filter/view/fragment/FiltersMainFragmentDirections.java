/*
 * Builds the navigation actions the filter options screen can take, with one static method per
 * destination. Eleven of them carry no arguments and only wrap a resource action id in
 * ActionOnlyNavDirections. The vehicle history action has its own class, which keeps its boolean
 * in a map and copies it into a Bundle when navigation asks for arguments. That class's equality,
 * hash and text depend only on the flag and the action id.
 */
package com.dranonia.consumer.filter.view.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;

import java.util.HashMap;

/**
 * Where the filter options screen leads: one screen per filter. Only the vehicle history pillars
 * take an argument, isFiltering, which tells them they edit the filter search.
 */
public class FiltersMainFragmentDirections {
  /**
   * The constructor is private because the class only offers static factories.
   */
  private FiltersMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFilterOptionToMakeOption() {
    // Each call returns a new object. ActionOnlyNavDirections holds only the id, so navigating
    // with it passes an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_filter_option_to_make_option);
  }

  @NonNull
  public static NavDirections actionFilterToLocation() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_location);
  }

  @NonNull
  public static NavDirections actionFilterToBodyType() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_body_type);
  }

  @NonNull
  public static NavDirections actionFilterToExteriorColors() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_exterior_colors);
  }

  @NonNull
  public static NavDirections actionFilterToInteriorColors() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_interior_colors);
  }

  @NonNull
  public static NavDirections actionFilterToEngines() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_engines);
  }

  @NonNull
  public static NavDirections actionFilterToTransmission() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_transmission);
  }

  @NonNull
  public static NavDirections actionFilterToTrims() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_trims);
  }

  @NonNull
  public static NavDirections actionFilterToFuelTypes() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_fuel_types);
  }

  @NonNull
  public static NavDirections actionFilterToDriveType() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_drive_type);
  }

  @NonNull
  public static NavDirections actionFilterToOptions() {
    return new ActionOnlyNavDirections(R.id.action_filter_to_options);
  }

  /**
   * The flag is a required parameter, so every instance starts with isFiltering in its map.
   */
  @NonNull
  public static ActionFilterOptionToVehicleHistoryOption actionFilterOptionToVehicleHistoryOption(
      boolean isFiltering) {
    return new ActionFilterOptionToVehicleHistoryOption(isFiltering);
  }

  public static class ActionFilterOptionToVehicleHistoryOption implements NavDirections {
    /**
     * This is a raw map from argument name to value. Only the key isFiltering is ever put, and
     * always as a boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilterOptionToVehicleHistoryOption(boolean isFiltering) {
      this.arguments.put("isFiltering", isFiltering);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFilterOptionToVehicleHistoryOption setIsFiltering(boolean isFiltering) {
      this.arguments.put("isFiltering", isFiltering);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not touch the action. The
      // containsKey check always passes, because the constructor already put the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFiltering")) {
        __result.putBoolean("isFiltering", (boolean) arguments.get("isFiltering"));
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_filter_option_to_vehicle_history_option;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFiltering() {
      // This unboxes the stored Boolean. The cast cannot meet null, since both writers store a
      // primitive boolean.
      return (boolean) arguments.get("isFiltering");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFilterOptionToVehicleHistoryOption that = (ActionFilterOptionToVehicleHistoryOption) object;
      // Comparing with getClass rather than instanceof keeps a subclass instance from being equal
      // to this class. Since the action id is fixed, in practice two instances are equal exactly
      // when their flags match.
      return getIsFiltering() == that.getIsFiltering() && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with isFiltering true, result becomes 31 * 1 + 1 = 32, then 31 * 32 + actionId =
      // 992 + actionId. Int overflow just wraps.
      result = 31 * result + (getIsFiltering() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric resource id, not its name.
      return "ActionFilterOptionToVehicleHistoryOption(actionId=" + getActionId() + "){isFiltering=" + getIsFiltering() + "}";
    }
  }
}

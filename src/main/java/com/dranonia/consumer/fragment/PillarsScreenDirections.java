/*
 * Creates the navigation requests for the two routes leaving the pillars screen. One goes to the
 * results list with an optional saved-search flag and optional search parameters. The other goes
 * to the vehicle details page and needs an id, a VIN and a photo position. Each request keeps its
 * values in a map keyed by the Bundle key names, and its setters return the request for chaining.
 * getArguments copies only the keys that were set into a Bundle for the navigation library, and
 * the other methods check presence before reading an optional flag.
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
import com.dranonia.consumer.viewmodel.SearchParams;

import java.io.Serializable;
import java.util.HashMap;

public class PillarsScreenDirections {
  /**
   * Private so requests are only made through the static factories below.
   */
  private PillarsScreenDirections() {
  }

  @NonNull
  public static ActionPillarsToResults actionPillarsToResults() {
    // Starts with an empty map, since both of this route's arguments are optional.
    return new ActionPillarsToResults();
  }

  @NonNull
  public static ActionHomeScreenToVehicleDetailsPage actionHomeScreenToVehicleDetailsPage(
      @NonNull String extraVehicleId, @NonNull String extraVehicleVin,
      int extraVehiclePhotoPosition) {
    // Unlike the factory of the same name in OneTrustFragmentDirections, this one also requires a
    // photo position and returns this file's own nested class.
    return new ActionHomeScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin, extraVehiclePhotoPosition);
  }

  public static class ActionPillarsToResults implements NavDirections {
    /**
     * Keys match the Bundle keys, and an entry appears only after its setter has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionPillarsToResults() {
    }

    @NonNull
    public ActionPillarsToResults setIsFromSavedSearch(boolean isFromSavedSearch) {
      // Autoboxed to Boolean; getArguments, equals and hashCode unbox it only after confirming the
      // key is present.
      this.arguments.put("isFromSavedSearch", isFromSavedSearch);
      return this;
    }

    @NonNull
    public ActionPillarsToResults setSearchParams(@Nullable SearchParams searchParams) {
      // A null value is stored as an entry, so getArguments still writes the searchParams key,
      // with a null value.
      this.arguments.put("searchParams", searchParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Skipped when setIsFromSavedSearch was never called, so the resulting Bundle then has no
      // isFromSavedSearch key at all.
      if (arguments.containsKey("isFromSavedSearch")) {
        boolean isFromSavedSearch = (boolean) arguments.get("isFromSavedSearch");
        __result.putBoolean("isFromSavedSearch", isFromSavedSearch);
      }
      if (arguments.containsKey("searchParams")) {
        SearchParams searchParams = (SearchParams) arguments.get("searchParams");
        // The test is on the declared class, so a null searchParams always goes through
        // putParcelable. A non-null value uses putSerializable only when the class is not
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(SearchParams.class) || searchParams == null) {
          __result.putParcelable("searchParams", Parcelable.class.cast(searchParams));
        } else if (Serializable.class.isAssignableFrom(SearchParams.class)) {
          __result.putSerializable("searchParams", Serializable.class.cast(searchParams));
        } else {
          // Thrown only if SearchParams implements neither interface, and only when the
          // searchParams key was set.
          throw new UnsupportedOperationException(SearchParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSavedSearch() {
      // Unboxes the stored Boolean, so setIsFromSavedSearch must have been called first.
      return (boolean) arguments.get("isFromSavedSearch");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchParams getSearchParams() {
      // Returns null both when null was set and when nothing was set; getArguments and equals tell
      // these apart with containsKey.
      return (SearchParams) arguments.get("searchParams");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPillarsToResults that = (ActionPillarsToResults) object;
      if (arguments.containsKey("isFromSavedSearch") != that.arguments.containsKey("isFromSavedSearch")) {
        return false;
      }
      // The containsKey guard keeps the getter from unboxing a missing value; presence has already
      // been found equal on both sides.
      if (arguments.containsKey("isFromSavedSearch") && getIsFromSavedSearch() != that.getIsFromSavedSearch()) {
        return false;
      }
      if (arguments.containsKey("searchParams") != that.arguments.containsKey("searchParams")) {
        return false;
      }
      // Null-aware comparison, so two requests that both hold a null searchParams entry compare
      // equal.
      if (getSearchParams() != null ? !getSearchParams().equals(that.getSearchParams()) : that.getSearchParams() != null) {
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
      // A missing flag and false both add 0. For example, a request with nothing set hashes to 31
      // × (31 × (31 × 1 + 0) + 0) + actionId, which is 29791 + actionId.
      result = 31 * result + (arguments.containsKey("isFromSavedSearch") && getIsFromSavedSearch() ? 1 : 0);
      result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPillarsToResults(actionId=" + getActionId() + "){"
          + "isFromSavedSearch=" + arguments.get("isFromSavedSearch")
          + ", searchParams=" + getSearchParams()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed graph action resource used by equals, hashCode and toString.
      return R.id.action_pillars_to_results;
    }
  }

  public static class ActionHomeScreenToVehicleDetailsPage implements NavDirections {
    /**
     * The constructor fills all three required keys, and the other two keys appear only after
     * their setters are called.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
        @NonNull String extraVehicleVin, int extraVehiclePhotoPosition) {
      // Checked at runtime because Java callers can pass null despite the annotation; a failure
      // throws before the request is returned.
      if (extraVehicleId == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_id", extraVehicleId);
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_vin", extraVehicleVin);
        // The int is autoboxed, and because every instance gets this key here, the photo-position
        // getter, equals and hashCode unbox it without a presence check.
        this.arguments.put("extra_vehicle_photo_position", extraVehiclePhotoPosition);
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
    public ActionHomeScreenToVehicleDetailsPage setExtraVehiclePhotoPosition(
        int extraVehiclePhotoPosition) {
      // Replaces the Integer stored by the constructor; any int, including negatives, is accepted
      // as is.
      this.arguments.put("extra_vehicle_photo_position", extraVehiclePhotoPosition);
      return this;
    }

    @NonNull
    public ActionHomeScreenToVehicleDetailsPage setTargetedPlacementVehicle(
        @Nullable TargetedPlacementAttr targetedPlacementVehicle) {
      // A null value becomes a present entry, so getArguments writes the key with a null value.
      this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
      return this;
    }

    @NonNull
    public ActionHomeScreenToVehicleDetailsPage setCanOpenDealerInventory(
        boolean canOpenDealerInventory) {
      // Autoboxed to Boolean; until this is called the key is absent and is left out of the
      // Bundle.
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
      if (arguments.containsKey("extra_vehicle_photo_position")) {
        // Always present, since the constructor stores it; the unbox cannot meet a missing value.
        int extraVehiclePhotoPosition = (int) arguments.get("extra_vehicle_photo_position");
        __result.putInt("extra_vehicle_photo_position", extraVehiclePhotoPosition);
      }
      if (arguments.containsKey("targeted_placement_vehicle")) {
        TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        // A class-level test, so a null placement takes the Parcelable branch no matter which
        // interface the class implements.
        if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
          __result.putParcelable("targeted_placement_vehicle", Parcelable.class.cast(targetedPlacementVehicle));
        } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
          __result.putSerializable("targeted_placement_vehicle", Serializable.class.cast(targetedPlacementVehicle));
        } else {
          // Reached only if the class implements neither interface and the placement key was set.
          throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Skipped when the flag was never set, so the receiver finds no such key.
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
    public int getExtraVehiclePhotoPosition() {
      // Unboxes directly, since every instance gets this key in its constructor.
      return (int) arguments.get("extra_vehicle_photo_position");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TargetedPlacementAttr getTargetedPlacementVehicle() {
      return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanOpenDealerInventory() {
      // Unboxes the stored Boolean, so setCanOpenDealerInventory must be called before this
      // getter.
      return (boolean) arguments.get("can_open_dealer_inventory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The class check keeps this type from ever equalling the OneTrust class of the same simple
      // name, even though both return the same action id.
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
      if (arguments.containsKey("extra_vehicle_photo_position") != that.arguments.containsKey("extra_vehicle_photo_position")) {
        return false;
      }
      // No presence guard is needed here, since both sides received the key from their
      // constructors.
      if (getExtraVehiclePhotoPosition() != that.getExtraVehiclePhotoPosition()) {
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
      // The guard stops the getter from unboxing an absent flag; presence is already known equal
      // at this point.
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
      // The int is added as is. For example, a photo position of 3 adds 3 to the running total at
      // this step.
      result = 31 * result + getExtraVehiclePhotoPosition();
      result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
      // An absent flag and false both add 0, so they hash alike, while equals still tells them
      // apart by presence.
      result = 31 * result + (arguments.containsKey("can_open_dealer_inventory") && getCanOpenDealerInventory() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeScreenToVehicleDetailsPage(actionId=" + getActionId() + "){"
          + "extraVehicleId=" + getExtraVehicleId()
          + ", extraVehicleVin=" + getExtraVehicleVin()
          + ", extraVehiclePhotoPosition=" + getExtraVehiclePhotoPosition()
          + ", targetedPlacementVehicle=" + getTargetedPlacementVehicle()
          + ", canOpenDealerInventory=" + arguments.get("can_open_dealer_inventory")
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // This is the same resource name that OneTrustFragmentDirections uses for its details
      // request.
      return R.id.action_home_screen_to_vehicle_details_page;
    }
  }
}

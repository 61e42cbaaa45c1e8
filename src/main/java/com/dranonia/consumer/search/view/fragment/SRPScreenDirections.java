/*
 * Builds the navigation requests that leave the search results screen. Static factories return
 * either an action that carries only a destination id, or a typed direction object that collects
 * its arguments in a private map. A caller gets one from a factory, may chain setters on it, and
 * then hands it to the navigation component, which reads getActionId and getArguments. Each typed
 * object copies only the keys present in its map into a new Bundle, so an optional argument that
 * was never set is absent rather than given a default. equals and hashCode compare the stored
 * values plus the action id.
 */
package com.dranonia.consumer.search.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;
import com.dranonia.consumer.tracking.TargetedPlacementAttr;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types; the private constructor below keeps it
 * from being instantiated.
 */
public class SRPScreenDirections {
  private SRPScreenDirections() {
  }

  /**
   * No arguments travel with this action; only the destination id is supplied.
   */
  @NonNull
  public static NavDirections actionMoveToSearchScreen() {
    return new ActionOnlyNavDirections(R.id.action_move_to_search_screen);
  }

  /**
   * searchParams is required here because the constructor always stores it; passing null throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionFilterResults actionFilterResults(@NonNull String searchParams) {
    return new ActionFilterResults(searchParams);
  }

  @NonNull
  public static NavDirections startNewSearchAction() {
    return new ActionOnlyNavDirections(R.id.start_new_search_action);
  }

  /**
   * Only the three required values are taken here; the targeted placement and dealer inventory
   * flag are optional and must be added afterwards through the returned object's chained setters.
   */
  @NonNull
  public static ActionSrpScreenToVehicleDetailsPage actionSrpScreenToVehicleDetailsPage(
      @NonNull String extraVehicleId, @NonNull String extraVehicleVin,
      int extraVehiclePhotoPosition) {
    return new ActionSrpScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin, extraVehiclePhotoPosition);
  }

  /**
   * Takes the same arguments as the search results variant but produces a request with a different
   * action id.
   */
  @NonNull
  public static ActionHomeScreenToVehicleDetailsPage actionHomeScreenToVehicleDetailsPage(
      @NonNull String extraVehicleId, @NonNull String extraVehicleVin,
      int extraVehiclePhotoPosition) {
    return new ActionHomeScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin, extraVehiclePhotoPosition);
  }

  /**
   * Carries one required string argument for the filter action.
   */
  public static class ActionFilterResults implements NavDirections {
    /**
     * Raw map keyed by argument name; whether a key is present, not whether its value is non-null,
     * decides what getArguments and equals see.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionFilterResults(@NonNull String searchParams) {
      // The @NonNull annotation is not enforced at runtime, so the explicit check is what rejects
      // null.
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
    }

    @NonNull
    public ActionFilterResults setSearchParams(@NonNull String searchParams) {
      if (searchParams == null) {
        throw new IllegalArgumentException("Argument \"searchParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchParams", searchParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present, because the constructor puts it and nothing removes it, so the
      // bundle always carries searchParams.
      if (arguments.containsKey("searchParams")) {
        __outBundle.putString("searchParams", (String) arguments.get("searchParams"));
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchParams() {
      return (String) arguments.get("searchParams");
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFilterResults that = (ActionFilterResults) object;
      // Key presence is compared before the value so that a missing key and a key holding null are
      // not treated as equal.
      if (arguments.containsKey("searchParams") != that.arguments.containsKey("searchParams")) {
        return false;
      }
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
      // Standard 31-multiplier hash: with a searchParams hash of h and an action id of a, the
      // result is 31*(31*1+h)+a = 961+31h+a, with int overflow wrapping silently.
      int result = 1;
      result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
      // The action id is constant for this class, so it adds the same amount to every instance's
      // hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionFilterResults(actionId=" + getActionId() + "){"
          + "searchParams=" + getSearchParams()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_filter_results;
    }
  }

  /**
   * Carries three required vehicle arguments plus two optional ones that exist only once their
   * setters are called.
   */
  public static class ActionSrpScreenToVehicleDetailsPage implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionSrpScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
        @NonNull String extraVehicleVin, int extraVehiclePhotoPosition) {
      if (extraVehicleId == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_id", extraVehicleId);
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_vin", extraVehicleVin);
      // The int is boxed into the map with no range check; negative or very large positions are
      // stored as given.
      this.arguments.put("extra_vehicle_photo_position", extraVehiclePhotoPosition);
    }

    @NonNull
    public ActionSrpScreenToVehicleDetailsPage setExtraVehicleId(@NonNull String extraVehicleId) {
      if (extraVehicleId == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_id", extraVehicleId);
      return this;
    }

    @NonNull
    public ActionSrpScreenToVehicleDetailsPage setExtraVehicleVin(@NonNull String extraVehicleVin) {
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_vin", extraVehicleVin);
      return this;
    }

    @NonNull
    public ActionSrpScreenToVehicleDetailsPage setExtraVehiclePhotoPosition(
        int extraVehiclePhotoPosition) {
      // Overwrites the position that the constructor stored; it never removes the key.
      this.arguments.put("extra_vehicle_photo_position", extraVehiclePhotoPosition);
      return this;
    }

    @NonNull
    public ActionSrpScreenToVehicleDetailsPage setTargetedPlacementVehicle(
        @Nullable TargetedPlacementAttr targetedPlacementVehicle) {
      // Null is accepted and stored, so the key becomes present with a null value and getArguments
      // will still write the entry.
      this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
      return this;
    }

    @NonNull
    public ActionSrpScreenToVehicleDetailsPage setCanOpenDealerInventory(
        boolean canOpenDealerInventory) {
      // Until this is called the key is absent, getArguments omits the flag, and
      // getCanOpenDealerInventory must not be used.
      this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The id, VIN and photo position keys are always present because the constructor sets them,
      // so these three entries are always written.
      if (arguments.containsKey("extra_vehicle_id")) {
        __outBundle.putString("extra_vehicle_id", (String) arguments.get("extra_vehicle_id"));
      }
      if (arguments.containsKey("extra_vehicle_vin")) {
        __outBundle.putString("extra_vehicle_vin", (String) arguments.get("extra_vehicle_vin"));
      }
      if (arguments.containsKey("extra_vehicle_photo_position")) {
        // The cast unboxes the stored Integer; this is safe because the constructor always stores
        // a value for this key.
        __outBundle.putInt("extra_vehicle_photo_position", (int) arguments.get("extra_vehicle_photo_position"));
      }
      if (arguments.containsKey("targeted_placement_vehicle")) {
        TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        // The branch depends on the declared class, not on the value; a null value skips the type
        // test and is written through putParcelable, so the receiver sees the key holding null.
        if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
          __outBundle.putParcelable("targeted_placement_vehicle", (Parcelable) Parcelable.class.cast(targetedPlacementVehicle));
        } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
          __outBundle.putSerializable("targeted_placement_vehicle", (Serializable) Serializable.class.cast(targetedPlacementVehicle));
        } else {
          // Reached only for a non-null value whose class is neither Parcelable nor Serializable,
          // so the failure appears when the bundle is built, not when the setter was called.
          throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The flag is written only when it was set, leaving the receiving side to use its own
      // default otherwise.
      if (arguments.containsKey("can_open_dealer_inventory")) {
        __outBundle.putBoolean("can_open_dealer_inventory", (boolean) arguments.get("can_open_dealer_inventory"));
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
    public int getExtraVehiclePhotoPosition() {
      // Unboxing cannot fail here because every construction path stores the position.
      return (int) arguments.get("extra_vehicle_photo_position");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TargetedPlacementAttr getTargetedPlacementVehicle() {
      return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanOpenDealerInventory() {
      // Unboxing a missing entry throws NullPointerException, so call this only after
      // setCanOpenDealerInventory.
      return (boolean) arguments.get("can_open_dealer_inventory");
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionSrpScreenToVehicleDetailsPage that = (ActionSrpScreenToVehicleDetailsPage) object;
      // Each argument is compared first by key presence, then by value, in a fixed order,
      // returning false at the first difference.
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
      if (getExtraVehiclePhotoPosition() != that.getExtraVehiclePhotoPosition()) {
        return false;
      }
      if (arguments.containsKey("targeted_placement_vehicle") != that.arguments.containsKey("targeted_placement_vehicle")) {
        return false;
      }
      // Delegates to TargetedPlacementAttr.equals for non-null values; two null values compare
      // equal.
      if (getTargetedPlacementVehicle() != null ? !getTargetedPlacementVehicle().equals(that.getTargetedPlacementVehicle()) : that.getTargetedPlacementVehicle() != null) {
        return false;
      }
      if (arguments.containsKey("can_open_dealer_inventory") != that.arguments.containsKey("can_open_dealer_inventory")) {
        return false;
      }
      // The containsKey guard keeps the getter from unboxing an absent entry, which would throw.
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
      result = 31 * result + getExtraVehiclePhotoPosition();
      result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
      // An absent flag and a false flag both contribute 0, so those two objects can share a hash
      // while equals still tells them apart, which the hashCode contract allows.
      result = 31 * result + (arguments.containsKey("can_open_dealer_inventory") && getCanOpenDealerInventory() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionSrpScreenToVehicleDetailsPage(actionId=" + getActionId() + "){"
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
      return R.id.action_srp_screen_to_vehicle_details_page;
    }
  }

  /**
   * Same argument keys, null checks, bundle rules, equality and hashing as the search results
   * variant; only the action id differs, so changes to one class need matching changes here.
   */
  public static class ActionHomeScreenToVehicleDetailsPage implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionHomeScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
        @NonNull String extraVehicleVin, int extraVehiclePhotoPosition) {
      if (extraVehicleId == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_id", extraVehicleId);
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_vehicle_vin", extraVehicleVin);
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
      this.arguments.put("extra_vehicle_photo_position", extraVehiclePhotoPosition);
      return this;
    }

    @NonNull
    public ActionHomeScreenToVehicleDetailsPage setTargetedPlacementVehicle(
        @Nullable TargetedPlacementAttr targetedPlacementVehicle) {
      // A null placement is stored as a present key, exactly as in the search results variant.
      this.arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
      return this;
    }

    @NonNull
    public ActionHomeScreenToVehicleDetailsPage setCanOpenDealerInventory(
        boolean canOpenDealerInventory) {
      this.arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("extra_vehicle_id")) {
        __outBundle.putString("extra_vehicle_id", (String) arguments.get("extra_vehicle_id"));
      }
      if (arguments.containsKey("extra_vehicle_vin")) {
        __outBundle.putString("extra_vehicle_vin", (String) arguments.get("extra_vehicle_vin"));
      }
      if (arguments.containsKey("extra_vehicle_photo_position")) {
        __outBundle.putInt("extra_vehicle_photo_position", (int) arguments.get("extra_vehicle_photo_position"));
      }
      if (arguments.containsKey("targeted_placement_vehicle")) {
        TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        // Same rule as before: the declared type picks the bundle method, and a null value goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
          __outBundle.putParcelable("targeted_placement_vehicle", (Parcelable) Parcelable.class.cast(targetedPlacementVehicle));
        } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
          __outBundle.putSerializable("targeted_placement_vehicle", (Serializable) Serializable.class.cast(targetedPlacementVehicle));
        } else {
          throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("can_open_dealer_inventory")) {
        __outBundle.putBoolean("can_open_dealer_inventory", (boolean) arguments.get("can_open_dealer_inventory"));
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
    public int getExtraVehiclePhotoPosition() {
      return (int) arguments.get("extra_vehicle_photo_position");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TargetedPlacementAttr getTargetedPlacementVehicle() {
      return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanOpenDealerInventory() {
      // Throws NullPointerException on unboxing if the flag was never set.
      return (boolean) arguments.get("can_open_dealer_inventory");
    }

    @Override
    public boolean equals(@Nullable Object object) {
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
      if (arguments.containsKey("extra_vehicle_photo_position") != that.arguments.containsKey("extra_vehicle_photo_position")) {
        return false;
      }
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
      // Guarded by containsKey to avoid unboxing an absent flag.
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
      result = 31 * result + getExtraVehiclePhotoPosition();
      result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
      // An unset flag and a false flag hash identically here as well.
      result = 31 * result + (arguments.containsKey("can_open_dealer_inventory") && getCanOpenDealerInventory() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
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
      return R.id.action_home_screen_to_vehicle_details_page;
    }
  }
}

/*
 * Builds the navigation requests that leave the search screens. Each static factory returns a
 * NavDirections object that pairs one fixed action id with its own argument map. Callers pass the
 * required values to the factory and add optional ones through chained setters. The navigation
 * library then reads getActionId and getArguments. getArguments copies only the keys that have
 * actually been put into the map, so an optional argument left unset is missing from the Bundle
 * rather than written with a default. equals compares which keys are present, their values and the
 * action id.
 */
package com.dranonia.consumer.search.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;
import com.dranonia.consumer.tracking.TargetedPlacementAttr;
import com.dranonia.consumer.viewmodel.SearchParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only groups the factories. The private constructor keeps it from being instantiated, so it is
 * used only through its static methods.
 */
public class SearchScreenDirections {
  private SearchScreenDirections() {
  }

  /**
   * Passes make straight to the constructor, which throws IllegalArgumentException on null.
   * isFiltering starts unset and is added only by setIsFiltering.
   */
  public static ActionMakesToModels actionMakesToModels(String make) {
    return new ActionMakesToModels(make);
  }

  /**
   * Unlike actionMakesToModels, the flag here is required, so the returned object always carries
   * isFiltering.
   */
  public static ActionBodytypesToPillars actionBodytypesToPillars(boolean isFiltering) {
    return new ActionBodytypesToPillars(isFiltering);
  }

  /**
   * A null startupScreen is rejected in the constructor with IllegalArgumentException before any
   * object is returned.
   */
  public static ActionSearchScreenToSignInSignUp actionSearchScreenToSignInSignUp(
      String startupScreen) {
    return new ActionSearchScreenToSignInSignUp(startupScreen);
  }

  /**
   * Takes no arguments. Both isFromSavedSearch and searchParams start unset, so getArguments
   * yields an empty Bundle until a setter is called.
   */
  public static ActionSavedSearchScreenToSrpScreen actionSavedSearchScreenToSrpScreen() {
    return new ActionSavedSearchScreenToSrpScreen();
  }

  public static ActionMakesToPillarsScreen actionMakesToPillarsScreen(boolean isFiltering) {
    return new ActionMakesToPillarsScreen(isFiltering);
  }

  /**
   * Id and VIN are null-checked in the constructor. The photo position is a primitive and is
   * stored as given, with no range check. The placement attribute and the dealer-inventory flag
   * stay unset.
   */
  public static ActionHomeScreenToVehicleDetailsPage actionHomeScreenToVehicleDetailsPage(
      @NonNull String extraVehicleId, @NonNull String extraVehicleVin,
      int extraVehiclePhotoPosition) {
    return new ActionHomeScreenToVehicleDetailsPage(extraVehicleId, extraVehicleVin,
        extraVehiclePhotoPosition);
  }

  /**
   * Carries a required make and an optional isFiltering flag.
   */
  public static class ActionMakesToModels implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Its keys are the same strings written into the
     * Bundle, and every getter casts the stored Object back to its type.
     */
    private final HashMap arguments = new HashMap();

    private ActionMakesToModels(String make) {
      if (make == null) {
        throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so the make key never maps to null.
      arguments.put("make", make);
    }

    /**
     * Replaces the make in place and returns this so setters can be chained. The same null rule as
     * the constructor applies.
     */
    public ActionMakesToModels setMake(String make) {
      if (make == null) {
        throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
      }
      arguments.put("make", make);
      return this;
    }

    /**
     * The boolean is autoboxed. Once this has been called the key is present, and getIsFiltering
     * can unbox it.
     */
    public ActionMakesToModels setIsFiltering(boolean isFiltering) {
      arguments.put("isFiltering", isFiltering);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Only keys that are present are copied, so an unset isFiltering leaves no entry in the
      // Bundle rather than writing false.
      Bundle __outBundle = new Bundle();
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
    public int getActionId() {
      return R.id.action_makes_to_models;
    }

    public String getMake() {
      return (String) arguments.get("make");
    }

    /**
     * Unboxes the stored value. Calling this before setIsFiltering throws NullPointerException,
     * because the map returns null for a missing key.
     */
    public boolean getIsFiltering() {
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
      ActionMakesToModels that = (ActionMakesToModels) object;
      // Presence is compared before value, so an object with the key set and one without it never
      // count as equal.
      if (arguments.containsKey("make") != that.arguments.containsKey("make")) {
        return false;
      }
      if (getMake() != null ? !getMake().equals(that.getMake()) : that.getMake() != null) {
        return false;
      }
      if (arguments.containsKey("isFiltering") != that.arguments.containsKey("isFiltering")) {
        return false;
      }
      // The containsKey guard keeps an unset flag from being unboxed. The presence check above has
      // already made both sides agree on whether the key exists.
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
      // An unset flag and false both add 0, which keeps the hash consistent with equals. With
      // isFiltering true and a make hash of h, the result is 31 * (31 * (31 + h) + 1) + actionId.
      result = 31 * result + (arguments.containsKey("isFiltering") && getIsFiltering() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads isFiltering from the map rather than through the getter, so an unset flag prints as
      // null instead of throwing.
      return "ActionMakesToModels(actionId=" + getActionId() + "){"
          + "make=" + getMake()
          + ", isFiltering=" + arguments.get("isFiltering")
          + "}";
    }
  }

  /**
   * Holds a single flag that the constructor always stores. That is why getIsFiltering, equals and
   * hashCode here need no presence guard.
   */
  public static class ActionBodytypesToPillars implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBodytypesToPillars(boolean isFiltering) {
      arguments.put("isFiltering", isFiltering);
    }

    public ActionBodytypesToPillars setIsFiltering(boolean isFiltering) {
      arguments.put("isFiltering", isFiltering);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFiltering")) {
        boolean isFiltering = (boolean) arguments.get("isFiltering");
        __outBundle.putBoolean("isFiltering", isFiltering);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_bodytypes_to_pillars;
    }

    public boolean getIsFiltering() {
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
      ActionBodytypesToPillars that = (ActionBodytypesToPillars) object;
      if (arguments.containsKey("isFiltering") != that.arguments.containsKey("isFiltering")) {
        return false;
      }
      // Compared without a containsKey guard, because nothing removes the key the constructor put
      // in.
      if (getIsFiltering() != that.getIsFiltering()) {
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
      result = 31 * result + (getIsFiltering() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBodytypesToPillars(actionId=" + getActionId() + "){"
          + "isFiltering=" + getIsFiltering()
          + "}";
    }
  }

  /**
   * Stores its one required string under startup_screen, which is also the Bundle key, while the
   * Java methods use camel case.
   */
  public static class ActionSearchScreenToSignInSignUp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchScreenToSignInSignUp(String startupScreen) {
      if (startupScreen == null) {
        throw new IllegalArgumentException("Argument \"startup_screen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("startup_screen", startupScreen);
    }

    public ActionSearchScreenToSignInSignUp setStartupScreen(String startupScreen) {
      if (startupScreen == null) {
        throw new IllegalArgumentException("Argument \"startup_screen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("startup_screen", startupScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("startup_screen")) {
        String startupScreen = (String) arguments.get("startup_screen");
        __outBundle.putString("startup_screen", startupScreen);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_screen_to_sign_in_sign_up;
    }

    public String getStartupScreen() {
      return (String) arguments.get("startup_screen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchScreenToSignInSignUp that = (ActionSearchScreenToSignInSignUp) object;
      if (arguments.containsKey("startup_screen") != that.arguments.containsKey("startup_screen")) {
        return false;
      }
      if (getStartupScreen() != null ? !getStartupScreen().equals(that.getStartupScreen()) : that.getStartupScreen() != null) {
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
      result = 31 * result + (getStartupScreen() != null ? getStartupScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchScreenToSignInSignUp(actionId=" + getActionId() + "){"
          + "startupScreen=" + getStartupScreen()
          + "}";
    }
  }

  /**
   * Both arguments are optional, and the constructor sets neither.
   */
  public static class ActionSavedSearchScreenToSrpScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSavedSearchScreenToSrpScreen() {
    }

    public ActionSavedSearchScreenToSrpScreen setIsFromSavedSearch(boolean isFromSavedSearch) {
      arguments.put("isFromSavedSearch", isFromSavedSearch);
      return this;
    }

    /**
     * Accepts null. A null searchParams still marks the key present, and getArguments then writes
     * a null entry.
     */
    public ActionSavedSearchScreenToSrpScreen setSearchParams(SearchParams searchParams) {
      arguments.put("searchParams", searchParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFromSavedSearch")) {
        boolean isFromSavedSearch = (boolean) arguments.get("isFromSavedSearch");
        __outBundle.putBoolean("isFromSavedSearch", isFromSavedSearch);
      }
      if (arguments.containsKey("searchParams")) {
        SearchParams searchParams = (SearchParams) arguments.get("searchParams");
        // The type test is on the declared class SearchParams, not on the runtime value, so the
        // same branch is taken on every call. A null value always takes the Parcelable path, where
        // casting null succeeds. If the class were neither type, the failure would surface here
        // when getArguments runs, not in the setter.
        if (Parcelable.class.isAssignableFrom(SearchParams.class) || searchParams == null) {
          __outBundle.putParcelable("searchParams", (Parcelable) Parcelable.class.cast(searchParams));
        } else if (Serializable.class.isAssignableFrom(SearchParams.class)) {
          __outBundle.putSerializable("searchParams", (Serializable) Serializable.class.cast(searchParams));
        } else {
          throw new UnsupportedOperationException(SearchParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_saved_search_screen_to_srp_screen;
    }

    /**
     * Throws NullPointerException on unboxing if setIsFromSavedSearch was never called.
     */
    public boolean getIsFromSavedSearch() {
      return (boolean) arguments.get("isFromSavedSearch");
    }

    /**
     * Returns null both when the value is unset and when it was set to null. equals tells these
     * apart through containsKey.
     */
    public SearchParams getSearchParams() {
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
      ActionSavedSearchScreenToSrpScreen that = (ActionSavedSearchScreenToSrpScreen) object;
      if (arguments.containsKey("isFromSavedSearch") != that.arguments.containsKey("isFromSavedSearch")) {
        return false;
      }
      // Guarded so that an unset flag is never unboxed. Presence has already been matched on both
      // sides.
      if (arguments.containsKey("isFromSavedSearch") && getIsFromSavedSearch() != that.getIsFromSavedSearch()) {
        return false;
      }
      if (arguments.containsKey("searchParams") != that.arguments.containsKey("searchParams")) {
        return false;
      }
      // Delegates to SearchParams.equals, so whether two of these objects are equal depends on how
      // that class defines equality.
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
      // An unset flag and false both add 0, so they hash alike even though equals separates them.
      result = 31 * result + (arguments.containsKey("isFromSavedSearch") && getIsFromSavedSearch() ? 1 : 0);
      result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The flag is read raw, so it prints as null when unset. searchParams prints null whether it
      // is unset or set to null.
      return "ActionSavedSearchScreenToSrpScreen(actionId=" + getActionId() + "){"
          + "isFromSavedSearch=" + arguments.get("isFromSavedSearch")
          + ", searchParams=" + getSearchParams()
          + "}";
    }
  }

  /**
   * Same shape as ActionBodytypesToPillars. The flag is required and always present, but the
   * action id differs.
   */
  public static class ActionMakesToPillarsScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMakesToPillarsScreen(boolean isFiltering) {
      arguments.put("isFiltering", isFiltering);
    }

    public ActionMakesToPillarsScreen setIsFiltering(boolean isFiltering) {
      arguments.put("isFiltering", isFiltering);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFiltering")) {
        boolean isFiltering = (boolean) arguments.get("isFiltering");
        __outBundle.putBoolean("isFiltering", isFiltering);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_makes_to_pillars_screen;
    }

    public boolean getIsFiltering() {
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
      ActionMakesToPillarsScreen that = (ActionMakesToPillarsScreen) object;
      if (arguments.containsKey("isFiltering") != that.arguments.containsKey("isFiltering")) {
        return false;
      }
      if (getIsFiltering() != that.getIsFiltering()) {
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
      result = 31 * result + (getIsFiltering() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMakesToPillarsScreen(actionId=" + getActionId() + "){"
          + "isFiltering=" + getIsFiltering()
          + "}";
    }
  }

  /**
   * Three arguments are required and set by the constructor. Two optional ones are added only by
   * setters.
   */
  public static class ActionHomeScreenToVehicleDetailsPage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeScreenToVehicleDetailsPage(@NonNull String extraVehicleId,
        @NonNull String extraVehicleVin, int extraVehiclePhotoPosition) {
      if (extraVehicleId == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_vehicle_id", extraVehicleId);
      // The id is already stored when the VIN is checked. A null VIN still throws from the
      // constructor, so no partly built object is returned.
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_vehicle_vin", extraVehicleVin);
      // A primitive int, so there is no null check. Any value, including a negative one, is
      // stored.
      arguments.put("extra_vehicle_photo_position", extraVehiclePhotoPosition);
    }

    public ActionHomeScreenToVehicleDetailsPage setExtraVehicleId(@NonNull String extraVehicleId) {
      if (extraVehicleId == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_vehicle_id", extraVehicleId);
      return this;
    }

    public ActionHomeScreenToVehicleDetailsPage setExtraVehicleVin(
        @NonNull String extraVehicleVin) {
      if (extraVehicleVin == null) {
        throw new IllegalArgumentException("Argument \"extra_vehicle_vin\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_vehicle_vin", extraVehicleVin);
      return this;
    }

    public ActionHomeScreenToVehicleDetailsPage setExtraVehiclePhotoPosition(
        int extraVehiclePhotoPosition) {
      arguments.put("extra_vehicle_photo_position", extraVehiclePhotoPosition);
      return this;
    }

    /**
     * Accepts null. The key then counts as present, so equals and getArguments treat it as set.
     */
    public ActionHomeScreenToVehicleDetailsPage setTargetedPlacementVehicle(
        TargetedPlacementAttr targetedPlacementVehicle) {
      arguments.put("targeted_placement_vehicle", targetedPlacementVehicle);
      return this;
    }

    public ActionHomeScreenToVehicleDetailsPage setCanOpenDealerInventory(
        boolean canOpenDealerInventory) {
      arguments.put("can_open_dealer_inventory", canOpenDealerInventory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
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
      if (arguments.containsKey("extra_vehicle_photo_position")) {
        // Always present, because the constructor stores the position.
        int extraVehiclePhotoPosition = (int) arguments.get("extra_vehicle_photo_position");
        __outBundle.putInt("extra_vehicle_photo_position", extraVehiclePhotoPosition);
      }
      if (arguments.containsKey("targeted_placement_vehicle")) {
        TargetedPlacementAttr targetedPlacementVehicle = (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
        // As with searchParams, the test uses the declared class TargetedPlacementAttr, and a null
        // value is written through putParcelable.
        if (Parcelable.class.isAssignableFrom(TargetedPlacementAttr.class) || targetedPlacementVehicle == null) {
          __outBundle.putParcelable("targeted_placement_vehicle", (Parcelable) Parcelable.class.cast(targetedPlacementVehicle));
        } else if (Serializable.class.isAssignableFrom(TargetedPlacementAttr.class)) {
          __outBundle.putSerializable("targeted_placement_vehicle", (Serializable) Serializable.class.cast(targetedPlacementVehicle));
        } else {
          throw new UnsupportedOperationException(TargetedPlacementAttr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("can_open_dealer_inventory")) {
        boolean canOpenDealerInventory = (boolean) arguments.get("can_open_dealer_inventory");
        __outBundle.putBoolean("can_open_dealer_inventory", canOpenDealerInventory);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_home_screen_to_vehicle_details_page;
    }

    public String getExtraVehicleId() {
      return (String) arguments.get("extra_vehicle_id");
    }

    public String getExtraVehicleVin() {
      return (String) arguments.get("extra_vehicle_vin");
    }

    /**
     * Safe to unbox: the constructor always stores the position and no method removes it.
     */
    public int getExtraVehiclePhotoPosition() {
      return (int) arguments.get("extra_vehicle_photo_position");
    }

    public TargetedPlacementAttr getTargetedPlacementVehicle() {
      return (TargetedPlacementAttr) arguments.get("targeted_placement_vehicle");
    }

    /**
     * Throws NullPointerException on unboxing if setCanOpenDealerInventory was never called.
     */
    public boolean getCanOpenDealerInventory() {
      return (boolean) arguments.get("can_open_dealer_inventory");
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
      // No presence guard is needed, since both objects got the position from their constructors.
      if (getExtraVehiclePhotoPosition() != that.getExtraVehiclePhotoPosition()) {
        return false;
      }
      if (arguments.containsKey("targeted_placement_vehicle") != that.arguments.containsKey("targeted_placement_vehicle")) {
        return false;
      }
      // Delegates to TargetedPlacementAttr.equals once both sides agree on presence.
      if (getTargetedPlacementVehicle() != null ? !getTargetedPlacementVehicle().equals(that.getTargetedPlacementVehicle()) : that.getTargetedPlacementVehicle() != null) {
        return false;
      }
      if (arguments.containsKey("can_open_dealer_inventory") != that.arguments.containsKey("can_open_dealer_inventory")) {
        return false;
      }
      // Guarded so an unset dealer flag is never unboxed.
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
      // The int is added as is. With an id hash of a, a VIN hash of b and position 3, this step
      // gives 31 * (31 * (31 + a) + b) + 3.
      result = 31 * result + getExtraVehiclePhotoPosition();
      result = 31 * result + (getTargetedPlacementVehicle() != null ? getTargetedPlacementVehicle().hashCode() : 0);
      // False and unset both add 0 here.
      result = 31 * result + (arguments.containsKey("can_open_dealer_inventory") && getCanOpenDealerInventory() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the dealer flag from the map, so an unset value prints as null. The placement
      // attribute prints null through its getter when unset.
      return "ActionHomeScreenToVehicleDetailsPage(actionId=" + getActionId() + "){"
          + "extraVehicleId=" + getExtraVehicleId()
          + ", extraVehicleVin=" + getExtraVehicleVin()
          + ", extraVehiclePhotoPosition=" + getExtraVehiclePhotoPosition()
          + ", targetedPlacementVehicle=" + getTargetedPlacementVehicle()
          + ", canOpenDealerInventory=" + arguments.get("can_open_dealer_inventory")
          + "}";
    }
  }
}

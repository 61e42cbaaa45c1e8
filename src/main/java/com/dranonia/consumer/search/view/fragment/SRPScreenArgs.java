/*
 * Carries the results screen's two navigation arguments in a raw map keyed by argument name.
 * fromBundle fills the map from a Bundle and toBundle writes it back. The getters, equals,
 * hashCode and toString all read through that map. Builder starts empty or from a copy of another
 * instance's map, and build copies its map again, so setter calls after build do not reach the
 * built instance.
 */
package com.dranonia.consumer.search.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dranonia.consumer.viewmodel.SearchParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the results screen: whether it shows a saved search (default false) and that
 * search's criteria (default null).
 */
public class SRPScreenArgs implements NavArgs {
  /**
   * Keys are "isFromSavedSearch" (a boxed boolean) and "searchParams" (a SearchParams or null);
   * whether a key is present decides whether toBundle writes it.
   */
  private final HashMap arguments = new HashMap();

  private SRPScreenArgs() {
  }

  private SRPScreenArgs(HashMap argumentsMap) {
    // putAll copies the entries, so this instance never shares its map with the Builder that made
    // it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SRPScreenArgs fromBundle(@NonNull Bundle bundle) {
    SRPScreenArgs __result = new SRPScreenArgs();
    // Lets the bundle rebuild the stored SearchParams with this app's class loader when it is read
    // below.
    bundle.setClassLoader(SRPScreenArgs.class.getClassLoader());
    if (bundle.containsKey("isFromSavedSearch")) {
      __result.arguments.put("isFromSavedSearch", bundle.getBoolean("isFromSavedSearch"));
    } else {
      __result.arguments.put("isFromSavedSearch", false);
    }
    if (bundle.containsKey("searchParams")) {
      // Tests the SearchParams type, not the stored value, so every call takes the same branch; a
      // stored null casts to null.
      if (Parcelable.class.isAssignableFrom(SearchParams.class) || Serializable.class.isAssignableFrom(SearchParams.class)) {
        __result.arguments.put("searchParams", (SearchParams) bundle.get("searchParams"));
      } else {
        throw new UnsupportedOperationException(SearchParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stored as an explicit null so the key is present and toBundle writes it.
      __result.arguments.put("searchParams", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromSavedSearch() {
    // Unboxes the stored value, so the key must be present: fromBundle always stores it, a Builder
    // only after setIsFromSavedSearch.
    return (boolean) arguments.get("isFromSavedSearch");
  }

  @SuppressWarnings("unchecked")
  public SearchParams getSearchParams() {
    return (SearchParams) arguments.get("searchParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After fromBundle both keys are present, so a round trip writes both, including a null
    // searchParams.
    if (arguments.containsKey("isFromSavedSearch")) {
      __result.putBoolean("isFromSavedSearch", (boolean) arguments.get("isFromSavedSearch"));
    }
    if (arguments.containsKey("searchParams")) {
      __result.putSerializable("searchParams", (Serializable) arguments.get("searchParams"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SRPScreenArgs that = (SRPScreenArgs) object;
    return getIsFromSavedSearch() == that.getIsFromSavedSearch()
        && (getSearchParams() != null ? getSearchParams().equals(that.getSearchParams()) : that.getSearchParams() == null);
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the flag true and no params: 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getIsFromSavedSearch() ? 1 : 0);
    result = 31 * result + (getSearchParams() != null ? getSearchParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SRPScreenArgs{isFromSavedSearch=" + getIsFromSavedSearch() + ", searchParams=" + getSearchParams() + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SRPScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SRPScreenArgs build() {
      return new SRPScreenArgs(arguments);
    }

    @NonNull
    public Builder setIsFromSavedSearch(boolean isFromSavedSearch) {
      this.arguments.put("isFromSavedSearch", isFromSavedSearch);
      return this;
    }

    @NonNull
    public Builder setSearchParams(SearchParams searchParams) {
      this.arguments.put("searchParams", searchParams);
      return this;
    }

    public boolean getIsFromSavedSearch() {
      // Unlike the outer getter, this gives false when the flag was never set.
      return arguments.containsKey("isFromSavedSearch") && (boolean) arguments.get("isFromSavedSearch");
    }

    public SearchParams getSearchParams() {
      return (SearchParams) arguments.get("searchParams");
    }
  }
}

/*
 * Reads and writes the single boolean isFiltering navigation argument of the pillars screen.
 * fromBundle turns a received Bundle into an instance and throws if the key is missing. toBundle
 * writes the value back, and Builder either copies an existing instance or starts from a given
 * value. Each of these paths sets the key, so getIsFiltering can unbox it without checking for
 * presence.
 */
package com.dranonia.consumer.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PillarsScreenArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PillarsScreenArgs() {
  }

  private PillarsScreenArgs(HashMap argumentsMap) {
    // Copies the entries, so setters called on the Builder afterwards do not change an instance it
    // has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PillarsScreenArgs fromBundle(@NonNull Bundle bundle) {
    PillarsScreenArgs __result = new PillarsScreenArgs();
    // Points the Bundle at this class's loader for any custom types it has to unparcel while being
    // read.
    bundle.setClassLoader(PillarsScreenArgs.class.getClassLoader());
    if (bundle.containsKey("isFiltering")) {
      boolean isFiltering = bundle.getBoolean("isFiltering");
      __result.arguments.put("isFiltering", isFiltering);
    } else {
      // There is no default, so a Bundle that holds other keys but not isFiltering makes
      // fromBundle throw rather than assume false.
      throw new IllegalArgumentException("Required argument \"isFiltering\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFiltering() {
    return (boolean) arguments.get("isFiltering");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made by fromBundle or Builder, since both store the key.
    if (arguments.containsKey("isFiltering")) {
      boolean isFiltering = (boolean) arguments.get("isFiltering");
      __result.putBoolean("isFiltering", isFiltering);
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
    PillarsScreenArgs that = (PillarsScreenArgs) object;
    if (arguments.containsKey("isFiltering") != that.arguments.containsKey("isFiltering")) {
      return false;
    }
    if (getIsFiltering() != that.getIsFiltering()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true adds 1 and false adds 0, so the two possible hashes are 32 and 31.
    result = 31 * result + (getIsFiltering() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PillarsScreenArgs{"
        + "isFiltering=" + getIsFiltering()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changes made through this Builder leave the original
     * untouched.
     */
    public Builder(PillarsScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isFiltering) {
      this.arguments.put("isFiltering", isFiltering);
    }

    @NonNull
    public PillarsScreenArgs build() {
      PillarsScreenArgs result = new PillarsScreenArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFiltering(boolean isFiltering) {
      this.arguments.put("isFiltering", isFiltering);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFiltering() {
      // Unboxes directly, because both constructors store the key.
      return (boolean) arguments.get("isFiltering");
    }
  }
}

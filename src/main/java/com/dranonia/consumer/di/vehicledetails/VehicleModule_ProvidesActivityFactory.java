/*
 * get() depends only on the module's own state, since no provider is involved and the module
 * method takes no arguments. A null answer fails inside the static helper rather than reaching
 * callers.
 */
package com.dranonia.consumer.di.vehicledetails;

import com.dranonia.consumer.BaseVehicleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's BaseVehicleActivity from providesActivity() on every get().
 */
public final class VehicleModule_ProvidesActivityFactory implements Factory<BaseVehicleActivity> {
  private final VehicleModule module;

  public VehicleModule_ProvidesActivityFactory(VehicleModule module) {
    this.module = module;
  }

  @Override
  public BaseVehicleActivity get() {
    return providesActivity(module);
  }

  public static VehicleModule_ProvidesActivityFactory create(VehicleModule module) {
    return new VehicleModule_ProvidesActivityFactory(module);
  }

  /**
   * Static so that code already holding a module can skip the factory instance.
   */
  public static BaseVehicleActivity providesActivity(VehicleModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}

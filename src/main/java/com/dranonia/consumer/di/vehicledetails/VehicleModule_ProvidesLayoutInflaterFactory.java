/*
 * Provides a LayoutInflater. get() takes a BaseVehicleActivity from activityProvider and passes
 * it, with the held module, to providesLayoutInflater, which calls the module and fails on a null
 * return.
 */
package com.dranonia.consumer.di.vehicledetails;

import android.view.LayoutInflater;
import com.dranonia.consumer.BaseVehicleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's LayoutInflater from providesLayoutInflater() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final VehicleModule module;

  /**
   * Asked for the activity in get() only. The constructor stores this provider and does not call
   * it.
   */
  private final Provider<BaseVehicleActivity> activityProvider;

  public VehicleModule_ProvidesLayoutInflaterFactory(VehicleModule module,
      Provider<BaseVehicleActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(module, activityProvider.get());
  }

  public static VehicleModule_ProvidesLayoutInflaterFactory create(VehicleModule module,
      Provider<BaseVehicleActivity> activityProvider) {
    return new VehicleModule_ProvidesLayoutInflaterFactory(module, activityProvider);
  }

  /**
   * Static entry taking the module and activity directly. checkNotNullFromProvides throws a
   * NullPointerException if the module returns no inflater.
   */
  public static LayoutInflater providesLayoutInflater(VehicleModule instance,
      BaseVehicleActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesLayoutInflater(activity));
  }
}

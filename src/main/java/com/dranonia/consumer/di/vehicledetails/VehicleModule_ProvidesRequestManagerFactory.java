/*
 * Provides a Glide RequestManager. get() takes a BaseVehicleActivity from activityProvider and
 * passes it, with the stored module, to providesRequestManager, which calls the module and rejects
 * a null result.
 */
package com.dranonia.consumer.di.vehicledetails;

import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.BaseVehicleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's RequestManager from providesRequestManager() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvidesRequestManagerFactory implements Factory<RequestManager> {
  private final VehicleModule module;

  /**
   * Queried on each get(). Which activity the request manager is created from is decided by this
   * provider's binding.
   */
  private final Provider<BaseVehicleActivity> activityProvider;

  public VehicleModule_ProvidesRequestManagerFactory(VehicleModule module,
      Provider<BaseVehicleActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    return providesRequestManager(module, activityProvider.get());
  }

  public static VehicleModule_ProvidesRequestManagerFactory create(VehicleModule module,
      Provider<BaseVehicleActivity> activityProvider) {
    return new VehicleModule_ProvidesRequestManagerFactory(module, activityProvider);
  }

  /**
   * Static, needing no factory instance. A null RequestManager from the module method becomes a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static RequestManager providesRequestManager(VehicleModule instance,
      BaseVehicleActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestManager(activity));
  }
}

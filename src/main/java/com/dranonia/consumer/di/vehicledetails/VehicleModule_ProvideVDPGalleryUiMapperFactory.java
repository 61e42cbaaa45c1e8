/*
 * Provides a VDPGalleryUiMapper. get() takes a BaseVehicleActivity from activityProvider and
 * passes it, with the stored module, to provideVDPGalleryUiMapper, which calls the module and
 * rejects a null result.
 */
package com.dranonia.consumer.di.vehicledetails;

import com.dranonia.consumer.BaseVehicleActivity;
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's VDPGalleryUiMapper from provideVDPGalleryUiMapper() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvideVDPGalleryUiMapperFactory implements Factory<VDPGalleryUiMapper> {
  private final VehicleModule module;

  /**
   * The activity is fetched on every get(), not captured at construction. Which activity arrives
   * depends on the provider's binding.
   */
  private final Provider<BaseVehicleActivity> activityProvider;

  public VehicleModule_ProvideVDPGalleryUiMapperFactory(VehicleModule module,
      Provider<BaseVehicleActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public VDPGalleryUiMapper get() {
    return provideVDPGalleryUiMapper(module, activityProvider.get());
  }

  public static VehicleModule_ProvideVDPGalleryUiMapperFactory create(VehicleModule module,
      Provider<BaseVehicleActivity> activityProvider) {
    return new VehicleModule_ProvideVDPGalleryUiMapperFactory(module, activityProvider);
  }

  /**
   * Static, usable without a factory instance. A null mapper from the module method becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static VDPGalleryUiMapper provideVDPGalleryUiMapper(VehicleModule instance,
      BaseVehicleActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideVDPGalleryUiMapper(activity));
  }
}

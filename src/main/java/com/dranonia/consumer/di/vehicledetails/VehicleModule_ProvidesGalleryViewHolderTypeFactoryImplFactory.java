/*
 * Builds the gallery view-holder type factory from a Glide RequestManager. get() resolves the
 * request manager and passes it, with the module, to the static helper, which calls the module and
 * fails on a null result. Only this one dependency flows in, and the instance handed over is
 * whatever the provider yields at that moment.
 */
package com.dranonia.consumer.di.vehicledetails;

import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.holders.vehicledetails.GalleryViewHolderTypeFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's GalleryViewHolderTypeFactoryImpl from providesGalleryViewHolderTypeFactoryImpl() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory implements Factory<GalleryViewHolderTypeFactoryImpl> {
  private final VehicleModule module;

  private final Provider<RequestManager> requestManagerProvider;

  public VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory(VehicleModule module,
      Provider<RequestManager> requestManagerProvider) {
    this.module = module;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public GalleryViewHolderTypeFactoryImpl get() {
    return providesGalleryViewHolderTypeFactoryImpl(module, requestManagerProvider.get());
  }

  public static VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory create(
      VehicleModule module, Provider<RequestManager> requestManagerProvider) {
    return new VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory(module, requestManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a RequestManager; it applies the same null
   * check as get().
   */
  public static GalleryViewHolderTypeFactoryImpl providesGalleryViewHolderTypeFactoryImpl(
      VehicleModule instance, RequestManager requestManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGalleryViewHolderTypeFactoryImpl(requestManager));
  }
}

/*
 * Produces RecyclerViewAdapter<String> instances via
 * VehicleModule.provideGalleryRecyclerViewAdapter. Every get() draws a LayoutInflater and a
 * GalleryViewHolderTypeFactoryImpl and forwards them, with the stored module, to the static
 * helper, which throws on a null result. It differs from the features adapter factory only in the
 * type-factory class and the module method.
 */
package com.dranonia.consumer.di.vehicledetails;

import android.view.LayoutInflater;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.holders.vehicledetails.GalleryViewHolderTypeFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's RecyclerViewAdapter<String> from provideGalleryRecyclerViewAdapter() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvideGalleryRecyclerViewAdapterFactory implements Factory<RecyclerViewAdapter<String>> {
  private final VehicleModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * The only dependency type not shared with the features adapter factory.
   */
  private final Provider<GalleryViewHolderTypeFactoryImpl> typeFactoryProvider;

  public VehicleModule_ProvideGalleryRecyclerViewAdapterFactory(VehicleModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<GalleryViewHolderTypeFactoryImpl> typeFactoryProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.typeFactoryProvider = typeFactoryProvider;
  }

  @Override
  public RecyclerViewAdapter<String> get() {
    // Inflater first, then type factory; an exception from either propagates out of get() and the
    // module is not called.
    return provideGalleryRecyclerViewAdapter(module, layoutInflaterProvider.get(), typeFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with identical parameter order.
   */
  public static VehicleModule_ProvideGalleryRecyclerViewAdapterFactory create(VehicleModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<GalleryViewHolderTypeFactoryImpl> typeFactoryProvider) {
    return new VehicleModule_ProvideGalleryRecyclerViewAdapterFactory(module, layoutInflaterProvider, typeFactoryProvider);
  }

  /**
   * Usable directly when both dependencies are already available, skipping the providers.
   */
  public static RecyclerViewAdapter<String> provideGalleryRecyclerViewAdapter(
      VehicleModule instance, LayoutInflater layoutInflater,
      GalleryViewHolderTypeFactoryImpl typeFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryRecyclerViewAdapter(layoutInflater, typeFactory));
  }
}

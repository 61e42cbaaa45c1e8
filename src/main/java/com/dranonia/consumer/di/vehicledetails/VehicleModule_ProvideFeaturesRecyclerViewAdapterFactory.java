/*
 * Supplies RecyclerViewAdapter<String> instances from
 * VehicleModule.provideFeaturesRecyclerViewAdapter. Each get() takes a LayoutInflater and a
 * VehicleViewHolderTypeFactoryImpl from their providers and passes them, with the stored module,
 * to the static helper, which rejects a null result.
 */
package com.dranonia.consumer.di.vehicledetails;

import android.view.LayoutInflater;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's RecyclerViewAdapter<String> from provideFeaturesRecyclerViewAdapter() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory implements Factory<RecyclerViewAdapter<String>> {
  /**
   * The same VehicleModule instance serves every get(), so adapters share any state it keeps.
   */
  private final VehicleModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<VehicleViewHolderTypeFactoryImpl> typeFactoryProvider;

  public VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory(VehicleModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<VehicleViewHolderTypeFactoryImpl> typeFactoryProvider) {
    // No null checks; a null provider fails only when get() calls it.
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.typeFactoryProvider = typeFactoryProvider;
  }

  @Override
  public RecyclerViewAdapter<String> get() {
    // The inflater provider is asked before the type-factory provider; if it throws, the type
    // factory is never requested.
    return provideFeaturesRecyclerViewAdapter(module, layoutInflaterProvider.get(), typeFactoryProvider.get());
  }

  public static VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory create(VehicleModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<VehicleViewHolderTypeFactoryImpl> typeFactoryProvider) {
    return new VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory(module, layoutInflaterProvider, typeFactoryProvider);
  }

  /**
   * Lets callers with an inflater and type factory already in hand build the adapter without
   * providers.
   */
  public static RecyclerViewAdapter<String> provideFeaturesRecyclerViewAdapter(
      VehicleModule instance, LayoutInflater layoutInflater,
      VehicleViewHolderTypeFactoryImpl typeFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesRecyclerViewAdapter(layoutInflater, typeFactory));
  }
}

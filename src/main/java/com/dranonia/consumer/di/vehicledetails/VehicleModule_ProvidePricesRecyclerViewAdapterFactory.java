/*
 * Wraps one VehicleModule method behind the Factory interface. get() resolves the inflater first
 * and the type factory second, because Java evaluates arguments left to right. It then hands both,
 * with the module, to the static helper, which calls the module and rejects a null result. Callers
 * that already hold an inflater and a type factory can call the static helper directly and skip
 * the providers.
 */
package com.dranonia.consumer.di.vehicledetails;

import android.view.LayoutInflater;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl;
import com.dranonia.consumer.uimodel.UiPriceRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's RecyclerViewAdapter<UiPriceRecord> from providePricesRecyclerViewAdapter() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvidePricesRecyclerViewAdapterFactory implements Factory<RecyclerViewAdapter<UiPriceRecord>> {
  /**
   * The same module reference is used on every get(), so any state the module keeps is shared by
   * every adapter it builds.
   */
  private final VehicleModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<VehicleViewHolderTypeFactoryImpl> typeFactoryProvider;

  public VehicleModule_ProvidePricesRecyclerViewAdapterFactory(VehicleModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<VehicleViewHolderTypeFactoryImpl> typeFactoryProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.typeFactoryProvider = typeFactoryProvider;
  }

  @Override
  public RecyclerViewAdapter<UiPriceRecord> get() {
    // Nothing here caches, so each call yields whatever the module method returns for these
    // arguments.
    return providePricesRecyclerViewAdapter(module, layoutInflaterProvider.get(), typeFactoryProvider.get());
  }

  public static VehicleModule_ProvidePricesRecyclerViewAdapterFactory create(VehicleModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<VehicleViewHolderTypeFactoryImpl> typeFactoryProvider) {
    return new VehicleModule_ProvidePricesRecyclerViewAdapterFactory(module, layoutInflaterProvider, typeFactoryProvider);
  }

  public static RecyclerViewAdapter<UiPriceRecord> providePricesRecyclerViewAdapter(
      VehicleModule instance, LayoutInflater layoutInflater,
      VehicleViewHolderTypeFactoryImpl typeFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePricesRecyclerViewAdapter(layoutInflater, typeFactory));
  }
}

/*
 * Builds RecyclerViewAdapter<DranoniaProduct> instances through
 * VehicleModule.provideNotificationRecyclerViewAdapter. Each get() obtains a LayoutInflater and a
 * NotificationsViewHolderTypeFactoryImpl from their providers and passes them, with the stored
 * module, to the static helper, which refuses a null result. Unlike the features and gallery
 * adapter factories, it yields DranoniaProduct items rather than String and takes its type factory
 * from the holders.notification package.
 */
package com.dranonia.consumer.di.vehicledetails;

import android.view.LayoutInflater;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.holders.notification.NotificationsViewHolderTypeFactoryImpl;
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's RecyclerViewAdapter<DranoniaProduct> from provideNotificationRecyclerViewAdapter() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvideNotificationRecyclerViewAdapterFactory implements Factory<RecyclerViewAdapter<DranoniaProduct>> {
  /**
   * Shared by every get(), so all adapters come from this one module instance.
   */
  private final VehicleModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<NotificationsViewHolderTypeFactoryImpl> typeFactoryProvider;

  public VehicleModule_ProvideNotificationRecyclerViewAdapterFactory(VehicleModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<NotificationsViewHolderTypeFactoryImpl> typeFactoryProvider) {
    // Stored as given; nulls surface only when get() calls the provider.
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.typeFactoryProvider = typeFactoryProvider;
  }

  @Override
  public RecyclerViewAdapter<DranoniaProduct> get() {
    // The type-factory provider is asked only after the inflater provider returns.
    return provideNotificationRecyclerViewAdapter(module, layoutInflaterProvider.get(), typeFactoryProvider.get());
  }

  public static VehicleModule_ProvideNotificationRecyclerViewAdapterFactory create(
      VehicleModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<NotificationsViewHolderTypeFactoryImpl> typeFactoryProvider) {
    return new VehicleModule_ProvideNotificationRecyclerViewAdapterFactory(module, layoutInflaterProvider, typeFactoryProvider);
  }

  /**
   * Static path for callers that already have both objects; the null check means its result is
   * never null.
   */
  public static RecyclerViewAdapter<DranoniaProduct> provideNotificationRecyclerViewAdapter(
      VehicleModule instance, LayoutInflater layoutInflater,
      NotificationsViewHolderTypeFactoryImpl typeFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRecyclerViewAdapter(layoutInflater, typeFactory));
  }
}

/*
 * Dagger Factory producing the RecyclerViewAdapter for BusinessHours items. get resolves a
 * LayoutInflater and a HoursViewHolderTypeFactoryImpl from its Providers. It passes them to the
 * static method, which asks UclActivityModule for the adapter and throws a NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package com.dranonia.consumer.di;

import android.view.LayoutInflater;

import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.api.BusinessHours;
import com.dranonia.consumer.holders.vehicledetails.HoursViewHolderTypeFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UclActivityModule_ProvideHoursRecyclerViewAdapter$app_prodReleaseFactory implements Factory<RecyclerViewAdapter<BusinessHours>> {
  private final UclActivityModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<HoursViewHolderTypeFactoryImpl> typeFactoryProvider;

  public UclActivityModule_ProvideHoursRecyclerViewAdapter$app_prodReleaseFactory(
      UclActivityModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<HoursViewHolderTypeFactoryImpl> typeFactoryProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.typeFactoryProvider = typeFactoryProvider;
  }

  @Override
  public RecyclerViewAdapter<BusinessHours> get() {
    // Providers are queried on each call, and the module builds or returns the adapter anew each
    // time get runs.
    return provideHoursRecyclerViewAdapter$app_prodRelease(module, layoutInflaterProvider.get(), typeFactoryProvider.get());
  }

  public static UclActivityModule_ProvideHoursRecyclerViewAdapter$app_prodReleaseFactory create(
      UclActivityModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<HoursViewHolderTypeFactoryImpl> typeFactoryProvider) {
    return new UclActivityModule_ProvideHoursRecyclerViewAdapter$app_prodReleaseFactory(module, layoutInflaterProvider, typeFactoryProvider);
  }

  /**
   * Lets callers that already have both dependencies skip the providers.
   */
  public static RecyclerViewAdapter<BusinessHours> provideHoursRecyclerViewAdapter$app_prodRelease(
      UclActivityModule instance, LayoutInflater layoutInflater,
      HoursViewHolderTypeFactoryImpl typeFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoursRecyclerViewAdapter$app_prodRelease(layoutInflater, typeFactory));
  }
}

/*
 * Dagger Factory producing the RecyclerViewAdapter for ActionableFollowedVehicle items. get asks
 * its two Providers for a LayoutInflater and a FollowedVehicleViewHolderTypeFactoryImpl. It hands
 * both to the static method, which has UclActivityModule build the adapter and throws a
 * NullPointerException if the module returns null.
 */
package com.dranonia.consumer.di;

import android.view.LayoutInflater;

import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.followedvehicles.FollowedVehicleViewHolderTypeFactoryImpl;
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UclActivityModule_ProvideFollowingCarRecyclerViewAdapters$app_prodReleaseFactory implements Factory<RecyclerViewAdapter<ActionableFollowedVehicle>> {
  private final UclActivityModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<FollowedVehicleViewHolderTypeFactoryImpl> typeFactoryProvider;

  public UclActivityModule_ProvideFollowingCarRecyclerViewAdapters$app_prodReleaseFactory(
      UclActivityModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<FollowedVehicleViewHolderTypeFactoryImpl> typeFactoryProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.typeFactoryProvider = typeFactoryProvider;
  }

  @Override
  public RecyclerViewAdapter<ActionableFollowedVehicle> get() {
    // Both providers are called on every get and the module is asked again each time. Whether the
    // adapter is shared is up to the module and the provider scoping.
    return provideFollowingCarRecyclerViewAdapters$app_prodRelease(module, layoutInflaterProvider.get(), typeFactoryProvider.get());
  }

  public static UclActivityModule_ProvideFollowingCarRecyclerViewAdapters$app_prodReleaseFactory create(
      UclActivityModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<FollowedVehicleViewHolderTypeFactoryImpl> typeFactoryProvider) {
    return new UclActivityModule_ProvideFollowingCarRecyclerViewAdapters$app_prodReleaseFactory(module, layoutInflaterProvider, typeFactoryProvider);
  }

  /**
   * Static form for callers that already hold the inflater and type factory, bypassing the
   * providers entirely.
   */
  public static RecyclerViewAdapter<ActionableFollowedVehicle> provideFollowingCarRecyclerViewAdapters$app_prodRelease(
      UclActivityModule instance, LayoutInflater layoutInflater,
      FollowedVehicleViewHolderTypeFactoryImpl typeFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingCarRecyclerViewAdapters$app_prodRelease(layoutInflater, typeFactory));
  }
}

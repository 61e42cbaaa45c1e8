/*
 * Fills a followed-vehicles fragment's adapter and view-model factory fields from two providers.
 * It calls get on each provider once per injectMembers call and assigns the values directly to the
 * fragment's fields.
 */
package com.dranonia.consumer.followedvehicles.seeall;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory;
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowedVehiclesFragment_MembersInjector implements MembersInjector<FollowedVehiclesFragment> {
  /**
   * Provider for the list adapter. Whether each get returns a new adapter depends on how the
   * provider is bound.
   */
  private final Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> followedListRecyclerViewAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowedVehiclesFragment_MembersInjector(
      Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> followedListRecyclerViewAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.followedListRecyclerViewAdapterProvider = followedListRecyclerViewAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that only need a
   * MembersInjector.
   */
  public static MembersInjector<FollowedVehiclesFragment> create(
      Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> followedListRecyclerViewAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowedVehiclesFragment_MembersInjector(followedListRecyclerViewAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowedVehiclesFragment instance) {
    // The adapter is assigned before the view-model factory, and each provider is queried exactly
    // once per call.
    injectFollowedListRecyclerViewAdapter(instance, followedListRecyclerViewAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @NamedTypeFactory("FollowingCarFactory")
  public static void injectFollowedListRecyclerViewAdapter(FollowedVehiclesFragment instance,
      RecyclerViewAdapter<ActionableFollowedVehicle> followedListRecyclerViewAdapter) {
    // Assigns the field directly, so the fragment's field must be visible from this package. The
    // static form lets the fragment be injected without building an injector instance.
    instance.followedListRecyclerViewAdapter = followedListRecyclerViewAdapter;
  }

  public static void injectViewModelFactory(FollowedVehiclesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier factory, so injecting twice keeps the most recent provider value.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a LocationFragment its ViewModelProvider.Factory by assigning the viewModelFactory field.
 * The Provider is held until injectMembers runs and is queried once per call, so the fragment gets
 * a factory only after injection.
 */
package com.dranonia.consumer.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The static form lets a caller set the field with a factory it already has, without going
    // through a Provider.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a HomeScreen its ViewModelProvider.Factory by writing the instance's viewModelFactory
 * field directly. injectMembers takes a value from the Provider at the moment it is called, so
 * each injection receives whatever the Provider hands out then.
 */
package com.dranonia.consumer.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreen_MembersInjector implements MembersInjector<HomeScreen> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeScreen_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeScreen> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a MakesScreen its ViewModelProvider.Factory by assigning the viewModelFactory field.
 * injectMembers takes a value from the held Provider at call time and passes it to the static
 * setter, which also serves callers that already hold a factory.
 */
package com.dranonia.consumer.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakesScreen_MembersInjector implements MembersInjector<MakesScreen> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MakesScreen_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MakesScreen> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MakesScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MakesScreen instance) {
    // The Provider is queried here and not in the constructor, so no factory is obtained until
    // injection actually happens.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MakesScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects the view-model factory into a BodyTypeFragment that already exists, by writing its field
 * rather than through a constructor. injectMembers asks the provider once per call and hands the
 * value to the static injectViewModelFactory.
 */
package com.dranonia.consumer.filter.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BodyTypeFragment, each from its provider, in declaration order.
 */
public final class BodyTypeFragment_MembersInjector implements MembersInjector<BodyTypeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BodyTypeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BodyTypeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BodyTypeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BodyTypeFragment instance) {
    // Each call asks the provider again. Injecting the same fragment twice overwrites the field
    // with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BodyTypeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be visible to this package for the
    // code to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the view-model factory on an existing FilterColorFragment through field injection.
 * injectMembers resolves the provider once per call and passes the result to the static helper,
 * which does the write.
 */
package com.dranonia.consumer.filter.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a FilterColorFragment, each from its provider, in declaration order.
 */
public final class FilterColorFragment_MembersInjector implements MembersInjector<FilterColorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterColorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterColorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterColorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterColorFragment instance) {
    // The provider is resolved at injection time, not when the injector is built. Repeated
    // injection replaces the earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilterColorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned from outside the fragment's own class, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Field-injects the view-model factory into a FilterFacetsFragment after it has been created.
 * injectMembers asks its single provider for a value and delegates the assignment to
 * injectViewModelFactory, which callers can also use with a value they already hold.
 */
package com.dranonia.consumer.filter.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a FilterFacetsFragment, each from its provider, in declaration order.
 */
public final class FilterFacetsFragment_MembersInjector implements MembersInjector<FilterFacetsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterFacetsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterFacetsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterFacetsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterFacetsFragment instance) {
    // There is one provider call per injectMembers. Calling it again on the same fragment writes a
    // fresh value over the old one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilterFacetsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This write bypasses any setter, so the field needs package or wider visibility.
    instance.viewModelFactory = viewModelFactory;
  }
}

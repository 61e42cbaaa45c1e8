package com.dranonia.consumer.filter.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a FiltersMainFragment, each from its provider, in declaration order.
 */
public final class FiltersMainFragment_MembersInjector implements MembersInjector<FiltersMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FiltersMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiltersMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FiltersMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiltersMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiltersMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the view model factory on a VhrListFragment. injectMembers takes a factory from the
 * provider and hands it to the static injectViewModelFactory, which writes the fragment's field
 * directly. For that reason the field cannot be private or final.
 */
package com.dranonia.consumer.reports.runReports;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a VhrListFragment, each from its provider, in declaration order.
 */
public final class VhrListFragment_MembersInjector implements MembersInjector<VhrListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VhrListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VhrListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VhrListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VhrListFragment instance) {
    // The provider is asked on every injection, so each call may assign a different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VhrListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

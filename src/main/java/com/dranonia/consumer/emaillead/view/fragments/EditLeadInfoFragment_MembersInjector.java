/*
 * Sets the view model factory on an EditLeadInfoFragment. injectMembers takes one
 * ViewModelProvider.Factory from the provider and writes it through the static
 * injectViewModelFactory, which assigns the field directly.
 */
package com.dranonia.consumer.emaillead.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a EditLeadInfoFragment, each from its provider, in declaration order.
 */
public final class EditLeadInfoFragment_MembersInjector implements MembersInjector<EditLeadInfoFragment> {
  /**
   * Queried once per injectMembers call, so injecting the same fragment twice can store different
   * factories if the provider is unscoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditLeadInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditLeadInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditLeadInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditLeadInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible to this package. No null check
   * is made here.
   */
  public static void injectViewModelFactory(EditLeadInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

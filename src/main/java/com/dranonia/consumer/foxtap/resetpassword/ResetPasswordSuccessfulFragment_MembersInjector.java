/*
 * Sets a ResetPasswordSuccessfulFragment's view-model factory field. A component makes the
 * injector with create, which holds one provider, and calls injectMembers for each fragment
 * instance. That call pulls a value from the provider and hands it to the static setter. The
 * setter writes the field directly, so the field cannot be private.
 */
package com.dranonia.consumer.foxtap.resetpassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ResetPasswordSuccessfulFragment, each from its provider, in declaration order.
 */
public final class ResetPasswordSuccessfulFragment_MembersInjector implements MembersInjector<ResetPasswordSuccessfulFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ResetPasswordSuccessfulFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordSuccessfulFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ResetPasswordSuccessfulFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordSuccessfulFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ResetPasswordSuccessfulFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment: a second injection replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}

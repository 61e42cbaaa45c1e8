/*
 * Injects a ViewModelProvider.Factory into a SignUpEmailFragment. The constructor and create store
 * the provider. Each injectMembers call then gets one factory from it and assigns it through
 * injectViewModelFactory.
 */
package com.dranonia.consumer.foxtap.signup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpEmailFragment_MembersInjector implements MembersInjector<SignUpEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignUpEmailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpEmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignUpEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpEmailFragment instance) {
    // If the provider throws, the field stays unset and the exception reaches the caller that
    // asked for injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignUpEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be visible to this package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

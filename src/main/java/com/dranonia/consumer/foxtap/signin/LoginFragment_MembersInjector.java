/*
 * Sets the viewModelFactory field of a LoginFragment. injectMembers pulls one factory from the
 * provider given at construction and passes it to the static injectViewModelFactory, which writes
 * the field directly.
 */
package com.dranonia.consumer.foxtap.signin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This static factory does the same as the constructor, so callers can build the injector
   * through create.
   */
  public static MembersInjector<LoginFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment requires viewModelFactory to be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

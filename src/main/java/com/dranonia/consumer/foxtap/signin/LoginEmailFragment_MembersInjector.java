/*
 * Fills the viewModelFactory field of a LoginEmailFragment from a Provider held since
 * construction. Each injectMembers call asks the provider for one factory and hands it to the
 * static setter. That setter can also be called on its own with a factory already in hand.
 */
package com.dranonia.consumer.foxtap.signin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailFragment_MembersInjector implements MembersInjector<LoginEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginEmailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginEmailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginEmailFragment instance) {
    // The provider is asked only when a fragment is injected, not when the injector is built, so
    // nothing is resolved before it is needed.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a ConvertFragment its view model factory, read from the provider at injection time.
 */
package com.dranonia.consumer.foxtap.conversion;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ConvertFragment, each from its provider, in declaration order.
 */
public final class ConvertFragment_MembersInjector implements MembersInjector<ConvertFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConvertFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConvertFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConvertFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConvertFragment instance) {
    // Delegates to the static setter, which callers that already hold a factory can also use
    // without a provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConvertFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write: the field must not be private, and a null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}

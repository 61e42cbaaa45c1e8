/*
 * Fills a OneTrustFragment's viewModelFactory field through Dagger members injection. create wraps
 * a provider, and each injectMembers call takes one factory from that provider and writes it
 * straight into the fragment's field. The static injectViewModelFactory sets the same field from a
 * factory the caller already holds.
 */
package com.dranonia.consumer.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneTrustFragment_MembersInjector implements MembersInjector<OneTrustFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OneTrustFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OneTrustFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OneTrustFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OneTrustFragment instance) {
    // get is called on every injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OneTrustFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

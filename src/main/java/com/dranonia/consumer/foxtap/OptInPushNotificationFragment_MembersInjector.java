/*
 * Sets the fragment's view model factory field, taking a fresh value from its provider on each
 * injectMembers call.
 */
package com.dranonia.consumer.foxtap;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a OptInPushNotificationFragment, each from its provider, in declaration order.
 */
public final class OptInPushNotificationFragment_MembersInjector implements MembersInjector<OptInPushNotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OptInPushNotificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OptInPushNotificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OptInPushNotificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OptInPushNotificationFragment instance) {
    // The provider's binding decides whether fragments share one factory or each get a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OptInPushNotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field must stay non-private and reachable from this
    // package; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}

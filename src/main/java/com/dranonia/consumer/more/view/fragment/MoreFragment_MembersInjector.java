/*
 * Sets two fields of a MoreFragment: its view-model factory and a MiscPreference. The injector
 * holds one provider for each. injectMembers asks both in turn, factory first, and passes each
 * value to its own static setter. The setters can also be called alone with values already in
 * hand.
 */
package com.dranonia.consumer.more.view.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.persistence.MiscPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a MoreFragment, each from its provider, in declaration order.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  public MoreFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    return new MoreFragment_MembersInjector(viewModelFactoryProvider, miscPreferenceProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Each provider is asked once per injectMembers call; if the factory provider throws, the
    // preference is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMiscPreference(instance, miscPreferenceProvider.get());
  }

  public static void injectViewModelFactory(MoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites any earlier value; no null check is made.
   */
  public static void injectMiscPreference(MoreFragment instance, MiscPreference miscPreference) {
    instance.miscPreference = miscPreference;
  }
}

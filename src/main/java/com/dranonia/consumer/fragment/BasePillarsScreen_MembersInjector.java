/*
 * Injects the two fields a BasePillarsScreen uses, a ViewModelProvider.Factory and a
 * MiscPreference. The constructor and create store one provider for each. injectMembers resolves
 * the factory first and the preference second, handing each to its own static setter. The setters
 * assign the fields directly and can be called separately, so an injector for a subclass can reuse
 * them.
 */
package com.dranonia.consumer.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.persistence.MiscPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePillarsScreen_MembersInjector implements MembersInjector<BasePillarsScreen> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  public BasePillarsScreen_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
  }

  public static MembersInjector<BasePillarsScreen> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    return new BasePillarsScreen_MembersInjector(viewModelFactoryProvider, miscPreferenceProvider);
  }

  @Override
  public void injectMembers(BasePillarsScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If the factory provider throws, this line is never reached and miscPreference stays unset.
    injectMiscPreference(instance, miscPreferenceProvider.get());
  }

  public static void injectViewModelFactory(BasePillarsScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Needs miscPreference to be accessible from this package, since the field is written without a
   * setter on the class.
   */
  public static void injectMiscPreference(BasePillarsScreen instance,
      MiscPreference miscPreference) {
    instance.miscPreference = miscPreference;
  }
}

/*
 * Dagger members injector that gives a VehicleDetailsFragment its MiscPreference and view-model
 * factory. create stores the two providers, and injectMembers pulls one value from each on every
 * call, the preference before the factory. It passes them to the static setters, which assign the
 * fragment's fields directly.
 */
package com.dranonia.consumer.vdp.view.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.persistence.MiscPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a VehicleDetailsFragment, each from its provider, in declaration order.
 */
public final class VehicleDetailsFragment_MembersInjector implements MembersInjector<VehicleDetailsFragment> {
  private final Provider<MiscPreference> miscPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VehicleDetailsFragment_MembersInjector(Provider<MiscPreference> miscPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.miscPreferenceProvider = miscPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehicleDetailsFragment> create(
      Provider<MiscPreference> miscPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VehicleDetailsFragment_MembersInjector(miscPreferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleDetailsFragment instance) {
    injectMiscPreference(instance, miscPreferenceProvider.get());
    // Each injection makes a fresh get() on both providers, so one fragment per call gets whatever
    // instance each provider's scope hands out.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMiscPreference(VehicleDetailsFragment instance,
      MiscPreference miscPreference) {
    // A direct field assignment with no null check; the field must not be private.
    instance.miscPreference = miscPreference;
  }

  public static void injectViewModelFactory(VehicleDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills three fields of an SRPScreen instance from Dagger providers. The constructor or create
 * stores the providers, and each injectMembers call asks every provider for a value and assigns it
 * through the matching static inject method, in a fixed order. The static methods can also be
 * called on their own to set a single field.
 */
package com.dranonia.consumer.search.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.persistence.MiscPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve many screen instances because it keeps only providers, never the values
 * they return.
 */
public final class SRPScreen_MembersInjector implements MembersInjector<SRPScreen> {
  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SRPScreen_MembersInjector(
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<MiscPreference> miscPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SRPScreen> create(
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<MiscPreference> miscPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SRPScreen_MembersInjector(newLeadSubmissionExperimentProvider, miscPreferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SRPScreen instance) {
    // get is called on every injection, so whether instances share a value depends on how each
    // provider is bound.
    injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperimentProvider.get());
    injectMiscPreference(instance, miscPreferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNewLeadSubmissionExperiment(SRPScreen instance,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.newLeadSubmissionExperiment = newLeadSubmissionExperiment;
  }

  public static void injectMiscPreference(SRPScreen instance, MiscPreference miscPreference) {
    instance.miscPreference = miscPreference;
  }

  public static void injectViewModelFactory(SRPScreen instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package com.dranonia.consumer.emaillead.view.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a RepeatLeadBottomSheet, each from its provider, in declaration order.
 */
public final class RepeatLeadBottomSheet_MembersInjector implements MembersInjector<RepeatLeadBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  public RepeatLeadBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
  }

  public static MembersInjector<RepeatLeadBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    return new RepeatLeadBottomSheet_MembersInjector(viewModelFactoryProvider, newLeadSubmissionExperimentProvider);
  }

  @Override
  public void injectMembers(RepeatLeadBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperimentProvider.get());
  }

  public static void injectViewModelFactory(RepeatLeadBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewLeadSubmissionExperiment(RepeatLeadBottomSheet instance,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment) {
    instance.newLeadSubmissionExperiment = newLeadSubmissionExperiment;
  }
}

package com.dranonia.consumer.emaillead.view.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a RepeatLeadSimilarVehiclesFragment, each from its provider, in declaration order.
 */
public final class RepeatLeadSimilarVehiclesFragment_MembersInjector implements MembersInjector<RepeatLeadSimilarVehiclesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  public RepeatLeadSimilarVehiclesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
  }

  public static MembersInjector<RepeatLeadSimilarVehiclesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    return new RepeatLeadSimilarVehiclesFragment_MembersInjector(viewModelFactoryProvider, newLeadSubmissionExperimentProvider);
  }

  @Override
  public void injectMembers(RepeatLeadSimilarVehiclesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperimentProvider.get());
  }

  public static void injectViewModelFactory(RepeatLeadSimilarVehiclesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewLeadSubmissionExperiment(RepeatLeadSimilarVehiclesFragment instance,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment) {
    instance.newLeadSubmissionExperiment = newLeadSubmissionExperiment;
  }
}

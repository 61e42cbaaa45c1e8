package com.dranonia.consumer.emaillead.view.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SimilarVehiclesFragment, each from its provider, in declaration order.
 */
public final class SimilarVehiclesFragment_MembersInjector implements MembersInjector<SimilarVehiclesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  public SimilarVehiclesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
  }

  public static MembersInjector<SimilarVehiclesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    return new SimilarVehiclesFragment_MembersInjector(viewModelFactoryProvider, newLeadSubmissionExperimentProvider);
  }

  @Override
  public void injectMembers(SimilarVehiclesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperimentProvider.get());
  }

  public static void injectViewModelFactory(SimilarVehiclesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewLeadSubmissionExperiment(SimilarVehiclesFragment instance,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment) {
    instance.newLeadSubmissionExperiment = newLeadSubmissionExperiment;
  }
}

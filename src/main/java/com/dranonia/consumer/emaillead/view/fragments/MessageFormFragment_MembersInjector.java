package com.dranonia.consumer.emaillead.view.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a MessageFormFragment, each from its provider, in declaration order.
 */
public final class MessageFormFragment_MembersInjector implements MembersInjector<MessageFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  public MessageFormFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
  }

  public static MembersInjector<MessageFormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    return new MessageFormFragment_MembersInjector(viewModelFactoryProvider, newLeadSubmissionExperimentProvider);
  }

  @Override
  public void injectMembers(MessageFormFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperimentProvider.get());
  }

  public static void injectViewModelFactory(MessageFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewLeadSubmissionExperiment(MessageFormFragment instance,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment) {
    instance.newLeadSubmissionExperiment = newLeadSubmissionExperiment;
  }
}

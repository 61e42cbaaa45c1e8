/*
 * Fills the injected fields of FollowedVehiclesMainFragment for Dagger. The injector keeps four
 * providers; injectMembers takes one value from each and writes it through a static helper in a
 * fixed order: list adapter, suggestion adapter, view-model factory, then the lead-submission
 * experiment. The helpers assign fields directly on the fragment, so those fields must stay
 * visible to this package. The helpers can also be called on their own with values already in
 * hand.
 */
package com.dranonia.consumer.followedvehicles.main;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowedVehiclesMainFragment_MembersInjector implements MembersInjector<FollowedVehiclesMainFragment> {
  private final Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> adapterProvider;

  private final Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> suggestionAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  public FollowedVehiclesMainFragment_MembersInjector(
      Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> adapterProvider,
      Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> suggestionAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    this.adapterProvider = adapterProvider;
    this.suggestionAdapterProvider = suggestionAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector; it is equivalent to
   * calling the constructor with the same four providers.
   */
  public static MembersInjector<FollowedVehiclesMainFragment> create(
      Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> adapterProvider,
      Provider<RecyclerViewAdapter<ActionableFollowedVehicle>> suggestionAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider) {
    return new FollowedVehiclesMainFragment_MembersInjector(adapterProvider, suggestionAdapterProvider, viewModelFactoryProvider, newLeadSubmissionExperimentProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice replaces all four
   * field values.
   */
  @Override
  public void injectMembers(FollowedVehiclesMainFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectSuggestionAdapter(instance, suggestionAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperimentProvider.get());
  }

  /**
   * Both adapter helpers carry the same FollowingCarFactory qualifier and type, yet the two fields
   * are filled from separate provider objects and separate get calls.
   */
  @NamedTypeFactory("FollowingCarFactory")
  public static void injectAdapter(FollowedVehiclesMainFragment instance,
      RecyclerViewAdapter<ActionableFollowedVehicle> adapter) {
    instance.adapter = adapter;
  }

  @NamedTypeFactory("FollowingCarFactory")
  public static void injectSuggestionAdapter(FollowedVehiclesMainFragment instance,
      RecyclerViewAdapter<ActionableFollowedVehicle> suggestionAdapter) {
    instance.suggestionAdapter = suggestionAdapter;
  }

  public static void injectViewModelFactory(FollowedVehiclesMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewLeadSubmissionExperiment(FollowedVehiclesMainFragment instance,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment) {
    // Plain field write with no null check, so whatever the provider returns, including null, ends
    // up on the fragment.
    instance.newLeadSubmissionExperiment = newLeadSubmissionExperiment;
  }
}

/*
 * Does for RunReportByVinFragment what the plate injector does. It stores a factory provider, and
 * injectMembers writes the provider's current factory into the fragment's viewModelFactory field
 * through the static injectViewModelFactory.
 */
package com.dranonia.consumer.reports.runReports;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunReportByVinFragment_MembersInjector implements MembersInjector<RunReportByVinFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RunReportByVinFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RunReportByVinFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RunReportByVinFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RunReportByVinFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RunReportByVinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so a null factory is stored as it is; the field
    // stays unset until injectMembers or this method runs.
    instance.viewModelFactory = viewModelFactory;
  }
}

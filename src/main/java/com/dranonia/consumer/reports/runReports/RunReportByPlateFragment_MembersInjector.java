/*
 * Fills the viewModelFactory field of a RunReportByPlateFragment. A provider is held from
 * construction; injectMembers takes a factory from it on each call and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.dranonia.consumer.reports.runReports;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunReportByPlateFragment_MembersInjector implements MembersInjector<RunReportByPlateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RunReportByPlateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RunReportByPlateFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RunReportByPlateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RunReportByPlateFragment instance) {
    // get() runs on every call and nothing is cached here, so each fragment receives whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RunReportByPlateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

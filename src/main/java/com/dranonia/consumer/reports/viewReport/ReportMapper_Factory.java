/*
 * Hands ReportMapper instances to the dependency graph. get() asks the resource provider's
 * Provider once per call and builds a new mapper through newInstance.
 */
package com.dranonia.consumer.reports.viewReport;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReportMapper on every get(); the mapper holds only the resource provider.
 */
public final class ReportMapper_Factory implements Factory<ReportMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public ReportMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ReportMapper get() {
    // A new mapper on every call, with no caching here.
    return newInstance(resourceProviderProvider.get());
  }

  public static ReportMapper_Factory create(Provider<IResourceProvider> resourceProviderProvider) {
    return new ReportMapper_Factory(resourceProviderProvider);
  }

  public static ReportMapper newInstance(IResourceProvider resourceProvider) {
    return new ReportMapper(resourceProvider);
  }
}

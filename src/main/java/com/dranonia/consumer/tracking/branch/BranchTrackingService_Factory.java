/*
 * Supplies BranchTrackingService objects to the dependency graph from a Context provider. create()
 * stores that provider; each get() asks it for a Context and passes it to newInstance(), which
 * callers holding a Context can use directly.
 */
package com.dranonia.consumer.tracking.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BranchTrackingService on every get(); sharing comes from the scope that wraps this
 * factory.
 */
public final class BranchTrackingService_Factory implements Factory<BranchTrackingService> {
  private final Provider<Context> contextProvider;

  public BranchTrackingService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchTrackingService get() {
    // The Context is read here and not in the constructor, so the provider is untouched until a
    // service is asked for.
    return newInstance(contextProvider.get());
  }

  public static BranchTrackingService_Factory create(Provider<Context> contextProvider) {
    return new BranchTrackingService_Factory(contextProvider);
  }

  public static BranchTrackingService newInstance(Context context) {
    return new BranchTrackingService(context);
  }
}

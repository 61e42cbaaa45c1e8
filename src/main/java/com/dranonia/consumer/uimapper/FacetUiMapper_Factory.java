package com.dranonia.consumer.uimapper;


import dagger.internal.Factory;

/**
 * Hands out a new FacetUiMapper on every get(); the mapper holds no state.
 */
public final class FacetUiMapper_Factory implements Factory<FacetUiMapper> {
  @Override
  public FacetUiMapper get() {
    return newInstance();
  }

  public static FacetUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacetUiMapper newInstance() {
    return new FacetUiMapper();
  }

  private static final class InstanceHolder {
    private static final FacetUiMapper_Factory INSTANCE = new FacetUiMapper_Factory();
  }
}

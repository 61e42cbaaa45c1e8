package com.dranonia.consumer.uimapper;

import dagger.internal.Factory;

/**
 * Builds a new PriceHistoryUiMapper on every get(); the component decides whether the result is cached.
 */
public final class PriceHistoryUiMapper_Factory implements Factory<PriceHistoryUiMapper> {
  @Override
  public PriceHistoryUiMapper get() {
    return newInstance();
  }

  public static PriceHistoryUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceHistoryUiMapper newInstance() {
    return new PriceHistoryUiMapper();
  }

  private static final class InstanceHolder {
    private static final PriceHistoryUiMapper_Factory INSTANCE = new PriceHistoryUiMapper_Factory();
  }
}

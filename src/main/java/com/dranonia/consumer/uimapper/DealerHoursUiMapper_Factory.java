package com.dranonia.consumer.uimapper;

import dagger.internal.Factory;

/**
 * Builds a new DealerHoursUiMapper on every get(); the component decides whether the result is cached.
 */
public final class DealerHoursUiMapper_Factory implements Factory<DealerHoursUiMapper> {
  @Override
  public DealerHoursUiMapper get() {
    return newInstance();
  }

  public static DealerHoursUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealerHoursUiMapper newInstance() {
    return new DealerHoursUiMapper();
  }

  private static final class InstanceHolder {
    private static final DealerHoursUiMapper_Factory INSTANCE = new DealerHoursUiMapper_Factory();
  }
}

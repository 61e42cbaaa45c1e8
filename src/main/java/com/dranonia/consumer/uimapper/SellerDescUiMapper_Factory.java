package com.dranonia.consumer.uimapper;

import dagger.internal.Factory;

/**
 * Builds a new SellerDescUiMapper on every get(); the component decides whether the result is cached.
 */
public final class SellerDescUiMapper_Factory implements Factory<SellerDescUiMapper> {
  @Override
  public SellerDescUiMapper get() {
    return newInstance();
  }

  public static SellerDescUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerDescUiMapper newInstance() {
    return new SellerDescUiMapper();
  }

  private static final class InstanceHolder {
    private static final SellerDescUiMapper_Factory INSTANCE = new SellerDescUiMapper_Factory();
  }
}

package com.dranonia.consumer.entitymapper;


import dagger.internal.Factory;

/**
 * Hands out a new AccountSearchMapper on every get(); the mapper holds no state.
 */
public final class AccountSearchMapper_Factory implements Factory<AccountSearchMapper> {
  @Override
  public AccountSearchMapper get() {
    return newInstance();
  }

  public static AccountSearchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSearchMapper newInstance() {
    return new AccountSearchMapper();
  }

  private static final class InstanceHolder {
    private static final AccountSearchMapper_Factory INSTANCE = new AccountSearchMapper_Factory();
  }
}

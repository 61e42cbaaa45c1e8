/*
 * Dagger factory for ApplicationUtil. get() pulls a context from the provider and builds a new
 * instance each time, with no caching.
 */
package com.dranonia.consumer.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ApplicationUtil around the application context on every get().
 */
public final class ApplicationUtil_Factory implements Factory<ApplicationUtil> {
  private final Provider<Context> contextProvider;

  public ApplicationUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationUtil get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationUtil_Factory create(Provider<Context> contextProvider) {
    return new ApplicationUtil_Factory(contextProvider);
  }

  /**
   * Lets a caller build one from a context it already holds, without going through a provider.
   */
  public static ApplicationUtil newInstance(Context context) {
    return new ApplicationUtil(context);
  }
}

package com.dranonia.consumer.tracking.facebook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FacebookAnalyticsService, with its own AppEventsLogger, on every get(); sharing
 * comes from the scope that wraps this factory.
 */
public final class FacebookAnalyticsService_Factory implements Factory<FacebookAnalyticsService> {
  private final Provider<Context> contextProvider;

  public FacebookAnalyticsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalyticsService get() {
    return newInstance(contextProvider.get());
  }

  public static FacebookAnalyticsService_Factory create(Provider<Context> contextProvider) {
    return new FacebookAnalyticsService_Factory(contextProvider);
  }

  public static FacebookAnalyticsService newInstance(Context context) {
    return new FacebookAnalyticsService(context);
  }
}

package com.dranonia.consumer.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new InternetObserver on every get(). Any sharing comes from the scope that wraps
 * this factory.
 */
public final class InternetObserver_Factory implements Factory<InternetObserver> {
  private final Provider<Context> contextProvider;

  public InternetObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetObserver get() {
    return newInstance(contextProvider.get());
  }

  public static InternetObserver_Factory create(Provider<Context> contextProvider) {
    return new InternetObserver_Factory(contextProvider);
  }

  public static InternetObserver newInstance(Context context) {
    return new InternetObserver(context);
  }
}

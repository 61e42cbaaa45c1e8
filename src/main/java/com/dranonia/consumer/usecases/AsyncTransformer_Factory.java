package com.dranonia.consumer.usecases;

import dagger.internal.Factory;

/**
 * Hands out a new AsyncTransformer on every get(); the transformer holds no state, so one factory
 * serves every element type.
 */
public final class AsyncTransformer_Factory<T> implements Factory<AsyncTransformer<T>> {
  @Override
  public AsyncTransformer<T> get() {
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T> AsyncTransformer_Factory<T> create() {
    return (AsyncTransformer_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> AsyncTransformer<T> newInstance() {
    return new AsyncTransformer<T>();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("rawtypes")
    private static final AsyncTransformer_Factory INSTANCE = new AsyncTransformer_Factory();
  }
}

/*
 * Provides the IInternetObserver binding. get() takes a Context from contextProvider and passes
 * it, with the held module, to providesInternetObserver, which fails fast on a null return.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.repository.IInternetObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's IInternetObserver from providesInternetObserver() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesInternetObserverFactory implements Factory<IInternetObserver> {
  private final UclApplicationModule module;

  /**
   * Asked for a Context on each get() call, never in the constructor. What that Context is depends
   * on the provider's own binding.
   */
  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvidesInternetObserverFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IInternetObserver get() {
    return providesInternetObserver(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvidesInternetObserverFactory create(
      UclApplicationModule module, Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvidesInternetObserverFactory(module, contextProvider);
  }

  /**
   * Callable with a module and Context directly. If the module's providesInternetObserver returns
   * null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static IInternetObserver providesInternetObserver(UclApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesInternetObserver(context));
  }
}

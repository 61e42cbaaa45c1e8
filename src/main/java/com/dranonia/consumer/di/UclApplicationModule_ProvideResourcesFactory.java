/*
 * Builds IResourceProvider from an Android Context through UclApplicationModule.provideResources,
 * taking the Context from contextProvider on each get() and rejecting a null result.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's IResourceProvider from provideResources() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideResourcesFactory implements Factory<IResourceProvider> {
  private final UclApplicationModule module;

  /**
   * Context source; it is never called in the constructor.
   */
  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvideResourcesFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IResourceProvider get() {
    // The Context is obtained first and passed straight into the static method, which is also the
    // path for callers that already hold a Context.
    return provideResources(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvideResourcesFactory create(UclApplicationModule module,
      Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static IResourceProvider provideResources(UclApplicationModule instance, Context context) {
    // Throws NullPointerException if provideResources returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}

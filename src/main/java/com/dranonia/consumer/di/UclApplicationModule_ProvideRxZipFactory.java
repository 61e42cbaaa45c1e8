package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.location.RxZip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's RxZip from provideRxZip() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideRxZipFactory implements Factory<RxZip> {
  private final UclApplicationModule module;

  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvideRxZipFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxZip get() {
    return provideRxZip(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvideRxZipFactory create(UclApplicationModule module,
      Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvideRxZipFactory(module, contextProvider);
  }

  public static RxZip provideRxZip(UclApplicationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxZip(context));
  }
}

/*
 * Builds ISpotWebApi with an ErrorInterceptor through UclApplicationModule.provideISPotWebApi;
 * get() pulls the interceptor and delegates to the static method, which makes the module call and
 * does the null check.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.retrofit.ErrorInterceptor;
import com.dranonia.consumer.retrofit.ISpotWebApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ISpotWebApi from provideISPotWebApi() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideISPotWebApiFactory implements Factory<ISpotWebApi> {
  private final UclApplicationModule module;

  /**
   * Only read in get(), so constructing the factory does not request an interceptor.
   */
  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public UclApplicationModule_ProvideISPotWebApiFactory(UclApplicationModule module,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public ISpotWebApi get() {
    // A failure from errorInterceptorProvider propagates unchanged, and provideISPotWebApi is not
    // called.
    return provideISPotWebApi(module, errorInterceptorProvider.get());
  }

  public static UclApplicationModule_ProvideISPotWebApiFactory create(UclApplicationModule module,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new UclApplicationModule_ProvideISPotWebApiFactory(module, errorInterceptorProvider);
  }

  public static ISpotWebApi provideISPotWebApi(UclApplicationModule instance,
      ErrorInterceptor errorInterceptor) {
    // Throws NullPointerException if the module returns null, so no null ISpotWebApi leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideISPotWebApi(errorInterceptor));
  }
}

/*
 * Produces the DranoniaBundleApi by handing an ErrorInterceptor to
 * UclApplicationModule.provideDranoniaBundleApi; the ISpotWebApi factory takes the same
 * unqualified ErrorInterceptor type, so both APIs get their interceptor from the same binding.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.retrofit.DranoniaBundleApi;
import com.dranonia.consumer.retrofit.ErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's DranoniaBundleApi from provideDranoniaBundleApi() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideDranoniaBundleApiFactory implements Factory<DranoniaBundleApi> {
  private final UclApplicationModule module;

  /**
   * Interceptor source, asked once per get(); the constructor never calls it.
   */
  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public UclApplicationModule_ProvideDranoniaBundleApiFactory(UclApplicationModule module,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public DranoniaBundleApi get() {
    return provideDranoniaBundleApi(module, errorInterceptorProvider.get());
  }

  /**
   * Static entry point matching the constructor; it adds no caching or checks.
   */
  public static UclApplicationModule_ProvideDranoniaBundleApiFactory create(
      UclApplicationModule module, Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new UclApplicationModule_ProvideDranoniaBundleApiFactory(module, errorInterceptorProvider);
  }

  public static DranoniaBundleApi provideDranoniaBundleApi(UclApplicationModule instance,
      ErrorInterceptor errorInterceptor) {
    // Rejects a null API from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDranoniaBundleApi(errorInterceptor));
  }
}

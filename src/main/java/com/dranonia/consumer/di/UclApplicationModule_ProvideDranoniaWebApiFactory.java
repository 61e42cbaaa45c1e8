/*
 * Adapts the module method that builds a DranoniaWebApi to the Factory interface. get() takes an
 * account storage and an ErrorInterceptor from its two providers and hands them, with the module,
 * to the static helper. The helper calls the module and rejects a null result.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.retrofit.ErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's DranoniaWebApi from provideDranoniaWebApi() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideDranoniaWebApiFactory implements Factory<DranoniaWebApi> {
  /**
   * The module whose provideDranoniaWebApi does the real construction; it is kept for the
   * factory's life and used by every get().
   */
  private final UclApplicationModule module;

  private final Provider<UserAccountStorage> accountStorageProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public UclApplicationModule_ProvideDranoniaWebApiFactory(UclApplicationModule module,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.accountStorageProvider = accountStorageProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public DranoniaWebApi get() {
    // Java evaluates arguments left to right, so the account storage is fetched before the
    // interceptor; if that provider throws, the interceptor provider is never asked.
    return provideDranoniaWebApi(module, accountStorageProvider.get(), errorInterceptorProvider.get());
  }

  public static UclApplicationModule_ProvideDranoniaWebApiFactory create(
      UclApplicationModule module, Provider<UserAccountStorage> accountStorageProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new UclApplicationModule_ProvideDranoniaWebApiFactory(module, accountStorageProvider, errorInterceptorProvider);
  }

  /**
   * Static so that callers already holding the module and both inputs can skip the factory and
   * still get the null check.
   */
  public static DranoniaWebApi provideDranoniaWebApi(UclApplicationModule instance,
      UserAccountStorage accountStorage, ErrorInterceptor errorInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDranoniaWebApi(accountStorage, errorInterceptor));
  }
}

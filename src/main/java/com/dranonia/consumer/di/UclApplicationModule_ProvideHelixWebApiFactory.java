/*
 * Turns the module's provideHelixWebApi into a Factory. get() takes an account storage and an
 * ErrorInterceptor from its providers and passes them, with the module, to the static helper,
 * which calls the module and rejects null. Its inputs match those of the DranoniaWebApi factory;
 * only the module method differs.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.retrofit.ErrorInterceptor;
import com.dranonia.consumer.retrofit.HelixWebApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's HelixWebApi from provideHelixWebApi() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideHelixWebApiFactory implements Factory<HelixWebApi> {
  /**
   * A single module instance used across calls; this class keeps no built API.
   */
  private final UclApplicationModule module;

  private final Provider<UserAccountStorage> accountStorageProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public UclApplicationModule_ProvideHelixWebApiFactory(UclApplicationModule module,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.accountStorageProvider = accountStorageProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public HelixWebApi get() {
    // The storage is fetched before the interceptor because Java evaluates arguments left to
    // right; a throw from the first provider ends the call before the second is asked.
    return provideHelixWebApi(module, accountStorageProvider.get(), errorInterceptorProvider.get());
  }

  public static UclApplicationModule_ProvideHelixWebApiFactory create(UclApplicationModule module,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new UclApplicationModule_ProvideHelixWebApiFactory(module, accountStorageProvider, errorInterceptorProvider);
  }

  /**
   * Lets code that already holds the module, the storage and the interceptor build the API without
   * a factory, still null-checked.
   */
  public static HelixWebApi provideHelixWebApi(UclApplicationModule instance,
      UserAccountStorage accountStorage, ErrorInterceptor errorInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHelixWebApi(accountStorage, errorInterceptor));
  }
}

/*
 * Bridges the module's provideFoxTapWebApi to the Factory interface, using a module and two
 * providers: one for account storage and one for a FoxTapErrorInterceptor. get() takes both values
 * and passes them, with the module, to the static helper. The helper calls the module and refuses
 * a null result.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.foxtap.FoxTapErrorInterceptor;
import com.dranonia.consumer.foxtap.FoxTapWebApi;
import com.dranonia.consumer.persistence.UserAccountStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's FoxTapWebApi from provideFoxTapWebApi() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideFoxTapWebApiFactory implements Factory<FoxTapWebApi> {
  private final UclApplicationModule module;

  private final Provider<UserAccountStorage> accountStorageProvider;

  /**
   * Typed to FoxTapErrorInterceptor rather than the ErrorInterceptor that the DranoniaWebApi and
   * HelixWebApi factories take, so this binding is separate from theirs.
   */
  private final Provider<FoxTapErrorInterceptor> errorInterceptorProvider;

  public UclApplicationModule_ProvideFoxTapWebApiFactory(UclApplicationModule module,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<FoxTapErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.accountStorageProvider = accountStorageProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public FoxTapWebApi get() {
    // Arguments are evaluated left to right, so the account storage comes first; a failure there
    // leaves the interceptor provider untouched.
    return provideFoxTapWebApi(module, accountStorageProvider.get(), errorInterceptorProvider.get());
  }

  public static UclApplicationModule_ProvideFoxTapWebApiFactory create(UclApplicationModule module,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<FoxTapErrorInterceptor> errorInterceptorProvider) {
    return new UclApplicationModule_ProvideFoxTapWebApiFactory(module, accountStorageProvider, errorInterceptorProvider);
  }

  /**
   * Callable directly with ready instances, bypassing the providers while keeping the null check.
   */
  public static FoxTapWebApi provideFoxTapWebApi(UclApplicationModule instance,
      UserAccountStorage accountStorage, FoxTapErrorInterceptor errorInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoxTapWebApi(accountStorage, errorInterceptor));
  }
}

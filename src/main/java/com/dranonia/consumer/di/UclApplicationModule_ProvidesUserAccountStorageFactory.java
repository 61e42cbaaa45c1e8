/*
 * Provides UserAccountStorage. get() takes a Context from contextProvider and passes it, with the
 * stored module, to providesUserAccountStorage, which rejects a null result; the storage type it
 * yields feeds the server helper and user profile factories.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.persistence.UserAccountStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's UserAccountStorage from providesUserAccountStorage() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesUserAccountStorageFactory implements Factory<UserAccountStorage> {
  private final UclApplicationModule module;

  /**
   * Dereferenced only in get(). The constructor just keeps the reference.
   */
  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvidesUserAccountStorageFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAccountStorage get() {
    return providesUserAccountStorage(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvidesUserAccountStorageFactory create(
      UclApplicationModule module, Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvidesUserAccountStorageFactory(module, contextProvider);
  }

  /**
   * Usable without a factory. checkNotNullFromProvides throws a NullPointerException if the module
   * returns null, which stops a null storage reaching factories that take a UserAccountStorage.
   */
  public static UserAccountStorage providesUserAccountStorage(UclApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAccountStorage(context));
  }
}

package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.LoginLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's LoginLogDao from provideLoginDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideLoginDaoFactory implements Factory<LoginLogDao> {
  private final UclApplicationModule module;

  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideLoginDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LoginLogDao get() {
    return provideLoginDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideLoginDaoFactory create(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideLoginDaoFactory(module, dbProvider);
  }

  public static LoginLogDao provideLoginDao(UclApplicationModule instance, UclDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDao(db));
  }
}

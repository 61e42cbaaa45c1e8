/*
 * Supplies AccountSearchDao by passing a UclDatabase from its provider into
 * UclApplicationModule.provideAccountSearchDao, either through get() for injected use or through
 * the static method when a database is already at hand.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's AccountSearchDao from provideAccountSearchDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideAccountSearchDaoFactory implements Factory<AccountSearchDao> {
  private final UclApplicationModule module;

  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideAccountSearchDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountSearchDao get() {
    // The database is fetched first, so any failure in dbProvider is thrown before the module
    // method is entered.
    return provideAccountSearchDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideAccountSearchDaoFactory create(
      UclApplicationModule module, Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideAccountSearchDaoFactory(module, dbProvider);
  }

  public static AccountSearchDao provideAccountSearchDao(UclApplicationModule instance,
      UclDatabase db) {
    // Throws NullPointerException if the module hands back null, so get() never yields a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSearchDao(db));
  }
}

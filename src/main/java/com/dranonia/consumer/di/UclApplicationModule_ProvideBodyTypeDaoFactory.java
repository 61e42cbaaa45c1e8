/*
 * Supplies BodyTypeDao from a UclDatabase: get() pulls the database from dbProvider and hands it
 * to the static method, which calls the module and rejects null.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's BodyTypeDao from provideBodyTypeDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideBodyTypeDaoFactory implements Factory<BodyTypeDao> {
  private final UclApplicationModule module;

  /**
   * Held but not called at construction; the database is requested only when get() runs.
   */
  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideBodyTypeDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BodyTypeDao get() {
    return provideBodyTypeDao(module, dbProvider.get());
  }

  /**
   * Equivalent to the constructor; each call returns a fresh factory, and nothing is cached
   * between calls.
   */
  public static UclApplicationModule_ProvideBodyTypeDaoFactory create(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideBodyTypeDaoFactory(module, dbProvider);
  }

  public static BodyTypeDao provideBodyTypeDao(UclApplicationModule instance, UclDatabase db) {
    // A null from provideBodyTypeDao ends in NullPointerException here rather than reaching the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBodyTypeDao(db));
  }
}

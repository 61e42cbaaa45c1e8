/*
 * Gives the dependency graph a SortOptionsDao. get() pulls a UclDatabase from dbProvider and
 * passes it, with the held module, to the static provideSortOptionsDao, which calls the module and
 * rejects a null result.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's SortOptionsDao from provideSortOptionsDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideSortOptionsDaoFactory implements Factory<SortOptionsDao> {
  private final UclApplicationModule module;

  /**
   * Called only inside get(). Construction just stores this reference, so nothing is asked of it
   * until a DAO is requested.
   */
  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideSortOptionsDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SortOptionsDao get() {
    return provideSortOptionsDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideSortOptionsDaoFactory create(
      UclApplicationModule module, Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideSortOptionsDaoFactory(module, dbProvider);
  }

  /**
   * Static, so code holding a module and a database can use it without a factory instance. A null
   * from the module method becomes a NullPointerException from checkNotNullFromProvides rather
   * than a null binding.
   */
  public static SortOptionsDao provideSortOptionsDao(UclApplicationModule instance,
      UclDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSortOptionsDao(db));
  }
}

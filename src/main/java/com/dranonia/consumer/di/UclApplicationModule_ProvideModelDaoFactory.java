package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.ModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ModelDao from provideModelDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideModelDaoFactory implements Factory<ModelDao> {
  private final UclApplicationModule module;

  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideModelDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ModelDao get() {
    return provideModelDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideModelDaoFactory create(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideModelDaoFactory(module, dbProvider);
  }

  public static ModelDao provideModelDao(UclApplicationModule instance, UclDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModelDao(db));
  }
}

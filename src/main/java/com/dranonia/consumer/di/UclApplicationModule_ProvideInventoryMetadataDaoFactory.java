/*
 * Supplies InventoryMetadataDao by running UclApplicationModule.provideInventoryMetadataDao on a
 * UclDatabase taken from dbProvider; the static method can also be called directly with a database
 * already in hand.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's InventoryMetadataDao from provideInventoryMetadataDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideInventoryMetadataDaoFactory implements Factory<InventoryMetadataDao> {
  private final UclApplicationModule module;

  /**
   * Never called in the constructor; the database is requested only from get().
   */
  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideInventoryMetadataDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InventoryMetadataDao get() {
    return provideInventoryMetadataDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideInventoryMetadataDaoFactory create(
      UclApplicationModule module, Provider<UclDatabase> dbProvider) {
    // Just wraps the constructor and keeps no state beyond its two arguments.
    return new UclApplicationModule_ProvideInventoryMetadataDaoFactory(module, dbProvider);
  }

  public static InventoryMetadataDao provideInventoryMetadataDao(UclApplicationModule instance,
      UclDatabase db) {
    // Fails with NullPointerException on a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryMetadataDao(db));
  }
}

/*
 * Supplies SearchMetadataDao, a DAO from the search data package, by running
 * UclApplicationModule.provideSearchMetadataDao on the UclDatabase from dbProvider, through either
 * get() or the static method.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's SearchMetadataDao from provideSearchMetadataDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideSearchMetadataDaoFactory implements Factory<SearchMetadataDao> {
  private final UclApplicationModule module;

  /**
   * The same UclDatabase provider type that the other DAO factories take; it is used only in
   * get().
   */
  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideSearchMetadataDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchMetadataDao get() {
    // Gets the database first, then makes the module call; if the provider throws,
    // provideSearchMetadataDao is skipped.
    return provideSearchMetadataDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideSearchMetadataDaoFactory create(
      UclApplicationModule module, Provider<UclDatabase> dbProvider) {
    // Wraps the constructor with no extra logic.
    return new UclApplicationModule_ProvideSearchMetadataDaoFactory(module, dbProvider);
  }

  public static SearchMetadataDao provideSearchMetadataDao(UclApplicationModule instance,
      UclDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchMetadataDao(db));
  }
}

/*
 * Supplies SearchVehiclesDao through UclApplicationModule.provideSearchedVehiclesDao, feeding it
 * the UclDatabase that get() obtains from dbProvider; the static method makes the call and does
 * the null check for both paths.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's SearchVehiclesDao from provideSearchedVehiclesDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideSearchedVehiclesDaoFactory implements Factory<SearchVehiclesDao> {
  private final UclApplicationModule module;

  /**
   * Asked for the database only inside get().
   */
  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideSearchedVehiclesDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchVehiclesDao get() {
    // Every call passes through the static method, so get() and direct callers share one null
    // check.
    return provideSearchedVehiclesDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideSearchedVehiclesDaoFactory create(
      UclApplicationModule module, Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideSearchedVehiclesDaoFactory(module, dbProvider);
  }

  public static SearchVehiclesDao provideSearchedVehiclesDao(UclApplicationModule instance,
      UclDatabase db) {
    // Throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchedVehiclesDao(db));
  }
}

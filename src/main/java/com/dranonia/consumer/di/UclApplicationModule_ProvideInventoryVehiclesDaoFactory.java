/*
 * Creates InventoryVehiclesDao from a UclDatabase: get() reads the database from dbProvider, and
 * the static method passes it to UclApplicationModule.provideInventoryVehiclesDao and checks that
 * the result is not null.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's InventoryVehiclesDao from provideInventoryVehiclesDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideInventoryVehiclesDaoFactory implements Factory<InventoryVehiclesDao> {
  /**
   * The module whose provideInventoryVehiclesDao builds each DAO; it is fixed at construction.
   */
  private final UclApplicationModule module;

  /**
   * Requested only inside get(); the constructor just stores the reference.
   */
  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideInventoryVehiclesDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InventoryVehiclesDao get() {
    return provideInventoryVehiclesDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideInventoryVehiclesDaoFactory create(
      UclApplicationModule module, Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideInventoryVehiclesDaoFactory(module, dbProvider);
  }

  public static InventoryVehiclesDao provideInventoryVehiclesDao(UclApplicationModule instance,
      UclDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so the
    // injected InventoryVehiclesDao is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryVehiclesDao(db));
  }
}

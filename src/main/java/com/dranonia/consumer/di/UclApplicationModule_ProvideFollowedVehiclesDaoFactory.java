/*
 * Hands out FollowedVehiclesDao instances built by UclApplicationModule.provideFollowedVehiclesDao
 * from a UclDatabase; like the other DAO factories here, its only input is the database.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao;
import com.dranonia.consumer.persistence.db.UclDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's FollowedVehiclesDao from provideFollowedVehiclesDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideFollowedVehiclesDaoFactory implements Factory<FollowedVehiclesDao> {
  private final UclApplicationModule module;

  /**
   * Same provider type that the other DAO factories take; it is called only from get().
   */
  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideFollowedVehiclesDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FollowedVehiclesDao get() {
    // Fetches the database, then builds the DAO through the static method, so both paths share one
    // null check.
    return provideFollowedVehiclesDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideFollowedVehiclesDaoFactory create(
      UclApplicationModule module, Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideFollowedVehiclesDaoFactory(module, dbProvider);
  }

  public static FollowedVehiclesDao provideFollowedVehiclesDao(UclApplicationModule instance,
      UclDatabase db) {
    // Throws NullPointerException instead of returning a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowedVehiclesDao(db));
  }
}

package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.vdp.VehicleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's VehicleDao from provideVehicleDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideVehicleDaoFactory implements Factory<VehicleDao> {
  private final UclApplicationModule module;

  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideVehicleDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VehicleDao get() {
    return provideVehicleDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideVehicleDaoFactory create(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideVehicleDaoFactory(module, dbProvider);
  }

  public static VehicleDao provideVehicleDao(UclApplicationModule instance, UclDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleDao(db));
  }
}

/*
 * Dagger factory that turns a VehicleDao provider into BaseVehicleRepository instances, asking the
 * provider once per get().
 */
package com.dranonia.consumer.vdp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BaseVehicleRepository on every get(); the component decides whether the result is cached.
 */
public final class BaseVehicleRepository_Factory implements Factory<BaseVehicleRepository> {
  /**
   * Kept unresolved. The DAO is fetched only when get() runs, so each repository receives whatever
   * instance the binding yields at that moment.
   */
  private final Provider<VehicleDao> vehicleDaoProvider;

  public BaseVehicleRepository_Factory(Provider<VehicleDao> vehicleDaoProvider) {
    this.vehicleDaoProvider = vehicleDaoProvider;
  }

  @Override
  public BaseVehicleRepository get() {
    return newInstance(vehicleDaoProvider.get());
  }

  public static BaseVehicleRepository_Factory create(Provider<VehicleDao> vehicleDaoProvider) {
    return new BaseVehicleRepository_Factory(vehicleDaoProvider);
  }

  /**
   * Lets a caller that already holds a VehicleDao skip the provider. get() also goes through here,
   * so both paths construct the repository the same way.
   */
  public static BaseVehicleRepository newInstance(VehicleDao vehicleDao) {
    return new BaseVehicleRepository(vehicleDao);
  }
}

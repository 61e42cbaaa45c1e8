package com.dranonia.consumer.holders.vehicledetails;

import dagger.internal.Factory;

/**
 * Builds a new VehicleViewHolderTypeFactoryImpl on every get(); the component decides whether the result is cached.
 */
public final class VehicleViewHolderTypeFactoryImpl_Factory implements Factory<VehicleViewHolderTypeFactoryImpl> {
  @Override
  public VehicleViewHolderTypeFactoryImpl get() {
    return newInstance();
  }

  public static VehicleViewHolderTypeFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleViewHolderTypeFactoryImpl newInstance() {
    return new VehicleViewHolderTypeFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final VehicleViewHolderTypeFactoryImpl_Factory INSTANCE = new VehicleViewHolderTypeFactoryImpl_Factory();
  }
}

/*
 * Dagger factory that collects the six dependencies of VehicleRepository from their providers and
 * passes them to its constructor. get() and the static newInstance share one construction path.
 * create() wraps the providers into a factory without resolving any of them.
 */
package com.dranonia.consumer.vdp;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.repository.IInternetObserver;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.IServerRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VehicleRepository on every get(); the component decides whether the result is cached.
 */
public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<HelixWebApi> webApiProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<UserAccountStorage> userAccountStorageProvider;

  private final Provider<IInternetObserver> internetObserverProvider;

  private final Provider<IServerRequestHelper> serverRequestsHelperProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  /**
   * Stores the providers without calling them. Each is resolved afresh on every get().
   */
  public VehicleRepository_Factory(Provider<HelixWebApi> webApiProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<IInternetObserver> internetObserverProvider,
      Provider<IServerRequestHelper> serverRequestsHelperProvider,
      Provider<UclDatabase> uclDatabaseProvider) {
    this.webApiProvider = webApiProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
  }

  @Override
  public VehicleRepository get() {
    // Resolves all six providers in argument order on each call. If one throws, no repository is
    // made, and any unscoped dependency is new for every repository built here.
    return newInstance(webApiProvider.get(), vehicleDaoProvider.get(), userAccountStorageProvider.get(), internetObserverProvider.get(), serverRequestsHelperProvider.get(), uclDatabaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static VehicleRepository_Factory create(Provider<HelixWebApi> webApiProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<IInternetObserver> internetObserverProvider,
      Provider<IServerRequestHelper> serverRequestsHelperProvider,
      Provider<UclDatabase> uclDatabaseProvider) {
    return new VehicleRepository_Factory(webApiProvider, vehicleDaoProvider, userAccountStorageProvider, internetObserverProvider, serverRequestsHelperProvider, uclDatabaseProvider);
  }

  /**
   * Argument order follows VehicleRepository's constructor, and reordering one side without the
   * other would misassign same-typed slots or fail to compile. The types asked for here, such as
   * IInternetObserver and IServerRequestHelper, are the exact ones the component must bind.
   */
  public static VehicleRepository newInstance(HelixWebApi webApi, VehicleDao vehicleDao,
      UserAccountStorage userAccountStorage, IInternetObserver internetObserver,
      IServerRequestHelper serverRequestsHelper, UclDatabase uclDatabase) {
    return new VehicleRepository(webApi, vehicleDao, userAccountStorage, internetObserver, serverRequestsHelper, uclDatabase);
  }
}

/*
 * Builds the vehicle repository from six dependencies: the web API, the vehicle DAO, user account
 * storage, the internet observer, the server request helper and the database. get() resolves all
 * six providers in that order and passes them, with the module, to a static helper that calls the
 * module's provider method and rejects a null result. The DAO and the database come from separate
 * providers, so nothing here ties the DAO to that same database instance; that pairing depends on
 * how those bindings are defined.
 */
package com.dranonia.consumer.di.vehicledetails;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.vdp.VehicleDao;
import com.dranonia.consumer.vdp.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's VehicleRepository from providesVehicleRepository() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvidesVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final VehicleModule module;

  private final Provider<HelixWebApi> webApiProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<UserAccountStorage> userAccountStorageProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  /**
   * Parameter order must stay the same here, in create(), in get() and in the static helper,
   * because the helper passes its arguments straight through to the module by position.
   */
  public VehicleModule_ProvidesVehicleRepositoryFactory(VehicleModule module,
      Provider<HelixWebApi> webApiProvider, Provider<VehicleDao> vehicleDaoProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<UclDatabase> uclDatabaseProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
  }

  @Override
  public VehicleRepository get() {
    // Each call resolves the network, storage and database dependencies afresh before the module
    // runs. An exception from any provider stops the build before later providers are asked.
    return providesVehicleRepository(module, webApiProvider.get(), vehicleDaoProvider.get(), userAccountStorageProvider.get(), internetObserverProvider.get(), serverRequestsHelperProvider.get(), uclDatabaseProvider.get());
  }

  public static VehicleModule_ProvidesVehicleRepositoryFactory create(VehicleModule module,
      Provider<HelixWebApi> webApiProvider, Provider<VehicleDao> vehicleDaoProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<UclDatabase> uclDatabaseProvider) {
    return new VehicleModule_ProvidesVehicleRepositoryFactory(module, webApiProvider, vehicleDaoProvider, userAccountStorageProvider, internetObserverProvider, serverRequestsHelperProvider, uclDatabaseProvider);
  }

  /**
   * Callable with already-built dependencies, bypassing the providers; the null check still
   * applies.
   */
  public static VehicleRepository providesVehicleRepository(VehicleModule instance,
      HelixWebApi webApi, VehicleDao vehicleDao, UserAccountStorage userAccountStorage,
      InternetObserver internetObserver, ServerRequestsHelper serverRequestsHelper,
      UclDatabase uclDatabase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleRepository(webApi, vehicleDao, userAccountStorage, internetObserver, serverRequestsHelper, uclDatabase));
  }
}

/*
 * Dagger factory that assembles an InventoryRepository from eight providers. They cover the web
 * API, the database with its inventory metadata and inventory vehicle DAOs, the shared VehicleDao,
 * connectivity, the account repository and the server request helper. It requests InternetObserver
 * and ServerRequestsHelper rather than the IInternetObserver and IServerRequestHelper types
 * VehicleRepository_Factory uses. The component therefore needs bindings for these exact types as
 * well. get() resolves every provider and then goes through newInstance, the same path a caller
 * holding ready values would take.
 */
package com.dranonia.consumer.vdp.dealerinventory;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao;
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.vdp.VehicleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InventoryRepository on every get(); the component decides whether the result is cached.
 */
public final class InventoryRepository_Factory implements Factory<InventoryRepository> {
  private final Provider<HelixWebApi> webApiProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<InventoryMetadataDao> inventoryMetadataDaoProvider;

  private final Provider<InventoryVehiclesDao> inventoryVehiclesDaoProvider;

  /**
   * Imported from the vdp package. It is the same VehicleDao type the two vehicle repository
   * factories request, so whether the repositories share one DAO instance depends on how that
   * binding is scoped.
   */
  private final Provider<VehicleDao> vehicleDaoProvider;

  /**
   * The concrete InternetObserver type is requested here, not the IInternetObserver interface.
   */
  private final Provider<InternetObserver> internetObserverProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  /**
   * Keeps all eight providers unresolved. None is called until get().
   */
  public InventoryRepository_Factory(Provider<HelixWebApi> webApiProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<InventoryMetadataDao> inventoryMetadataDaoProvider,
      Provider<InventoryVehiclesDao> inventoryVehiclesDaoProvider,
      Provider<VehicleDao> vehicleDaoProvider, Provider<InternetObserver> internetObserverProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    this.webApiProvider = webApiProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.inventoryMetadataDaoProvider = inventoryMetadataDaoProvider;
    this.inventoryVehiclesDaoProvider = inventoryVehiclesDaoProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
  }

  @Override
  public InventoryRepository get() {
    // Calls the eight providers in argument order on every call. A provider that throws stops
    // construction, and unscoped dependencies are new for each repository.
    return newInstance(webApiProvider.get(), uclDatabaseProvider.get(), inventoryMetadataDaoProvider.get(), inventoryVehiclesDaoProvider.get(), vehicleDaoProvider.get(), internetObserverProvider.get(), accountRepositoryProvider.get(), serverRequestsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. The parameter order must stay identical.
   */
  public static InventoryRepository_Factory create(Provider<HelixWebApi> webApiProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<InventoryMetadataDao> inventoryMetadataDaoProvider,
      Provider<InventoryVehiclesDao> inventoryVehiclesDaoProvider,
      Provider<VehicleDao> vehicleDaoProvider, Provider<InternetObserver> internetObserverProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    return new InventoryRepository_Factory(webApiProvider, uclDatabaseProvider, inventoryMetadataDaoProvider, inventoryVehiclesDaoProvider, vehicleDaoProvider, internetObserverProvider, accountRepositoryProvider, serverRequestsHelperProvider);
  }

  /**
   * Argument order mirrors InventoryRepository's constructor. Changing one without the other
   * breaks the wiring or the build.
   */
  public static InventoryRepository newInstance(HelixWebApi webApi, UclDatabase uclDatabase,
      InventoryMetadataDao inventoryMetadataDao, InventoryVehiclesDao inventoryVehiclesDao,
      VehicleDao vehicleDao, InternetObserver internetObserver,
      UserAccountRepository accountRepository, ServerRequestsHelper serverRequestsHelper) {
    return new InventoryRepository(webApi, uclDatabase, inventoryMetadataDao, inventoryVehiclesDao, vehicleDao, internetObserver, accountRepository, serverRequestsHelper);
  }
}

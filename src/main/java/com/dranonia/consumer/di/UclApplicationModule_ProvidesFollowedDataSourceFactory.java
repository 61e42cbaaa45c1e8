/*
 * Supplies a FollowedVehicleDataSource by resolving five dependencies and passing them to the
 * module's providesFollowedDataSource: a VehicleDao, the UclDatabase, a ServerRequestsHelper, a
 * FollowedVehiclesDao and a HelixWebApi. The constructor and create() store the providers only.
 * Each get() resolves every provider per call and routes the values through the static method,
 * which callers holding ready-made values can also use.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.followedvehicles.FollowedVehicleDataSource;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao;
import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.vdp.VehicleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's FollowedVehicleDataSource from providesFollowedDataSource() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesFollowedDataSourceFactory implements Factory<FollowedVehicleDataSource> {
  /**
   * The shared module instance; each get() calls providesFollowedDataSource on it again.
   */
  private final UclApplicationModule module;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  private final Provider<FollowedVehiclesDao> followedVehiclesDaoProvider;

  private final Provider<HelixWebApi> helixWebApiProvider;

  /**
   * Stores the providers unresolved, so construction does no lookups and a broken dependency only
   * fails on get().
   */
  public UclApplicationModule_ProvidesFollowedDataSourceFactory(UclApplicationModule module,
      Provider<VehicleDao> vehicleDaoProvider, Provider<UclDatabase> uclDatabaseProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<FollowedVehiclesDao> followedVehiclesDaoProvider,
      Provider<HelixWebApi> helixWebApiProvider) {
    this.module = module;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
    this.followedVehiclesDaoProvider = followedVehiclesDaoProvider;
    this.helixWebApiProvider = helixWebApiProvider;
  }

  @Override
  public FollowedVehicleDataSource get() {
    // Arguments are evaluated left to right, vehicleDao first and helixWebApi last, so an
    // exception from one provider leaves the later ones unasked and the module method uncalled.
    return providesFollowedDataSource(module, vehicleDaoProvider.get(), uclDatabaseProvider.get(), serverRequestsHelperProvider.get(), followedVehiclesDaoProvider.get(), helixWebApiProvider.get());
  }

  /**
   * Equivalent to the constructor; returns a new factory holding the same six references.
   */
  public static UclApplicationModule_ProvidesFollowedDataSourceFactory create(
      UclApplicationModule module, Provider<VehicleDao> vehicleDaoProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<FollowedVehiclesDao> followedVehiclesDaoProvider,
      Provider<HelixWebApi> helixWebApiProvider) {
    return new UclApplicationModule_ProvidesFollowedDataSourceFactory(module, vehicleDaoProvider, uclDatabaseProvider, serverRequestsHelperProvider, followedVehiclesDaoProvider, helixWebApiProvider);
  }

  /**
   * Takes resolved values, so the module method can be reached without providers; the parameter
   * order mirrors the module's providesFollowedDataSource.
   */
  public static FollowedVehicleDataSource providesFollowedDataSource(UclApplicationModule instance,
      VehicleDao vehicleDao, UclDatabase uclDatabase, ServerRequestsHelper serverRequestsHelper,
      FollowedVehiclesDao followedVehiclesDao, HelixWebApi helixWebApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowedDataSource(vehicleDao, uclDatabase, serverRequestsHelper, followedVehiclesDao, helixWebApi));
  }
}

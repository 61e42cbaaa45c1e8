/*
 * Assembles the vehicle tracking service from six services. get() resolves each of the six
 * providers left to right, in the order the constructor receives them, and passes the results
 * positionally to the module's provider method. That call goes through a static helper that
 * rejects null. The factory holds only the module and these providers, all set once in the
 * constructor, and adds no logic between resolution and the module call.
 */
package com.dranonia.consumer.di.vehicledetails;

import com.dranonia.consumer.featuretest.OptimizelyService;
import com.dranonia.consumer.tracking.BeaconService;
import com.dranonia.consumer.tracking.ISpotService;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.branch.BranchTrackingService;
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's UCLTrackingService from providesTrackVehicleUseCase() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvidesTrackVehicleUseCaseFactory implements Factory<UCLTrackingService> {
  private final VehicleModule module;

  private final Provider<BeaconService> beaconServiceProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider;

  private final Provider<BranchTrackingService> branchTrackingServiceProvider;

  private final Provider<OptimizelyService> optimizelyServiceProvider;

  private final Provider<ISpotService> iSpotServiceProvider;

  /**
   * The constructor and create() take the same seven arguments in the same order. A new dependency
   * must be added to both, to the fields, and to the argument lists in get() and the static
   * helper, each in matching position.
   */
  public VehicleModule_ProvidesTrackVehicleUseCaseFactory(VehicleModule module,
      Provider<BeaconService> beaconServiceProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<BranchTrackingService> branchTrackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ISpotService> iSpotServiceProvider) {
    this.module = module;
    this.beaconServiceProvider = beaconServiceProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.facebookAnalyticsServiceProvider = facebookAnalyticsServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.iSpotServiceProvider = iSpotServiceProvider;
  }

  @Override
  public UCLTrackingService get() {
    // All six services are resolved before the module method runs. If any provider throws, the
    // providers after it are never asked and no tracking service is built.
    return providesTrackVehicleUseCase(module, beaconServiceProvider.get(), omnitureServiceProvider.get(), facebookAnalyticsServiceProvider.get(), branchTrackingServiceProvider.get(), optimizelyServiceProvider.get(), iSpotServiceProvider.get());
  }

  public static VehicleModule_ProvidesTrackVehicleUseCaseFactory create(VehicleModule module,
      Provider<BeaconService> beaconServiceProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<BranchTrackingService> branchTrackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ISpotService> iSpotServiceProvider) {
    return new VehicleModule_ProvidesTrackVehicleUseCaseFactory(module, beaconServiceProvider, omnitureServiceProvider, facebookAnalyticsServiceProvider, branchTrackingServiceProvider, optimizelyServiceProvider, iSpotServiceProvider);
  }

  /**
   * Usable without a factory instance by code that already holds the six services; it applies the
   * same null check as get().
   */
  public static UCLTrackingService providesTrackVehicleUseCase(VehicleModule instance,
      BeaconService beaconService, OmnitureService omnitureService,
      FacebookAnalyticsService facebookAnalyticsService,
      BranchTrackingService branchTrackingService, OptimizelyService optimizelyService,
      ISpotService iSpotService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackVehicleUseCase(beaconService, omnitureService, facebookAnalyticsService, branchTrackingService, optimizelyService, iSpotService));
  }
}

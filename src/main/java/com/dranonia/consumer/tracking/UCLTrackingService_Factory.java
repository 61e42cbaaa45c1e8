/*
 * Connects Dagger's six tracking-service providers to the UCLTrackingService constructor. create
 * and the constructor only keep the providers, so nothing is built until get(). get() draws one
 * value from each provider and hands them to newInstance, which calls the constructor and nothing
 * else.
 */
package com.dranonia.consumer.tracking;

import com.dranonia.consumer.featuretest.OptimizelyService;
import com.dranonia.consumer.tracking.branch.BranchTrackingService;
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UCLTrackingService on every get(), asking each provider once, in constructor
 * order. Whether the six services are shared depends on how their providers are scoped.
 */
public final class UCLTrackingService_Factory implements Factory<UCLTrackingService> {
  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<BeaconService> beaconServiceProvider;

  private final Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider;

  private final Provider<BranchTrackingService> branchTrackingServiceProvider;

  private final Provider<OptimizelyService> optimizelyServiceProvider;

  /**
   * If this is an unscoped ISpotService_Factory, each get() here also builds a fresh ISpotService
   * with its own web API and internet observer.
   */
  private final Provider<ISpotService> iSpotServiceProvider;

  /**
   * Stores the providers without calling them, so a provider that cannot build its service fails
   * only when get() runs.
   */
  public UCLTrackingService_Factory(Provider<OmnitureService> omnitureServiceProvider,
      Provider<BeaconService> beaconServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<BranchTrackingService> branchTrackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ISpotService> iSpotServiceProvider) {
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.beaconServiceProvider = beaconServiceProvider;
    this.facebookAnalyticsServiceProvider = facebookAnalyticsServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.iSpotServiceProvider = iSpotServiceProvider;
  }

  @Override
  public UCLTrackingService get() {
    // Each argument has a distinct type, so passing them out of constructor order fails to compile
    // rather than wiring the wrong service.
    return newInstance(omnitureServiceProvider.get(), beaconServiceProvider.get(), facebookAnalyticsServiceProvider.get(), branchTrackingServiceProvider.get(), optimizelyServiceProvider.get(), iSpotServiceProvider.get());
  }

  public static UCLTrackingService_Factory create(Provider<OmnitureService> omnitureServiceProvider,
      Provider<BeaconService> beaconServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<BranchTrackingService> branchTrackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ISpotService> iSpotServiceProvider) {
    // Same as calling the constructor; offered as the static entry point Dagger's component code
    // uses.
    return new UCLTrackingService_Factory(omnitureServiceProvider, beaconServiceProvider, facebookAnalyticsServiceProvider, branchTrackingServiceProvider, optimizelyServiceProvider, iSpotServiceProvider);
  }

  /**
   * Lets callers build the service from instances they already hold, bypassing every provider and
   * its scoping.
   */
  public static UCLTrackingService newInstance(OmnitureService omnitureService,
      BeaconService beaconService,
      FacebookAnalyticsService facebookAnalyticsService,
      BranchTrackingService branchTrackingService,
      OptimizelyService optimizelyService,
      ISpotService iSpotService) {
    return new UCLTrackingService(omnitureService, beaconService, facebookAnalyticsService, branchTrackingService, optimizelyService, iSpotService);
  }
}

/*
 * Assembles an IUCLTrackingService from six collaborators: Omniture, beacon, Facebook analytics,
 * Branch, Optimizely and an ISpotService. It resolves them from providers and passes them, with
 * the module, to UclApplicationModule.providesUCLTrackingService. The component builds this
 * factory once through create() and calls get() whenever the tracking service is needed. The
 * static providesUCLTrackingService takes already-resolved instances, so callers that hold them
 * can skip the providers. The module and the six providers are kept in final fields set only by
 * the constructor.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.featuretest.OptimizelyService;
import com.dranonia.consumer.tracking.BeaconService;
import com.dranonia.consumer.tracking.ISpotService;
import com.dranonia.consumer.tracking.IUCLTrackingService;
import com.dranonia.consumer.tracking.branch.BranchTrackingService;
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's IUCLTrackingService from providesUCLTrackingService() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesUCLTrackingServiceFactory implements Factory<IUCLTrackingService> {
  /**
   * Module that builds the returned service from the six inputs; it is stored without a null
   * check, so a null module fails only when get() runs.
   */
  private final UclApplicationModule module;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<BeaconService> beaconServiceProvider;

  private final Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider;

  private final Provider<BranchTrackingService> branchTrackingServiceProvider;

  private final Provider<OptimizelyService> optimizelyServiceProvider;

  /**
   * Bindings are keyed by exact type, so this slot needs a binding for ISpotService itself; a
   * binding that only names an implementing class would not satisfy it.
   */
  private final Provider<ISpotService> iSpotServiceProvider;

  public UclApplicationModule_ProvidesUCLTrackingServiceFactory(UclApplicationModule module,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<BeaconService> beaconServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<BranchTrackingService> branchTrackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ISpotService> iSpotServiceProvider) {
    this.module = module;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.beaconServiceProvider = beaconServiceProvider;
    this.facebookAnalyticsServiceProvider = facebookAnalyticsServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.iSpotServiceProvider = iSpotServiceProvider;
  }

  @Override
  public IUCLTrackingService get() {
    // All six providers are resolved, left to right in parameter order, before the module method
    // runs; an exception from any of them stops get(), and the later providers are not asked.
    return providesUCLTrackingService(module, omnitureServiceProvider.get(), beaconServiceProvider.get(), facebookAnalyticsServiceProvider.get(), branchTrackingServiceProvider.get(), optimizelyServiceProvider.get(), iSpotServiceProvider.get());
  }

  public static UclApplicationModule_ProvidesUCLTrackingServiceFactory create(
      UclApplicationModule module, Provider<OmnitureService> omnitureServiceProvider,
      Provider<BeaconService> beaconServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<BranchTrackingService> branchTrackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ISpotService> iSpotServiceProvider) {
    return new UclApplicationModule_ProvidesUCLTrackingServiceFactory(module, omnitureServiceProvider, beaconServiceProvider, facebookAnalyticsServiceProvider, branchTrackingServiceProvider, optimizelyServiceProvider, iSpotServiceProvider);
  }

  /**
   * Values are passed positionally to the module method, so this parameter order must match it;
   * each of the six has a distinct type, so a mismatch fails to compile rather than swapping
   * services.
   */
  public static IUCLTrackingService providesUCLTrackingService(UclApplicationModule instance,
      OmnitureService omnitureService, BeaconService beaconService,
      FacebookAnalyticsService facebookAnalyticsService,
      BranchTrackingService branchTrackingService, OptimizelyService optimizelyService,
      ISpotService iSpotService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUCLTrackingService(omnitureService, beaconService, facebookAnalyticsService, branchTrackingService, optimizelyService, iSpotService));
  }
}

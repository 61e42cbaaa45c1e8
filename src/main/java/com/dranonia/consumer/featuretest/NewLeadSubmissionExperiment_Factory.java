/*
 * Creates NewLeadSubmissionExperiment objects for dependency injection from three providers: an
 * OptimizelyUCLManager, an OptimizelyUser and a MiscPreference. create only wraps the providers
 * and asks none of them for a value. get() asks each provider once and passes the three values to
 * newInstance, which calls the constructor.
 */
package com.dranonia.consumer.featuretest;

import com.dranonia.consumer.OptimizelyUCLManager;
import com.dranonia.consumer.persistence.MiscPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NewLeadSubmissionExperiment on every get(); each one reads its feature variables
 * again in the background.
 */
public final class NewLeadSubmissionExperiment_Factory implements Factory<NewLeadSubmissionExperiment> {
  /**
   * The providers are kept rather than their values, so nothing is resolved when the factory is
   * built, only when get() runs.
   */
  private final Provider<OptimizelyUCLManager> optimizelyUCLManagerProvider;

  private final Provider<OptimizelyUser> userProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  public NewLeadSubmissionExperiment_Factory(Provider<OptimizelyUCLManager> optimizelyUCLManagerProvider,
      Provider<OptimizelyUser> userProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    this.optimizelyUCLManagerProvider = optimizelyUCLManagerProvider;
    this.userProvider = userProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
  }

  @Override
  public NewLeadSubmissionExperiment get() {
    // The providers are asked in constructor order: manager, user, preference. If one of them
    // throws, the ones after it are not asked and no experiment is built.
    return newInstance(optimizelyUCLManagerProvider.get(), userProvider.get(), miscPreferenceProvider.get());
  }

  public static NewLeadSubmissionExperiment_Factory create(Provider<OptimizelyUCLManager> optimizelyUCLManagerProvider,
      Provider<OptimizelyUser> userProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    return new NewLeadSubmissionExperiment_Factory(optimizelyUCLManagerProvider, userProvider, miscPreferenceProvider);
  }

  /**
   * This builds the experiment from values the caller already holds, with no provider involved.
   */
  public static NewLeadSubmissionExperiment newInstance(OptimizelyUCLManager optimizelyUCLManager,
      OptimizelyUser user,
      MiscPreference miscPreference) {
    return new NewLeadSubmissionExperiment(optimizelyUCLManager, user, miscPreference);
  }
}

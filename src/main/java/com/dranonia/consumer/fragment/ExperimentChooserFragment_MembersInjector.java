/*
 * Injects three collaborators into an ExperimentChooserFragment: the A/B testing service, the misc
 * preferences store and a MockRemoteConfig. Providers are stored at construction. injectMembers
 * resolves all three eagerly with get, in the order A/B testing, preferences, mock config, and
 * passes each to its static setter. Unlike SignUpSuccessfulActivity_MembersInjector, this class
 * fetches A/B testing during injection instead of wrapping it in a Lazy.
 */
package com.dranonia.consumer.fragment;

import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.MockRemoteConfig;
import com.dranonia.consumer.persistence.MiscPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperimentChooserFragment_MembersInjector implements MembersInjector<ExperimentChooserFragment> {
  private final Provider<FirebaseABTesting> abTestingProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  private final Provider<MockRemoteConfig> mockRemoteConfigProvider;

  public ExperimentChooserFragment_MembersInjector(
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<MiscPreference> miscPreferenceProvider,
      Provider<MockRemoteConfig> mockRemoteConfigProvider) {
    this.abTestingProvider = abTestingProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
    this.mockRemoteConfigProvider = mockRemoteConfigProvider;
  }

  public static MembersInjector<ExperimentChooserFragment> create(
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<MiscPreference> miscPreferenceProvider,
      Provider<MockRemoteConfig> mockRemoteConfigProvider) {
    // Each argument has a distinct Provider type, so swapping two is a compile error rather than a
    // silent mix-up.
    return new ExperimentChooserFragment_MembersInjector(abTestingProvider, miscPreferenceProvider, mockRemoteConfigProvider);
  }

  @Override
  public void injectMembers(ExperimentChooserFragment instance) {
    // Each get runs at once, so an exception from one provider leaves every later field unset.
    injectAbTesting(instance, abTestingProvider.get());
    injectMiscPreference(instance, miscPreferenceProvider.get());
    injectMockRemoteConfig(instance, mockRemoteConfigProvider.get());
  }

  public static void injectAbTesting(ExperimentChooserFragment instance,
      FirebaseABTesting abTesting) {
    // These setters write package-visible fields directly and can be used alone to set a single
    // dependency without touching the others.
    instance.abTesting = abTesting;
  }

  public static void injectMiscPreference(ExperimentChooserFragment instance,
      MiscPreference miscPreference) {
    instance.miscPreference = miscPreference;
  }

  public static void injectMockRemoteConfig(ExperimentChooserFragment instance,
      MockRemoteConfig mockRemoteConfig) {
    instance.mockRemoteConfig = mockRemoteConfig;
  }
}

/*
 * Injects every dependency a SignUpSuccessfulActivity receives. For the five fields it inherits,
 * it reuses the static setters of TheBaseActivity_MembersInjector; its own setter handles
 * miscPreference. The constructor and create store six providers. injectMembers then resolves them
 * in a fixed order, with the base fields first and miscPreference last. Five are resolved at once
 * with get. The A/B testing provider is instead wrapped in a Lazy, so no FirebaseABTesting is
 * obtained until the activity first asks for it.
 */
package com.dranonia.consumer.foxtap.signup;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.TheBaseActivity_MembersInjector;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so nothing is created until injectMembers runs.
 */
public final class SignUpSuccessfulActivity_MembersInjector implements MembersInjector<SignUpSuccessfulActivity> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<FirebaseABTesting> abTestingProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  public SignUpSuccessfulActivity_MembersInjector(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.abTestingProvider = abTestingProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
  }

  public static MembersInjector<SignUpSuccessfulActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    // All six parameters have distinct Provider types, so swapping two arguments fails to compile
    // rather than silently mixing up values.
    return new SignUpSuccessfulActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider, miscPreferenceProvider);
  }

  @Override
  public void injectMembers(SignUpSuccessfulActivity instance) {
    // The static setters of TheBaseActivity_MembersInjector assign the inherited fields, so this
    // class does not repeat that assignment code.
    TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TheBaseActivity_MembersInjector.injectOmnitureService(instance, omnitureServiceProvider.get());
    TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // DoubleCheck.lazy makes the first get on the Lazy resolve FirebaseABTesting, and later calls
    // return that same instance. Every other field receives its value immediately.
    TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
    // The subclass's own field is set only after all inherited fields; a failure in an earlier get
    // leaves it unset.
    injectMiscPreference(instance, miscPreferenceProvider.get());
  }

  public static void injectMiscPreference(SignUpSuccessfulActivity instance,
      MiscPreference miscPreference) {
    // Direct assignment needs miscPreference to be visible from this package.
    instance.miscPreference = miscPreference;
  }
}

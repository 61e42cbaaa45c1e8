/*
 * Dagger members injector that writes six dependencies into an already created
 * VehicleDetailsActivity. Five of them are fields the activity shares with other TheBaseActivity
 * subclasses, and one, miscPreference, is declared on the activity itself. Every provider is asked
 * for its value at injection time except the FirebaseABTesting one. That one is wrapped in a Lazy,
 * so the object is built on first use.
 */
package com.dranonia.consumer.vdp;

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
 * Fills a VehicleDetailsActivity. The fields shared by every TheBaseActivity go through that class's
 * static setters, before the fields of its own.
 */
public final class VehicleDetailsActivity_MembersInjector implements MembersInjector<VehicleDetailsActivity> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  /**
   * Never asked for a value directly. injectMembers hands it to DoubleCheck.lazy, so
   * FirebaseABTesting is created only when the activity first reads its Lazy, and that Lazy then
   * keeps returning the same instance.
   */
  private final Provider<FirebaseABTesting> abTestingProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector has no side effects.
   */
  public VehicleDetailsActivity_MembersInjector(Provider<ApptentiveHelper> apptentiveHelperProvider,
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

  /**
   * Static entry the component uses to obtain this injector. Its parameter order must match the
   * constructor's.
   */
  public static MembersInjector<VehicleDetailsActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    return new VehicleDetailsActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider, miscPreferenceProvider);
  }

  @Override
  public void injectMembers(VehicleDetailsActivity instance) {
    TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TheBaseActivity_MembersInjector.injectOmnitureService(instance, omnitureServiceProvider.get());
    TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // A Lazy is passed instead of a value, so a failure or cost in building FirebaseABTesting
    // appears on first access rather than during injection.
    TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
    injectMiscPreference(instance, miscPreferenceProvider.get());
  }

  /**
   * Assigns the field directly, so miscPreference must not be private. The method is public and
   * static, like the base-class setters, so other injectors can call it too.
   */
  public static void injectMiscPreference(VehicleDetailsActivity instance,
      MiscPreference miscPreference) {
    instance.miscPreference = miscPreference;
  }
}

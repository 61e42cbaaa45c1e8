/*
 * Injects the five fields shared by the activities that extend TheBaseActivity. injectMembers
 * handles a plain TheBaseActivity. The public static inject methods are the one place where each
 * base field is written, and the subclass injectors in this package call them directly. Four
 * fields get a value fetched at injection time. abTesting gets a Lazy that puts the fetch off
 * until first use.
 */
package com.dranonia.consumer;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TheBaseActivity_MembersInjector implements MembersInjector<TheBaseActivity> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<FirebaseABTesting> abTestingProvider;

  /**
   * Stores the providers without calling them.
   */
  public TheBaseActivity_MembersInjector(Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.abTestingProvider = abTestingProvider;
  }

  public static MembersInjector<TheBaseActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider) {
    return new TheBaseActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider);
  }

  /**
   * Fields are set in declaration order. No step reads another field, so reordering would only
   * change the order in which the providers are called.
   */
  @Override
  public void injectMembers(TheBaseActivity instance) {
    injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOmnitureService(instance, omnitureServiceProvider.get());
    injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls abTestingProvider.get() on the first Lazy.get()
    // and returns that cached object on every later call. So FirebaseABTesting is built only if
    // the activity asks for it, and at most once per injection.
    injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
  }

  /**
   * Public and static so that the NotificationsActivity and OptimizelyActivity injectors can set
   * this field on their own instances. A null instance throws NullPointerException.
   */
  public static void injectApptentiveHelper(TheBaseActivity instance,
      ApptentiveHelper apptentiveHelper) {
    instance.apptentiveHelper = apptentiveHelper;
  }

  public static void injectViewModelFactory(TheBaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOmnitureService(TheBaseActivity instance,
      OmnitureService omnitureService) {
    instance.omnitureService = omnitureService;
  }

  public static void injectFirebaseTracking(TheBaseActivity instance,
      FirebaseTracking firebaseTracking) {
    instance.firebaseTracking = firebaseTracking;
  }

  /**
   * Takes the Lazy wrapper, not a FirebaseABTesting, so callers must pass DoubleCheck.lazy(...) or
   * another Lazy. The activity reaches the object by calling get().
   */
  public static void injectAbTesting(TheBaseActivity instance, Lazy<FirebaseABTesting> abTesting) {
    instance.abTesting = abTesting;
  }
}

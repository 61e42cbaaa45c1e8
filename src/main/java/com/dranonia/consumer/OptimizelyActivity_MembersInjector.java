/*
 * Fills the injectable fields of an OptimizelyActivity from seven providers. The five fields it
 * shares with TheBaseActivity are set through that class's static injectors, and then two fields
 * of its own are set by this class's static methods. Every call to injectMembers fetches a fresh
 * value from each eager provider. The test helper is the exception: it gets a Lazy wrapper, so it
 * is fetched later.
 */
package com.dranonia.consumer;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.featuretest.OptimizelyAPI;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OptimizelyActivity_MembersInjector implements MembersInjector<OptimizelyActivity> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<FirebaseABTesting> abTestingProvider;

  private final Provider<OptimizelyAPI> optimizelyAPIProvider;

  private final Provider<MiscPreference> miscPrefsProvider;

  /**
   * Only stores the providers. None of them is called until injectMembers runs.
   */
  public OptimizelyActivity_MembersInjector(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<OptimizelyAPI> optimizelyAPIProvider,
      Provider<MiscPreference> miscPrefsProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.abTestingProvider = abTestingProvider;
    this.optimizelyAPIProvider = optimizelyAPIProvider;
    this.miscPrefsProvider = miscPrefsProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<OptimizelyActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<OptimizelyAPI> optimizelyAPIProvider,
      Provider<MiscPreference> miscPrefsProvider) {
    return new OptimizelyActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider, optimizelyAPIProvider, miscPrefsProvider);
  }

  /**
   * The base fields go first and the activity's own fields last. No step reads a field that an
   * earlier step set, so changing the order would only change the order of the get() calls. A
   * provider that throws leaves the fields before it set and the later ones unset.
   */
  @Override
  public void injectMembers(OptimizelyActivity instance) {
    TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TheBaseActivity_MembersInjector.injectOmnitureService(instance, omnitureServiceProvider.get());
    TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // The Lazy made here calls abTestingProvider.get() only on its first use and caches the
    // result.
    TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
    // These two fields belong to OptimizelyActivity, not to the base, so this class's own static
    // methods write them.
    injectOptimizelyAPI(instance, optimizelyAPIProvider.get());
    injectMiscPrefs(instance, miscPrefsProvider.get());
  }

  /**
   * Static and taking the instance, the same shape as the base injector's methods that this class
   * calls. A null instance throws NullPointerException.
   */
  public static void injectOptimizelyAPI(OptimizelyActivity instance, OptimizelyAPI optimizelyAPI) {
    instance.optimizelyAPI = optimizelyAPI;
  }

  /**
   * miscPrefsProvider is asked once per injectMembers call. Whether every activity gets the same
   * MiscPreference depends on how that binding is scoped.
   */
  public static void injectMiscPrefs(OptimizelyActivity instance, MiscPreference miscPrefs) {
    instance.miscPrefs = miscPrefs;
  }
}

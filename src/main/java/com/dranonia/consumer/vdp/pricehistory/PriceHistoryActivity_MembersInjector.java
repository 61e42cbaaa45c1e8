/*
 * Dagger members injector that populates an existing PriceHistoryActivity with six dependencies.
 * The five it shares with every TheBaseActivity are set through TheBaseActivity_MembersInjector.
 * Its own adapter is a RecyclerViewAdapter<UiPriceRecord>, a separate binding from the String
 * adapters other screens use because Dagger keys bindings by the full generic type. All providers
 * are resolved during injection except FirebaseABTesting, which is passed as a Lazy.
 */
package com.dranonia.consumer.vdp.pricehistory;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.TheBaseActivity_MembersInjector;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.uimodel.UiPriceRecord;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills a PriceHistoryActivity. The fields shared by every TheBaseActivity go through that class's
 * static setters, before the fields of its own.
 */
public final class PriceHistoryActivity_MembersInjector implements MembersInjector<PriceHistoryActivity> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  /**
   * Not resolved directly. DoubleCheck.lazy defers creating FirebaseABTesting until the activity
   * first reads it and then hands back that same instance.
   */
  private final Provider<FirebaseABTesting> abTestingProvider;

  /**
   * Keyed by RecyclerViewAdapter<UiPriceRecord>, so the component needs a binding for that exact
   * parameterised type. A RecyclerViewAdapter<String> binding does not satisfy it.
   */
  private final Provider<RecyclerViewAdapter<UiPriceRecord>> adapterProvider;

  /**
   * Stores the providers without resolving them. Each is called only inside injectMembers.
   */
  public PriceHistoryActivity_MembersInjector(Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<RecyclerViewAdapter<UiPriceRecord>> adapterProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.abTestingProvider = abTestingProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory for the injector, taking the providers in constructor order.
   */
  public static MembersInjector<PriceHistoryActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<RecyclerViewAdapter<UiPriceRecord>> adapterProvider) {
    return new PriceHistoryActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PriceHistoryActivity instance) {
    TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TheBaseActivity_MembersInjector.injectOmnitureService(instance, omnitureServiceProvider.get());
    TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // Passing a Lazy moves the creation of FirebaseABTesting, and any error from it, from
    // injection to first use.
    TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field write, so adapter must not be private. It is public and static so other injectors
   * can call it.
   */
  public static void injectAdapter(PriceHistoryActivity instance,
      RecyclerViewAdapter<UiPriceRecord> adapter) {
    instance.adapter = adapter;
  }
}

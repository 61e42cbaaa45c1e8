/*
 * Fills the injectable fields of a NotificationsActivity from six providers. A caller gets an
 * instance through create or the constructor, then calls injectMembers for each activity. Each
 * call takes one value from each provider. It passes the five base fields to
 * TheBaseActivity_MembersInjector's static methods and writes the adapter field itself. The
 * providers are kept for the injector's whole life, so every injection asks them again.
 */
package com.dranonia.consumer;

import androidx.lifecycle.ViewModelProvider;

import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<FirebaseABTesting> abTestingProvider;

  private final Provider<RecyclerViewAdapter<DranoniaProduct>> adapterProvider;

  public NotificationsActivity_MembersInjector(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<RecyclerViewAdapter<DranoniaProduct>> adapterProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.abTestingProvider = abTestingProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Does the same as the constructor, but the return type is only the MembersInjector interface,
   * so callers can reach nothing but injectMembers.
   */
  public static MembersInjector<NotificationsActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<RecyclerViewAdapter<DranoniaProduct>> adapterProvider) {
    return new NotificationsActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider, adapterProvider);
  }

  /**
   * Each provider's get() runs once per call, in field order. If one throws, the fields set before
   * it stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Passing this activity to the base injector compiles only because NotificationsActivity is a
    // TheBaseActivity. The base fields are written there, so this class does not write them again.
    TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TheBaseActivity_MembersInjector.injectOmnitureService(instance, omnitureServiceProvider.get());
    TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // The test helper is not fetched here. DoubleCheck.lazy wraps the provider so that its get()
    // first runs when the activity calls get() on the Lazy, and that value is then returned on
    // every later call.
    TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The qualifier ties this adapter to the binding named "NotificationTypeFactory".
   * adapterProvider must supply that binding, not some other RecyclerViewAdapter<DranoniaProduct>.
   */
  @NamedTypeFactory("NotificationTypeFactory")
  public static void injectAdapter(NotificationsActivity instance,
      RecyclerViewAdapter<DranoniaProduct> adapter) {
    // This direct write compiles only because the field is visible from this package. A null
    // instance throws NullPointerException at this line.
    instance.adapter = adapter;
  }
}

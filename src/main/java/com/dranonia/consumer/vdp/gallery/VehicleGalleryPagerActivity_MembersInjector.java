/*
 * Dagger members injector that sets six dependencies on an existing VehicleGalleryPagerActivity.
 * Five are fields inherited from TheBaseActivity and are written through its injector's static
 * setters. The sixth, specific to this activity, is a Glide RequestManager. Every provider is
 * called during injection except the FirebaseABTesting one, which the activity receives as a Lazy.
 */
package com.dranonia.consumer.vdp.gallery;

import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.TheBaseActivity_MembersInjector;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills a VehicleGalleryPagerActivity. The fields shared by every TheBaseActivity go through that class's
 * static setters, before the fields of its own.
 */
public final class VehicleGalleryPagerActivity_MembersInjector implements MembersInjector<VehicleGalleryPagerActivity> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  /**
   * Never resolved here. DoubleCheck.lazy wraps it, so FirebaseABTesting is built on the first
   * read of the Lazy and that instance is returned on every later read.
   */
  private final Provider<FirebaseABTesting> abTestingProvider;

  /**
   * Supplies the Glide RequestManager this activity loads images with. Which RequestManager the
   * activity gets, and its lifecycle, is decided by the binding in the component, not here.
   */
  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Keeps the providers unresolved. Nothing is created until injectMembers.
   */
  public VehicleGalleryPagerActivity_MembersInjector(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.abTestingProvider = abTestingProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  /**
   * Static way to build the injector. Its parameters follow the constructor one-to-one.
   */
  public static MembersInjector<VehicleGalleryPagerActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new VehicleGalleryPagerActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(VehicleGalleryPagerActivity instance) {
    TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TheBaseActivity_MembersInjector.injectOmnitureService(instance, omnitureServiceProvider.get());
    TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // A Lazy rather than a value, so any cost or failure in creating FirebaseABTesting shows up on
    // first use instead of during injection.
    TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * Direct field assignment, so requestManager must not be private. It is public and static so
   * other generated code can reuse it.
   */
  public static void injectRequestManager(VehicleGalleryPagerActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}

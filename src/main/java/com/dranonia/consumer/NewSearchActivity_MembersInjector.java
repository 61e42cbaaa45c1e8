/*
 * Dagger member injector for NewSearchActivity that keeps one provider per injected field. In
 * injectMembers it takes a value from each provider and hands it to the activity's field.
 * NewSearchActivity asks for injection right after super.onCreate, and the rest of its onCreate
 * reads miscPreference and viewModelFactory, so these fields must be written before that code
 * runs. The providers arrive through create or the constructor in one fixed order, the same order
 * injectMembers uses them.
 */
package com.dranonia.consumer;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import io.branch.referral.Branch;
import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Fills a NewSearchActivity. The fields shared by every TheBaseActivity go through that class's
 * static setters, before the fields of its own.
 */
public final class NewSearchActivity_MembersInjector implements MembersInjector<NewSearchActivity> {
  /**
   * There is one provider per injected field, and injectMembers calls get() on them each time it
   * runs, so each injection asks the providers again.
   */
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<FirebaseABTesting> abTestingProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  private final Provider<UserAccountStorage> accountStorageProvider;

  private final Provider<Scheduler> bgSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<BranchSRPObserver> branchSRPObserverProvider;

  private final Provider<Branch.InitSessionBuilder> branchSessionBuilderProvider;

  /**
   * Arguments must come in the listed order; the two Scheduler providers have the same type, so
   * swapping them would compile and hand the IO scheduler to the UI field.
   */
  public NewSearchActivity_MembersInjector(Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<MiscPreference> miscPreferenceProvider,
      Provider<UserAccountStorage> accountStorageProvider, Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<BranchSRPObserver> branchSRPObserverProvider,
      Provider<Branch.InitSessionBuilder> branchSessionBuilderProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.abTestingProvider = abTestingProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.branchSRPObserverProvider = branchSRPObserverProvider;
    this.branchSessionBuilderProvider = branchSessionBuilderProvider;
  }

  /**
   * Static factory with the same arguments in the same order; it just calls the constructor.
   */
  public static MembersInjector<NewSearchActivity> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<FirebaseABTesting> abTestingProvider,
      Provider<MiscPreference> miscPreferenceProvider,
      Provider<UserAccountStorage> accountStorageProvider, Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<BranchSRPObserver> branchSRPObserverProvider,
      Provider<Branch.InitSessionBuilder> branchSessionBuilderProvider) {
    return new NewSearchActivity_MembersInjector(apptentiveHelperProvider, viewModelFactoryProvider, omnitureServiceProvider, firebaseTrackingProvider, abTestingProvider, miscPreferenceProvider, accountStorageProvider, bgSchedulerProvider, uiSchedulerProvider, branchSRPObserverProvider, branchSessionBuilderProvider);
  }

  /**
   * Runs once per activity instance; a provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(NewSearchActivity instance) {
    TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TheBaseActivity_MembersInjector.injectOmnitureService(instance, omnitureServiceProvider.get());
    TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, firebaseTrackingProvider.get());
    // FirebaseABTesting is not created here: DoubleCheck.lazy wraps the provider, so the instance
    // is made on the first get() and that one instance is returned afterwards.
    TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(abTestingProvider));
    // miscPreference must be set before the permission callback fires, because the callback
    // records a denial through it.
    injectMiscPreference(instance, miscPreferenceProvider.get());
    injectAccountStorage(instance, accountStorageProvider.get());
    injectBgScheduler(instance, bgSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectBranchSRPObserver(instance, branchSRPObserverProvider.get());
    // The activity declares this field nullable and guards each use with ?., so a null builder
    // means no Branch session starts.
    injectBranchSessionBuilder(instance, branchSessionBuilderProvider.get());
  }

  /**
   * Public static setters let a caller fill one field without building the whole injector.
   */
  public static void injectMiscPreference(NewSearchActivity instance,
      MiscPreference miscPreference) {
    instance.miscPreference = miscPreference;
  }

  public static void injectAccountStorage(NewSearchActivity instance,
      UserAccountStorage accountStorage) {
    instance.accountStorage = accountStorage;
  }

  /**
   * The IO scheduler; it has the same type as the UI one, so only the name keeps them apart.
   */
  @Named("IoScheduler")
  public static void injectBgScheduler(NewSearchActivity instance, Scheduler bgScheduler) {
    instance.bgScheduler = bgScheduler;
  }

  /**
   * Written to uiScheduler, which the activity uses in onStart to observe tab destinations before
   * it changes the selected tab.
   */
  @Named("UiScheduler")
  public static void injectUiScheduler(NewSearchActivity instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  /**
   * The activity posts deep-linked searches to this observer when a Branch session carries a make.
   */
  public static void injectBranchSRPObserver(NewSearchActivity instance,
      BranchSRPObserver branchSRPObserver) {
    instance.branchSRPObserver = branchSRPObserver;
  }

  public static void injectBranchSessionBuilder(NewSearchActivity instance,
      Branch.InitSessionBuilder branchSessionBuilder) {
    instance.branchSessionBuilder = branchSessionBuilder;
  }
}

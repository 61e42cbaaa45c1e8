/*
 * Supplies Dagger with a ViewModel from ViewModelModule.providesSuggestedVehiclesViewModel. It is
 * built from a tracking service, a followed-vehicle repository and mapper, a search repository, a
 * LeadFormSetting, an experiment and two RxJava Schedulers. The constructor and create keep the
 * module and eight providers, and get() resolves them and passes the values through the static
 * helper, which calls the module and rejects null. The two Scheduler providers share a type, so
 * only their position tells them apart, and every argument list here keeps bgScheduler before
 * uiScheduler.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.persistence.preferences.LeadFormSetting;
import com.dranonia.consumer.search.repository.SearchRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesSuggestedVehiclesViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<UCLTrackingService> trackingVehicleCaseProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  private final Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<LeadFormSetting> leadFormSettingProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  /**
   * Shares the Scheduler type with uiSchedulerProvider, so the compiler cannot detect the two
   * being swapped; every call site here passes this one first.
   */
  private final Provider<Scheduler> bgSchedulerProvider;

  /**
   * Passed last in get() and in the module call; it must stay after bgSchedulerProvider in every
   * argument list to keep each Scheduler in the slot the module reads it from.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stores the eight providers without calling them. Since the last two parameters are both
   * Provider<Scheduler>, a caller that reverses them still compiles and swaps the schedulers the
   * ViewModel receives.
   */
  public ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory(ViewModelModule module,
      Provider<UCLTrackingService> trackingVehicleCaseProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LeadFormSetting> leadFormSettingProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<Scheduler> bgSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.module = module;
    this.trackingVehicleCaseProvider = trackingVehicleCaseProvider;
    this.followedVehiclesRepositoryProvider = followedVehiclesRepositoryProvider;
    this.followedVehicleUiMapperProvider = followedVehicleUiMapperProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.leadFormSettingProvider = leadFormSettingProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right, tracking service first and uiScheduler last. Each
    // Scheduler is fetched separately, so the two are the same object only if their bindings make
    // them so. A throwing provider stops those after it and the module call.
    return providesSuggestedVehiclesViewModel(module, trackingVehicleCaseProvider.get(), followedVehiclesRepositoryProvider.get(), followedVehicleUiMapperProvider.get(), searchRepositoryProvider.get(), leadFormSettingProvider.get(), newLeadSubmissionExperimentProvider.get(), bgSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same nine arguments in the same order, including bg
   * before ui.
   */
  public static ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory create(
      ViewModelModule module, Provider<UCLTrackingService> trackingVehicleCaseProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LeadFormSetting> leadFormSettingProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<Scheduler> bgSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory(module, trackingVehicleCaseProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider, searchRepositoryProvider, leadFormSettingProvider, newLeadSubmissionExperimentProvider, bgSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Static path for callers that already hold all eight dependencies; its parameter order,
   * including bgScheduler before uiScheduler, matches the module method's.
   */
  public static ViewModel providesSuggestedVehiclesViewModel(ViewModelModule instance,
      UCLTrackingService trackingVehicleCase, FollowedVehiclesRepository followedVehiclesRepository,
      FollowedVehicleUiMapper followedVehicleUiMapper, SearchRepository searchRepository,
      LeadFormSetting leadFormSetting, NewLeadSubmissionExperiment newLeadSubmissionExperiment,
      Scheduler bgScheduler, Scheduler uiScheduler) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSuggestedVehiclesViewModel(trackingVehicleCase, followedVehiclesRepository, followedVehicleUiMapper, searchRepository, leadFormSetting, newLeadSubmissionExperiment, bgScheduler, uiScheduler));
  }
}

package com.dranonia.consumer.di;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.OptimizelyUCLManager;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.api.BusinessHours;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.featuretest.OptimizelyUser;
import com.dranonia.consumer.filter.viewmodel.FilterViewModel;
import com.dranonia.consumer.followedvehicles.FollowedVehicleViewHolderTypeFactoryImpl;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainViewModel;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesViewModel;
import com.dranonia.consumer.followedvehicles.main.SuggestionsVehiclesViewModel;
import com.dranonia.consumer.foxtap.OnboardingViewModel;
import com.dranonia.consumer.foxtap.conversion.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.foxtap.conversion.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.foxtap.updatepassword.ChangePasswordViewModel;
import com.dranonia.consumer.holders.vehicledetails.HoursViewHolderTypeFactoryImpl;
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle;
import com.dranonia.consumer.more.viewmodel.MoreViewModel;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.reports.runReports.RunReportsViewModel;
import com.dranonia.consumer.reports.viewReport.ViewReportsViewModel;
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel;
import com.dranonia.consumer.search.viewmodel.SearchViewModel;
import com.dranonia.consumer.vdp.VehicleDetailsViewModel;
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryViewModel;
import com.dranonia.consumer.vdp.features.VehicleFeaturesViewModel;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryViewModel;
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorViewModel;
import com.dranonia.consumer.vdp.pricehistory.VehiclePriceHistoryViewModel;
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionViewModel;
import com.dranonia.consumer.viewmodel.AccountSearchesViewModel;
import com.dranonia.consumer.viewmodel.HomeViewModel;
import com.dranonia.consumer.viewmodel.NavViewModel;
import com.dranonia.consumer.viewmodel.NotificationsViewModel;
import com.dranonia.consumer.viewmodel.PrivacyViewModel;
import com.dranonia.consumer.viewmodel.ProfileViewModel;
import com.dranonia.consumer.viewmodel.UCLBaseViewModel;
import com.dranonia.consumer.viewmodel.UpdateDranoniaViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerUclApplicationComponent implements UclApplicationComponent {

  /**
   * Kept so the activity component can reach application-level providers, such as the Optimizely
   * and preference providers used below.
   */
  private final DaggerUclApplicationComponent uclApplicationComponent = this;
  /**
   * Activity-level component nested in the application component. It holds its own modules and
   * providers and looks up shared objects through the reference to the outer component.
   */
  private static final class UclActivityComponentImpl implements UclActivityComponent {
    private final ViewModelModule viewModelModule;

    private final UclActivityModule uclActivityModule;

    private final DaggerUclApplicationComponent uclApplicationComponent;

    /**
     * The provider fields below are not final and are not set where they are declared. They must
     * be assigned before any method that calls get() on them or puts them into the map.
     */
    private Provider<RequestManager> providesRequestManager$app_prodReleaseProvider;

    private Provider<LayoutInflater> providesLayoutInflater$app_prodReleaseProvider;

    private Provider<ViewModel> providesMoreViewModelProvider;

    private Provider<ViewModel> providesOnboardingViewModelProvider;

    private Provider<ViewModel> providesNotificationsViewModelProvider;

    private Provider<ViewModel> providesProfileViewModelProvider;

    private Provider<ViewModel> providesChangePasswordViewModelProvider;

    private Provider<ViewModel> providesSearchViewModelProvider;

    private Provider<ViewModel> providesConvertFollowToAccountViewModelProvider;

    private Provider<ViewModel> providesConvertSearchToAccountViewModelProvider;

    private Provider<ViewModel> providesDealerInventoryViewModelProvider;

    private Provider<ViewModel> providesMessageFormViewModelProvider;

    private Provider<ViewModel> providesSimilarVehiclesViewModelProvider;

    private Provider<ViewModel> providesAccountSearchesViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesMainViewModelProvider;

    private Provider<ViewModel> providesSuggestedVehiclesViewModelProvider;

    private Provider<ViewModel> providesRunReportsViewModelProvider;

    private Provider<ViewModel> providesViewReportsViewModelProvider;

    private Provider<ViewModel> providesPaymentCalculatorViewModelProvider;

    private Provider<ViewModel> providesInitialSearchViewModelProvider;

    private Provider<ViewModel> providesFilterViewModelProvider;

    private Provider<ViewModel> providesVehicleDetailsViewModelProvider;

    private Provider<ViewModel> providesNavViewModelProvider;

    private Provider<ViewModel> providesPrivacyViewModelProvider;

    private Provider<ViewModel> providesUCLBaseViewModelProvider;

    private Provider<ViewModel> providesHomeViewModelProvider;

    private Provider<ViewModel> providesVehicleFeaturesViewModelProvider;

    private Provider<ViewModel> providesVehiclePriceHistoryViewModelProvider;

    private Provider<ViewModel> providesVehicleGalleryViewModelProvider;

    private Provider<ViewModel> providesSellerDescriptionViewModelProvider;

    private Provider<ViewModel> providesUpdateDranoniaViewModelProvider;
    /**
     * Keys are the exact view model classes, so a lookup finds a provider only for a class listed
     * here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Built anew on every call, so each factory gets its own map. The 30 is only a sizing hint
      // and matches the 30 entries below; keep it in step when adding or removing a view model.
      // Every provider field must already be assigned, because ImmutableMap rejects a null value
      // with NullPointerException, and a class listed twice makes build() throw
      // IllegalArgumentException.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(
              30)
          .put(MoreViewModel.class, providesMoreViewModelProvider)
          .put(OnboardingViewModel.class, providesOnboardingViewModelProvider)
          .put(NotificationsViewModel.class, providesNotificationsViewModelProvider)
          .put(ProfileViewModel.class, providesProfileViewModelProvider)
          .put(ChangePasswordViewModel.class, providesChangePasswordViewModelProvider)
          .put(SearchViewModel.class, providesSearchViewModelProvider)
          .put(
              ConvertFollowToAccountViewModel.class,
              providesConvertFollowToAccountViewModelProvider)
          .put(
              ConvertSearchToAccountViewModel.class,
              providesConvertSearchToAccountViewModelProvider)
          .put(DealerInventoryViewModel.class, providesDealerInventoryViewModelProvider)
          .put(MessageFormViewModel.class, providesMessageFormViewModelProvider)
          .put(SimilarVehiclesViewModel.class, providesSimilarVehiclesViewModelProvider)
          .put(AccountSearchesViewModel.class, providesAccountSearchesViewModelProvider)
          .put(
              FollowedVehiclesViewModel.class, providesFollowedVehiclesViewModelProvider)
          .put(
              FollowedVehiclesMainViewModel.class,
              providesFollowedVehiclesMainViewModelProvider)
          .put(
              SuggestionsVehiclesViewModel.class,
              providesSuggestedVehiclesViewModelProvider)
          .put(RunReportsViewModel.class, providesRunReportsViewModelProvider)
          .put(ViewReportsViewModel.class, providesViewReportsViewModelProvider)
          .put(PaymentCalculatorViewModel.class,
              providesPaymentCalculatorViewModelProvider)
          .put(InitialSearchViewModel.class, providesInitialSearchViewModelProvider)
          .put(FilterViewModel.class, providesFilterViewModelProvider)
          .put(VehicleDetailsViewModel.class, providesVehicleDetailsViewModelProvider)
          .put(NavViewModel.class, providesNavViewModelProvider)
          .put(PrivacyViewModel.class, providesPrivacyViewModelProvider)
          .put(UCLBaseViewModel.class, providesUCLBaseViewModelProvider)
          .put(HomeViewModel.class, providesHomeViewModelProvider)
          .put(VehicleFeaturesViewModel.class, providesVehicleFeaturesViewModelProvider)
          .put(VehiclePriceHistoryViewModel.class, providesVehiclePriceHistoryViewModelProvider)
          .put(VehicleGalleryViewModel.class, providesVehicleGalleryViewModelProvider)
          .put(SellerDescriptionViewModel.class, providesSellerDescriptionViewModelProvider)
          .put(UpdateDranoniaViewModel.class, providesUpdateDranoniaViewModelProvider)
          .build();
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Not cached, so each call builds a fresh map and a fresh factory around the same providers.
      return ViewModelModule_ViewModelFactoryFactory.viewModelFactory(
              viewModelModule, mapOfClassOfAndProviderOfViewModel());
    }

    private NewLeadSubmissionExperiment newLeadSubmissionExperiment() {
      // The casts narrow each provider's result to the constructor's parameter types. A provider
      // wired to the wrong type fails with ClassCastException here at run time, not at compile
      // time. Each call creates a new experiment object.
      return new NewLeadSubmissionExperiment(
          (OptimizelyUCLManager) uclApplicationComponent.provideUclOptimizelyProvider.get(),
          (OptimizelyUser) uclApplicationComponent.getOptimizelyUserProvider.get(),
          (MiscPreference) uclApplicationComponent.provideMiscPrefsProvider.get());
    }

    private FollowedVehicleViewHolderTypeFactoryImpl followedVehicleViewHolderTypeFactoryImpl() {
      // A new type factory is built per call, taking whatever request manager the provider returns
      // at that moment.
      return new FollowedVehicleViewHolderTypeFactoryImpl(
          providesRequestManager$app_prodReleaseProvider.get());
    }

    private RecyclerViewAdapter<ActionableFollowedVehicle>
        namedTypeFactoryRecyclerViewAdapterOfActionableFollowedVehicle() {
      // Each call returns a new adapter with its own new type factory. Two calls never share an
      // adapter, though both draw from the same inflater provider.
      return UclActivityModule_ProvideFollowingCarRecyclerViewAdapters$app_prodReleaseFactory
          .provideFollowingCarRecyclerViewAdapters$app_prodRelease(
              uclActivityModule,
              providesLayoutInflater$app_prodReleaseProvider.get(),
              followedVehicleViewHolderTypeFactoryImpl());
    }

    private RecyclerViewAdapter<BusinessHours> namedTypeFactoryRecyclerViewAdapterOfBusinessHours() {
      // This type factory takes no dependencies, so it is created directly rather than obtained
      // through a provider.
      return UclActivityModule_ProvideHoursRecyclerViewAdapter$app_prodReleaseFactory
          .provideHoursRecyclerViewAdapter$app_prodRelease(
              uclActivityModule,
              providesLayoutInflater$app_prodReleaseProvider.get(),
              new HoursViewHolderTypeFactoryImpl());
    }
  }
}

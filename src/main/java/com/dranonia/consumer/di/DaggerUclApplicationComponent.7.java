package com.dranonia.consumer.di;
import com.dranonia.consumer.EditProfileActivity;
import com.dranonia.consumer.NewSearchActivity;
import com.dranonia.consumer.NewSearchActivity_MembersInjector;
import com.dranonia.consumer.OptimizelyActivity;
import com.dranonia.consumer.ProfileActivity;
import com.dranonia.consumer.TheBaseActivity;
import com.dranonia.consumer.TheBaseActivity_MembersInjector;
import com.dranonia.consumer.emaillead.view.fragments.EditLeadInfoFragment;
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment;
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment_MembersInjector;
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet;
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadSimilarVehiclesFragment;
import com.dranonia.consumer.emaillead.view.fragments.SimilarVehiclesFragment;
import com.dranonia.consumer.emaillead.view.fragments.SimilarVehiclesFragment_MembersInjector;
import com.dranonia.consumer.filter.view.activity.FilterActivity;
import com.dranonia.consumer.filter.view.fragment.BodyTypeFragment;
import com.dranonia.consumer.filter.view.fragment.DriveTypeFragment;
import com.dranonia.consumer.filter.view.fragment.EngineFragment;
import com.dranonia.consumer.filter.view.fragment.ExteriorColorFragment;
import com.dranonia.consumer.filter.view.fragment.FilterPillarsScreen;
import com.dranonia.consumer.filter.view.fragment.FiltersMainFragment;
import com.dranonia.consumer.filter.view.fragment.FuelTypeFragment;
import com.dranonia.consumer.filter.view.fragment.InteriorColorFragment;
import com.dranonia.consumer.filter.view.fragment.OptionsFragment;
import com.dranonia.consumer.filter.view.fragment.TransmissionFragment;
import com.dranonia.consumer.filter.view.fragment.TrimsFragment;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainFragment;
import com.dranonia.consumer.followedvehicles.seeall.FollowedVehiclesFragment;
import com.dranonia.consumer.followedvehicles.seeall.FollowedVehiclesFragment_MembersInjector;
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment;
import com.dranonia.consumer.foxtap.conversion.ConvertFragment;
import com.dranonia.consumer.foxtap.conversion.ConvertSuccessfulActivity;
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordFragment;
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordSuccessfulFragment;
import com.dranonia.consumer.foxtap.signin.LoginEmailFragment;
import com.dranonia.consumer.foxtap.signin.LoginFragment;
import com.dranonia.consumer.foxtap.signup.SignUpEmailFragment;
import com.dranonia.consumer.foxtap.signup.SignUpFragment;
import com.dranonia.consumer.foxtap.signup.SignUpSuccessfulActivity;
import com.dranonia.consumer.fragment.BasePillarsScreen;
import com.dranonia.consumer.fragment.ExperimentChooserFragment;
import com.dranonia.consumer.fragment.ExperimentChooserFragment_MembersInjector;
import com.dranonia.consumer.fragment.ForgotPasswordActivity;
import com.dranonia.consumer.fragment.HomeScreen;
import com.dranonia.consumer.fragment.LocationFragment;
import com.dranonia.consumer.fragment.LogoutDialogFragment;
import com.dranonia.consumer.fragment.LogoutDialogFragment_MembersInjector;
import com.dranonia.consumer.fragment.MakesScreen;
import com.dranonia.consumer.fragment.ModelsScreen;
import com.dranonia.consumer.fragment.OneTrustFragment;
import com.dranonia.consumer.fragment.PillarsScreen;
import com.dranonia.consumer.fragment.PrivacyFragment;
import com.dranonia.consumer.more.view.fragment.MoreFragment;
import com.dranonia.consumer.reports.runReports.RunReportByPlateFragment;
import com.dranonia.consumer.reports.runReports.RunReportByPlateFragment_MembersInjector;
import com.dranonia.consumer.reports.runReports.RunReportByVinFragment;
import com.dranonia.consumer.reports.runReports.RunReportByVinFragment_MembersInjector;
import com.dranonia.consumer.reports.runReports.VhrListFragment;
import com.dranonia.consumer.search.view.activity.SearchResultsActivity;
import com.dranonia.consumer.search.view.fragment.SRPScreen;
import com.dranonia.consumer.search.view.fragment.SearchScreen;
import com.dranonia.consumer.search.view.fragment.SearchScreen_MembersInjector;
import com.dranonia.consumer.vdp.dealerinventory.DealerCpoInfoDialogFragment;
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryActivity;
import com.dranonia.consumer.vdp.view.fragment.DealerHoursFragment;
import com.dranonia.consumer.vdp.view.fragment.VehicleDetailsFragment;
import dagger.internal.DoubleCheck;

/**
 * The application-level component implementation. Objects injected through the nested activity
 * component take their shared services from this instance's providers. How long those services
 * live is decided by the providers, not by the activity or fragment being injected.
 */
public final class DaggerUclApplicationComponent implements UclApplicationComponent {
  /**
   * Alias of this, so the outer class and the nested component implementation reach the shared
   * providers through the same field name.
   */
  private final DaggerUclApplicationComponent uclApplicationComponent = this;

  /**
   * A static nested class holds no hidden reference to the outer component. It carries the
   * explicit uclApplicationComponent field instead, and every provider used in the injectors below
   * is read through that one application-wide instance.
   */
  private static final class UclActivityComponentImpl implements UclActivityComponent {
    /**
     * Set once and never reassigned. All provider lookups in the injectors go through this
     * reference, so the activity component cannot outlive the providers it reads.
     */
    private final DaggerUclApplicationComponent uclApplicationComponent;

    /**
     * Each public inject overload only forwards to its private helper and ignores the returned
     * instance. Java picks the overload from the argument's static type. A subclass passed as its
     * base type, such as a PillarsScreen held as a BasePillarsScreen, gets only the base
     * overload's members.
     */
    @Override
    public void inject(final TheBaseActivity theBaseActivity) {
      injectTheBaseActivity(theBaseActivity);
    }

    @Override
    public void inject(final ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(final NewSearchActivity newSearchActivity) {
      injectNewSearchActivity(newSearchActivity);
    }

    @Override
    public void inject(final SearchResultsActivity searchResultsActivity) {
      injectSearchResultsActivity(searchResultsActivity);
    }

    @Override
    public void inject(final MessageFormFragment messageFormFragment) {
      injectMessageFormFragment(messageFormFragment);
    }

    @Override
    public void inject(final SimilarVehiclesFragment similarVehiclesFragment) {
      injectSimilarVehiclesFragment(similarVehiclesFragment);
    }

    @Override
    public void inject(final FollowedVehiclesFragment followedVehiclesFragment) {
      injectFollowedVehiclesFragment(followedVehiclesFragment);
    }

    @Override
    public void inject(final FilterActivity filterActivity) {
      injectFilterActivity(filterActivity);
    }

    @Override
    public void inject(final ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(final RunReportByPlateFragment runReportByPlateFragment) {
      injectRunReportByPlateFragment(runReportByPlateFragment);
    }

    @Override
    public void inject(final RunReportByVinFragment runReportByVinFragment) {
      injectRunReportByVinFragment(runReportByVinFragment);
    }

    @Override
    public void inject(final EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @Override
    public void inject(final LogoutDialogFragment logoutDialogFragment) {
      injectLogoutDialogFragment(logoutDialogFragment);
    }

    @Override
    public void inject(final ExperimentChooserFragment experimentChooserFragment) {
      injectExperimentChooserFragment(experimentChooserFragment);
    }

    @Override
    public void inject(final SearchScreen searchScreen) {
      injectSearchScreen(searchScreen);
    }

    @Override
    public void inject(final ModelsScreen modelsScreen) {
      injectModelsScreen(modelsScreen);
    }

    @Override
    public void inject(final BasePillarsScreen basePillarsScreen) {
      injectBasePillarsScreen(basePillarsScreen);
    }

    @Override
    public void inject(final PillarsScreen pillarsScreen) {
      injectPillarsScreen(pillarsScreen);
    }

    @Override
    public void inject(final FilterPillarsScreen filterPillarsScreen) {
      injectFilterPillarsScreen(filterPillarsScreen);
    }

    @Override
    public void inject(final SRPScreen srpScreen) {
      injectSRPScreen(srpScreen);
    }

    @Override
    public void inject(final FiltersMainFragment filtersMainFragment) {
      injectFiltersMainFragment(filtersMainFragment);
    }

    @Override
    public void inject(final HomeScreen homeScreen) {
      injectHomeScreen(homeScreen);
    }

    @Override
    public void inject(final MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(final LocationFragment locationFragment) {
      injectLocationFragment(locationFragment);
    }

    @Override
    public void inject(final MakesScreen makesScreen) {
      injectMakesScreen(makesScreen);
    }

    @Override
    public void inject(final BodyTypeFragment bodyTypeFragment) {
      injectBodyTypeFragment(bodyTypeFragment);
    }

    @Override
    public void inject(final ExteriorColorFragment exteriorColorFragment) {
      injectExteriorColorFragment(exteriorColorFragment);
    }

    @Override
    public void inject(final InteriorColorFragment interiorColorFragment) {
      injectInteriorColorFragment(interiorColorFragment);
    }

    @Override
    public void inject(final EngineFragment engineFragment) {
      injectEngineFragment(engineFragment);
    }

    @Override
    public void inject(final TransmissionFragment transmissionFragment) {
      injectTransmissionFragment(transmissionFragment);
    }

    @Override
    public void inject(final TrimsFragment trimsFragment) {
      injectTrimsFragment(trimsFragment);
    }

    @Override
    public void inject(final FuelTypeFragment fuelTypeFragment) {
      injectFuelTypeFragment(fuelTypeFragment);
    }

    @Override
    public void inject(final DriveTypeFragment driveTypeFragment) {
      injectDriveTypeFragment(driveTypeFragment);
    }

    @Override
    public void inject(final OptionsFragment optionsFragment) {
      injectOptionsFragment(optionsFragment);
    }

    @Override
    public void inject(final FollowedVehiclesMainFragment followedVehiclesMainFragment) {
      injectFollowedVehiclesMainFragment(followedVehiclesMainFragment);
    }

    @Override
    public void inject(final SignUpEmailFragment signUpEmailFragment) {
      injectSignUpEmailFragment(signUpEmailFragment);
    }

    @Override
    public void inject(final LoginEmailFragment loginEmailFragment) {
      injectLoginEmailFragment(loginEmailFragment);
    }

    /**
     * This overload takes LoginFragment. LoginEmailFragment has its own overload above and its own
     * helper.
     */
    @Override
    public void inject(final LoginFragment loginEmailFragment) {
      injectLoginFragment(loginEmailFragment);
    }

    @Override
    public void inject(final SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    @Override
    public void inject(final SignUpSuccessfulActivity signUpSuccessfulActivity) {
      injectSignUpSuccessfulActivity(signUpSuccessfulActivity);
    }

    @Override
    public void inject(final ConvertFragment convertFragment) {
      injectConvertFragment(convertFragment);
    }

    @Override
    public void inject(final ConvertSuccessfulActivity convertSuccessfulActivity) {
      injectConvertSuccessfulActivity(convertSuccessfulActivity);
    }

    @Override
    public void inject(final ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    @Override
    public void inject(final ResetPasswordSuccessfulFragment resetPasswordSuccessfulFragment) {
      injectResetPasswordSuccessfulFragment(resetPasswordSuccessfulFragment);
    }

    @Override
    public void inject(final VhrListFragment vhrListFragment) {
      injectVhrListFragment(vhrListFragment);
    }

    @Override
    public void inject(final OptimizelyActivity optimizelyActivity) {
      injectOptimizelyActivity(optimizelyActivity);
    }

    @Override
    public void inject(final OneTrustFragment oneTrustFragment) {
      injectOneTrustFragment(oneTrustFragment);
    }

    @Override
    public void inject(final PrivacyFragment privacyPolicyFragment) {
      injectPrivacyFragment(privacyPolicyFragment);
    }

    @Override
    public void inject(final DealerInventoryActivity dealerInventoryActivity) {
      injectDealerInventoryActivity(dealerInventoryActivity);
    }

    @Override
    public void inject(final RepeatLeadBottomSheet repeatLeadBottomSheet) {
      injectRepeatLeadBottomSheet(repeatLeadBottomSheet);
    }

    @Override
    public void inject(
        final RepeatLeadSimilarVehiclesFragment repeatLeadSimilarVehiclesFragment) {
      injectRepeatLeadSimilarVehiclesFragment(repeatLeadSimilarVehiclesFragment);
    }

    @Override
    public void inject(final EditLeadInfoFragment editLeadInfoFragment) {
      injectEditLeadInfoFragment(editLeadInfoFragment);
    }

    @Override
    public void inject(final VehicleDetailsFragment vehicleDetailsFragment) {
      injectVehicleDetailsFragment(vehicleDetailsFragment);
    }

    @Override
    public void inject(final DealerCpoInfoDialogFragment dealerCpoInfoDialog) {
      injectDealerCpoInfoDialogFragment(dealerCpoInfoDialog);
    }

    @Override
    public void inject(final DealerHoursFragment dealerHoursFragment) {
      injectDealerHoursFragment(dealerHoursFragment);
    }

    @Override
    public void inject(final OptInPushNotificationFragment optInPushNotificationFragment) {
      injectOptInPushNotificationFragment(optInPushNotificationFragment);
    }

    /**
     * Sets the five members shared by every TheBaseActivity. Apart from the lazily wrapped
     * experiment, each provider is read with get() at this moment. The values are whatever the
     * providers hand out when the activity is injected, not when the component was built.
     */
    private TheBaseActivity injectTheBaseActivity(TheBaseActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      // The A/B testing experiment is passed as a Lazy rather than fetched here, so its provider
      // is not asked for a value until the activity first calls get(). DoubleCheck keeps that
      // first value, so later get() calls on the same Lazy return the same object, even from other
      // threads. Each injection wraps the provider in a new Lazy. Whether two activities end up
      // holding the same experiment object depends on the provider, not on this call.
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * The five TheBaseActivity members are set first, in the same order as injectTheBaseActivity,
     * and the NewSearchActivity members after them. That way the superclass fields are in place
     * before the subclass ones. Every activity injector here repeats this block, so a member added
     * to TheBaseActivity has to be added to each of them.
     */
    private NewSearchActivity injectNewSearchActivity(NewSearchActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      // The preferences, account storage and both schedulers come from application component
      // providers. This activity draws on the same sources as everything else injected through
      // uclApplicationComponent.
      NewSearchActivity_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      NewSearchActivity_MembersInjector.injectAccountStorage(instance, uclApplicationComponent.providesUserAccountStorageProvider.get());
      NewSearchActivity_MembersInjector.injectBgScheduler(instance, uclApplicationComponent.getIoSchedulerProvider.get());
      NewSearchActivity_MembersInjector.injectUiScheduler(instance, uclApplicationComponent.getUiSchedulerProvider.get());
      return instance;
    }

    private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Fragments do not receive the TheBaseActivity members. Each gets only the fields its own
     * MembersInjector declares, here the lead submission experiment and the view-model factory.
     */
    private MessageFormFragment injectMessageFormFragment(MessageFormFragment instance) {
      MessageFormFragment_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      MessageFormFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * The experiment comes from the same newLeadSubmissionExperiment() helper used for
     * MessageFormFragment, called afresh for this injection.
     */
    private SimilarVehiclesFragment injectSimilarVehiclesFragment(SimilarVehiclesFragment instance) {
      SimilarVehiclesFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      SimilarVehiclesFragment_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      return instance;
    }

    /**
     * The adapter comes from a helper on this component, called once per injection. Each injected
     * fragment holds whatever that helper returned for its own call.
     */
    private FollowedVehiclesFragment injectFollowedVehiclesFragment(
        FollowedVehiclesFragment instance) {
      FollowedVehiclesFragment_MembersInjector.injectFollowedListRecyclerViewAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfActionableFollowedVehicle());
      FollowedVehiclesFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    private RunReportByPlateFragment injectRunReportByPlateFragment(
        RunReportByPlateFragment instance) {
      RunReportByPlateFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private RunReportByVinFragment injectRunReportByVinFragment(RunReportByVinFragment instance) {
      RunReportByVinFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    private LogoutDialogFragment injectLogoutDialogFragment(LogoutDialogFragment instance) {
      LogoutDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ExperimentChooserFragment injectExperimentChooserFragment(
        ExperimentChooserFragment instance) {
      // Unlike the activities, which receive the experiment lazily, this fragment gets the result
      // of firebaseABTesting() right away. That value is resolved while the fragment is being
      // injected, not when it is first used.
      ExperimentChooserFragment_MembersInjector.injectAbTesting(instance, uclApplicationComponent.firebaseABTesting());
      ExperimentChooserFragment_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      ExperimentChooserFragment_MembersInjector.injectMockRemoteConfig(instance, uclApplicationComponent.provideRemoteMockConfigProvider.get());
      return instance;
    }

    /**
     * SearchScreen receives only the view-model factory. ModelsScreen, PillarsScreen and the other
     * screens dispatched above go through their own helpers, even where they share a base type.
     */
    private SearchScreen injectSearchScreen(SearchScreen instance) {
      SearchScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

  }
}

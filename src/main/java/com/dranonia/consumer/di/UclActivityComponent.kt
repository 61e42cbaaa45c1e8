/*
 * Declares the field-injection entry points for activities and fragments. They are served by the
 * subcomponent that UclApplicationComponent.plus builds from a UclActivityModule. An injected
 * field may come from UclActivityModule, ViewModelModule or any binding of the parent application
 * component, and Dagger checks at compile time that each requested type has one. Neither this
 * component nor the module's providers carry a scope. Activity-level objects are therefore built
 * anew for each field they fill, while application-scoped objects are shared. Injection covers the
 * fields of the named class and its superclasses, never fields added by a subclass.
 */
package com.dranonia.consumer.di

import com.dranonia.consumer.EditProfileActivity
import com.dranonia.consumer.NewSearchActivity
import com.dranonia.consumer.OptimizelyActivity
import com.dranonia.consumer.ProfileActivity
import com.dranonia.consumer.TheBaseActivity
import com.dranonia.consumer.emaillead.view.fragments.EditLeadInfoFragment
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadSimilarVehiclesFragment
import com.dranonia.consumer.emaillead.view.fragments.SimilarVehiclesFragment
import com.dranonia.consumer.filter.view.activity.FilterActivity
import com.dranonia.consumer.filter.view.fragment.BodyTypeFragment
import com.dranonia.consumer.filter.view.fragment.DriveTypeFragment
import com.dranonia.consumer.filter.view.fragment.EngineFragment
import com.dranonia.consumer.filter.view.fragment.ExteriorColorFragment
import com.dranonia.consumer.filter.view.fragment.FilterPillarsScreen
import com.dranonia.consumer.filter.view.fragment.FiltersMainFragment
import com.dranonia.consumer.filter.view.fragment.FuelTypeFragment
import com.dranonia.consumer.filter.view.fragment.InteriorColorFragment
import com.dranonia.consumer.filter.view.fragment.OptionsFragment
import com.dranonia.consumer.filter.view.fragment.TransmissionFragment
import com.dranonia.consumer.filter.view.fragment.TrimsFragment
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainFragment
import com.dranonia.consumer.followedvehicles.seeall.FollowedVehiclesFragment
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment
import com.dranonia.consumer.foxtap.conversion.ConvertFragment
import com.dranonia.consumer.foxtap.conversion.ConvertSuccessfulActivity
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordFragment
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordSuccessfulFragment
import com.dranonia.consumer.foxtap.signin.LoginEmailFragment
import com.dranonia.consumer.foxtap.signin.LoginFragment
import com.dranonia.consumer.foxtap.signup.SignUpEmailFragment
import com.dranonia.consumer.foxtap.signup.SignUpFragment
import com.dranonia.consumer.foxtap.signup.SignUpSuccessfulActivity
import com.dranonia.consumer.fragment.BasePillarsScreen
import com.dranonia.consumer.fragment.ExperimentChooserFragment
import com.dranonia.consumer.fragment.ForgotPasswordActivity
import com.dranonia.consumer.fragment.HomeScreen
import com.dranonia.consumer.fragment.LocationFragment
import com.dranonia.consumer.fragment.LogoutDialogFragment
import com.dranonia.consumer.fragment.MakesScreen
import com.dranonia.consumer.fragment.ModelsScreen
import com.dranonia.consumer.fragment.OneTrustFragment
import com.dranonia.consumer.fragment.PillarsScreen
import com.dranonia.consumer.fragment.PrivacyFragment
import com.dranonia.consumer.more.view.fragment.MoreFragment
import com.dranonia.consumer.reports.runReports.RunReportByPlateFragment
import com.dranonia.consumer.reports.runReports.RunReportByVinFragment
import com.dranonia.consumer.reports.runReports.VhrListFragment
import com.dranonia.consumer.search.view.activity.SearchResultsActivity
import com.dranonia.consumer.search.view.fragment.SRPScreen
import com.dranonia.consumer.search.view.fragment.SearchScreen
import com.dranonia.consumer.vdp.dealerinventory.DealerCpoInfoDialogFragment
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryActivity
import com.dranonia.consumer.vdp.view.fragment.DealerHoursFragment
import com.dranonia.consumer.vdp.view.fragment.VehicleDetailsFragment
import dagger.Subcomponent

/**
 * The activity subcomponent: bindings of one activity from UclActivityModule, with the view model
 * factory of ViewModelModule. Each screen below has its fields injected from it; the overload is
 * chosen by the static type of the argument.
 */
@Subcomponent(modules = [UclActivityModule::class, ViewModelModule::class])
interface UclActivityComponent {
    fun inject(theBaseActivity: TheBaseActivity)

    fun inject(profileActivity: ProfileActivity)

    fun inject(newSearchActivity: NewSearchActivity)

    fun inject(searchResultsActivity: SearchResultsActivity)

    /**
     * A fragment receives, as its Activity binding, whichever activity the module of this
     * component instance was built with, not necessarily the fragment's own host.
     */
    fun inject(messageFormFragment: MessageFormFragment)

    fun inject(similarVehiclesFragment: SimilarVehiclesFragment)

    fun inject(followedVehiclesFragment: FollowedVehiclesFragment)

    /**
     * A FragmentActivity field works only when the module was built with a FragmentActivity. With
     * a plain Activity, the cast in UclActivityModule throws ClassCastException while that field
     * is injected.
     */
    fun inject(filterActivity: FilterActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    fun inject(runReportByPlateFragment: RunReportByPlateFragment)

    fun inject(runReportByVinFragment: RunReportByVinFragment)

    fun inject(editProfileActivity: EditProfileActivity)

    fun inject(logoutDialogFragment: LogoutDialogFragment)

    fun inject(experimentChooserFragment: ExperimentChooserFragment)

    fun inject(searchScreen: SearchScreen)

    fun inject(modelsScreen: ModelsScreen)

    /**
     * BasePillarsScreen, PillarsScreen and FilterPillarsScreen each have their own overload. Each
     * fills the fields declared by its own class and that class's superclasses.
     */
    fun inject(basePillarsScreen: BasePillarsScreen)

    fun inject(pillarsScreen: PillarsScreen)

    fun inject(filterPillarsScreen: FilterPillarsScreen)

    fun inject(srpScreen: SRPScreen)

    fun inject(filtersMainFragment: FiltersMainFragment)

    fun inject(homeScreen: HomeScreen)

    fun inject(moreFragment: MoreFragment)

    fun inject(locationFragment: LocationFragment)

    fun inject(makesScreen: MakesScreen)

    fun inject(bodyTypeFragment: BodyTypeFragment)

    fun inject(exteriorColorFragment: ExteriorColorFragment)

    fun inject(interiorColorFragment: InteriorColorFragment)

    fun inject(engineFragment: EngineFragment)

    fun inject(transmissionFragment: TransmissionFragment)

    fun inject(trimsFragment: TrimsFragment)

    fun inject(fuelTypeFragment: FuelTypeFragment)

    fun inject(driveTypeFragment: DriveTypeFragment)

    fun inject(optionsFragment: OptionsFragment)

    fun inject(followedVehiclesMainFragment: FollowedVehiclesMainFragment)

    fun inject(signUpEmailFragment: SignUpEmailFragment)

    fun inject(loginEmailFragment: LoginEmailFragment)

    /**
     * The parameter is named loginEmailFragment but typed LoginFragment. Only the type counts, so
     * this fills LoginFragment's fields.
     */
    fun inject(loginEmailFragment: LoginFragment)

    fun inject(signUpFragment: SignUpFragment)

    fun inject(signUpSuccessfulActivity: SignUpSuccessfulActivity)

    fun inject(convertFragment: ConvertFragment)

    fun inject(convertSuccessfulActivity: ConvertSuccessfulActivity)

    fun inject(resetPasswordFragment: ResetPasswordFragment)

    fun inject(resetPasswordSuccessfulFragment: ResetPasswordSuccessfulFragment)

    fun inject(vhrListFragment: VhrListFragment)

    /**
     * An OptimizelyAPI field gets a new instance on each injection. It is built over the
     * application's single OptimizelyUCLManager, OptimizelyUser and MiscPreference.
     */
    fun inject(optimizelyActivity: OptimizelyActivity)

    fun inject(oneTrustFragment: OneTrustFragment)

    fun inject(privacyPolicyFragment: PrivacyFragment)

    fun inject(dealerInventoryActivity: DealerInventoryActivity)

    fun inject(repeatLeadBottomSheet: RepeatLeadBottomSheet)

    fun inject(editLeadInfoFragment: EditLeadInfoFragment)

    fun inject(vehicleDetailsFragment: VehicleDetailsFragment)

    fun inject(dealerCpoInfoDialog: DealerCpoInfoDialogFragment)

    /**
     * Any RecyclerViewAdapter<BusinessHours> field filled here gets a fresh adapter, because its
     * provider is unscoped. Two such fields on one screen would hold two distinct adapters.
     */
    fun inject(dealerHoursFragment: DealerHoursFragment)

    fun inject(optInPushNotificationFragment: OptInPushNotificationFragment)

    /**
     * A new screen needs its own overload like this one, since Dagger writes one injector for each
     * overload at compile time.
     */
    fun inject(repeatLeadSimilarVehiclesFragment: RepeatLeadSimilarVehiclesFragment)
}

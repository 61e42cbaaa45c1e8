/*
 * Routes onboarding and search navigation through a NavController that is held only weakly, so a
 * navigator that outlives its screen simply does nothing. Sign-in and sign-up both go to the
 * sign_in_sign_up destination and differ only in the startup_screen argument. Subclasses decide
 * how a vehicle details page is loaded.
 */
package com.dranonia.consumer.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dranonia.consumer.R
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen
import java.lang.ref.WeakReference

abstract class UCLAppNavigator(navController: NavController? = null, activity: FragmentActivity? = null) : Navigator(activity),
    OnboardingNav {

    /**
     * Every use goes through get() and silently skips the call when the controller has been
     * cleared or was never given.
     */
    protected val navControllerWeakReference = WeakReference(navController)
    protected val activityWeakReference: WeakReference<Activity?> = WeakReference(activity)

    override fun openSignUp(source: TapTracking.Source) {
        val bundle = Bundle()
        bundle.putSerializable("incoming_context", source)
        // The enum's name is stored as a plain string, so renaming an OnboardingStartupScreen
        // constant changes the value the destination receives.
        bundle.putString("startup_screen", OnboardingStartupScreen.SIGN_UP.name)
        navControllerWeakReference.get()?.navigate(R.id.sign_in_sign_up, bundle)
    }

    override fun openSignIn(source: TapTracking.Source) {
        val bundle = Bundle()
        bundle.putSerializable("incoming_context", source)
        bundle.putString("startup_screen", OnboardingStartupScreen.SIGN_IN.name)
        navControllerWeakReference.get()?.navigate(R.id.sign_in_sign_up, bundle)
    }

    fun navigateToSearchMainScreen(isExternalGraph: Boolean) {
        // For an external graph, the most recent search_screen entry and everything above it are
        // popped first, so the navigate that follows leaves one fresh search screen instead of
        // stacking another.
        if (isExternalGraph) {
            navControllerWeakReference.get()?.apply {
                popBackStack(destinationId = R.id.search_screen, inclusive = true)
                navigate(R.id.search_screen)
            }
        } else {
            navControllerWeakReference.get()?.apply {
                navigate(R.id.start_new_search_action)
            }
        }
    }

    /**
     * Uses the controller passed in rather than the weak one, so it works even when this navigator
     * was built without a controller; the vehicle id is left empty and only the VIN identifies the
     * vehicle.
     */
    fun navigateToVehicleDetailsPageViaBranch(navController: NavController, vin: String) {
        navController.navigate(
            R.id.vehicle_details_page,
            bundleOf(
                "extra_vehicle_id" to "",
                "extra_vehicle_vin" to vin,
                "can_open_dealer_inventory" to true
            )
        )
    }

    /**
     * The defaults let callers omit the placement attribute and the photo position.
     */
    abstract fun loadVehicleDetailsPage(listingId: String, vin: String, targetedPlacementAttr: TargetedPlacementAttr? = null, photoPosition: Int = 0)
}

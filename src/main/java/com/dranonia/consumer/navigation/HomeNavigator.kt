/*
 * Sends the home screen onward through the Safe Args directions of its graph, using the controller
 * held by the UCLAppNavigator base. Sign-in and sign-up share one onboarding route that differs
 * only in the startup screen name and the tap source.
 */
package com.dranonia.consumer.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dranonia.consumer.R
import com.dranonia.consumer.fragment.HomeScreenDirections
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen

/**
 * Where the home screen leads: reports, sign-in and sign-up, a vehicle, and the forced-update
 * screen. Each call does nothing once the controller is gone.
 */
class HomeNavigator(navController: NavController, activity: FragmentActivity) :
    UCLAppNavigator(navController, activity) {

    fun openGetReports() {
        navControllerWeakReference.get()?.navigate(HomeScreenDirections.actionHomeToReports())
    }

    override fun openSignIn(source: TapTracking.Source) = openOnboarding(OnboardingStartupScreen.SIGN_IN, source)

    override fun openSignUp(source: TapTracking.Source) = openOnboarding(OnboardingStartupScreen.SIGN_UP, source)

    /**
     * The enum's name, for example SIGN_IN, becomes the string argument. The tap source is added
     * to the generated bundle under incoming_context, so navigation uses the action id with that
     * extended bundle rather than the directions object.
     */
    private fun openOnboarding(screen: OnboardingStartupScreen, source: TapTracking.Source) {
        val action = HomeScreenDirections.actionHomeToOnboarding(screen.name)
        navControllerWeakReference.get()?.navigate(action.actionId, action.arguments.apply {
            putSerializable("incoming_context", source)
        })
    }

    fun navigateToForceUpdateScreen(updateUrl: String) {
        navControllerWeakReference.get()?.navigate(HomeScreenDirections.actionHomeScreenToUpdateDranoniaActivity(updateUrl))
    }

    /**
     * The targeted placement is set on the action only when one is given; a null leaves that
     * argument untouched by this call.
     */
    override fun loadVehicleDetailsPage(listingId: String, vin: String, targetedPlacementAttr: TargetedPlacementAttr?, photoPosition: Int) {
        val action = HomeScreenDirections.actionHomeScreenToVehicleDetailsPage(listingId, vin)
        if (targetedPlacementAttr != null) action.setTargetedPlacementVehicle(targetedPlacementAttr)
        navControllerWeakReference.get()?.navigate(action)
    }

    /** The search tab of the main screen. */
    fun openSearch() {
        navControllerWeakReference.get()?.navigate(R.id.search_screen)
    }
}

/*
 * Moves the search flow between screens through the inherited NavController reference. The screens
 * are body types, makes, models, pillars, results, the filter sheet and its option pages, the
 * search results page (SRP), vehicle details and saved searches. Every method first fetches the
 * controller from navControllerWeakReference and does nothing when that yields null, so calls made
 * after the controller is gone are dropped without error. Navigations use raw action ids or
 * generated Directions and Args classes. Loading a saved search also writes the shared
 * SearchViewModel.bodyTypes value.
 */
package com.dranonia.consumer.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.dranonia.consumer.R
import com.dranonia.consumer.filter.view.fragment.FiltersMainFragmentDirections
import com.dranonia.consumer.fragment.ModelsScreenArgs
import com.dranonia.consumer.search.view.fragment.SRPScreenArgs
import com.dranonia.consumer.search.view.fragment.SRPScreenDirections
import com.dranonia.consumer.search.viewmodel.SearchViewModel
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.viewmodel.SearchParams

class AppSearchNavigator(
  navController: NavController? = null,
  activity: FragmentActivity? = null) : UCLAppNavigator(navController, activity), SearchNav {

  companion object {
    const val RUN_SEARCH_REQUEST_CODE = 1
  }

  fun loadPillarsAfterBodyTypes() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      controller.navigate(R.id.action_bodytypes_to_pillars)
    }
  }

  override fun loadNextScreenFromModels() {
    val controller = navControllerWeakReference.get()
    controller?.navigate(R.id.action_models_to_next_screen)
  }

  override fun loadNextScreenFromPillars() {
    val controller = navControllerWeakReference.get()
    controller?.navigate(R.id.action_pillars_to_results)
  }

  override fun loadNextFromAllMakes() {
    val controller = navControllerWeakReference.get()
    controller?.navigate(R.id.action_makes_to_pillars_screen)
  }

  /**
   * Wraps the make in the generated ModelsScreenArgs bundle so the models screen receives it as
   * its navigation argument.
   */
  override fun loadModelsForMake(make: String) {
    val args = ModelsScreenArgs.Builder(make).build()
    val controller = navControllerWeakReference.get()
    controller?.navigate(R.id.action_makes_to_models, args.toBundle())
  }

  /**
   * Pops back to the filter_option destination but keeps it on top, because inclusive is false,
   * which closes any option page above it. If filter_option is not on the back stack, nothing is
   * popped.
   */
  fun showFilterOptions() {
    val controller = navControllerWeakReference.get()
    controller?.popBackStack(R.id.filter_option, false)
  }

  /**
   * Each show method from here on opens one filter option page through an action from the filter
   * screen's generated FiltersMainFragmentDirections, and skips the navigation when no controller
   * is available.
   */
  fun showMakes() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterOptionToMakeOption()
      controller.navigate(directions)
    }
  }

  fun showLocation() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToLocation()
      controller.navigate(directions)
    }
  }

  fun showVehicleHistory() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val action = FiltersMainFragmentDirections.actionFilterOptionToVehicleHistoryOption(true)
      controller.navigate(action)
    }
  }

  fun showBodyTypes() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToBodyType()
      controller.navigate(directions)
    }
  }

  fun showExteriorColors() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToExteriorColors()
      controller.navigate(directions)
    }
  }

  fun showInteriorColors() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToInteriorColors()
      controller.navigate(directions)
    }
  }

  fun showEngines() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToEngines()
      controller.navigate(directions)
    }
  }

  fun showTransmissions() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToTransmission()
      controller.navigate(directions)
    }
  }

  fun showTrims() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToTrims()
      controller.navigate(directions)
    }
  }

  fun showFuelTypes() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToFuelTypes()
      controller.navigate(directions)
    }
  }

  fun showDriveTypes() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToDriveType()
      controller.navigate(directions)
    }
  }

  fun showOptions() {
    val controller = navControllerWeakReference.get()
    if (controller != null) {
      val directions = FiltersMainFragmentDirections.actionFilterToOptions()
      controller.navigate(directions)
    }
  }

  /**
   * With isBranchLink false, a call made while the SRP is already the current destination returns
   * early, so no second copy is pushed. With isBranchLink true, any SRP on the back stack is
   * popped together with everything above it before a fresh one is pushed. For example, a stack of
   * home, srp, vdp becomes home, and then home, srp.
   */
  fun navigateToSRP(isBranchLink: Boolean = false) {
    if (!isBranchLink) {
      val isOpen = navControllerWeakReference.get()?.currentDestination?.id == R.id.srp_screen
      if (isOpen) return
    }
    if (isBranchLink) {
      navControllerWeakReference.get()!!.popBackStack(R.id.srp_screen, true)
    }
    navControllerWeakReference.get()?.navigate(R.id.srp_screen)
  }

  /**
   * Builds the SRP-to-details action from the listing id, VIN and photo position. The
   * targeted-placement attribute is set only when one is given; otherwise the action keeps its
   * default for that argument.
   */
  override fun loadVehicleDetailsPage(listingId: String, vin: String, targetedPlacementAttr: TargetedPlacementAttr?,
                                      photoPosition: Int) {
    val action =
        SRPScreenDirections.actionSrpScreenToVehicleDetailsPage(listingId,
            vin, photoPosition)
    if (targetedPlacementAttr != null) {
      action.setTargetedPlacementVehicle(targetedPlacementAttr)
    }
    navControllerWeakReference.get()?.navigate(action)
  }

  /**
   * Packs the saved-search flag and the search params into SRPScreenArgs, then navigates from the
   * saved-search screen to the SRP with that bundle.
   */
  fun loadSRPFromSavedSearch(isFromSavedSearch: Boolean, searchParams: SearchParams) {
    val argsBuilder = SRPScreenArgs.Builder().apply {
      setIsFromSavedSearch(isFromSavedSearch)
      setSearchParams(searchParams)
    }
    // The static body-type value is assigned before the controller is checked, so it changes even
    // when no navigation happens.
    SearchViewModel.bodyTypes = searchParams.bodyType
    navControllerWeakReference.get()?.let {
      it.navigate(
          R.id.action_saved_search_screen_to_srp_screen,
          argsBuilder.build().toBundle()
      )
    }
  }
}

/*
 * Shows what the user is converting: a followed-vehicle card, a saved-search card, or both. Both
 * view models come from the activity scope, so the fragment sees the same instances that were
 * given the vehicle or search params elsewhere. Each stream reveals its card and fills it when a
 * value arrives, so a card stays hidden until its view model has data. Both subscriptions live in
 * one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.dranonia.consumer.foxtap.conversion

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentConvertBinding
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.util.extensions.composeVehicleName
import com.dranonia.consumer.util.extensions.formatMileage
import com.dranonia.consumer.util.extensions.formatPriceToDisplay
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams
import com.dranonia.consumer.viewmodel.SearchType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ConvertFragment : BaseFragment<FragmentConvertBinding>(FragmentConvertBinding::inflate) {

    /**
     * Filled by the activity component in initializeInjections and read in onViewCreated to build
     * both view models.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var followOnBoardingViewModel: ConvertFollowToAccountViewModel
    lateinit var searchOnboardingViewModel: ConvertSearchToAccountViewModel

    lateinit var viewModel: OnboardingViewModel

    private val compositeDisposible = CompositeDisposable()

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The requireActivity() owner makes the fragment get the activity's shared instance; a
        // fragment-scoped provider would return a fresh view model with no vehicle or search set.
        followOnBoardingViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ConvertFollowToAccountViewModel::class.java]

        searchOnboardingViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ConvertSearchToAccountViewModel::class.java]

        // The relay replays its latest vehicle, so the card fills at once if setVehicle ran before
        // this subscription.
        compositeDisposible.add(
            followOnBoardingViewModel.vehicleObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { vehicle ->
                    binding.followedVehicle.root.visibility = View.VISIBLE
                    // When imageCount is 0 the load target is null, so Glide shows the "no photo
                    // soon" fallback. Otherwise the URL is baseImageUrl, then "/1/", then
                    // PATH_MEDIUM_IMG. The decoded image is cached on disk, and the memory cache
                    // is skipped.
                    Glide.with(this)
                        .load(if (vehicle.imageCount > 0) "${vehicle.baseImageUrl}/1/$PATH_MEDIUM_IMG" else null)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).skipMemoryCache(true).placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.layer_no_photo_loading)).fallback(ContextCompat.getDrawable(requireContext(), R.drawable.layer_no_photo_soon)))
                        .into(binding.followedVehicle.vehicleImage)

                    binding.followedVehicle.vehicleName.text = vehicle.composeVehicleName()
                    // The spoken label adds "heading" after the vehicle name for accessibility
                    // readers.
                    binding.followedVehicle.vehicleName.contentDescription = "${vehicle.composeVehicleName()}, heading "

                    // Joins the formatted price and mileage with " | ", for example "price |
                    // mileage text".
                    val priceMiles = "${vehicle.listPrice.formatPriceToDisplay()} | ${getString(R.string.label_vehicle_mileage, vehicle.mileage.formatMileage())}"
                    binding.followedVehicle.vehiclePriceMileage.text = priceMiles
                })

        // The relay's type is nullable, so the let guard is needed before params can be used as
        // non-null.
        compositeDisposible.add(
            searchOnboardingViewModel.observeSearchParam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { params ->

                    params?.let {
                        binding.savedSearchVehicle.root.visibility = View.VISIBLE
                        val vehicleYearMakeModel = getFormattedVehicleSearched(params)

                        binding.savedSearchVehicle.vehicleYearMakeModelName.text = vehicleYearMakeModel
                        binding.savedSearchVehicle.vehicleYearMakeModelName.contentDescription =
                            "$vehicleYearMakeModel, heading"

                        // The radius and zip code fill the two format arguments of the search-area
                        // string.
                        binding.savedSearchVehicle.vehicleSearchArea.text =
                            getString(R.string.label_range_miles_save_search, params.radius, params.zipCode)
                    }
                })
    }



    /**
     * Clearing before super stops the subscriptions from writing to the binding after the view is
     * gone; clear keeps the container usable if the view is created again.
     */
    override fun onDestroyView() {
        compositeDisposible.clear()
        super.onDestroyView()
    }

    /**
     * For a make-and-model search the result is "make, model", for example "Ford, " plus the
     * any-model text when model is null. Any other search type gives "bodyType, " plus the
     * price-under text when upperPrice > 0, or the any-price text when it is 0 or less.
     */
    private fun getFormattedVehicleSearched(searchParams: SearchParams): String {
        return if (searchParams.searchType == SearchType.TYPE_MAKE_AND_MODEL)
            "${searchParams.make}, ${
                if (searchParams.model == null)
                    getString(R.string.title_any_model)
                else
                    "${searchParams.model}"
            }"
        else {
            "${searchParams.bodyType}, ${
                if (searchParams.upperPrice > 0)
                    getString(
                        R.string.label_price_under,
                        searchParams.upperPrice
                    )
                else
                    getString(R.string.label_price_any)
            }"
        }
    }

    companion object {

        private const val VEHICLE_EXTRA = "vehicle_extra"
        private const val PATH_MEDIUM_IMG = "/344x258"

        /**
         * The vehicle may be null and is stored as a Serializable under VEHICLE_EXTRA.
         */
        fun newInstance(vehicle: VehicleEntity?): ConvertFragment {
            val args = Bundle()
            args.putSerializable(VEHICLE_EXTRA, vehicle)
            val fragment = ConvertFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a horizontal list of similar vehicles inside a repeat-lead bottom sheet, with buttons to
 * view dealer inventory or start a sell-my-car lead. newInstance packs the message payload,
 * vehicle strings, flags and lead source into arguments, and onViewCreated reads them back. It
 * then initializes the view model on first creation only, wires the click handlers and subscribes
 * to the view model's similar-vehicle stream. Each emission sets which views are visible from the
 * current vehicle's backfill flag and fills the adapter, and onDestroyView clears the
 * subscription.
 */
package com.dranonia.consumer.emaillead.view.fragments

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentRepeatLeadSimilarVehiclesBinding
import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.data.api.MessageContentPayload
import com.dranonia.consumer.emaillead.data.api.ReportingLead
import com.dranonia.consumer.emaillead.view.adapter.RepeatLeadSimilarVehicleAdapter
import com.dranonia.consumer.emaillead.view.navigation.MessageDealerNavigator
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.util.LeadSourceMapper
import com.dranonia.consumer.vdp.VehicleEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class RepeatLeadSimilarVehiclesFragment :
    BaseFragment<FragmentRepeatLeadSimilarVehiclesBinding>(FragmentRepeatLeadSimilarVehiclesBinding::inflate) {

    private lateinit var viewModel: SimilarVehiclesViewModel

    private lateinit var repeatLeadAdapter: RepeatLeadSimilarVehicleAdapter

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * True once the entrance layout animation has been scheduled; it is saved under ANIMATION_DONE
     * so a recreated view does not play the animation again.
     */
    private var animationDone: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var newLeadSubmissionExperiment: NewLeadSubmissionExperiment

    override fun initializeInjections() {
        super.initializeInjections()
        // Fills viewModelFactory and newLeadSubmissionExperiment, which onViewCreated reads;
        // reading either lateinit field before this runs throws.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts and !! expect every argument that newInstance writes; a fragment without
        // arguments, or with a null payload or lead source, throws here.
        val messageContentPayload = arguments?.getSerializable(EXTRA_MESSAGE_CONTENT) as MessageContentPayload

        val vehiclesArray = arguments?.getStringArray(EXTRA_SIMILAR_VEHICLES)!!

        val canOpenInventory = arguments?.getBoolean(EXTRA_CAN_OPEN_INVENTORY, false)!!

        val isSellMyCarEligible = arguments?.getBoolean(EXTRA_SELL_MY_CAR_ELIGIBLE, false)!!

        val leadSource = arguments?.getSerializable(LEAD_SOURCE) as LeadSource

        viewModel = ViewModelProvider(this, viewModelFactory).get(SimilarVehiclesViewModel::class.java)

        // The view model from ViewModelProvider survives recreation with its state, so init runs
        // only on first creation and a restore only reads back the animation flag.
        if (savedInstanceState == null) {
            val leadPayload = LeadPayload(messageContentPayload, ReportingLead("ucl"))
            viewModel.init(leadPayload, vehiclesArray, LeadSourceMapper.getSimilarCarsLeadSource(leadSource), true)
        } else {
            animationDone = savedInstanceState.getBoolean(ANIMATION_DONE, false)
        }
        // Reassigned on every view creation because it holds the current activity and parent; the
        // parent fragment must be a RepeatLeadBottomSheet or the cast throws.
        viewModel.navigator = MessageDealerNavigator(requireActivity(), requireParentFragment() as RepeatLeadBottomSheet)
        viewModel.newLeadSubmissionExperiment = newLeadSubmissionExperiment
        binding.dataConext = viewModel
        binding.sellMyCarEligible = isSellMyCarEligible
        binding.viewDealerInventory.visibility = if (canOpenInventory) View.VISIBLE else View.GONE
        binding.similarCarsRecyclerView.setHasFixedSize(false)
        binding.similarCarsRecyclerView.isNestedScrollingEnabled = false
        // The animation is only attached here; it plays when scheduleLayoutAnimation is called on
        // the first emission below.
        binding.similarCarsRecyclerView.layoutAnimation =
            if (!animationDone)
                AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_from_bottom)
            else null
        binding.similarCarsRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        val requestManager = Glide.with(this)
        repeatLeadAdapter = RepeatLeadSimilarVehicleAdapter(requestManager)

        // The sheet is found by tag in the activity's fragment manager and dismissed first; for
        // DEALER_INVENTORY_SRP nothing more happens, for any other source
        // handleAdditionalAction(true) follows.
        binding.viewDealerInventory.setOnClickListener {
            (requireActivity().supportFragmentManager.findFragmentByTag("RepeatLeadBottomSheet") as RepeatLeadBottomSheet).dismiss()
            if (leadSource != LeadSource.DEALER_INVENTORY_SRP) {
                viewModel.handleAdditionalAction(true)
            }
        }

        binding.sellMyCar.setOnClickListener {
            (requireActivity().supportFragmentManager.findFragmentByTag("RepeatLeadBottomSheet") as RepeatLeadBottomSheet).dismiss()
            viewModel.sellMyCarLead()
        }

        binding.similarCarsRecyclerView.adapter = repeatLeadAdapter
        // distinctUntilChanged drops a list equal to the previous one, so a repeated identical
        // list neither reruns the visibility logic nor rebinds the adapter.
        compositeDisposable.add(
            viewModel.getSimilarVehicles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ vehicles ->
                    Timber.d("Received similar cars")
                    if (!animationDone) {
                        animationDone = true
                        binding.similarCarsRecyclerView.scheduleLayoutAnimation()
                    }
                    val vehicleEntity: VehicleEntity? = viewModel.vehicleSubject.value
                    // Requires vehicleSubject to already hold a vehicle with a non-null backfill
                    // when a list arrives, otherwise the !! throws inside the subscriber.
                    val isBackfill = vehicleEntity?.backfill!!
                    // Backfill shows the list and hides the inventory button, overriding the
                    // canOpenInventory setting from above; for example, backfill with 0 vehicles
                    // leaves an empty list visible with no instruction text. Without backfill the
                    // list and text are hidden and the inventory button is shown.
                    if (isBackfill) {
                        Timber.d(vehicles.size.toString())
                        if (vehicles.isNotEmpty()) {
                            binding.instructionText.visibility = View.VISIBLE
                        } else {
                            binding.instructionText.visibility = View.GONE
                        }
                        binding.similarCarsRecyclerView.visibility = View.VISIBLE
                        binding.viewDealerInventory.visibility = View.GONE
                    } else {
                        binding.instructionText.visibility = View.GONE
                        binding.similarCarsRecyclerView.visibility = View.GONE
                        binding.viewDealerInventory.visibility = View.VISIBLE
                    }
                    // The adapter gets the list in both branches, even when the list view is
                    // hidden.
                    repeatLeadAdapter.setVehicleList(vehicles)
                }, { throwable -> Timber.e(throwable) })
        )

    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the CompositeDisposable usable, so the same fragment
        // instance can add a new subscription when its view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ANIMATION_DONE, animationDone)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val ANIMATION_DONE: String = "animation_done"

        private const val EXTRA_MESSAGE_CONTENT: String = "extra_message_content"

        private const val EXTRA_SIMILAR_VEHICLES: String = "extra_similar_vehicles"

        private const val EXTRA_CAN_OPEN_INVENTORY: String = "extra_can_open_inventory"

        private const val EXTRA_SELL_MY_CAR_ELIGIBLE: String = "extra_sell_my_car_eligible"

        private const val LEAD_SOURCE: String = "extra_lead_source"

        /**
         * Null payload, vehicles or lead source are stored as given, but onViewCreated casts or
         * asserts them as non-null, so callers must pass real values; isSellMyCarEligible defaults
         * to false.
         */
        fun newInstance(messageContentPayload: MessageContentPayload?,
                        vehiclesArray: Array<String>?,
                        canOpenInventory: Boolean,
                        isSellMyCarEligible: Boolean = false,
                        leadSource: LeadSource?): RepeatLeadSimilarVehiclesFragment {
            val fragment = RepeatLeadSimilarVehiclesFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_MESSAGE_CONTENT, messageContentPayload)
            args.putStringArray(EXTRA_SIMILAR_VEHICLES, vehiclesArray)
            args.putBoolean(EXTRA_CAN_OPEN_INVENTORY, canOpenInventory)
            args.putBoolean(EXTRA_SELL_MY_CAR_ELIGIBLE, isSellMyCarEligible)
            args.putSerializable(LEAD_SOURCE, leadSource)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a list of vehicles similar to one the user is messaging a dealer about, built from
 * arguments packed by newInstance. onViewCreated reads those arguments and gets the view model.
 * Only on a fresh start does it initialize the view model with a lead payload and the vehicle ids.
 * It then wires a navigator, the experiment and the adapter, whose callbacks go to the view model
 * or close the activity. onResume subscribes to the vehicle and disclaimer streams and onPause
 * clears them, so each resume subscribes afresh.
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
import com.dranonia.consumer.databinding.FragmentSimilarVehiclesBinding
import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.data.api.MessageContentPayload
import com.dranonia.consumer.emaillead.data.api.ReportingLead
import com.dranonia.consumer.emaillead.view.adapter.SimilarVehicleAdapter
import com.dranonia.consumer.emaillead.view.navigation.MessageDealerNavigator
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.util.LeadSourceMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SimilarVehiclesFragment : BaseFragment<FragmentSimilarVehiclesBinding>(FragmentSimilarVehiclesBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var newLeadSubmissionExperiment: NewLeadSubmissionExperiment

    private var adapter: SimilarVehicleAdapter? = null
    private val compositeDisposable = CompositeDisposable()
    var viewModel: SimilarVehiclesViewModel? = null

    /**
     * Becomes true when the first vehicle list arrives. It is kept in the saved state, so the
     * entry animation plays once, even across recreation.
     */
    private var animationDone = false

    override fun initializeInjections() {
        super.initializeInjections()
        // The injected factory and experiment are read in onViewCreated, so injection must have
        // run by then.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every value here is required. A missing bundle, or a null payload, id array or source
        // passed to newInstance, makes these casts throw.
        val messageContentPayload = arguments?.getSerializable(EXTRA_MESSAGE_CONTENT) as MessageContentPayload
        val similarVehicles = arguments?.getStringArray(EXTRA_SIMILAR_VEHICLES) as Array<String>
        val canOpenInventory = arguments?.getBoolean(EXTRA_CAN_OPEN_INVENTORY, false)!!
        val sellMyCarEligible = arguments?.getBoolean(EXTRA_SELL_MY_CAR_ELIGIBLE, false)!!
        val source = arguments?.getSerializable(EXTRA_LEAD_SOURCE) as LeadSource

        viewModel = ViewModelProvider(this, viewModelFactory).get(SimilarVehiclesViewModel::class.java)
        // A recreated fragment gets back the view model it already initialized, so init is skipped
        // and only the animation flag is restored.
        if (savedInstanceState == null) {
            val leadPayload = LeadPayload(messageContentPayload, ReportingLead(FROM_MYHQ))
            viewModel!!.init(leadPayload, similarVehicles, LeadSourceMapper.getSimilarCarsLeadSource(source))
        } else {
            animationDone = savedInstanceState.getBoolean(ANIMATION_DONE, false)
        }

        // These are reassigned on every view creation because the navigator wraps the current
        // activity, which changes on recreation while the view model survives.
        viewModel!!.navigator = MessageDealerNavigator(requireActivity())
        viewModel!!.newLeadSubmissionExperiment = newLeadSubmissionExperiment

        binding.similarCarsList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.similarCarsList.setHasFixedSize(false)
        binding.similarCarsList.isNestedScrollingEnabled = false

        // The animation is only attached here. It starts in onResume when the first list arrives,
        // so items animate in with data rather than into an empty list.
        binding.similarCarsList.layoutAnimation =
            if (!animationDone) {
                AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_from_bottom)
            } else {
                null
            }

        // The trailing lambda sends the sell-my-car action to the view model.
        adapter = SimilarVehicleAdapter(canOpenInventory, Glide.with(this), sellMyCarEligible) {
            viewModel!!.sellMyCarLead()
        }
        adapter!!.setListeners {
            // When the flow started from the dealer inventory results, this action just closes the
            // hosting activity. Every other source asks the view model to handle it.
            if (source != LeadSource.DEALER_INVENTORY_SRP) {
                viewModel!!.handleAdditionalAction(false)
            } else {
                requireActivity().finish()
            }
        }

        binding.similarCarsList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Both streams load on the io scheduler and deliver on the main thread, since the adapter
        // and RecyclerView must be touched there. Errors are only logged, so the list stays as it
        // was.
        compositeDisposable.add(
            viewModel!!.getSimilarVehicles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { vehicles ->
                        if (!animationDone) {
                            // The flag is set before the animation is scheduled, so later
                            // emissions or resumes never replay it.
                            animationDone = true
                            binding.similarCarsList.scheduleLayoutAnimation()
                        }
                        adapter!!.setVehicleList(vehicles)
                    },
                    { e -> Timber.e(e) }
                )
        )
        compositeDisposable.add(
            viewModel!!.leadDisclaimer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { s ->
                        if (!s.isNullOrBlank()) {
                            adapter!!.setLeadDisclaimer(s)
                        }
                    },
                    { e -> Timber.e(e) }
                )
        )
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the current subscriptions but leaves the container usable, so onResume
        // can add new ones.
        compositeDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ANIMATION_DONE, animationDone)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_MESSAGE_CONTENT = "extra_message_content"
        private const val EXTRA_SIMILAR_VEHICLES = "extra_similar_vehicles"
        private const val EXTRA_CAN_OPEN_INVENTORY = "extra_can_open_inventory"
        private const val EXTRA_SELL_MY_CAR_ELIGIBLE = "extra_sell_my_car_eligible"
        private const val EXTRA_LEAD_SOURCE = "extra_lead_source"
        private const val FROM_MYHQ = "ucl"
        private const val ANIMATION_DONE = "animation_done"

        /**
         * Packs every argument onResume and onViewCreated read. sellMyCarEligible defaults to
         * false, and the keys stay private so this is the only way to build the bundle.
         */
        fun newInstance(messageContent: MessageContentPayload?, similarVehicleIds: Array<String>?, canOpenDealerInventory: Boolean, sellMyCarEligible: Boolean = false, leadSource: LeadSource?): SimilarVehiclesFragment {
            val fragment = SimilarVehiclesFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_MESSAGE_CONTENT, messageContent)
            args.putStringArray(EXTRA_SIMILAR_VEHICLES, similarVehicleIds)
            args.putBoolean(EXTRA_CAN_OPEN_INVENTORY, canOpenDealerInventory)
            args.putBoolean(EXTRA_SELL_MY_CAR_ELIGIBLE, sellMyCarEligible)
            args.putSerializable(EXTRA_LEAD_SOURCE, leadSource)
            fragment.arguments = args
            return fragment
        }
    }
}

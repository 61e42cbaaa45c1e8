/*
 * Shows a bottom sheet for resending a lead to a dealer for one listing, driven by
 * MessageFormViewModel. onCreateView inflates the binding, injects dependencies, gives the view
 * model its navigator and experiment, and starts the view model from the listing id and lead
 * source in the arguments. It then subscribes to two streams: one opens the edit info screen when
 * the click-enabled flag turns false, and one sends a page-tracking event chosen from the
 * vehicle's lead state. Both subscriptions sit in SerialDisposables that onDestroyView clears
 * before dropping the binding.
 */
package com.dranonia.consumer.emaillead.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.BottomSheetRepeatLeadBinding
import com.dranonia.consumer.emaillead.view.navigation.MessageDealerNavigator
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.util.LeadSourceMapper
import com.dranonia.consumer.vdp.VehicleEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class RepeatLeadBottomSheet : BottomSheetDialogFragment() {

    private lateinit var messageFormViewModel: MessageFormViewModel
    private var _binding: BottomSheetRepeatLeadBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var newLeadSubmissionExperiment: NewLeadSubmissionExperiment

    /**
     * Holds the analytics subscription; setting a new value disposes the previous one.
     */
    private val serialDisposable = SerialDisposable()

    /**
     * Holds the subscription that opens the edit info screen.
     */
    private val clickDisposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, since onCreateDialog reads this style back through
        // theme.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetRepeatLeadBinding.inflate(
            inflater,
            container, false
        )

        // Injection has to come before the ViewModelProvider call below, or the lateinit
        // viewModelFactory throws on access.
        UclApplication.activityComponent(requireActivity()).inject(this)

        // Scoped to this fragment, so the view model lives as long as this sheet.
        val messageFormViewModel =            ViewModelProvider(this, viewModelFactory)[MessageFormViewModel::class.java]
        this.messageFormViewModel = messageFormViewModel
        // The navigator receives both the activity and this fragment; the subscription below and
        // the edit info click both go through it.
        messageFormViewModel.navigator = MessageDealerNavigator(requireActivity(), this)
        messageFormViewModel.newLeadSubmissionExperiment =
            newLeadSubmissionExperiment

        binding.dataContext = messageFormViewModel

        // Checks if any user info is missing and opens the screen to edit user data
        clickDisposable.set(
            messageFormViewModel.onClickEnabledFlowable
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { if (!it) messageFormViewModel.navigator?.openEditInfoScreen(true) }
        )

        // Allows user to close the bottom sheet
        binding.closeBottomSheetButton.setOnClickListener { dismiss() }

        // allows user to send lead
        binding.sendLeadButton.setOnClickListener { messageFormViewModel.sendMessage(true) }

        // Both values are read with !!, and LeadSource.valueOf throws IllegalArgumentException if
        // the stored string is not the exact name of a constant.
        arguments?.let {
            val id = it.getString(EXTRA_LISTING_ID)!!
            val leadSource = it.getString(LEAD_SOURCE)!!
            messageFormViewModel.init(id, LeadSource.valueOf(leadSource))
        }

        // Allows users to edit their info
        binding.editInfo.setOnClickListener {
            // Passes false, whereas the automatic open from the click-enabled subscription passes
            // true.
            messageFormViewModel.navigator?.openEditInfoScreen(false)
        }

        // send data to omniture
        serialDisposable.set(
            messageFormViewModel.vehicleRepository
                .getVehicle(arguments?.getString(EXTRA_LISTING_ID)!!)
                .ofType(VehicleEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { vehicleEntity ->
                    try {
                        // Picks the page name in order: a vehicle with sentLead true gives the
                        // completed page; otherwise one-click enabled gives the repeat form, and
                        // disabled gives the legacy form. For example, sentLead false with
                        // one-click enabled tracks REPEAT_SUBMISSION_LEAD_FORM.
                        val pageName =
                            if (vehicleEntity.sentLead) {
                                UCLState.LeadFormPageName.REPEAT_SUBMISSION_LEAD_COMPLETED
                            } else {
                                if (messageFormViewModel.oneClickEnabledObservable.get()) {
                                    UCLState.LeadFormPageName.REPEAT_SUBMISSION_LEAD_FORM
                                } else {
                                    UCLState.LeadFormPageName.LEGACY_FORM
                                }
                            }
                        // Failures here, such as a missing lead source argument or an unknown enum
                        // name, are caught and logged so they are not thrown out of the
                        // subscriber's onNext.
                        messageFormViewModel.trackPageEmailLeadForm(
                            pageName,
                            LeadSourceMapper.getOmnitureLeadSourceFromFirebase(
                                LeadSource.valueOf(requireArguments().getString(LEAD_SOURCE)!!)
                            ),
                            messageFormViewModel.getExperimentTag()
                        )
                    } catch (e: Exception) {
                        Timber.e("An error occurred while trying to send analytics event. Error message: ${e.message}")
                    }
                }
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Disposing first stops both subscriptions from reaching the view model's navigator or
        // tracking after the view is gone.
        clickDisposable.set(null)
        serialDisposable.set(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached on cancel (back press or outside tap), not on dismiss() from the close button,
        // so only cancelling signals bottomSheetClosed.
        messageFormViewModel.bottomSheetClosed.onNext(true)
    }

    companion object {
        const val TAG = "RepeatLeadBottomSheet"
        private const val TARGETED_PLACED = "targeted_placed"
        private const val LEAD_SOURCE = "lead_source"
        private const val EXTRA_LISTING_ID = "listing_id"
        fun newInstance(
            listingId: String,
            leadSource: String,
            targetedPlacementAttr: TargetedPlacementAttr? = null,
        ) = RepeatLeadBottomSheet().apply {
            // Every value is stored as a string or serializable under private keys that
            // onCreateView reads back; the listing id and lead source must be present there.
            val args = Bundle()
            args.putString(EXTRA_LISTING_ID, listingId)
            args.putString(LEAD_SOURCE, leadSource)
            // The placement attribute is optional, so null is stored when none is given.
            args.putSerializable(TARGETED_PLACED, targetedPlacementAttr)
            arguments = args
        }
    }
}

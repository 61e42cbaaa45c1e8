package com.dranonia.consumer.emaillead.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentMessageFormBinding
import com.dranonia.consumer.emaillead.view.navigation.MessageDealerNavigator
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.util.LeadSourceMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The message-to-dealer form for one listing: the user's name, zip, email and phone, a few ready
 * questions and an optional message. Sending checks the fields first; after a successful send the
 * form gives way to the thank-you layout (and similar vehicles, outside the inline VDP form).
 */
class MessageFormFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var newLeadSubmissionExperiment: NewLeadSubmissionExperiment

    private var _binding: FragmentMessageFormBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: MessageFormViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageFormBinding.inflate(inflater, container, false)
        UclApplication.activityComponent(requireActivity()).inject(this)

        val args = requireArguments()
        val leadSource = args.getString(EXTRA_LEAD_SOURCE)?.let(LeadSource::valueOf)
        viewModel = ViewModelProvider(this, viewModelFactory)[MessageFormViewModel::class.java]
        viewModel.navigator = MessageDealerNavigator(requireActivity())
        viewModel.newLeadSubmissionExperiment = newLeadSubmissionExperiment
        binding.dataContext = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.init(args.getString(EXTRA_LISTING_ID)!!, leadSource,
            args.getSerializable(EXTRA_TARGETED_PLACEMENT) as TargetedPlacementAttr?)

        setListeners()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        compositeDisposable.add(viewModel.getSendToDealerText().observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.sendToDealerName.text = it })
        compositeDisposable.add(viewModel.getCallDealerText().observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.callDealerPhone.text = it })
        compositeDisposable.add(viewModel.getVehicleNameAndYear().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.vehicleNameAndYear.text = it }, { Timber.e(it) }))
        compositeDisposable.add(viewModel.getDisclaimer().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                if (resource.status == Status.LOADING) {
                    binding.disclaimerText.text = getString(R.string.label_loading)
                }
                resource.data.leadDisclaimer?.takeIf { resource.status == Status.SUCCESS }?.let {
                    binding.disclaimerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
                }
            }, { Timber.e(it) }))
        compositeDisposable.add(viewModel.vehicleSubject.take(1).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    viewModel.trackPageEmailLeadForm(
                        UCLState.LeadFormPageName.LEGACY_FORM,
                        LeadSourceMapper.getOmnitureLeadSourceFromFirebase(requireArguments().getString(EXTRA_LEAD_SOURCE)?.let(LeadSource::valueOf)),
                        viewModel.getExperimentTag()
                    )
                } catch (e: Exception) {
                    Timber.e(e.message)
                }
            })
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.callDealerPhone.setOnClickListener { viewModel.callDealer() }
        binding.checkboxStillAvailable.setOnCheckedChangeListener { _: CompoundButton, checked -> viewModel.setVehicleStillAvailable(checked) }
        binding.checkboxWhatPayments.setOnCheckedChangeListener { _, checked -> viewModel.setWhatPaymentsAvailable(checked) }
        binding.checkboxTestDrive.setOnCheckedChangeListener { _, checked -> viewModel.setWhenICanTestDrive(checked) }
        binding.subscribeToSearch.isChecked = viewModel.emailMeCheckboxState
        binding.subscribeToSearch.setOnCheckedChangeListener { _, checked -> viewModel.setSubscribeToSearch(checked) }
        binding.personalizeMessage.setOnClickListener {
            binding.optionalMessageGroup.visibility =
                if (binding.optionalMessageGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setComments(s.toString())
            }
        })
        binding.bottomBarButton.setOnClickListener { onSendClicked() }
    }

    private fun onSendClicked() {
        val errors = LeadFormChecks.check(
            viewModel.firstNameObservable.get(), viewModel.lastNameObservable.get(),
            viewModel.zipObservable.get(), viewModel.emailObservable.get(), viewModel.phoneObservable.get()
        )
        binding.firstNameInputlayout.error = errors[LeadFormChecks.Field.FIRST_NAME]?.let { getString(it) }
        binding.lastNameInputlayout.error = errors[LeadFormChecks.Field.LAST_NAME]?.let { getString(it) }
        binding.zipCodeInputLayout.error = errors[LeadFormChecks.Field.ZIP]?.let { getString(it) }
        binding.emailInputLayout.error = errors[LeadFormChecks.Field.EMAIL]?.let { getString(it) }
        binding.phoneInputLayout.error = errors[LeadFormChecks.Field.PHONE]?.let { getString(it) }
        if (errors.isEmpty()) {
            viewModel.sendMessage()
        }
    }

    /**
     * Moves the screen reader to the form, once the screen has scrolled to it.
     */
    fun focusLayout() {
        _binding?.layoutMessageForm?.apply {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    companion object {
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_VIN = "vin"
        private const val EXTRA_LEAD_SOURCE = "lead_source"
        private const val EXTRA_TARGETED_PLACEMENT = "extra_targeted_placement"
        private const val EXTRA_SELL_MY_CAR_ELIGIBLE = "sell_my_car_eligible"

        /**
         * [source] is the name of a LeadSource, or null for a form with no source of its own.
         */
        fun newInstance(
            listingId: String,
            vin: String,
            source: String?,
            targetedPlacement: TargetedPlacementAttr?,
            sellMyCarEligible: Boolean = false
        ) = MessageFormFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_LISTING_ID, listingId)
                putString(EXTRA_VIN, vin)
                putString(EXTRA_LEAD_SOURCE, source)
                putSerializable(EXTRA_TARGETED_PLACEMENT, targetedPlacement)
                putBoolean(EXTRA_SELL_MY_CAR_ELIGIBLE, sellMyCarEligible)
            }
        }
    }
}

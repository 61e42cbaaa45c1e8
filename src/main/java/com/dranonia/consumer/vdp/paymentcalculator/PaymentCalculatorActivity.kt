/*
 * Runs a loan payment calculator for one vehicle: the user's down payment, interest rate and loan
 * term flow through Rx streams as PaymentEvent objects to the view model, and every
 * UiPaymentCalculator the view model emits is written back into the screen by renderUi. On a fresh
 * start the vehicle's own estimate is sent as a DefaultPayment. After recreation, the field text
 * saved in onSaveInstanceState is replayed with the current price instead. Input subscriptions and
 * the EventBus registration are made in onStart and undone in onStop. The sold flag set while
 * rendering decides whether the follow menu item and the email button are shown.
 */
package com.dranonia.consumer.vdp.paymentcalculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.ActivityPaymentCalculatorBinding
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.uievent.PaymentEvent
import com.dranonia.consumer.uimodel.UiPaymentCalculator
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.getAppType
import com.dranonia.consumer.util.extensions.getPriceValue
import com.dranonia.consumer.view.CustomRadioButton
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class PaymentCalculatorActivity : BaseVehicleActivity() {

    /**
     * Read from the intent extras in onCreate; the !! throws if the extra is absent, so the
     * activity must be started with getLaunchingIntent or an equivalent intent.
     */
    lateinit var vin: String
    private lateinit var binding: ActivityPaymentCalculatorBinding
    lateinit var viewModel: PaymentCalculatorViewModel

    /**
     * Filled once in onCreate with all five term buttons so updateLoanTermContentDesc can reach
     * the ones that are not selected; being a set, its order carries no meaning.
     */
    private val loanTermsButtons = HashSet<CustomRadioButton>()
    /**
     * The follow item's action view, assigned only while the vehicle is not sold.
     */
    private var followMenuOption: ImageView? = null
    /**
     * Kept so that a rebuilt menu can drop the previous follow subscription before adding a new
     * one.
     */
    private var followDisposable: Disposable? = null

    /**
     * Latest state received from the view model, stored just before it is rendered.
     */
    private var uiPaymentCalculator: UiPaymentCalculator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentCalculatorBinding.inflate(layoutInflater)
        // Injection runs before viewModelFactory is read two lines below.
        vehicleComponent.inject(this)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentCalculatorViewModel::class.java)
        vin = intent?.extras?.getString(EXTRA_VEHICLE_ENTITY)!!

        // A missing extra yields null, since the cast is to a nullable type.
        viewModel.targetedPlacementAttr =
            intent?.extras?.get("extra_targeted_placement") as TargetedPlacementAttr?

        viewModel.setVehicleVin(vin)
        viewModel.navigator = VdpNavigator(null, this)
        // The vin, navigator and placement attribute are all set before init() is called.
        viewModel.init()

        // Defaults are sent only on a fresh start; on recreation onRestoreInstanceState sends the
        // saved values, so the user's input is not replaced by the vehicle's estimate.
        if (savedInstanceState == null) {
            // Missing estimate parts fall back to 0, and the down payment is rounded, e.g. 1999.6
            // becomes 2000.
            compositeDisposable.add(
                viewModel.observeVehicleDetails()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ entity ->
                        viewModel.sendComputePaymentEvent(
                            PaymentEvent.DefaultPayment(
                                entity.monthlyPaymentEstimate?.downPaymentAmount?.roundToInt() ?: 0,
                                entity.monthlyPaymentEstimate?.interestRate ?: 0F,
                                entity.monthlyPaymentEstimate?.termInMonths ?: 0,
                                entity.currentPrice
                            )
                        )
                        // Tracking runs after the default payment event has been sent.
                        viewModel.trackPaymentCalculatorState()

                    }, { e ->
                        Timber.e(e.localizedMessage)
                    })
            )
        }

        loanTermsButtons.add(binding.loanTerm24)
        loanTermsButtons.add(binding.loanTerm48)
        loanTermsButtons.add(binding.loanTerm72)
        loanTermsButtons.add(binding.loanTerm60)
        loanTermsButtons.add(binding.loanTerm36)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.label_payment_calculator))
    }

    /**
     * Runs again each time invalidateOptionsMenu is called (from onResume and from every
     * renderUi), so listeners and the follow subscription are rebuilt each time.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_menu, menu)

        val followMenuItem: MenuItem? = menu?.findItem(R.id.followVehicle)
        if (!soldVehicle) {
            followMenuItem?.isVisible = true
            followMenuOption = followMenuItem?.actionView as ImageView
            followMenuOption?.setOnClickListener {
                viewModel.followVehicle(FollowContext.VdpFollowPaymentCalculator)
            }
            // CompositeDisposable.remove also disposes the old subscription, so repeated menu
            // rebuilds do not stack icon updates.
            followDisposable?.let { compositeDisposable.remove(it) }
            followDisposable = viewModel.observeFollowed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The icon and the spoken description both switch on the followed flag.
                    followMenuOption?.setImageResource(
                        if (it) R.drawable.ic_heart_followed_filled_white
                        else R.drawable.ic_heart_follow_empty_white
                    )
                    followMenuOption?.contentDescription =
                        if (it) getString(R.string.follow_vehicle_checked_state_desc)
                        else getString(R.string.follow_vehicle_not_checked_state)
                }.also { compositeDisposable.add(it) }
        } else followMenuItem?.isVisible = false

        // The share item is wired whether or not the vehicle is sold.
        val shareMenuItem: MenuItem? = menu?.findItem(R.id.shareVehicle)
        val shareMenuOption: ImageView = (shareMenuItem?.actionView as ImageView)
        shareMenuOption.setOnClickListener {
            viewModel.shareVehicle(ShareContext.VdpSharePaymentCalculator)
        }
        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * Every subscription added here lives until onStop clears the composite.
     */
    override fun onStart() {
        super.onStart()

        // Keeps the view model's current price in step with the vehicle details.
        compositeDisposable.add(
            viewModel.observeVehicleDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { entity ->
                    viewModel.setCurrentPrice(entity.currentPrice)
                })

        // skip(1) drops the value textChanges emits on subscribe. The filter drops a lone "." and
        // "0.0", which is what renderUi writes for a 0F rate, so a rendered zero is not sent back.
        // Empty text maps to 0F, and "4.5" becomes 4.5F.
        compositeDisposable.add(
            binding.interestRateEditText.textChanges()
                .skip(1)
                .filter { charSequence -> charSequence.toString() != "." && charSequence.toString() != "0.0" }
                .map { charSequence -> charSequence.toString() }
                .map { s -> if (s.isNotEmpty() && s != ".") s.toFloat() else 0F }
                .distinctUntilChanged()
                .subscribe { interestRate ->
                    viewModel.sendComputePaymentEvent(
                        PaymentEvent.InterestRate(interestRate)
                    )
                })

        // checkedChanges emits the current id on subscribe, so that emission is skipped, and -1
        // (nothing checked) is filtered out.
        compositeDisposable.add(
            binding.loanTermsGroup.checkedChanges()
                .skip(1)
                .filter
                { integer: Int? ->
                    integer != -1
                }
                .distinctUntilChanged()
                .subscribe {
                    // The term comes from the button's label text, so each label must parse as an
                    // integer; a label "48" gives 48, and an unknown id gives 0.
                    val loanTerm = when (it) {
                        binding.loanTerm24.id -> binding.loanTerm24.text.toString().toInt()
                        binding.loanTerm36.id -> binding.loanTerm36.text.toString().toInt()
                        binding.loanTerm48.id -> binding.loanTerm48.text.toString().toInt()
                        binding.loanTerm60.id -> binding.loanTerm60.text.toString().toInt()
                        binding.loanTerm72.id -> binding.loanTerm72.text.toString().toInt()
                        else -> 0
                    }
                    viewModel.sendComputePaymentEvent(PaymentEvent.LoanTerms(loanTerm))
                }
        )

        // After skipping the initial emission and a lone "0", the text is turned into a number by
        // getPriceValue. distinctUntilChanged drops a number equal to the previous one, so
        // formatted text written by renderUi that parses to the same amount is not sent again.
        compositeDisposable.add(
            binding.downPaymentEditText.textChanges()
                .map { charSequence -> charSequence.toString() }
                .skip(1)
                .filter { s -> s != "0" }
                .map { s -> s.getPriceValue() }
                .distinctUntilChanged { integer, integer2 -> integer == integer2 }
                .subscribe { downPayment ->
                    viewModel.sendComputePaymentEvent(
                        PaymentEvent.DownPayment(downPayment)
                    )
                })

        // Every state is stored and then rendered.
        viewModel.observeUiPayment()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                uiPaymentCalculator = it
                renderUi(it)
            }
            .let { compositeDisposable.add(it) }

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes all subscriptions, including the one from onCreate and the follow
        // subscription, yet leaves the composite usable for the next onStart.
        compositeDisposable.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu so that follow visibility reflects the current soldVehicle value.
        invalidateOptionsMenu()
    }

    /**
     * Writing into the edit texts and radio group re-emits through the onStart streams; their
     * distinctUntilChanged steps stop unchanged values from being sent to the view model again.
     */
    private fun renderUi(uiState: UiPaymentCalculator) {
        binding.downPaymentEditText.setText(uiState.downPaymentFormatted)
        // Places the cursor at the end of the replaced text.
        binding.downPaymentEditText.setSelection(binding.downPaymentEditText.text!!.length)

        // Read aloud as the label, "of", the formatted amount, "is", then the percentage.
        binding.downPaymentPercentage.contentDescription =
            "${getString(R.string.label_down_payment)} ${getString(R.string.of_string)} ${uiState.downPaymentFormatted} ${
                getString(R.string.is_string)
            } ${uiState.downPaymentPercentage}"

        binding.downPaymentPercentage.setText(uiState.downPaymentPercentage)

        binding.interestRateEditText.contentDescription =
            "${getString(R.string.label_interest_rate)}${uiState.interestRate}"
        binding.interestRateEditText.setText(uiState.interestRate.toString())
        binding.interestRateEditText.setSelection(binding.interestRateEditText.text.length)

        with(uiState) {
            // Only terms of 24, 36, 48, 60 and 72 check a button; any other value leaves the
            // current check as it is.
            when (loanTerms) {
                24 -> {
                    binding.loanTerm24.isChecked = true
                    // The spoken estimate has the per-month suffix removed from the formatted
                    // monthly estimate.
                    binding.loanTerm24.announceForAccessibility(
                        getString(R.string.loan_term_24) + ". Estimated Monthly Payment "
                                + uiState.monthlyEstimate
                            .replace(getString(R.string.per_month_estimate_string), "")
                    )
                    // The other four buttons get their plain descriptions back.
                    updateLoanTermContentDesc(binding.loanTerm24)
                }
                36 -> {
                    binding.loanTerm36.isChecked = true
                    binding.loanTerm36.announceForAccessibility(
                        getString(R.string.loan_term_36) + ". Estimated Monthly Payment "
                                + uiState.monthlyEstimate
                            .replace(getString(R.string.per_month_estimate_string), "")
                    )
                    updateLoanTermContentDesc(binding.loanTerm36)
                }
                48 -> {
                    binding.loanTerm48.isChecked = true
                    binding.loanTerm48.announceForAccessibility(
                        getString(R.string.loan_term_48) + ". Estimated Monthly Payment "
                                + uiState.monthlyEstimate
                            .replace(getString(R.string.per_month_estimate_string), "")
                    )
                    updateLoanTermContentDesc(binding.loanTerm48)
                }
                60 -> {
                    binding.loanTerm60.isChecked = true
                    binding.loanTerm60.announceForAccessibility(
                        getString(R.string.loan_term_60) + ". Estimated Monthly Payment "
                                + uiState.monthlyEstimate
                            .replace(getString(R.string.per_month_estimate_string), "")
                    )
                    updateLoanTermContentDesc(binding.loanTerm60)
                }
                72 -> {
                    binding.loanTerm72.isChecked = true
                    binding.loanTerm72.announceForAccessibility(
                        getString(R.string.loan_term_72) + ". Estimated Monthly Payment "
                                + uiState.monthlyEstimate
                            .replace(getString(R.string.per_month_estimate_string), "")
                    )
                    updateLoanTermContentDesc(binding.loanTerm72)
                }
                else -> {

                }
            }
        }

        // The description drops the per-month suffix, while the visible text keeps it.
        binding.monthlyPayment.contentDescription =
            uiState.monthlyEstimate
                .replace(getString(R.string.per_month_estimate_string), "")

        binding.monthlyPayment.setText(uiState.monthlyEstimate)

        binding.vehicleContactsLayout.root.visibility = View.VISIBLE

        // soldVehicle is updated before the menu is invalidated, so onCreateOptionsMenu hides the
        // follow item for a sold vehicle.
        soldVehicle = uiState.isSold
        invalidateOptionsMenu()

        with(binding.vehicleContactsLayout.emailBtn) {
            // The email button is shown only for a vehicle that is not sold.
            if (uiState.isSold.not()) {
                visibility = View.VISIBLE
                setText(R.string.label_check_availability)
                setOnClickListener {
                    viewModel.messageDealer(
                        leadSource = LeadSource.VDP_BOTTOM,
                        source = LeadFormContext.LeadFormVdpPaymentCalculator,
                        shouldScroll = false
                    )
                }
            } else {
                visibility = View.GONE
            }
        }

        uiState.dealerPhoneNumber.apply {
            // The call button is only shown when the dealer has a phone number
            if (!isNullOrEmpty()) {
                binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE
                with(binding.vehicleContactsLayout.callBtn) {
                    visibility = View.VISIBLE
                    // this@apply is the dealer phone number, not the button.
                    contentDescription = getString(R.string.label_call) + " ${this@apply}"
                    setOnClickListener {
                        viewModel.callDealer(CallContext.VdpSubscreenPaymentCalculator)
                    }
                    text = this@apply
                }
            }
        }
    }

    /**
     * Called after onStart, on recreation only. Since onCreate skipped the defaults in that case,
     * the saved text is parsed and sent once the current price is known. For example "6.9" becomes
     * 6.9F, while text that does not parse gives 0F.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // These casts expect the keys written in onSaveInstanceState; a missing key throws.
        val downPayment = savedInstanceState.get(EXTRA_DOWN_PAYMENT) as String
        val interestRate = savedInstanceState.get(EXTRA_INTEREST_RATE) as String
        val loanTerm = savedInstanceState.get(EXTRA_LOAN_TERMS) as Int

        compositeDisposable.add(
            viewModel.observeCurrentPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.sendComputePaymentEvent(
                        PaymentEvent.DefaultPayment(
                            downPaymentAmount = downPayment.getPriceValue(),
                            interestRate = interestRate.toFloatOrNull() ?: 0F,
                            loanTerms = loanTerm,
                            vehiclePrice = it
                        )
                    )
                })
    }

    /**
     * Saves the raw field text and the checked term's label, not view model values, so
     * onRestoreInstanceState parses them again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // When no loan term is checked, getChildAt returns null and a term of 0 is saved.
        val checkedRadioButton = binding.loanTermsGroup.getChildAt(
            binding.loanTermsGroup
                .indexOfChild(binding.loanTermsGroup.findViewById(binding.loanTermsGroup.checkedRadioButtonId))
        ) as RadioButton?

        super.onSaveInstanceState(outState)

        outState.putString(EXTRA_DOWN_PAYMENT, binding.downPaymentEditText.text.toString())
        outState.putString(EXTRA_INTEREST_RATE, binding.interestRateEditText.text.toString())
        // A checked button labelled "60" is saved as 60.
        outState.putInt(EXTRA_LOAN_TERMS, checkedRadioButton?.text?.toString()?.toInt() ?: 0)
    }

    /**
     * When the share chooser returns OK, the chosen app type is recorded and tracked, and the
     * returned intent is started; super runs in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, shareIntentData: Intent?) {
        if (ShareContext.VdpSharePaymentCalculator.requestCode == requestCode && resultCode == RESULT_OK) {
            ShareContext.VdpSharePaymentCalculator.value =
                viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
            viewModel.onShareVehicle(ShareContext.VdpSharePaymentCalculator)
            startActivity(shareIntentData)
        }
        super.onActivityResult(requestCode, resultCode, shareIntentData)
    }

    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        ShareContext.VdpSharePaymentCalculator.value = shareComponent.appName.getAppType()
        viewModel.onShareVehicle(ShareContext.VdpSharePaymentCalculator)
    }

    companion object {
        /**
         * Saved-state keys; EXTRA_VEHICLE_ENTITY carries the vehicle ID string.
         */
        const val EXTRA_DOWN_PAYMENT = "extra_down_payment"
        const val EXTRA_INTEREST_RATE = "extra_interest_rate"
        const val EXTRA_LOAN_TERMS = "extra_loan_terms"
        const val EXTRA_VEHICLE_ENTITY = "extra_vehicle_entity"

        /**
         * Builds the intent that onCreate reads: the vehicle ID under EXTRA_VEHICLE_ENTITY and the
         * attribute under the same literal key that onCreate uses.
         */
        fun getLaunchingIntent(
            context: Context,
            vehicleID: String,
            targetedPlacementAttr: TargetedPlacementAttr?
        ): Intent {
            val intent = Intent(context, PaymentCalculatorActivity::class.java)
            intent.putExtra(EXTRA_VEHICLE_ENTITY, vehicleID)
            // The cast selects the Serializable putExtra overload, which also accepts null.
            intent.putExtra("extra_targeted_placement", targetedPlacementAttr as Serializable?)
            return intent
        }
    }

    /**
     * Sets "Loan Term" followed by the label, e.g. "Loan Term36", on every button except the
     * selected one, whose description is left unchanged here.
     */
    private fun updateLoanTermContentDesc(selectedLoanTerm: CustomRadioButton) {
        loanTermsButtons.forEach { loanTermButton ->
            if (selectedLoanTerm != loanTermButton) {
                loanTermButton.contentDescription =
                    "Loan Term${loanTermButton.text}"
            }
        }
    }
}

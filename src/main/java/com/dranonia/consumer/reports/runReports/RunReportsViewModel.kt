/*
 * Drives a screen where the user asks for a vehicle report either by plate and state or by VIN,
 * and reports back to the view through a RunReportNavigator and a set of relays. User input and
 * screen state live in BehaviorRelays. Those relays are combined into observables for button
 * labels, button enablement and titles, and the same values are read synchronously when a button
 * is clicked. A right click, when logged in, goes through a plate lookup to a VIN decode and a
 * "was ran" check. It then either shows the report HTML directly or moves to a confirmation step
 * whose next click adds the report to inventory and fetches it. setNavigator must be called before
 * init(), because init() subscribes to reportBy, which emits at once and dereferences the
 * navigator. Every subscription goes into compositeDisposable, which onCleared disposes.
 */
package com.dranonia.consumer.reports.runReports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranonia.consumer.R
import com.dranonia.consumer.enums.ReportBy
import com.dranonia.consumer.exception.ForbiddenException
import com.dranonia.consumer.exception.NoReportsRemainingException
import com.dranonia.consumer.exception.NotFoundException
import com.dranonia.consumer.kotlin.uimodel.ActionableItem
import com.dranonia.consumer.persistence.db.entity.ReportEntity
import com.dranonia.consumer.persistence.preferences.ReportSetting
import com.dranonia.consumer.reports.ReportsRepository
import com.dranonia.consumer.reports.VHRData
import com.dranonia.consumer.repository.DecodedVehicle
import com.dranonia.consumer.repository.ReportsInfo
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.ReportContext
import com.dranonia.consumer.tracking.omniture.context.VHRContext
import com.dranonia.consumer.tracking.omniture.state.OmnitureState
import com.dranonia.consumer.tracking.omniture.state.VHRState
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.util.extensions.formatUnlimitedExpirationDate
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

class RunReportsViewModel(private val accountRepository: UserAccountRepository, private val reportsRepository: ReportsRepository, private val resourceProvider: IResourceProvider, private val reportSetting: ReportSetting, private val uclTrackingService: IUCLTrackingService) : ViewModel() {
    /**
     * Result of the latest decode: the vehicle, and whether a report for its VIN was already run.
     * It is set only by decodeEnteredDetails and read with !! elsewhere, so getReportTitle,
     * getReportToBeRan and runReportByVin work only after a decode has succeeded.
     */
    private var decodedVehiclePair: Pair<DecodedVehicle, Boolean>? = null
    /**
     * Set when a decodable VIN is found while logged out, and consumed once by doTheMessyLogic
     * after the login screen returns.
     */
    private var loginRequested: Boolean = false
    private var navigator: RunReportNavigator? = null
    /**
     * plate and state start as empty strings so that the combineLatest in getRightButtonEnabled
     * emits before the user types anything.
     */
    private val plate = BehaviorRelay.createDefault("")
    private val state = BehaviorRelay.createDefault("")
    /**
     * Holds the VIN text together with a flag telling whether it came from a scan; setVin compares
     * both parts to drop repeated values.
     */
    private val vin = BehaviorRelay.createDefault(Pair<String?, Boolean>("", false))
    /**
     * Starts as PLATE until the init block forwards the value stored in reportSetting.
     */
    private val reportBy = BehaviorRelay.createDefault(ReportBy.PLATE)
    private val step = BehaviorRelay.createDefault(Step.DATA_INPUT)
    /**
     * Has no default, so the remaining-reports and expiration text observables emit nothing until
     * init() delivers the first resource.
     */
    private val reportsResource = BehaviorRelay.create<Resource<ReportsInfo>>()
    /**
     * Receives a list only when a plate lookup returns more than one report, so the user can pick
     * one.
     */
    private val reportEntityListRelay = BehaviorRelay.create<ArrayList<ActionableItem<ReportEntity>>>()
    private val compositeDisposable = CompositeDisposable()
    private val vhrListFragmentVisibilityRelay = BehaviorRelay.create<Boolean>()
    /**
     * Emits true when the back press resets the step; it is exposed through observeStepRelay.
     */
    private val clearEditTextRelay = BehaviorRelay.create<Boolean>()

    /**
     * Emits the clicked item id when the right button is pressed while logged out.
     */
    private val _navigateToLogin = MutableLiveData<Event<String>>()
    val navigateToLogin: LiveData<Event<String>> = _navigateToLogin

    private enum class Step {
        DATA_INPUT,
        CONFIRMATION
    }

    init {
        // Mirrors every value of the persisted report mode into the relay, which in turn drives
        // loadScreens and the label observables.
        this.compositeDisposable.add(this.reportSetting.getReportBy().subscribe { reportBy ->
            this@RunReportsViewModel.reportBy.accept(reportBy)
        })
    }

    fun init() {
        trackState(VHRState.VHRMain)
        // Refetches report info on each login status emission. When logged out, a ready-made
        // success with zero reports, no unlimited flag and an empty list stands in, so no request
        // is made.
        compositeDisposable.add(accountRepository.getObserveLoginStatus()
            .flatMap { loggedIn ->
                if (loggedIn) {
                    reportsRepository.getReportsInfo().toObservable()
                } else {
                    Observable.just(Resource.success(ReportsInfo(0, false, null, ArrayList())))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reportsInfoResource ->
                reportsResource.accept(reportsInfoResource)
            })
        loadScreens()
    }

    fun trackLoggedInTrackState() {
        trackState(if (accountRepository.isLoggedIn()) VHRState.VHRHomeLoggedIn else VHRState.VHRHomeLoggedOut)
    }

    fun trackState(vhrState: OmnitureState) {
        // The account id is attached to the tracked state only when a user is logged in.
        if (accountRepository.isLoggedIn()) {
            uclTrackingService.trackUCLState(vhrState.usingAccountId(accountRepository.getAccountId()))
        } else {
            uclTrackingService.trackUCLState(vhrState)
        }
    }

    private fun loadScreens() {
        // Reacts to the current value on subscribe and to every later toggle from
        // handleLeftBtnClick by swapping the input screen. If the handler throws, RxJava routes it
        // to the error callback, and the subscription then ends.
        compositeDisposable.add(reportBy.doOnNext { reportBy ->
            Timber.d("reportBy = " + reportBy)
        }.subscribe({ reportBy ->
            when (reportBy) {
                ReportBy.PLATE -> {
                    navigator!!.showRunByPlateScreen()
                }
                ReportBy.VIN -> {
                    navigator!!.showRunByVinScreen()
                }
                else -> {
                }
            }
        }, { throwable ->
            navigator?.showMessage(R.string.foxtap_general_error_message)
        }))
    }

    // Shows the confirmation step once the user has come back logged in after a login request.
    fun doTheMessyLogic() {
        // The flag is cleared before the login check, so the confirmation step opens at most once
        // per login request, even if the user is still logged out.
        if (this.loginRequested) {
            this.loginRequested = false
            if (this.accountRepository.isLoggedIn()) {
                handleConfirmation()
            }
        }
    }

    fun setNavigator(navigator: RunReportNavigator?) {
        this.navigator = navigator
    }

    fun getLeftButtonText(): Observable<String> {
        // During data input the label names the other mode, so that a click switches to it: PLATE
        // shows btn_vin and VIN shows btn_license_plate. During confirmation the label is back.
        return Observable.combineLatest(this.reportBy, this.step, BiFunction<ReportBy, Step, String> { reportBy, step ->
            when (step) {
                Step.DATA_INPUT -> {
                    this.resourceProvider.getString(if (reportBy == ReportBy.PLATE) R.string.btn_vin else R.string.btn_license_plate)
                }
                Step.CONFIRMATION -> {
                    this.resourceProvider.getString(R.string.btn_back)
                }
            }
        })
    }

    fun getRightButtonEnabled(): Observable<Boolean> {
        // Requires at least two characters in each field. For example, plate "AB" with state "CA"
        // enables the button, while state "C" keeps it disabled. In VIN mode a null VIN counts as
        // length 0.
        return Observable.combineLatest(this.reportBy, this.plate, this.state, this.vin, Function4<ReportBy, String, String, Pair<String?, Boolean>, Boolean> { reportBy, plate, state, vin ->
            val vinValue = vin.first
            if (reportBy == ReportBy.PLATE) {
                plate.length > 1 && state.length > 1
            } else {
                (vinValue?.length ?: 0) > 1
            }
        })
    }

    fun getRemainingReportsText(): Observable<String> {
        // A success while logged in shows either the unlimited label filled with the literal
        // "UNLIMITED" or the report count. A logged-out success, or any other status apart from
        // LOADING, falls back to the N/A label. data is assumed non-null on success.
        return this.reportsResource.map { reportsInfoResource ->
            when (reportsInfoResource.status) {
                Status.LOADING -> {
                    this.resourceProvider.getString(R.string.text_fetching_data)
                }
                Status.SUCCESS -> if (this.accountRepository.isLoggedIn()) {
                    val (reports, unlimited) = reportsInfoResource.data!!
                    if (unlimited) {
                        this.resourceProvider.getString(R.string.label_plate_reports_remaining, "UNLIMITED")
                    } else {
                        this.resourceProvider.getString(R.string.label_reports_remaining, reports)
                    }
                } else {
                    this.resourceProvider.getString(R.string.label_reports_remaining, this.resourceProvider.getString(R.string.label_na))
                }
                else -> {
                    this.resourceProvider.getString(R.string.label_reports_remaining, this.resourceProvider.getString(R.string.label_na))
                }
            }
        }
    }

    fun getExpirationPeriodText(): Observable<String> {
        // The destructuring takes the second component as the unlimited flag and the third as the
        // expiration string, by position. Text appears only for a logged-in, unlimited success;
        // every other case yields an empty string.
        return this.reportsResource.map { reportsInfoResource ->
            (if (reportsInfoResource.status == Status.SUCCESS) {
                val (_, b, str) = reportsInfoResource.data!!
                if (this.accountRepository.isLoggedIn() && b) {
                    this.resourceProvider.getString(R.string.label_unlimited_expiration_plan, this.resourceProvider.getString(R.string.label_slider_unlimited), str.formatUnlimitedExpirationDate())
                } else {
                    ""
                }
            } else {
                ""
            })!!
        }
    }

    fun getFoxTitleResourceId(): Observable<Int> {
        // The title follows the step, and in data input also the chosen mode.
        return Observable.combineLatest(this.reportBy, this.step, BiFunction<ReportBy, Step, Int> { reportBy, step ->
            when (step) {
                RunReportsViewModel.Step.DATA_INPUT -> {
                    if (reportBy == ReportBy.PLATE) {
                        R.string.label_license_plate_bubble_title
                    } else {
                        R.string.label_vin_bubble_title
                    }
                }
                RunReportsViewModel.Step.CONFIRMATION -> {
                    R.string.label_one_step_away_run_report
                }
            }
        })
    }

    /**
     * During confirmation this emits 0 instead of a resource id, which leaves the observer to
     * decide what to show.
     */
    fun getFoxMessageResourceId(): Observable<Int> {
        return Observable.combineLatest(this.reportBy, this.step, BiFunction<ReportBy, Step, Int> { reportBy, step ->
            if (step == RunReportsViewModel.Step.DATA_INPUT) {
                if (reportBy == ReportBy.PLATE) {
                    R.string.label_try_vin
                } else {
                    R.string.label_try_license_plate
                }
            } else {
                0
            }
        })
    }

    fun setPlate(plate: String) {
        Timber.d("setPlate(): %s", plate)
        this.plate.accept(plate)
    }

    fun setState(state: String) {
        Timber.d("setState(): %s", state)
        this.state.accept(state)
    }

    fun setVin(vin: String?, scanned: Boolean) {
        Timber.d("setVin(): %s, scanned: %s", vin, scanned)
        // An identical VIN and scanned flag returns early, so re-delivering the same scan does not
        // start a second run.
        val pair = this.vin.getValue()
        if (pair != null && pair.first == vin && pair.second == scanned) {
            return
        }
        this.vin.accept(Pair(vin, scanned))
        // A scanned, non-null VIN starts the right-button flow at once with an empty item id. If
        // the user is logged out, that emits a login navigation carrying "".
        if (vin != null && scanned) {
            handleRightBtnClick("")
        }
    }

    fun handleLeftBtnClick() {
        // In data input the click toggles the mode and persists it. In confirmation it returns to
        // data input and pops the confirmation screen.
        when (this.step.getValue()) {
            Step.DATA_INPUT -> {
                this.reportBy.accept(if (this.reportBy.getValue() == ReportBy.VIN) ReportBy.PLATE else ReportBy.VIN)
                this.reportSetting.setReportBy(this.reportBy.getValue()!!)
            }
            Step.CONFIRMATION -> {
                this.step.accept(Step.DATA_INPUT)
                this.navigator!!.popBackStack()
            }
        }
    }

    fun handleRightBtnClick(itemId: String) {
        // Logged in, the action depends on step and mode: PLATE looks up reports, VIN decodes, and
        // confirmation runs the report. Logged out, the item id is handed to the login navigation
        // instead.
        if (this.accountRepository.isLoggedIn()) {
            when (this.step.getValue()) {
                Step.DATA_INPUT -> {
                    when (this.reportBy.getValue()) {
                        ReportBy.PLATE -> {
                            runReportByPlate()
                        }
                        ReportBy.VIN -> {
                            decodeEnteredDetails()
                        }
                    }
                }
                Step.CONFIRMATION -> {
                    runReportByVin()
                }
            }
        } else {
            _navigateToLogin.value = Event(itemId)
        }
    }

    fun petTheFox(): Boolean = this.navigator!!.playSoundShowMeTheDranonia()

    fun getReportTitle(): String {
        // A decodable VIN gives "year make model", such as "2015 Make Model". Otherwise the VIN is
        // used, and if it is null, plate and state joined by a comma, such as "ABC123,CA", because
        // ?: binds looser than +.
        val decodedVehicle = this.decodedVehiclePair!!.first
        return if (decodedVehicle.isDecodableVin) "${decodedVehicle.year} ${decodedVehicle.make} ${decodedVehicle.model}" else decodedVehicle.vin ?: plate.value + "," + state.value
    }

    /**
     * Decodes whatever VIN the relay currently holds; a null VIN throws here.
     */
    private fun decodeVehicle(): Single<DecodedVehicle> = reportsRepository.decodeVehicle(this.vin.getValue()?.first!!)

    /**
     * Logged out, the check is skipped and the vehicle is paired with false. Logged in, the
     * repository's isRanReport answer is paired with the same vehicle.
     */
    private fun determineIfWasRan(inputVehicle: DecodedVehicle): Single<Pair<DecodedVehicle, Boolean>> {
        return Single.just(inputVehicle).flatMap<Boolean> { decodedVehicle ->
            if (accountRepository.isLoggedIn()) {
                reportsRepository.isRanReport(decodedVehicle.vin).subscribeOn(Schedulers.io())
            } else Single.just(false)
        }
        .zipWith(Single.just(inputVehicle), BiFunction<Boolean, DecodedVehicle, Pair<DecodedVehicle, Boolean>> { wasRanOrPurchased, decodedVehicle ->
            Pair(decodedVehicle, wasRanOrPurchased)
        })}

    /**
     * Decodes the VIN and checks whether it was run. The doOnSubscribe callback runs on the
     * subscribing thread before the io work starts, hiding the keyboard, showing progress and
     * tracking the search attempt.
     */
    private fun decodeEnteredDetails() {
        compositeDisposable.add(decodeVehicle()
            .flatMap<Pair<DecodedVehicle, Boolean>> { decodedVehicle -> determineIfWasRan(decodedVehicle) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe({ disposable ->
                navigator!!.hideKeyboard()
                navigator!!.showProgress()
                uclTrackingService.trackVHRSearchAttempt(VHRContext.VHRSearchAttempt, reportBy.value == ReportBy.VIN)
            }).subscribe({ decodedVehiclePair ->
                this@RunReportsViewModel.decodedVehiclePair = decodedVehiclePair
                // An already-run VIN skips the confirmation step and the inventory add, and
                // fetches the report HTML straight away.
                if (decodedVehiclePair.second) {
                    compositeDisposable.add(getReportToBeRan()
                        .flatMap { reportToBeRan -> reportsRepository.getVhrHtml(reportToBeRan.vin) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ vhrHtml ->
                            if (vhrHtml.isNotBlank()) {
                                VHRData.setVHRData(vhrHtml)
                            }
                            navigator!!.hideProgress()
                            navigator!!.showVhrContent(getReportTitle())
                        }) { throwable ->
                            Timber.e(throwable)
                            navigator!!.hideProgress()
                            if (throwable is NotFoundException) {
                                navigator!!.showMessage(R.string.msg_load_report_error)
                            } else if (throwable is ForbiddenException) {
                                navigator!!.showMessage(R.string.msg_load_report_error)
                            } else if (throwable is NoReportsRemainingException) {
                                navigator!!.showDismissibleInfiniteLinesMessage(R.string.msg_no_reports_available_variation_1)
                            } else {
                                navigator!!.showMessageForGenericThrowable(throwable)
                            }
                        })
                } else {
                    navigator!!.hideProgress()
                    // Positional destructuring picks make, model, year and isDecodableVin as
                    // components two, three, five and seven, so it depends on the declared
                    // property order of DecodedVehicle.
                    val (_, make, model, _, year, _, isDecodableVin) = this@RunReportsViewModel.decodedVehiclePair!!.first
                    if (isDecodableVin) {
                        if (accountRepository.isLoggedIn()) {
                            handleConfirmation()
                        } else {
                            loginRequested = true
                            navigator!!.showLoginScreen(getReportTitle())
                        }
                    } else {
                        // A VIN that decodes but cannot be displayed shows year, make and model in
                        // upper case; make and model must be non-null here.
                        trackState(VHRState.VHRRunAReportValidationError)
                        navigator!!.showMessage(
                            R.string.msg_no_displayable_records,
                            year,
                            make!!.uppercase(Locale.ROOT),
                            model!!.uppercase(Locale.ROOT)
                        )
                    }
                }
            }) { throwable ->
                Timber.e(throwable)
                navigator!!.hideProgress()
                // A NotFoundException from the decode or from the ran check is reported as no
                // matches and tracked as a validation error.
                if (throwable is NotFoundException) {
                    trackState(VHRState.VHRRunAReportValidationError)
                    navigator!!.showMessage(R.string.msg_no_matches)
                } else {
                    navigator!!.showMessageForGenericThrowable(throwable)
                }
            })
    }

    private fun handleConfirmation() {
        // Moving to CONFIRMATION re-emits the combined label and title observables, and the next
        // right click then runs runReportByVin.
        this.step.accept(Step.CONFIRMATION)
        this.navigator!!.showConfirmationScreen(getReportTitle())
        trackState(VHRState.VHRRunAReportResults)
    }

    /**
     * Builds a fresh entity from the stored decode, stamped with the current time.
     */
    private fun getReportToBeRan(): Single<ReportEntity> = Single.just(getReportFromDecodedVehicle(this.decodedVehiclePair!!.first))

    private fun runReportByPlate() {
        // The request runs on the io scheduler, and results are delivered on the main thread.
        this.compositeDisposable.add(this.reportsRepository.getReportForPlateAndState(this.plate.getValue(), this.state.getValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ reportEntities ->
            if (reportEntities.size > 1) {
                this.reportEntityListRelay.accept(getActionableReports(reportEntities))
                return@subscribe
            }
            val reportEntity = reportEntities[0]
            this@RunReportsViewModel.addReportToInventoryIfNeeded(reportEntity)
            this@RunReportsViewModel.setVin(reportEntity.vin, false)
            this@RunReportsViewModel.decodeEnteredDetails()
        }, { throwable ->
            Timber.e(throwable)
            this@RunReportsViewModel.navigator!!.hideProgress()
            if (throwable is NotFoundException) {
                this@RunReportsViewModel.navigator!!.showMessage(R.string.msg_load_report_error)
            } else if (throwable is ForbiddenException) {
                this@RunReportsViewModel.navigator!!.showMessage(R.string.msg_load_report_error)
            } else if (throwable is NoReportsRemainingException) {
                this@RunReportsViewModel.navigator!!.showDismissibleInfiniteLinesMessage(R.string.msg_no_reports_available_variation_1)
            } else {
                this@RunReportsViewModel.navigator!!.showMessageForGenericThrowable(throwable)
            }
        }))
    }

    /**
     * Wraps each report with an action that captures that report. Picking it flags the list
     * fragment as visible, sets its VIN as unscanned, and runs the decode flow again.
     */
    private fun getActionableReports(reportEntities: ArrayList<ReportEntity>): ArrayList<ActionableItem<ReportEntity>> {
        val arrayList = ArrayList<ActionableItem<ReportEntity>>()
        var index = 0
        val size = reportEntities.size
        while (index < size) {
            val reportEntity = reportEntities[index]
            arrayList.add(ActionableItem(reportEntities[index], object : Action {
                override fun call() {
                    vhrListFragmentVisibilityRelay.accept(true)
                    setVin(reportEntity.vin, false)
                    decodeEnteredDetails()
                }
            }))
            index++
        }
        return arrayList
    }

    private fun runReportByVin() {
        // The entity comes from the decoded vehicle, while the HTML is fetched for the VIN
        // currently in the relay. The inventory add has to complete before the HTML request
        // starts.
        val reportToBeRan = getReportFromDecodedVehicle(this.decodedVehiclePair!!.first)
        val vin = this.vin.getValue()?.first
        this.compositeDisposable.add(addReportToInventoryIfNeeded(reportToBeRan).andThen(this.reportsRepository.getVhrHtml(vin)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposable ->
            this@RunReportsViewModel.navigator!!.showProgress()
        }.subscribe({ vhrHtml ->
            if (vhrHtml.isNotBlank()) {
                // A successful run is tracked only when the returned HTML is not blank.
                this@RunReportsViewModel.uclTrackingService.trackRunSuccessfulReport(ReportContext.SuccessfulRunReport)
                VHRData.setVHRData(vhrHtml)
            }
            this@RunReportsViewModel.navigator!!.hideProgress()
            this@RunReportsViewModel.navigator!!.showVhrContent(this@RunReportsViewModel.getReportTitle())
        }) { throwable ->
            Timber.e(throwable)
            this@RunReportsViewModel.navigator!!.hideProgress()
            // Unlike the other flows, a ForbiddenException here gets no dedicated message and goes
            // to the generic handler.
            if (throwable is NotFoundException) {
                this@RunReportsViewModel.navigator!!.showMessage(R.string.msg_load_report_error)
            } else if (throwable is NoReportsRemainingException) {
                this@RunReportsViewModel.navigator!!.showDismissibleInfiniteLinesMessage(R.string.msg_no_reports_available_variation_1)
            } else {
                this@RunReportsViewModel.navigator!!.showMessageForGenericThrowable(throwable)
            }
        })
    }

    private fun addReportToInventoryIfNeeded(reportToBeRan: ReportEntity): Completable {
        // A VIN already run needs no new inventory entry. Otherwise the report is added to
        // inventory first and saved locally only after that add completes.
        return reportsRepository.isRanReport(reportToBeRan.vin).flatMapCompletable { isRanReport ->
            if (isRanReport) Completable.complete() else {
                reportsRepository.addReportToInventory(reportToBeRan)!!.andThen(reportsRepository.saveReportLocally(reportToBeRan))
            }
        }
    }

    private fun getReportFromDecodedVehicle(decodedVehicle: DecodedVehicle): ReportEntity {
        // dateLastRan holds the current epoch time in milliseconds at the moment the entity is
        // built.
        return ReportEntity().apply {
            vin = decodedVehicle.vin
            year = decodedVehicle.year
            make = decodedVehicle.make
            model = decodedVehicle.model
            dateLastRan = System.currentTimeMillis()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends all subscriptions, including the nested one created inside decodeEnteredDetails.
        this.compositeDisposable.dispose()
    }

    fun trackVHRScanEvent() = uclTrackingService.trackVHRScanAttempt(VHRContext.VHRScanAttempt)

    fun observeReportEntityRelay(): BehaviorRelay<ArrayList<ActionableItem<ReportEntity>>> = reportEntityListRelay

    fun navigateToVhrListFragment(vehicleListFragment: Int) {
        this.navigator!!.navigateToVhrFragment(vehicleListFragment)
    }

    fun observerVhrFragmentVisibility(): BehaviorRelay<Boolean> {
        return vhrListFragmentVisibilityRelay
    }

    /**
     * Returns to data input and asks the view to clear its text fields through clearEditTextRelay.
     */
    fun updateStepCountOnBackPress() {
        this.step.accept(Step.DATA_INPUT)
        this.clearEditTextRelay.accept(true)
    }

    /**
     * Returns clearEditTextRelay, not the step relay.
     */
    fun observeStepRelay(): BehaviorRelay<Boolean> {
        return clearEditTextRelay
    }
}

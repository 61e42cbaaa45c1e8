/*
 * Drives a two-step screen that runs a vehicle history report, either by plate and state or by
 * VIN. Input setters push values into relays, and the title, button label, hint, submit flag and
 * credit texts are combined from those relays for the view. In DATA_INPUT, onNextClicked looks up
 * a summary and checks whether its VIN is cached: a cached vehicle goes straight to the report,
 * while others move to CONFIRMATION or wait for sign-in. In CONFIRMATION it stores the vehicle and
 * fetches the full report. The navigator must be set before any call that shows UI, and
 * lastResult, written by the lookup, feeds every later step.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.enums.ReportBy;
import com.dranonia.consumer.exception.ForbiddenException;
import com.dranonia.consumer.exception.NoReportsRemainingException;
import com.dranonia.consumer.exception.NotFoundException;
import com.dranonia.consumer.navigation.RunReportsNavigator;
import com.dranonia.consumer.persistence.db.entity.ReportEntity;
import com.dranonia.consumer.repository.AccountRepository;
import com.dranonia.consumer.repository.ReportList;
import com.dranonia.consumer.repository.ReportRepository;
import com.dranonia.consumer.repository.ReportResult;
import com.dranonia.consumer.repository.Resource;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.ReportPreferences;
import com.dranonia.consumer.util.TrackingService;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.Pair;

public class RunReportsViewModel extends ViewModel {

    /**
     * The two screen steps. stepSubject holds the current one, and the title, button label, hint,
     * toggle and next-click logic all branch on it.
     */
    enum Step {

        DATA_INPUT,

        CONFIRMATION;
    }

    /**
     * Used only for sign-in state, through isSignedIn and observeSignedIn.
     */
    private final AccountRepository reportsRepository;

    /**
     * Serves lookups, credits, cache checks and storage of run reports.
     */
    private final ReportRepository vehicleRepository;

    private final ResourceProvider resources;

    private final TrackingService tracker;

    private final ReportPreferences preferences;

    /**
     * Plate and state start empty, so getCanSubmit emits false until each has at least two
     * characters.
     */
    private BehaviorRelay<String> plateSubject = BehaviorRelay.createDefault("");

    private BehaviorRelay<String> stateSubject = BehaviorRelay.createDefault("");

    /** VIN and whether it came from the barcode scanner */
    private BehaviorRelay<Pair<String, Boolean>> vinScanSubject = BehaviorRelay.createDefault(new Pair<>("", false));

    /**
     * Starts in DATA_INPUT. Only showConfirmation moves it forward, and only toggleReportBy moves
     * it back.
     */
    private BehaviorRelay<Step> stepSubject = BehaviorRelay.createDefault(Step.DATA_INPUT);

    /**
     * The PLATE default is replaced in the constructor by the stored preference.
     */
    private BehaviorRelay<ReportBy> reportBySubject = BehaviorRelay.createDefault(ReportBy.PLATE);

    /**
     * Has no initial value, so the credit message and detail emit nothing until loadReportCredits
     * delivers a resource.
     */
    private BehaviorRelay<Resource<ReportList>> creditsSubject = BehaviorRelay.create();

    private CompositeDisposable disposables;

    /**
     * Kept outside disposables so that observeReportBy can dispose and replace just this one
     * subscription.
     */
    private Disposable reportByDisposable;

    private RunReportsNavigator navigator;

    /**
     * Holds the last lookup summary paired with whether its VIN was cached. It is set only when
     * submitSearch succeeds, so getReportSummary, showConfirmation, fetchCachedVehicle and
     * runVinReport must follow a successful search.
     */
    private Pair<ReportResult, Boolean> lastResult;

    /** Show the confirmation on resume once the user has signed in */
    private boolean pendingConfirmation;

    RunReportsViewModel(AccountRepository reportsRepository, ReportRepository vehicleRepository,
                        ResourceProvider resources, TrackingService tracker, ReportPreferences preferences) {
        this.reportsRepository = reportsRepository;
        this.vehicleRepository = vehicleRepository;
        this.resources = resources;
        this.tracker = tracker;
        this.preferences = preferences;
        this.disposables = new CompositeDisposable();

        // The stored mode replaces the default before any view subscribes, so the screen opens in
        // the mode last chosen.
        reportBySubject.accept(preferences.getReportBy());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
        // reportByDisposable is not part of disposables, so it has to be disposed on its own.
        if (reportByDisposable != null) {
            reportByDisposable.dispose();
        }
    }

    /**
     * The flag is cleared before the sign-in check, so it fires at most once. If the user is still
     * signed out, the pending confirmation is dropped rather than kept for the next resume.
     */
    public void onResume() {
        if (pendingConfirmation) {
            pendingConfirmation = false;
            if (reportsRepository.isSignedIn()) {
                showConfirmation();
            }
        }
    }

    public void setNavigator(RunReportsNavigator navigator) {
        this.navigator = navigator;
    }

    public void setPlate(String plate) {
        i.a.b_2.a( "setPlate(): %s", plate);
        plateSubject.accept(plate);
    }

    public void setState(String state) {
        i.a.b_2.a( "setState(): %s", state);
        stateSubject.accept(state);
    }

    /**
     * A call with the same VIN and the same source as the stored pair returns early. For example,
     * a scanner that reports the same VIN twice triggers only one lookup.
     */
    public void setVin(String vin, boolean fromScan) {
        i.a.b_2.a( "setVin(): %s, scanned: %s", vin, fromScan);

        if (vinScanSubject.getValue()
                .getFirst().equals(vin) &&
                vinScanSubject.getValue()
                        .getSecond() == fromScan) {
            return;
        }
        vinScanSubject.accept(new Pair<>(vin, fromScan));

        // A scanned VIN acts like pressing the button. Because onNextClicked follows the current
        // step, a scan during CONFIRMATION runs the report instead of searching.
        if (vin != null && fromScan) {
            // Fire lookup with scan, treat as user action
            onNextClicked();
        }
    }

    /**
     * For each sign-in value, a signed-in user gets fetchCredits. A signed-out user gets a
     * successful ReportList with zero remaining, not unlimited and an empty list. Every resulting
     * resource is pushed into creditsSubject.
     */
    public void loadReportCredits() {
        tracker.trackScreenView();

        disposables.b(reportsRepository.observeSignedIn()
                .d(isSignedIn -> isSignedIn ? vehicleRepository.fetchCredits().h() :
                        Observable.b(Resource.Factory.success(new ReportList(0, false, null, new ArrayList<>()))))
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .c(resource -> {
                    creditsSubject.accept(resource);
                }));
        // This also starts the mode subscription, so the navigator must already be set.
        observeReportBy();
    }

    /**
     * Each call replaces the previous subscription. The relay replays the current mode, so the matching
     * input view is shown at once. The navigator must be set before this is called.
     */
    public void observeReportBy() {
        if (reportByDisposable != null) {
            reportByDisposable.dispose();
        }
        // Each later accept from toggleReportBy swaps the shown input view through this same
        // subscription.
        reportByDisposable = reportBySubject.c(reportBy -> {
            switch (reportBy) {

                case PLATE:
                    navigator.showPlateInput();
                    break;

                case VIN:
                    navigator.showVinInput();
                    break;
            }
        });
    }

    /**
     * In DATA_INPUT the title depends on the mode. CONFIRMATION uses one title for both modes.
     */
    public Observable<String> getTitle() {
        return Observable.a(reportBySubject, stepSubject, (reportBy, step) -> {
            switch (step) {

                case DATA_INPUT: {
                    return resources.getString(reportBy == ReportBy.PLATE ?
                            R.string.plate_title_input : R.string.vin_title_input);
                }

                case CONFIRMATION: {
                    return resources.getString(R.string.run_report_title);
                }
            }

            return null;
        });
    }

    /**
     * PLATE mode needs both plate and state longer than one character, so plate "AB" with state
     * "C" gives false. VIN mode checks only the VIN's length.
     */
    public Observable<Boolean> getCanSubmit() {
        return Observable.a(reportBySubject, plateSubject, stateSubject, vinScanSubject,
                (reportBy, plate, state, vinScan) ->
                        reportBy == ReportBy.PLATE ?
                                plate.length() > 1 && state.length() > 1 :
                                vinScan.getFirst().length() > 1);
    }

    /**
     * The lambda reads isSignedIn when each resource arrives, not from the resource itself. A
     * signed-in success shows the unlimited text or the remaining count. LOADING shows
     * limited_time. A signed-out success and every other status show the price with the "free"
     * string.
     */
    public Observable<String> getCreditsMessage() {
        return creditsSubject
                .h(resource -> {

                    switch (resource.getStatus()) {

                        case SUCCESS: {
                            if (reportsRepository.isSignedIn()) {
                                ReportList list = resource.getData();
                                return list.isUnlimited() ?

                                        resources.getString(R.string.run_report_price_unlimited,
                                                "UNLIMITED") :

                                        resources.getString(R.string.run_report_price_limited,
                                                list.getRemaining());
                            }
                            return resources.getString(R.string.run_report_price_limited,
                                    resources.getString(R.string.free));
                        }

                        case LOADING: {
                            return resources.getString(R.string.limited_time);
                        }

                        default: {
                            return resources.getString(R.string.run_report_price_limited,
                                    resources.getString(R.string.free));
                        }
                    }
                });
    }

    /**
     * The detail is non-empty only for a successful, signed-in, unlimited list, and it includes
     * the expiry joined by ArgsJoiner. Every other case yields an empty string.
     */
    public Observable<String> getCreditsDetail() {
        return creditsSubject
                .h(resource -> {

                    switch (resource.getStatus()) {

                        case SUCCESS: {
                            ReportList list = resource.getData();
                            return reportsRepository.isSignedIn() && list.isUnlimited() ?

                                    resources.getString(R.string.run_report_save_message,
                                            resources.getString(R.string.run_report_unlimited),
                                            ArgsJoiner.join(list.getExpiry())) :

                                    "";
                        }

                        default: {
                            return "";
                        }
                    }
                });
    }

    /**
     * DATA_INPUT labels differ by mode, plate_run_report for PLATE and vin_next_step for VIN.
     * CONFIRMATION always uses proceed.
     */
    public Observable<Integer> getButtonLabelRes() {
        return Observable.a(reportBySubject, stepSubject, (reportBy, step) -> {
            switch (step) {

                case DATA_INPUT: {
                    return reportBy == ReportBy.PLATE ?
                            R.string.plate_run_report :
                            R.string.vin_next_step;
                }

                case CONFIRMATION: {
                    return R.string.proceed;
                }
            }
            return null;
        });
    }

    /**
     * A hint exists only in DATA_INPUT. CONFIRMATION yields 0 in place of a resource id.
     */
    public Observable<Integer> getHintRes() {
        return Observable.a(reportBySubject, stepSubject, (reportBy, step) -> {
            switch (step) {

                case DATA_INPUT: {
                    return reportBy == ReportBy.PLATE ?
                            R.string.license_plate : R.string.hint_vin;
                }
            }
            return 0;
        });
    }

    /**
     * observeReportBy runs first, and its replay re-shows the current input view. In DATA_INPUT
     * the mode is then flipped and stored. In CONFIRMATION the mode stays the same and the screen
     * returns to input.
     */
    public void toggleReportBy() {
        observeReportBy();

        switch (stepSubject.getValue()) {

            case DATA_INPUT: {
                reportBySubject.accept(reportBySubject.getValue() == ReportBy.VIN ?
                        ReportBy.PLATE : ReportBy.VIN);
                // This reads the relay back after the accept, so the new mode is what gets stored
                // for the next ViewModel.
                preferences.setReportBy(reportBySubject.getValue());
                break;
            }

            case CONFIRMATION: {
                stepSubject.accept(Step.DATA_INPUT);
                navigator.backToInput();
                break;
            }
        }
    }

    /**
     * DATA_INPUT starts a lookup. CONFIRMATION runs the report that matches the current mode.
     */
    public void onNextClicked() {
        switch (stepSubject.getValue()) {

            case DATA_INPUT: {
                submitSearch();
                break;
            }

            case CONFIRMATION: {
                switch (reportBySubject.getValue()) {

                    case PLATE: {
                        runPlateReport();

                        break;
                    }

                    case VIN: {
                        runVinReport();
                        break;
                    }
                }
            }
        }
    }

    public boolean isVisible() {
        return navigator.isOpen();
    }

    /**
     * Reads the relays at call time, so the lookup uses the values present when Next was pressed.
     */
    private Single<ReportResult> fetchReport() {
        return reportBySubject.getValue() == ReportBy.VIN ?
                vehicleRepository.lookupByVin(vinScanSubject.getValue().getFirst()) :
                vehicleRepository.lookupByPlate(plateSubject.getValue(), stateSubject.getValue());
    }

    /**
     * Pairs the summary with its cached flag, and Pair::new combines the two. Signed-out users
     * always get false, so they never take the cached path in submitSearch.
     */
    private Single<Pair<ReportResult, Boolean>> pairWithAccess(ReportResult result) {
        Single<ReportResult> lookupOnce = Single.a(result);

        return Single.a(lookupOnce,
                lookupOnce.a(result1 -> reportsRepository.isSignedIn() ?
                        vehicleRepository.isCached(result1.getVin())
                                .b(Schedulers.b()) :
                        Single.a(false)),
                Pair::new);
    }

    /**
     * Runs the lookup, pairs the result with the cached flag, and hides the keyboard, shows
     * loading and tracks the search. The success lambda then chooses among showing the report,
     * showing confirmation, showing a deferred summary or showing a not-authorized message.
     */
    private void submitSearch() {
        disposables.b(fetchReport()
                .a(this::pairWithAccess)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(disposable -> {
                    navigator.dismissKeyboard();
                    navigator.showLoading();
                    tracker.trackSearch(reportBySubject.getValue() == ReportBy.VIN);
                })
                .a(result -> {
                    // Stored before branching, so getReportSummary and the later steps see this
                    // lookup.
                    lastResult = result;
                    boolean isCached = result.getSecond();
                    if (isCached) {
                        // The stored vehicle comes by plate in PLATE mode or from lastResult in
                        // VIN mode. The full report is then fetched by its VIN and shown without a
                        // confirmation step.
                        disposables.b(fetchCachedVehicle()
                                .a(vehicle -> vehicleRepository.fetchByVin(vehicle.getVin()))
                                .b(Schedulers.b())
                                .a(AndroidSchedulers.mainThread())
                                .a(vehicle -> {
                                            navigator.hideLoading();
                                            navigator.showReport(getReportSummary(), vehicle);
                                        },
                                        throwable -> {
                                            i.a.b_2.a(throwable);
                                            navigator.hideLoading();
                                            if (throwable instanceof NotFoundException) {
                                                navigator.showMessage(R.string.report_error_not_found);
                                            } else if (throwable instanceof ForbiddenException) {
                                                // ForbiddenException gets the same not-found message
                                                // as NotFoundException.
                                                navigator.showMessage(R.string.report_error_not_found);
                                            } else if (throwable instanceof NoReportsRemainingException) {
                                                navigator.showError(R.string.report_credits_error_title,
                                                        R.string.report_credits_error_message);
                                            } else {
                                                navigator.showError(throwable);
                                            }
                                        }));
                    } else {
                        navigator.hideLoading();
                        ReportResult summary = lastResult.getFirst();
                        if (summary.requiresCredit()) {
                            // Signed-out users see the summary instead, and pendingConfirmation
                            // lets onResume open the confirmation after they sign in.
                            if (reportsRepository.isSignedIn()) {
                                showConfirmation();
                            } else {
                                pendingConfirmation = true;
                                navigator.showSummary(getReportSummary());
                            }
                        } else {
                            // A summary that needs no credit is tracked as a failed search. The
                            // message shows the year with make and model in upper case.
                            tracker.trackFailedSearch(reportBySubject.getValue() == ReportBy.VIN);
                            navigator.showMessage(R.string.report_not_authorized,
                                    summary.getYear(),
                                    summary.getMake().toUpperCase(),
                                    summary.getModel().toUpperCase());
                        }
                    }
                }, throwable -> {
                    i.a.b_2.a(throwable);
                    navigator.hideLoading();

                    // A failed lookup uses report_vehicle_not_found, which differs from the
                    // report_error_not_found used when fetching the report.
                    if (throwable instanceof NotFoundException) {
                        tracker.trackFailedSearch(reportBySubject.getValue() == ReportBy.VIN);
                        navigator.showMessage(R.string.report_vehicle_not_found);
                    } else {
                        navigator.showError(throwable);
                    }
                }));
    }

    /**
     * A decoded result gives "year make model", for example "2015 Honda Civic". An undecoded
     * result gives its VIN, or "plate,state" such as "ABC123,CA" when the VIN is null. A null
     * summary gives "".
     */
    public String getReportSummary() {
        ReportResult result = lastResult.getFirst();
        return result != null ?
                result.isDecoded() ? result.getYear() + " " + result.getMake() + " " + result.getModel() :
                        (result.getVin() != null ? result.getVin() :
                                plateSubject.getValue() + "," + stateSubject.getValue()) :
                "";
    }

    /**
     * Moving the step updates the title, label and hint through the combined observables. VIN
     * tracking also records whether the VIN was scanned.
     */
    private void showConfirmation() {
        stepSubject.accept(Step.CONFIRMATION);
        navigator.showConfirmation(getReportSummary());
        switch (reportBySubject.getValue()) {

            case PLATE: tracker.trackPlateSearch(); break;
            case VIN: tracker.trackVinSearch(vinScanSubject.getValue().getSecond()); break;
        }
    }

    /**
     * PLATE mode asks the repository by plate and state. VIN mode builds the entity from
     * lastResult without a repository call.
     */
    private Single<ReportEntity> fetchCachedVehicle() {
        return reportBySubject.getValue() == ReportBy.PLATE ?
                vehicleRepository.fetchByPlate(plateSubject.getValue(), stateSubject.getValue()).b(Schedulers.b()) :
                Single.a(toVehicleEntity(lastResult.getFirst()));
    }

    /**
     * Fetches the vehicle by plate, stores and tracks it through persistAndTrack, then fetches and
     * shows the full report by its VIN. The error mapping matches the cached path in submitSearch.
     */
    private void runPlateReport() {
        disposables.b(vehicleRepository.fetchByPlate(plateSubject.getValue(), stateSubject.getValue())
                .a(vehicle -> persistAndTrack(vehicle)
                        .b(() -> vehicle))
                .a(vehicle -> vehicleRepository.fetchByVin(vehicle.getVin()))
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(disposable -> {
                    navigator.showLoading();
                })
                .a(vehicle -> {
                            navigator.hideLoading();
                            navigator.showReport(getReportSummary(), vehicle);
                        },
                        throwable -> {
                            i.a.b_2.a(throwable);
                            navigator.hideLoading();
                            if (throwable instanceof NotFoundException) {
                                navigator.showMessage(R.string.report_error_not_found);
                            } else if (throwable instanceof ForbiddenException) {
                                navigator.showMessage(R.string.report_error_not_found);
                            } else if (throwable instanceof NoReportsRemainingException) {
                                navigator.showError(R.string.report_credits_error_title,
                                        R.string.report_credits_error_message);
                            } else {
                                navigator.showError(throwable);
                            }
                        }));
    }

    /**
     * Stores the entity built from the last lookup first, then fetches by the VIN of that lookup.
     * ForbiddenException has no case here, so it falls to the generic error.
     */
    private void runVinReport() {
        // Both arguments read lastResult when the chain is built, so a search started later does
        // not change the report that is already running.
        disposables.b(persistAndTrack(toVehicleEntity(lastResult.getFirst()))
                .a(vehicleRepository.fetchByVin(lastResult.getFirst().getVin()))
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(disposable -> {
                    navigator.showLoading();
                })
                .a(vehicle -> {
                            navigator.hideLoading();
                            navigator.showReport(getReportSummary(), vehicle);
                        },
                        throwable -> {
                            i.a.b_2.a(throwable);
                            navigator.hideLoading();
                            if (throwable instanceof NotFoundException) {
                                navigator.showMessage(R.string.report_error_not_found);
                            } else if (throwable instanceof NoReportsRemainingException) {
                                navigator.showError(R.string.report_credits_error_title,
                                        R.string.report_credits_error_message);
                            } else {
                                navigator.showError(throwable);
                            }
                        }));
    }

    /**
     * A VIN that is already cached skips the upsert, the persist and trackReport, so running a
     * report again does not track it twice.
     */
    private Completable persistAndTrack(ReportEntity vehicle) {
        return vehicleRepository.isCached(vehicle.getVin())
                .b(cached -> {
                    return cached ? Completable.c() : vehicleRepository.upsert(vehicle)
                            .b(vehicleRepository.persist(vehicle))
                            .b(tracker::trackReport);
                });
    }

    /**
     * Copies VIN, year, make and model from the summary and stamps it with the current time in
     * milliseconds.
     */
    private ReportEntity toVehicleEntity(ReportResult summary) {
        ReportEntity entity = new ReportEntity();
        entity.setVin(summary.getVin());
        entity.setYear(summary.getYear());
        entity.setMake(summary.getMake());
        entity.setModel(summary.getModel());
        entity.setTimestamp(System.currentTimeMillis());

        return entity;
    }
}

/*
 * Turns the user's stored reports, or a fixed list of sample reports when nobody is signed in,
 * into list item models for the reports screen, and sends taps on those items to tracking and
 * navigation. refresh() fetches reports off the main thread and pushes each resource into
 * reportsRelay, and observeReports() builds its signed-in item list from that relay through
 * buildReportItem(). setNavigator() must be called before any item is tapped, because both kinds
 * of item action and openReport() call the navigator. Subscriptions started in refresh() and
 * openReport() go into one CompositeDisposable, which onCleared() disposes.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.kotlin.uimodel.ReportItemBuilder;
import com.dranonia.consumer.kotlin.uimodel.ReportItemModel;
import com.dranonia.consumer.navigation.ReportNavigator;
import com.dranonia.consumer.persistence.db.entity.ReportEntity;
import com.dranonia.consumer.repository.AccountRepository;
import com.dranonia.consumer.repository.ReportList;
import com.dranonia.consumer.repository.ReportRepository;
import com.dranonia.consumer.repository.Resource;
import com.dranonia.consumer.repository.SampleReport;
import com.dranonia.consumer.util.TrackingService;
import com.jakewharton.rxrelay2.b_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tasks:
 * - build report items by mapping reports
 * - build sample report items
 * - open single report
 */
public class ViewReportsViewModel extends ViewModel {

    private final ReportRepository reportRepository;
    private final AccountRepository authRepository;
    /**
     * Resolves string resource ids, with optional format arguments such as a formatted date, into
     * display text.
     */
    private final ResourceProvider stringProvider;
    private final TrackingService purchaseTracker;

    /**
     * Null until setNavigator() is called, so item click actions and openReport() depend on that
     * call having happened.
     */
    private ReportNavigator navigator;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from disposables so that refresh() can dispose just the previous fetch chain
     * before starting a new one.
     */
    private Disposable refreshDisposable;
    /**
     * Receives every resource that refresh() fetches; the signed-in branch of observeReports()
     * maps each one into item models.
     */
    private b_2<Resource<ReportList>> reportsRelay = b_2.n();

    public ViewReportsViewModel(ReportRepository reportRepository, AccountRepository authRepository, ResourceProvider stringProvider, TrackingService purchaseTracker) {
        this.reportRepository = reportRepository;
        this.authRepository = authRepository;
        this.stringProvider = stringProvider;
        this.purchaseTracker = purchaseTracker;
    }


    /**
     * The title falls back to the unknown-vehicle string when year is 0; otherwise year, make and
     * model are joined by spaces, e.g. 2015, X, Y gives "2015 X Y".
     */
    private Function<ReportEntity, ReportItemModel> buildReportItem() {
        ViewReportsViewModel model = ViewReportsViewModel.this;
        return entity -> {
            ReportItemBuilder builder = new ReportItemBuilder();
            builder.setTitle(entity.getYear() == 0 ?
                    stringProvider.getString(R.string.vehicle_unknown) :
                    entity.getYear() + " " + entity.getMake() + " " + entity.getModel());
            builder.setId(entity.getId());

            // Expiration lies ahead, is not set, or has passed
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
            // Expiration is in epoch milliseconds and compared with the clock; with now = 1000,
            // 5000 is not expired and shows its date, 0 fails this test and takes the next branch,
            // and 500 is marked expired.
            if (System.currentTimeMillis() < entity.getExpiration()) {
                builder.setExpired(false);
                builder.setExpirationLabel(stringProvider.getString(R.string.view_expire_date_label, dateFormat.format(entity.getExpiration())));
            } else if (entity.getExpiration() == 0L) {
                builder.setExpired(false);
                builder.setExpirationLabel(stringProvider.getString(R.string.expired_label));
            } else {
                builder.setExpired(true);
                builder.setExpirationLabel(stringProvider.getString(R.string.expiring_date_label, dateFormat.format(entity.getExpiration())));
            }

            // The click action keeps the entity, so openReport() can later fetch by its id and
            // title the screen with its make and model.
            return new ReportItemModel(builder, () -> model.openReport(entity));
        };
    }

    /**
     * Sample items carry only a title and the sample flag, with no id or expiration label.
     */
    private Function<SampleReport, ReportItemModel> buildSampleItem() {
        ViewReportsViewModel model = ViewReportsViewModel.this;
        return report -> {
            ReportItemBuilder builder = new ReportItemBuilder();
            builder.setTitle(report.getTitle());
            builder.setSample(true);

            return new ReportItemModel(builder, () -> {

                // Each listed sample kind has its own tracking event; a value not listed here is
                // opened without being tracked.
                switch (report) {
                    case ONE_OWNER_NO_ACCIDENTS:
                        model.purchaseTracker.trackOneOwnerSample();
                        break;
                    case MULTIPLE_OWNERS_WITH_ACCIDENT:
                        model.purchaseTracker.trackMultipleOwnersSample();
                        break;
                    case MULTIPLE_OWNERS_SEVERE_DAMAGES:
                        model.purchaseTracker.trackSevereDamageSample();
                        break;
                }

                // Runs after the tracking step for every sample.
                model.navigator.openSampleReport(report);
            });
        };
    }

    public void setNavigator(ReportNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The source is chosen for each sign-in value: items from reportsRelay when true, the fixed
     * sample list when false.
     */
    public Observable<Resource<List<ReportItemModel>>> observeReports() {
        ViewReportsViewModel model = ViewReportsViewModel.this;
        return authRepository.observeSignedIn().d(signedIn -> {
            if (signedIn) {

                // Signed-in users see their own reports
                return model.reportsRelay.h(resource -> {
                    List<ReportItemModel> itemModels = new ArrayList<>();
                    // Entities keep their order, and the resource's status and message are copied
                    // across, so loading and error states reach the view along with the mapped
                    // list.
                    for (ReportEntity t : resource.getData().getReports()) {
                        itemModels.add(model.buildReportItem().apply(t));
                    }
                    return Resource.Companion.create(resource.getStatus(), itemModels, resource.getMessage());
                });
            } else {

                // Everyone else sees the sample reports
                return Observable.b(SampleReport.values())
                        .h(reports -> {
                            List<ReportItemModel> sampleItemModels = new ArrayList<>();
                            for (SampleReport t : reports) {
                                sampleItemModels.add(model.buildSampleItem().apply(t));
                            }
                            return sampleItemModels;
                        })
                        .h(Resource.Companion::of);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This ends the current refresh chain and any report fetch still pending from
        // openReport().
        disposables.dispose();
    }

    /**
     * Each call replaces the previous refresh subscription; fetched resources go to reportsRelay
     * for observeReports.
     */
    public void refresh() {
        ViewReportsViewModel model = this;
        // Disposing first means that only the newest fetch chain emits into reportsRelay.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        // Each sign-in value is passed to the tracker, and signedIn itself is the condition used
        // before fetchReports() is called; resources are delivered on the Android main thread.
        refreshDisposable = authRepository.observeSignedIn()
                .a(purchaseTracker::trackSignInState)
                .a(signedIn -> signedIn)
                .d(signedIn -> model.reportRepository.fetchReports().h())
                .b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                .c(resource -> model.reportsRelay.accept(resource));
        // Adding it here lets onCleared() end the chain even if refresh() is never called again.
        disposables.b(refreshDisposable);
    }

    /**
     * Emits a string resource id for the button, while getButtonText() resolves its own, different
     * strings for the same sign-in state.
     */
    public Observable<Integer> getButtonTextRes() {
        return authRepository.observeSignedIn().h(signedIn -> {
            int labelId;
            if (signedIn) {
                labelId = R.string.view_reports_sign_out_button;
            } else {
                labelId = R.string.view_reports_sign_in_button;
            }
            return labelId;
        });
    }

    public Observable<String> getButtonText() {
        ViewReportsViewModel model = this;
        return authRepository.observeSignedIn().h(signedIn -> {
            String buttonText;
            if (signedIn) {
                buttonText = model.stringProvider.getString(R.string.sign_out);
            } else {
                buttonText = model.stringProvider.getString(R.string.log_in);
            }
            return buttonText;
        });
    }

    /**
     * Records the open, plus a second event when the report has no expiration (0), and then
     * fetches the full report by id.
     */
    private void openReport(ReportEntity entity) {
        purchaseTracker.trackReportOpened();
        if (entity.getExpiration() == 0L) {
            purchaseTracker.trackReportWithoutExpirationOpened();
        }
        ViewReportsViewModel model = this;
        disposables.b(reportRepository.fetchReport(entity.getId())
                .b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                .a(ignored -> model.navigator.showProgress())
                .a(result -> {
                    model.navigator.hideProgress();
                    // The screen title joins make and model with a space, e.g. "X Y".
                    model.navigator.openReport(entity.getMake() + " " + entity.getModel(), result);
                }, error -> {
                    model.navigator.hideProgress();
                    // On error, the error is passed on after progress is hidden, and no report
                    // screen is opened.
                    i.a.b_2.a(error);
                }));
    }
}

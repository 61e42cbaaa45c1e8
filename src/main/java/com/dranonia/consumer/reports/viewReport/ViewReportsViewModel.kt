/*
 * Backs a reports screen whose content depends on login status: signed-in users get their stored
 * reports mapped into clickable items, while signed-out users, or those whose fetch fails as
 * unauthorized, get a fixed set of sample reports. Each exposed stream is derived from the
 * login-status observable, so the title, message and list switch together. Item clicks fire
 * tracking calls and go through the navigator, which must be set before any click; real-report
 * clicks also download the report HTML on an IO thread and store it before navigating.
 * Subscriptions held here are released together in onCleared.
 */
package com.dranonia.consumer.reports.viewReport

import androidx.lifecycle.ViewModel

import com.dranonia.consumer.R
import com.dranonia.consumer.kotlin.uimodel.ActionableReport
import com.dranonia.consumer.persistence.db.entity.ReportEntity
import com.dranonia.consumer.reports.ReportsRepository
import com.dranonia.consumer.reports.VHRData
import com.dranonia.consumer.repository.ReportsInfo
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SampleReport
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.ReportContext
import com.dranonia.consumer.tracking.omniture.state.VHRState
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.util.extensions.isUnAuthorized
import com.dranonia.consumer.viewmodel.IResourceProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class ViewReportsViewModel(private val reportsRepository: ReportsRepository,
                           private val accountRepository: UserAccountRepository,
                           private val resourceProvider: IResourceProvider,
                           private val omnitureService: OmnitureService,
                           private val uclTrackingService: IUCLTrackingService,
                           private val reportMapper: ReportMapper) : ViewModel() {

    /**
     * Nullable so the view can detach, but every use dereferences it with !!, so it must be
     * non-null whenever a click or a download result arrives.
     */
    private var navigator: ViewReportsNavigator? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts true and is only ever set to false, never reset, so after any unexpired report has
     * been seen the all-expired state is not tracked again for this view model's lifetime.
     */
    private var allReportsExpired = true

    fun setNavigator(navigator: ViewReportsNavigator?) {
        this.navigator = navigator
    }

    /**
     * Each call adds another subscription, so calling init twice reports every login-status
     * emission twice.
     */
    fun init() {
        compositeDisposable.add(
            accountRepository.observeLoginStatus.doOnNext { omnitureService.trackReportsTypeDisplayed(it) }.subscribe()
        )
    }

    val screenTitle: Observable<String>
        get() = accountRepository.observeLoginStatus
            .map { resourceProvider.getString(if (it) R.string.title_my_reports else R.string.title_sample_reports) }

    val foxMessage: Observable<Int>
        get() = accountRepository.observeLoginStatus
                .map { if (it) R.string.msg_reports_saved else R.string.msg_sample_reports_suggestion }

    /**
     * Uses flatMap, so a fetch started before a login change can still emit afterwards. The final
     * map turns any unauthorized failure into the sample list instead of an error.
     */
    val actionableReports: Observable<Resource<List<ActionableReport?>>>
        get() = accountRepository.observeLoginStatus
            .flatMap { if (it) reportsRepository.getReportsInfo().map { resource -> realResource(resource) }.toObservable()
            else Observable.just(Resource.success(sampleReportsActionable)) }
            .map { if (it.throwable.isUnAuthorized()) Resource.success(sampleReportsActionable) else it }

    /**
     * Requires non-null status and data even on error resources; a null throws inside the stream.
     * Status and throwable pass through unchanged.
     */
    private fun realResource(resource: Resource<ReportsInfo>): Resource<List<ActionableReport?>> {
        val actionableReports = realReportsActionable(resource.status!!, resource.data!!.userReports)
        return Resource.newResource(resource.status!!, actionableReports, resource.throwable)
    }

    /**
     * Example: three reports with only the second unexpired clears the flag at the second item, so
     * nothing is tracked.
     */
    private fun realReportsActionable(status: Status, reportsList: List<ReportEntity>): List<ActionableReport> {
        val actionableReportEntities = mutableListOf<ActionableReport>()
        for (report in reportsList) {
            val actionableReport = actionableReport(report)
            actionableReportEntities.add(actionableReport)

            if (allReportsExpired) {
                if (!actionableReport.report!!.expired) allReportsExpired = false
            }
        }

        // An empty list leaves the flag untouched, so an empty successful result also tracks
        // all-expired if the flag is still true. Non-success emissions never track it.
        if (allReportsExpired && status == Status.SUCCESS) {
            trackState(VHRState.VHRAllReportsExpired)
        }

        return actionableReportEntities
    }

    private fun trackState(vhrState: VHRState) {
        uclTrackingService.trackUCLState(vhrState)
    }

    /**
     * Rebuilt on every access, one item per SampleReport constant in declaration order.
     */
    private val sampleReportsActionable: List<ActionableReport>
        get() = SampleReport.values().map(::sampleActionableReport)

    /**
     * The Action captures this entity so the click handler loads the matching report.
     */
    private fun actionableReport(aReport: ReportEntity): ActionableReport {
        val realReportMapper = reportMapper.realReportMapper(object :
            Action {
            override fun call() {
                handleReportClick(aReport)
            }
        })
        return realReportMapper.apply(aReport)
    }

    private fun handleReportClick(report: ReportEntity) {
        uclTrackingService.trackReportRun(ReportContext.ReRunReport)

        // Only an expirationDate of exactly zero adds the recent-report tracking call.
        if (report.expirationDate == 0L) uclTrackingService.trackRecentReport(ReportContext.ReportVHRMain)

        // Blank HTML is not stored, yet the content screen still opens with whatever VHRData
        // already held. Failures only hide progress and log.
        compositeDisposable.add(
            reportsRepository.getVhrHtml(report.vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { navigator!!.showProgress() }
                .subscribe(
                    { vhrHtml: String ->
                        if (vhrHtml.isNotBlank()) VHRData.setVHRData(vhrHtml)
                        navigator!!.hideProgress()
                        navigator!!.showVhrContent(report.make + " " + report.model)
                    }
                ) { throwable: Throwable ->
                    navigator!!.hideProgress()
                    Timber.e(throwable)
                }
        )
    }

    private fun sampleActionableReport(sampleReport: SampleReport): ActionableReport {
        val realReportMapper = reportMapper.sampleReportMapper(object :
            Action {
            override fun call() {
                // Any other constant falls to the else branch: no tracking, but the sample still
                // opens.
                when (sampleReport) {
                    SampleReport.ONE_OWNER_NO_ACCIDENTS -> uclTrackingService.trackOneOwnerSampleReport(
                        ReportContext.OneOwnerSampleReport
                    )
                    SampleReport.MULTIPLE_OWNERS_WITH_ACCIDENT -> uclTrackingService.trackMultipleAccidentReport(
                        ReportContext.MultipleAccidentReport
                    )
                    SampleReport.MULTIPLE_OWNERS_SEVERE_DAMAGES -> uclTrackingService.trackMultipleSevereReport(
                        ReportContext.MultipleSevereReport
                    )
                    else -> {}
                }

                navigator!!.showSampleContent(sampleReport)
            }
        })
        return realReportMapper.apply(sampleReport)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing also cancels pending HTML loads, so their navigator callbacks do not run after
        // clearing.
        compositeDisposable.dispose()
    }

    /**
     * Not fired by the list stream itself; callers must invoke it when they find the list empty.
     */
    fun trackMyReportsEmptyState() {
        trackState(VHRState.VHRMyReportsEmpty)
    }

}

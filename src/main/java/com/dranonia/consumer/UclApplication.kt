/*
 * Sets up the app process in onCreate, in a fixed order. It builds the Dagger application graph
 * and injects this object, then starts crash logging, the RxJava error handler, the security
 * provider and the Facebook, Branch, Optimizely, OneTrust and Adobe SDKs. The companion object
 * holds public, process-wide mutable flags for deep links, push notifications and background
 * state, which onTrimMemory partly resets. Code reaches the Dagger components by casting the
 * application context to this class. Optimizely readiness is published through a BehaviorRelay, so
 * subscribers that arrive after initialization still see the latest value.
 */
package com.dranonia.consumer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.apptentive.android.sdk.Apptentive
import com.dranonia.consumer.di.DaggerUclApplicationComponent
import com.dranonia.consumer.di.UclActivityComponent
import com.dranonia.consumer.di.UclActivityModule
import com.dranonia.consumer.di.UclApplicationComponent
import com.dranonia.consumer.di.UclApplicationModule
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.preferences.PreferencesHelper
import com.dranonia.consumer.reports.runReports.CaptureActivity
import com.dranonia.consumer.reports.runReports.ScannerEventListener
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.CrashlyticsTree
import com.dranonia.consumer.util.OneTrustSdkManager
import com.facebook.FacebookSdk
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.BehaviorRelay
import com.optimizely.ab.android.event_handler.DefaultEventHandler
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.event.BatchEventProcessor
import com.optimizely.ab.event.EventProcessor
import dagger.Lazy
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.tracking.branch.BranchServerInterface
import io.branch.referral.Branch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Pair
import timber.log.Timber

open class UclApplication : MultiDexApplication(), OptimizelyUCLManager {

    lateinit var applicationComponent: UclApplicationComponent
    @Inject
    lateinit var remoteConfig: Lazy<FirebaseRemoteConfig>
    @Inject
    lateinit var uclPreferencesHelper: PreferencesHelper
    @Inject
    lateinit var apptentiveHelper: ApptentiveHelper
    @Inject
    lateinit var accountStorage: UserAccountStorage
    @Inject
    lateinit var miscPrefs: MiscPreference
    @Inject
    lateinit var oneTrustSdkManager: OneTrustSdkManager

    var optimizelyManager: OptimizelyManager? = null

    companion object {
        /**
         * The cast throws ClassCastException unless the application object is this class. Reading
         * applicationComponent before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        fun component(context: Context): UclApplicationComponent? {
            return context.applicationContext
                .let { it as UclApplication }
                .applicationComponent
        }

        /**
         * Each call passes a fresh UclActivityModule for the given activity to the application
         * component's plus. Every call therefore gets its own activity subcomponent.
         */
        fun activityComponent(activity: Activity): UclActivityComponent {
            return activity.applicationContext
                .let { it as UclApplication }
                .applicationComponent
                .plus(
                    UclActivityModule(activity)
                )
        }

        /**
         * Builds the intent that opens NewSearchActivity with the given iterable params
         */
        fun newIntent(context: Context, iterableParams: Uri): Intent {
            val intent = Intent(context, NewSearchActivity::class.java)
            // Uri implements Parcelable, so this cast always succeeds and selects the Parcelable
            // overload. Readers must fetch the extra under ITERABLE_PARAMS.
            intent.putExtra(ITERABLE_PARAMS, iterableParams as Parcelable)
            return intent
        }

        var isStateCalifornia = false
        var pushNotificationContext = false
        var appIsResumed = false
        var wentToBackground // true when app goes to background
                = false
        var iterableResult: Pair<Uri, Bundle>? = null
        var isPushNotificationDeepLink = false
        /**
         * Starts at false and replays the latest value to new subscribers. It becomes true only
         * when the Optimizely initialize callback in setupOptimizely runs.
         */
        var optimizelySDKInitialized: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
        var optimizelyId: String? = null
        var notificationHandedEvent = false

        //Branch related
        var isBranchDeeplinkFromHome = false
        var branchDeeplinkPartnerCode: String? = null
        var isSRPDeepLink = false

        //Facebook related
        var isFacebookDeepLink = false
        var isFBDeepLink = false

        var partner_iterable = ""
        var et_id = ""

        private const val FORM_EMAIL = "email_form_email"
        private const val ITERABLE_PARAMS = "iterable_params"
        private const val APPTENTIVE_KEY = "YOUR_APPTENTIVE_KEY"
        private const val APPTENTIVE_SIGNATURE = "YOUR_APPTENTIVE_SIGNATURE"

        private const val ONE_TRUST_APP_ID = "YOUR_ONETRUST_APP_ID"
        private const val ONE_TRUST_LANGUAGE_CODE = "EN"
        private const val ONE_TRUST_CDN_LOCATION = "cdn.cookielaw.org"
    }

    /**
     * Runs at construction, before onCreate, so vector drawables from resources are enabled before
     * any UI is inflated.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(applicationContext)

        Timber.plant(CrashlyticsTree())

        // Must be built before the inject call below, because component() reads this field and
        // would otherwise throw.
        applicationComponent = DaggerUclApplicationComponent.builder()
                .uclApplicationModule(
                        UclApplicationModule(this)
                )
                .build()

        // The nullable cast still throws ClassCastException if trackingService is a non-null
        // object that does not implement ScannerEventListener.
        CaptureActivity.setTrackingListener(applicationComponent.trackingService as ScannerEventListener?)
        Apptentive.register(this, APPTENTIVE_KEY, APPTENTIVE_SIGNATURE)
        val context: Context = this
        //dependency injection
        component(context)!!.inject(this)

        // isRoboUnitTest compares Build.FINGERPRINT with "robolectric". Under that fingerprint the
        // Lazy remote config is never resolved. Otherwise get() forces its creation here.
        if (!isRoboUnitTest()) {
            FirebaseApp.initializeApp(context)
            remoteConfig.get()
        }

        // Rethrow missing onError handlers, log every other undeliverable error
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            if (throwable is OnErrorNotImplementedException) {
                // Wrapping and throwing from the handler makes a missing onError crash rather than
                // vanish.
                throw RuntimeException(throwable)
            }
            // Every other undeliverable error is only logged, for example one raised after a
            // subscriber disposed.
            Timber.e(throwable, "Error handler reported")
        }

        // Update the security provider when needed
        try {
            // Either failure is logged and startup continues without an updated provider.
            ProviderInstaller.installIfNeeded(this)
        } catch (e1: GooglePlayServicesRepairableException) {
            Timber.e(e1)
        } catch (e2: GooglePlayServicesNotAvailableException) {
            Timber.e(e2)
        }
        apptentiveHelper.engage("open_app")

        FacebookSdk.sdkInitialize(context)

        Branch.enableLogging()
        Branch.getAutoInstance(context)
        // Branch's API takes the same setting as the app's own (the stub server's /branch/); its
        // setAPIUrl keeps an http URL out, so its requests reach that server through this interface.
        ApiServer.server()?.let { Branch.getInstance().setBranchRemoteInterface(BranchServerInterface("$it/branch/")) }

        // setupOptimizely and startSdk both use injected fields, so they must run after inject.
        setupOptimizely()
        oneTrustSdkManager.startSdk()

        //adobe sdk setup
        setupAdobeSdk()
    }

    private fun setupOptimizely() {
        val builder = OptimizelyManager.builder()
        val handler = DefaultEventHandler.getInstance(this)

        // With a batch size of 1, each event is dispatched as soon as it is queued. The one-second
        // flush interval caps how long any event waits.
        val eventProcessor = BatchEventProcessor.builder()
            .withBatchSize(1)
            .withEventHandler(handler)
            .withFlushInterval(1000L)
            .build()
        // The datafile comes from the same setting's server (the stub server's /optimizely/) when
        // it is set, from Optimizely's CDN otherwise.
        ApiServer.server()?.let { builder.withDatafileConfig(DatafileConfig(null, "YOUR_OPTIMIZELY_SDK_KEY", "$it/optimizely")) }
        // Once built, the manager re-downloads the datafile every 60 minutes.
        optimizelyManager = builder.withEventProcessor(eventProcessor as EventProcessor)
            .withDatafileDownloadInterval(60L, TimeUnit.MINUTES)
            .withSDKKey("YOUR_OPTIMIZELY_SDK_KEY")
            .build(applicationContext)
        // Initialization is asynchronous. The callback ignores the client it receives and only
        // pushes true into optimizelySDKInitialized.
        optimizelyManager!!.initialize(
            this@UclApplication,
            null
        ) { optimizelyClient: OptimizelyClient? ->
            optimizelySDKInitialized.accept(
                true
            )
        }
        // The UUID is written on an io thread, and onCreate does not wait for it. With no onError
        // consumer, a failure reaches the RxJava handler above as OnErrorNotImplementedException
        // and is rethrown.
        Completable.fromAction { miscPrefs.setNewUUID() }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun setupAdobeSdk() {
        // Initialize - set application
        MobileCore.setApplication(this)
        MobileCore.setLogLevel(LoggingMode.DEBUG)

        // Register all all AEP extensions at the same time.
        try {
            Analytics.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            UserProfile.registerExtension()
            Assurance.registerExtension()
            // The app ID is configured inside the start callback, so configuration happens after
            // the six extensions above are registered.
            MobileCore.start {
                // Configure with Environment File ID
                MobileCore.configureWithAppID("YOUR_ADOBE_APP_ID")
            }
        } catch (e: Exception) {
            // Any exception from registration or start is logged at debug level, and the rest of
            // startup still runs.
            Timber.d("Error setting up Adobe SDK: " + e.message)
        }
    }


    override fun onLowMemory() {
        super.onLowMemory()
        Timber.d("onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Timber.d("level : %s onTrimMemory", level)
        // Other trim levels change nothing.
        when (level) {
            // The UI has left view, so this marks the app as backgrounded and clears the deep-link
            // partner code, the Facebook flag, the push context and et_id.
            TRIM_MEMORY_UI_HIDDEN -> {
                wentToBackground = true
                branchDeeplinkPartnerCode = null
                isFacebookDeepLink = false
                pushNotificationContext = false
                et_id = ""
            }
            // Clears only the partner code, the Facebook flag and et_id. It leaves
            // wentToBackground and pushNotificationContext unchanged.
            TRIM_MEMORY_COMPLETE -> {
                branchDeeplinkPartnerCode = null
                isFacebookDeepLink = false
                et_id = ""
            }
        }
    }

    private fun isRoboUnitTest(): Boolean {
        return "robolectric" == Build.FINGERPRINT
    }

    private fun isNotUsingRobolectric(): Boolean {
        return try {
            // Returns false whenever the Robolectric runner class can be loaded from the
            // classpath.
            Class.forName("org.robolectric.RobolectricTestRunner")
            false
        } catch (e: ClassNotFoundException) {
            true
        }
    }

    override fun onTerminate() {
        Timber.d("onTerminate")
        // Clears the static listener set in onCreate, so CaptureActivity no longer refers to the
        // tracking service.
        CaptureActivity.setTrackingListener(null)
        super.onTerminate()
    }

    /**
     * Throws NullPointerException if called before setupOptimizely has assigned optimizelyManager.
     */
    override fun get(): OptimizelyManager {
        return optimizelyManager!!
    }

    fun setPartnerCode(partnerCode: String?) {
        // Writes the shared companion field, which onTrimMemory resets to null on UI_HIDDEN and
        // COMPLETE.
        branchDeeplinkPartnerCode = partnerCode
    }
}

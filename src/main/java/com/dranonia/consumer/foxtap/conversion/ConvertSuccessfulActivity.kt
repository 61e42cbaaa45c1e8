/*
 * Shows the confirmation screen after a saved search or a followed car, and uses it to ask for
 * notification permission. onCreate injects dependencies, builds the view model and gives it a
 * navigator bound to this activity. It then registers the permission launcher and subscribes to
 * the stored notification grant status, so the navigator can open the opt-in dialog. Finally it
 * fills the title, icon and text from the conversion_type extra and reports completion for
 * tracking, and onDestroy disposes the subscription.
 */
package com.dranonia.consumer.foxtap.conversion

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.LayoutFollowedCarSuccessBinding
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.navigation.OnboardingNavigator
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.util.extensions.launchSystemAppSettings
import com.dranonia.consumer.util.extensions.showSnackbarWithAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ConvertSuccessfulActivity : ViewBindingActivity<LayoutFollowedCarSuccessBinding>(LayoutFollowedCarSuccessBinding::inflate) {
    @Inject
    lateinit var miscPreference: MiscPreference
    private lateinit var viewModel: OnboardingViewModel
    /**
     * Resolved on first use, which is the first emission of the grant-status subscription below.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /** This activity's own launcher; the opt-in dialog it hosts launches it. */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: miscPreference is lateinit and is read by both the subscription and the
        // denial branch, so reading it before injection throws.
        UclApplication.activityComponent(this).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
        // Must be set before the subscription below, which reaches the navigator through
        // viewModel.navigator and skips the dialog while it is null.
        viewModel.setNavigator(OnboardingNavigator(this, null, 0, 0))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        // Both extras are null when absent, and they are passed to tracking unchanged either way.
        val conversionType = intent.getSerializableExtra("conversion_type")
        val actionType = intent.getSerializableExtra("action_type")
        // Registered in onCreate, before the activity starts as the Activity Result API requires,
        // and before the subscription that can open the dialog which launches it.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    viewModel.trackTapOptInPushNotification()
                } else {
                    miscPreference.setNotificationDenialStatus(true)
                    val message: String =
                        this.getString(R.string.permission_denied_notification_settings)

                    showSnackbarWithAction(
                        message,
                        R.string.btn_dismiss,
                        {
                            View.OnClickListener {
                                launchSystemAppSettings()
                            }
                        },
                        ContextCompat.getColor(this, R.color.theme_accent)
                    )
                }
            }

        compositeDisposable.add(
            miscPreference.getNotificationGrantStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Uses == false so a null status never opens the dialog; the dialog appears
                    // only when the system reports notifications off and the stored status is
                    // explicitly false, checked again on every emission.
                    if (!notificationManager.areNotificationsEnabled() && it == false) {
                        viewModel.navigator?.showOptinPushNotificationDialogFragment()
                    }
                }
        )

        // A missing or other conversion type keeps the layout's default title, icon and text, but
        // the tracking call below still runs.
        if (conversionType is ConversionType.ConversionSavedSearch) {
            supportActionBar?.title = "Save Search"
            binding!!.onBoardingSuccessIcon.background =
                ContextCompat.getDrawable(this, R.drawable.ic_icon_search_saved)
            binding!!.onBoardingSuccessText.text =
                getString(R.string.foxtap_onboarding_save_search_success)
        } else if (conversionType is ConversionType.ConversionFollow) {
            supportActionBar?.title = "Follow Car"
            binding!!.onBoardingSuccessIcon.background =
                ContextCompat.getDrawable(this, R.drawable.ic_icon_heart_following)
            binding!!.onBoardingSuccessText.text =
                getString(R.string.foxtap_onboarding_follow_success)
        }
        viewModel.trackConfirmConversionComplete(conversionType, actionType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the preference stream so it cannot reach the navigator of a destroyed activity.
        compositeDisposable.dispose()
    }
}

/*
 * Shows the account-created screen after sign-up and tracks that success. It also sets up a
 * notification-permission launcher whose result either tracks the opt-in or stores the denial and
 * offers a route to system settings. Dependencies are injected in onCreate before the
 * activity-scoped onboarding view model is created. Both the button and a back press simply finish
 * the activity.
 */
package com.dranonia.consumer.foxtap.signup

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
import com.dranonia.consumer.databinding.ActivityAccountCreatedBinding
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.util.extensions.launchSystemAppSettings
import com.dranonia.consumer.util.extensions.showSnackbarWithAction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class SignUpSuccessfulActivity : ViewBindingActivity<ActivityAccountCreatedBinding>(ActivityAccountCreatedBinding::inflate) {

    @Inject
    lateinit var miscPreference: MiscPreference

    lateinit var viewModel: OnboardingViewModel
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    private val compositeDisposable = CompositeDisposable()

    /** This activity's own launcher; the opt-in dialog it hosts launches it. */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede the next line, which needs the injected factory.
        UclApplication.activityComponent(this).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)

        viewModel.trackSignUpSuccess()

        binding.navigateToAppBtn.setOnClickListener {
            finish()
        }

        // Notification permission request
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.trackTapOptInPushNotification()
            } else {
                // Records the refusal in MiscPreference; nothing is written when permission is
                // granted.
                miscPreference.setNotificationDenialStatus(true)
                val errMsg = getString(R.string.permission_denied_notification_settings)
                // The snackbar uses the dismiss string as its action label and the theme accent
                // color, and its action supplier opens the app's system settings page.
                showSnackbarWithAction(errMsg, R.string.btn_dismiss, {
                    View.OnClickListener { launchSystemAppSettings() }
                }, ContextCompat.getColor(this, R.color.theme_accent))
            }
        }
    }

    /**
     * Back finishes without calling super, matching the navigate button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}

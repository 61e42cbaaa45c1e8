package com.dranonia.consumer.navigation

import android.content.Intent
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dranonia.consumer.R
import com.dranonia.consumer.foxtap.FoxTapUtils
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment
import com.dranonia.consumer.foxtap.conversion.ConversionType
import com.dranonia.consumer.foxtap.conversion.ConvertSuccessfulActivity
import com.dranonia.consumer.foxtap.conversion.FoxActionType
import com.dranonia.consumer.foxtap.signup.SignUpSuccessfulActivity
import com.dranonia.consumer.reports.runReports.ReportToRunFragment
import com.foxtap.FoxTapIntent
import java.lang.ref.WeakReference

/**
 * Moves between the onboarding screens of OnboardingActivity's graph (in the view topZone) and
 * places the header of a report conversion in the view conversionLayout. It is also the screen the
 * FoxTap SDK runs universal and social logins for.
 */
class OnboardingNavigator(
    activity: FragmentActivity?,
    navController: NavController?,
    @IdRes private val topZone: Int,
    @IdRes private val conversionLayout: Int
) : Navigator(activity), FoxTapIntent {

    private val navControllerReference = WeakReference(navController)

    /**
     * Shows which vehicle's report the user signs in for, above the sign-in screen.
     */
    fun showReportToRun(vehicleName: String) {
        activity.get()?.let {
            it.findViewById<View>(conversionLayout)?.visibility = View.VISIBLE
            it.supportFragmentManager.beginTransaction()
                .replace(conversionLayout, ReportToRunFragment.newInstance(vehicleName))
                .commit()
        }
    }

    fun navigateToForgotPasswordFragment() {
        navigate(R.id.forgotPasswordFragment)
    }

    fun navigateToSignUpFragmentFromLogin() {
        navigate(R.id.signUpFragment)
    }

    fun navigateToLoginFragmentFromSignUp() {
        navigate(R.id.loginFragment)
    }

    fun navigateToLoginEmailFragmentFromResetPassword() {
        backTo(R.id.sign_in_email_fragment)
    }

    fun navigateToRequestReceivedFragment(email: String) {
        navControllerReference.get()?.navigate(
            R.id.action_forgotPasswordFragment_to_resetPasswordSuccessfulFragment,
            bundleOf(FoxTapUtils.RESET_PASSWORD_KEY to email)
        )
    }

    fun navigateToResetPasswordSuccessfulFragmentToLoginEmailFragment() {
        backTo(R.id.sign_in_email_fragment)
    }

    /**
     * Onboarding started from the More screen ends there: the activity closes.
     */
    fun navigateToMoreFragment() {
        activity.get()?.finish()
    }

    /**
     * A new account made with email and password: the account-created screen replaces onboarding.
     */
    fun showAccountCreated() {
        activity.get()?.let {
            it.startActivity(Intent(it, SignUpSuccessfulActivity::class.java))
            it.finish()
        }
    }

    /**
     * The follow or saved search the user signed in for is done: the success screen replaces
     * onboarding.
     */
    fun navigateToOnBoardingSuccess(conversionType: ConversionType?, foxActionType: FoxActionType) {
        activity.get()?.let {
            it.startActivity(Intent(it, ConvertSuccessfulActivity::class.java).apply {
                putExtra(ConversionType.CONVERSION_TYPE, conversionType)
                putExtra(FoxActionType.ACTIONTYPE, foxActionType)
            })
            it.finish()
        }
    }

    fun showOptinPushNotificationDialogFragment() {
        activity.get()?.let {
            OptInPushNotificationFragment().show(it.supportFragmentManager, OptInPushNotificationFragment::class.java.simpleName)
        }
    }

    private fun navigate(@IdRes destination: Int) {
        navControllerReference.get()?.let {
            if (it.currentDestination?.id != destination) {
                it.navigate(destination)
            }
        }
    }

    /**
     * Pops back to the destination when it is on the back stack, else goes to it.
     */
    private fun backTo(@IdRes destination: Int) {
        navControllerReference.get()?.let {
            if (!it.popBackStack(destination, false)) {
                it.navigate(destination)
            }
        }
    }
}

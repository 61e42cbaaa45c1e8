/*
 * Serves as the shared parent for sign-in fragments: it runs a social sign-in through the view
 * model's Rx stream and turns failures into banner text. doSocialSignIn subscribes on an IO
 * thread, observes on the main thread and toggles the view model's progress around the flow. On
 * error it passes the throwable's message to handleErrorMessage, which picks a localized string
 * and hands it to the subclass's showError. Subscriptions are collected in one composite that
 * onDestroy clears, and subclasses must assign viewModel before starting a sign-in and supply the
 * banner's show and hide behavior.
 */
package com.dranonia.consumer.foxtap

import android.text.SpannableString
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dranonia.consumer.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

abstract class FoxTapBaseFragment : Fragment() {

    companion object {
        /**
         * Connection names meant for doSocialSignIn; the same value is capitalized into the
         * access-denied message.
         */
        const val APPLE_CONNECTION = "apple"
        const val FACEBOOK_CONNECTION = "facebook"
        const val GOOGLE_CONNECTION = "google-oauth2"
    }

    /**
     * Viewmodel instance
     */
    protected lateinit var viewModel: OnboardingViewModel

    /**
     * Disposable to clear reference from composition
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Handles the error message thrown after api call to display
     */
    private fun handleErrorMessage(errorMessage: String?, socialName: String) {
        // Matches the raw error message exactly; invalid_grant and invalid_user_password share one
        // text, an unknown non-null message is shown verbatim and a null message falls back to the
        // general error.
        val spannableString: SpannableString = when (errorMessage) {
            "password_leaked" -> SpannableString(getString(R.string.foxtap_sign_in_error_password_leaked))
            "PasswordStrengthError" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_Password_strength)
            )
            "invalid_user_password" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_invalid_user_password)
            )
            "invalid_grant" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_invalid_user_password)
            )
            "mfa_registration_required" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_mfa_registration_required)
            )
            "access_denied" -> {
                // For example, "facebook" becomes "Facebook" and "google-oauth2" becomes
                // "Google-oauth2"; only the first character changes.
                val socialType = socialName.capitalize()
                SpannableString(getString(R.string.foxtap_social_sign_in_error_access_denied, socialType))
            }
            "a0.authentication_canceled" -> SpannableString("")
            "PasswordHistoryError" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_Password_history)
            )
            "mfa_invalid_code" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_mfa_invalid_code)
            )
            "mfa_required" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_mfa_required)
            )
            "unauthorized" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_unauthorized)
            )
            "too_many_attempts" -> SpannableString(
                getString(R.string.foxtap_sign_in_error_too_many_attempts)
            )
            else -> SpannableString(errorMessage ?: resources.getString(R.string.foxtap_general_error_message))
        }

        showError(spannableString)
    }

    /**
     * Handle text view click for accessibility on banner.
     */
    fun handleTextViewClickForAccessibility(isClickable: Boolean) {
        // Looks the banner up in the host activity's layout, not in this fragment's own view.
        val view = requireActivity().findViewById<TextView>(R.id.bannerErrorTxt)!!
        view.isFocusable = isClickable
        view.isClickable = isClickable
    }

    /**
     * Hides banner.
     */
    abstract fun hideBanner()

    /**
     * Shows banner with the error message
     */
    abstract fun showError(errorMessage: SpannableString)

    /**
     * Social sign in method
     * @param socialType name of the connection
     */
    protected fun doSocialSignIn(socialType: String) {
        compositeDisposable.add(
            viewModel.doSignIn(socialType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("FoxTapSignIn: Subscribed to Login Flow")
                    // doOnSubscribe sits below subscribeOn, so the progress indicator is shown on
                    // the thread calling doSocialSignIn, before the work moves to the IO
                    // scheduler.
                    viewModel.showProgress()
                }
                .subscribe(
                    {
                        Timber.d("FoxTapSignIn: Completed Login Flow")
                        viewModel.hideProgress()
                        viewModel.onLoginComplete()
                    },
                    {
                        Timber.d("FoxTapSignIn: Login flow resulted in error")
                        // Progress is hidden before the message is built, and socialType is passed
                        // along for the access-denied text.
                        viewModel.hideProgress()
                        handleErrorMessage(it.message, socialType)
                    }
                )
        )
    }


    /**
     * Checks whether the action bar title is missing or empty
     */
    protected fun isActionBarTitleEmpty(): Boolean {
        // Casts the host to AppCompatActivity, so any other host throws; a missing action bar
        // gives a null title.
        val titleText = (requireActivity() as AppCompatActivity).supportActionBar?.title
        return titleText == null || titleText.isEmpty()
    }

    /**
     * Disposes composite
     */
    override fun onDestroy() {
        super.onDestroy()
        // clear disposes any sign-in still running so its callbacks no longer reach this fragment,
        // and leaves the composite usable.
        compositeDisposable.clear()
    }
}

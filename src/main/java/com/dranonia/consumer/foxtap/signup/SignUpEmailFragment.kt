/*
 * Runs the email sign-up screen. It inflates the view binding, injects the factory and gets an
 * activity-scoped OnboardingViewModel, then wires up the banner, password-rule, login and sign-up
 * listeners. A tap on sign-up checks the inputs in a fixed order. Only when they pass does it
 * start the view model's sign-up stream, doing the work on the io scheduler and handling results
 * on the main thread. Failure messages are mapped to localized text through the companion
 * constants, and every message is shown through showError, which shares the banner holder with
 * hideBanner.
 */
package com.dranonia.consumer.foxtap.signup

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentEmailSignupBinding
import com.dranonia.consumer.foxtap.FoxTapBaseFragment
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.foxtap.PasswordValidator
import com.dranonia.consumer.util.SpanHelper
import com.dranonia.consumer.util.extensions.afterTextChanged
import com.dranonia.consumer.util.extensions.isValidEmail
import com.dranonia.consumer.util.extensions.isValidPassword
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SignUpEmailFragment : FoxTapBaseFragment() {

    private var _binding: FragmentEmailSignupBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var passwordValidator: PasswordValidator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailSignupBinding.inflate(inflater, container, false)

        // Injection must happen before viewModelFactory is read just below, or the lateinit access
        // throws.
        UclApplication.activityComponent(requireActivity()).inject(this)

        // Scoping to the activity means every fragment that asks the same activity gets the same
        // OnboardingViewModel instance and its state.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        )[OnboardingViewModel::class.java]

        viewModel.trackSignUpEmailAddress()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with no banner showing, whatever the layout's initial visibility is.
        hideBanner()

        binding.errorBanner.bannerErrorCloseBtn.setOnClickListener {
            hideBanner()
        }

        binding.successBanner.bannerSuccessCloseBtn.setOnClickListener {
            hideBanner()
        }

        // Built here rather than as a field because it needs the inflated rule views and a
        // context. It must exist before the text listener below can fire.
        passwordValidator =
            PasswordValidator(binding.oneCapitalTxt, binding.oneLowercaseTxt, binding.oneNumberTxt, binding.minimumCharacterTxt, requireContext())

        binding.passwordInputField.afterTextChanged { password ->
            passwordValidator.validatePassword(password)
        }

        binding.loginTxt.setOnClickListener {
            viewModel.trackSignIn()
            viewModel.navigateToLoginFragmentFromSignUp()
        }

        binding.signUpBtn.setOnClickListener {
            // The safe call skips the assignment when incomingContext is null.
            viewModel.incomingContext?.value = "Email"
            viewModel.hideKeyboard()
            signUp(
                binding.emailAddressInput.text.toString(),
                binding.passwordInputField.text.toString(),
            )
        }

        binding.termsAndPrivacy.termsAndPrivacy.apply {
            text = SpanHelper(context).setupTermsAndPrivacy()
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Only for conversion onboarding. INVISIBLE keeps the header's space in the layout, while
        // GONE collapses it; the result of reportConversion picks which.
        if (viewModel.isConversionOnBoarding) {
            if (viewModel.reportConversion()) {
                binding.createAccountHeader.visibility = View.INVISIBLE
            } else {
                binding.createAccountHeader.visibility = View.GONE
            }
        }
    }

    override fun showError(errorMessage: SpannableString) {
        // The holder and the error banner are both made visible, and the success banner is hidden,
        // so only one banner shows at a time.
        binding.signupBannerHolder.visibility = View.VISIBLE
        binding.errorBanner.root.visibility = View.VISIBLE
        binding.successBanner.root.visibility = View.GONE

        binding.errorBanner.bannerErrorTxt.text = errorMessage

        // The log-in link only reacts to taps if LinkMovementMethod is set. The accessibility
        // handling is switched on only when the message contains the log-in text.
        if (errorMessage.contains(getString(R.string.foxtap_log_in))) {
            handleTextViewClickForAccessibility(true)
            binding.errorBanner.bannerErrorTxt.movementMethod = LinkMovementMethod.getInstance()
        } else {
            handleTextViewClickForAccessibility(false)
        }
        // Spoken by accessibility services so that users of a screen reader learn about the error.
        binding.errorBanner.bannerErrorTxt
        .announceForAccessibility(errorMessage)
    }

    override fun hideBanner() {
        binding.signupBannerHolder.visibility = View.GONE
        binding.errorBanner.root.visibility = View.GONE
        binding.successBanner.root.visibility = View.GONE
    }

    private fun onLoginClick() {
        viewModel.navigateToLoginFragmentFromSignUp()
    }

    private fun signUp(email: String, password: String) {
        // Branch order decides which message wins. For example, a valid email with an empty
        // password hits the second branch (missing password). An invalid email with a valid
        // password skips the third branch, and if the email is not empty it reaches the
        // invalid-email branch.
        if (email.isEmpty() && password.isEmpty()) {
            showError(SpannableString(getString(R.string.foxtap_missing_email_password)))
        } else if (email.isValidEmail() && password.isEmpty()) {
            showError(SpannableString(getString(R.string.foxtap_missing_password)))
        } else if (!email.isValidEmail() && !password.isValidPassword()) {
            showError(SpannableString(getString(R.string.foxtap_wrong_email_password)))
        } else if (email.isEmpty()) {
            showError(SpannableString(getString(R.string.create_account_missing_email)))
        } else if (!(email.isValidEmail())) {
            showError(SpannableString(getString(R.string.foxtap_invalid_email_error_message)))
        } else if (password.isEmpty()) {
            showError(SpannableString(getString(R.string.create_account_missing_password)))
        } else if (!(password.isValidPassword())) {
            showError(SpannableString(getString(R.string.foxtap_invalid_password_error_message)))
        } else {
            // If doSignUp returns null, the safe-call chain does nothing: no request, no progress
            // and no message.
            viewModel.doSignUp(email, password)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Runs at subscription, before the sign-up work, so progress shows for the
                    // whole request.
                    Timber.d("FoxTapSignUp: Subscribed to SignUp Flow")
                    viewModel.showProgress()
                }
                ?.subscribe(
                    {
                        Timber.d("FoxTapSignIn: Completed SignUp Flow")
                        viewModel.hideProgress()
                        // Progress is hidden before onSignUpComplete, so completion handling
                        // starts with no spinner.
                        viewModel.onSignUpComplete()
                    },
                    { throwable ->
                        Timber.d("FoxTapSignIn: SignUp flow resulted in error")
                        // Progress is hidden on failure as well, so the spinner never stays up
                        // after an error.
                        viewModel.hideProgress()
                        // The callback can arrive after the fragment's view is gone. Skipping it
                        // then avoids touching the binding or resources with no view.
                        if (view != null) handleErrorMessage(throwable.message)
                    },
                )
        }
    }

    /**
     * Matches the throwable message exactly against the companion constants. A non-null unknown
     * message is shown as it is, and a null message falls back to the general error text.
     */
    private fun handleErrorMessage(message: String?) {
        val formattedMessage: SpannableString =
            when (message) {
                INVALID_PASSWORD -> SpannableString(getString(R.string.foxtap_sign_up_error_invalid_password))
                PASSWORD_DICTIONARY_ERROR -> {
                    SpannableString(
                        getString(R.string.foxtap_sign_up_error_password_dictionary_error),
                    )
                }

                PASSWORD_STRENGTH_ERROR -> {
                    SpannableString(
                        getString(R.string.foxtap_sign_up_error_password_strength_error),
                    )
                }

                PASSWORD_NO_USER_INFO_ERROR -> {
                    SpannableString(
                        getString(R.string.foxtap_sign_up_error_password_no_user_info_error),
                    )
                }

                INVALID_SIGN_UP -> SpannableString(getString(R.string.foxtap_sign_up_error_invalid_signup))
                USERNAME_EXIST -> SpannableString(getString(R.string.foxtap_sign_up_error_username_exists))
                UNAUTHORIZED -> SpannableString(getString(R.string.foxtap_sign_up_error_unauthorized))
                // Besides tracking, this builds text where the KEY_LOGIN placeholder becomes a
                // clickable span that leads to the login screen.
                USER_EXIST -> {
                    viewModel.trackSignUpExistingAccount()
                    SpanHelper(requireContext()).setupSpanForKey(getText(
                        R.string.foxtap_sign_up_error_user_exists,
                    ), "KEY_LOGIN"
                    ) {
                        onLoginClick()
                    }
                }

                else -> SpannableString(message ?: resources.getString(R.string.foxtap_general_error_message))
            }
        // Every mapped message, whether plain or clickable, goes through the same banner path.
        showError(formattedMessage)
    }

    /**
     * Error codes compared by exact string equality with the sign-up throwable's message, so case
     * and spelling must match.
     */
    companion object {
        const val INVALID_PASSWORD = "invalid_password"
        const val PASSWORD_DICTIONARY_ERROR = "password_dictionary_error"
        const val PASSWORD_STRENGTH_ERROR = "password_strength_error"
        const val PASSWORD_NO_USER_INFO_ERROR = "password_no_user_info_error"
        const val INVALID_SIGN_UP = "invalid_signup"
        const val USERNAME_EXIST = "username_exists"
        const val UNAUTHORIZED = "unauthorized"
        const val USER_EXIST = "user_exists"
    }
}

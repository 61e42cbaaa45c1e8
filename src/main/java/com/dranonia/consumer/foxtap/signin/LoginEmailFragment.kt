/*
 * Runs the email-and-password sign-in screen: it checks the two inputs locally, then subscribes to
 * the shared OnboardingViewModel's sign-in stream on the io scheduler and handles results on the
 * main thread. Errors become a banner built by showError, either from a string resource or from a
 * clickable span. A "requires_verification" error hands off to a universal sign-in with the email
 * alone, and the "partial" error offers a verification email through resetPartialAccountPassword.
 * Every subscription goes into one CompositeDisposable that is cleared in onDestroyView just
 * before the binding is released, so pending callbacks cannot reach a released view.
 */
package com.dranonia.consumer.foxtap.signin

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentEmailLoginBinding
import com.dranonia.consumer.foxtap.FoxTapBaseFragment
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.foxtap.conversion.ConvertFollowToAccountViewModel
import com.dranonia.consumer.util.SpanHelper
import com.dranonia.consumer.util.extensions.getEmailErrorMessage
import com.dranonia.consumer.util.extensions.isValidEmail
import com.foxtap.responsehandler.AuthResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LoginEmailFragment : FoxTapBaseFragment() {
    /**
     * Holds a value only from onCreateView until onDestroyView; binding throws if it is read
     * outside that window.
     */
    private var _binding: FragmentEmailLoginBinding? = null
    private val binding: FragmentEmailLoginBinding
        get() = _binding!!
    private lateinit var followOnBoardingViewModel: ConvertFollowToAccountViewModel

    /**
     * Filled by the inject call in onCreateView, which must run before either ViewModelProvider
     * lookup uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val compositeDisposible: CompositeDisposable = CompositeDisposable()

 private val  PATH_MEDIUM_IMG = "/344x258"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        UclApplication.activityComponent(requireActivity())
            .inject(this)
        // Uses the activity scope, so this fragment shares one OnboardingViewModel instance with
        // the activity's other fragments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            OnboardingViewModel::class.java
        )
        viewModel.trackLoginEmailFragment()
        _binding = FragmentEmailLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        followOnBoardingViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ConvertFollowToAccountViewModel::class.java)
        binding.loginBtn.setOnClickListener {
            // The safe call leaves this step out when incomingContext is null.
            viewModel.incomingContext?.value = "Email"
            login(
                binding.emailAddressInput.text.toString(),
                binding.passwordInput.text.toString()
            )
        }
        binding.forgotPasswordTxt.setOnClickListener { viewModel.forgotPassword() }
        binding.signUpTxt.setOnClickListener { viewModel.trackSignUp()
            viewModel.navigateToSignUpFragmentFromLogin()
        }

        // During conversion onboarding the header is hidden. INVISIBLE keeps its layout space when
        // reportConversion() is true, and GONE removes that space otherwise.
        if (viewModel.isConversionOnBoarding) {
            if (viewModel.reportConversion()) {
                binding.loginHeader.setVisibility(View.INVISIBLE)
            } else {
                binding.loginHeader.setVisibility(View.GONE)
            }
        }
        // Banners start hidden, and either close button hides both through hideBanner.
        hideBanner()
        binding.errorBanner.bannerErrorCloseBtn.setOnClickListener { hideBanner() }
        binding.successBanner.bannerSuccessCloseBtn.setOnClickListener { hideBanner() }
    }

    /**
     * Shows the error banner and hides the success banner, so at most one of the two is visible
     * after this call.
     */
    override fun showError(errorMessage: SpannableString) {
        binding.loginBannerHolder.visibility = View.VISIBLE
        binding.errorBanner.root.visibility = View.VISIBLE
        binding.successBanner.root.visibility = View.GONE
        binding.errorBanner.bannerErrorTxt.text = errorMessage
        if(viewModel.isAccessibilityEnabled){
            // With accessibility on, only text containing "Verify" gets a tap handler on the whole
            // text view that starts verification. LinkMovementMethod lets the clickable spans
            // inside the text react to touches.
            if(errorMessage.contains("Verify")) {
                handleTextViewClickForAccessibility(true)
                binding.errorBanner.bannerErrorTxt.setOnClickListener {
                    onVerifyEmailClick()
                }
                binding.errorBanner.bannerErrorTxt.movementMethod = LinkMovementMethod.getInstance()
            }else{
                handleTextViewClickForAccessibility(false)
                Timber.v("No Clickable Span present on text")
            }
        }else {
            Timber.v("Accessibility is not required.")
        }
        // This announcement runs whether or not accessibility is enabled.
        binding.errorBanner.bannerErrorTxt.announceForAccessibility(errorMessage)
    }

    override fun hideBanner() {
        binding.loginBannerHolder.visibility = View.GONE
        binding.errorBanner.root.visibility = View.GONE
        binding.successBanner.root.visibility = View.GONE
    }

    private fun onVerifyEmailClick() {
        // Only the error banner is hidden here. resetPartialAccountPassword then fills the success
        // banner or shows a new error.
        binding.errorBanner.root.visibility = View.GONE
        resetPartialAccountPassword(binding.emailAddressInput.text.toString())
    }

    private fun login(email: String, password: String) {
        viewModel.hideKeyboard()
        // The view model keeps the raw inputs before validation, so it holds them even when signIn
        // only shows a local error.
        viewModel.setEmail(email)
        viewModel.setPassword(password)
        signIn(email, password)
    }

    private fun signIn(email: String, password: String) {
        if (email.isEmpty() && password.isEmpty()) {
            showError(SpannableString(getString(R.string.foxtap_missing_email_password)))
        } else if (email.isValidEmail() && password.isEmpty()) {

            showError(SpannableString(getString(R.string.foxtap_missing_password)))
        } else if (email.isEmpty()) {
            showError(SpannableString(getString(R.string.create_account_missing_email)))
        } else if (!email.isValidEmail()) {
            showError(SpannableString(getString(R.string.foxtap_invalid_email_error_message)))
        } else if (password.isEmpty()) {
            showError(SpannableString(getString(R.string.create_account_missing_password)))
        } else {
            viewModel.doSignIn(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("FoxTapSignIn: Subscribed to Login Flow")
                    viewModel.showProgress()
                }
                .doOnComplete {
                    Timber.d("FoxTapSignIn: Completed Login Flow")
                    viewModel.trackSignInSuccess()
                    viewModel.hideProgress()
                    viewModel.onLoginComplete()
                }
                .onErrorComplete {
                    Timber.d("FoxTapSignIn: Login flow resulted in error")
                    // Accounts that need verification fall back to the universal login flow
                    if (it.message == "requires_verification") {
                        onUniversalLogin(email)
                    } else {
                        viewModel.hideProgress()
                        handleErrorMessage(it.message)
                    }
                    true
                }
                .subscribe().also { compositeDisposible.add(it) }
        }
    }

    /**
     * Retries sign-in using only the email and handles completion like signIn, with one
     * difference: on success both inputs stop taking focus.
     */
    private fun onUniversalLogin(email: String) {
        viewModel.doUniversalSignIn(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("FoxTapSignIn: Subscribed to Login Flow")
                viewModel.showProgress()
            }
            .doOnComplete {
                Timber.d("FoxTapSignIn: Completed Login Flow")
                binding.passwordInput.isFocusable = false
                binding.emailAddressInput.isFocusable = false
                viewModel.trackSignInSuccess()
                viewModel.hideProgress()
                viewModel.onLoginComplete()
            }
            .onErrorComplete {
                Timber.d("FoxTapSignIn: Login flow resulted in error")
                viewModel.hideProgress()
                handleErrorMessage(it.message)
                true
            }
            .subscribe().also { compositeDisposible.add(it) }
    }

    private fun resetPartialAccountPassword(email: String) {
        // Any non-empty validation message from the extension, or none at all, decides the path. A
        // null or empty message counts as a valid email.
        if (email.getEmailErrorMessage(requireContext())?.isNotEmpty() == true) {
            showError(SpannableString(getString(R.string.foxtap_missing_email)))
        } else {
            // Progress is shown before subscribing. The Success and Failure branches of
            // handleResetPasswordResponse both hide it.
            viewModel.showProgress()
            viewModel.doResetPasswordAction(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    handleResetPasswordResponse(it)
                }
                .doOnError {
                    showError(SpannableString(resources.getString(R.string.foxtap_general_error_message)))
                }.subscribe().also { compositeDisposible.add(it) }
        }
    }

    private fun handleResetPasswordResponse(authResponse: AuthResponse) {
        when (authResponse) {
            is AuthResponse.Success -> {
                viewModel.hideProgress()
                // The email is wrapped in literal double quotes and passed as the format argument,
                // and the formatted string is then read as legacy HTML. If the input text is null,
                // an empty string is used.
                binding.successBanner.bannerSuccessTxt.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.foxtap_verification_sent_message,
                        "\"${binding.emailAddressInput.text ?: ""}\""
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.successBanner.root.visibility = View.VISIBLE
                viewModel.trackPartialAccountVerifyEmailSent()
                // The password field is cleared after a verification email is sent.
                binding.passwordInput.setText("")
            }
            is AuthResponse.Failure -> {
                viewModel.hideProgress()
                // Network failures get the offline message, and any other failure gets the general
                // error.
                val errorMessage = if (authResponse.error.isNetworkError) {
                    resources.getString(R.string.msg_network_offline)
                } else {
                    resources.getString(R.string.foxtap_general_error_message)
                }
                showError(SpannableString(errorMessage))
            }
        }
    }

    // Maps sign-in error codes to user-facing messages; unknown codes are shown as-is
    private fun handleErrorMessage(message: String?) {
        // Some codes share a message: "invalid_grant" maps to the same text as
        // "invalid_user_password", and "a0.sdk.internal_error.unknown" maps to the offline
        // message. A null message falls back to the general error text.
        val errorMessage = when (message) {
            "invalid_user_password" -> SpannableString(getString(R.string.foxtap_sign_in_error_invalid_user_password))
            "too_many_attempts" -> SpannableString(getString(R.string.foxtap_sign_in_error_too_many_attempts))
            "unauthorized" -> SpannableString(getString(R.string.foxtap_sign_in_error_unauthorized))
            "PasswordHistoryError" -> SpannableString(getString(R.string.foxtap_sign_in_error_Password_history))
            "PasswordStrengthError" -> SpannableString(getString(R.string.foxtap_sign_in_error_Password_strength))
            "partial" -> {
                // The span helper ties the KEY_VERIFY marker in the resource text to
                // onVerifyEmailClick, which makes that part of the banner tappable.
                viewModel.trackVerifyPartialAccount()
                SpanHelper(requireContext()).setupSpanForKey(getText(R.string.foxtap_started_account_message),
                "KEY_VERIFY"){onVerifyEmailClick()}
            }
            "mfa_required" -> SpannableString(getString(R.string.foxtap_sign_in_error_mfa_required))
            "invalid_grant" -> SpannableString(getString(R.string.foxtap_sign_in_error_invalid_user_password))
            "a0.sdk.internal_error.unknown" -> SpannableString(getString(R.string.msg_network_offline))
            "mfa_invalid_code"-> SpannableString(getString(R.string.foxtap_sign_in_error_mfa_invalid_code))
            "password_leaked"-> SpannableString(getString(R.string.foxtap_sign_in_error_password_leaked))
            "mfa_registration_required"-> SpannableString(getString(R.string.foxtap_sign_in_error_mfa_registration_required))
            "approaching_preventative_lockout" -> handlePreventativeWarning()
            "a0.authentication_canceled" -> return
            else -> SpannableString(message ?: resources.getString(R.string.foxtap_general_error_message))
        }
        // The "a0.authentication_canceled" branch returns before this point, so a cancelled
        // sign-in shows no banner.
        showError(errorMessage)
    }

    /**
     * Builds the banner text for "approaching_preventative_lockout". The KEY_RESET_PASSWORD marker
     * becomes a span that calls viewModel.forgotPassword().
     */
    private fun handlePreventativeWarning(): SpannableString {
        val ss = SpanHelper(requireContext()).setupSpanForKey(
            getText(R.string.foxtap_preventative_error_message),
            "KEY_RESET_PASSWORD"
        ) { viewModel.forgotPassword() }

        return ss
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes every stored subscription, so none of their callbacks can touch the
        // binding after it is nulled on the next line. The CompositeDisposable stays usable if the
        // view is created again.
        compositeDisposible.clear()
        _binding = null
    }
}

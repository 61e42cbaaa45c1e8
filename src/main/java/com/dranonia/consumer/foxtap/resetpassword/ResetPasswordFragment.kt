/*
 * Validates a typed email and asks the activity-scoped onboarding view model to send a password
 * reset, then routes the outcome. onCreateView inflates the binding, injects the factory, reads
 * the launch flag and fetches view models; the change-password view model is fetched only when the
 * flag is set. onViewCreated wires the buttons, and a reset click runs resetPassword, which
 * subscribes on io, observes on the main thread and hands results to handleResetPasswordResponse.
 * onDestroyView clears subscriptions before nulling the binding, so getBinding is only valid
 * between onCreateView and onDestroyView.
 */
package com.dranonia.consumer.foxtap.resetpassword

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentForgotPasswordBinding
import com.dranonia.consumer.foxtap.FoxTapBaseFragment
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.foxtap.updatepassword.ChangePasswordViewModel
import com.dranonia.consumer.util.extensions.getEmailErrorMessage
import com.foxtap.responsehandler.AuthResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ResetPasswordFragment : FoxTapBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Holds the reset request so onDestroyView can dispose it before the views go away.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * True hides the footer, skips forgot-password tracking and sends success to
     * changePasswordViewModel instead of onboarding navigation.
     */
    private var isFromChangePassword: Boolean = false
    /**
     * Assigned only when isFromChangePassword is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var changePasswordViewModel: ChangePasswordViewModel

    private fun getBinding():FragmentForgotPasswordBinding {
        return _binding!!
    }

    companion object {
        private const val IS_FROM_CHANGE_PASSWORD = "isFromChangePassword"

        /**
         * Sets the arguments bundle that requireArguments in onCreateView needs; a fragment built
         * without it throws there.
         */
        fun newInstance(isFromChangePassword: Boolean): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FROM_CHANGE_PASSWORD, isFromChangePassword)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        // Must run before the ViewModelProvider calls below, which read the injected
        // viewModelFactory.
        UclApplication.activityComponent(requireActivity()).inject(this)

        isFromChangePassword = requireArguments().getBoolean(IS_FROM_CHANGE_PASSWORD)

        // Scoped to the activity, so the instance outlives this fragment and is shared with
        // anything else using that activity's store.
        viewModel =
            ViewModelProvider(
                requireActivity() as ViewModelStoreOwner,
                viewModelFactory
            )[OnboardingViewModel::class.java]

        if (!isFromChangePassword) {
            // tracks forgot password attempt
            viewModel.trackForgotPassword()
        } else {
            changePasswordViewModel =
                ViewModelProvider(
                    requireActivity() as ViewModelStoreOwner,
                    viewModelFactory
                )[ChangePasswordViewModel::class.java]
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFromChangePassword) {
            getBinding().footer.visibility = View.GONE
        }

        getBinding().loginTxt.setOnClickListener {
            viewModel.navigateToLoginEmailFragmentFromResetPassword()
        }
        getBinding().resetPasswordBtn.setOnClickListener {
            resetPassword(getBinding().emailAddressInput.text.toString())
        }
        // Banner starts hidden; showError makes it visible again.
        hideBanner()
        getBinding().errorBanner.bannerErrorCloseBtn.setOnClickListener {
            hideBanner()
        }
    }

    override fun onDestroyView() {
        // Disposing first keeps a late response from calling getBinding after _binding is null.
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both the holder and the banner root must be visible for the text to appear; hideBanner
     * reverses both.
     */
    override fun showError(errorMessage: SpannableString) {
        getBinding().forgotPasswordBannerHolder.visibility = View.VISIBLE
        getBinding().errorBanner.root.visibility = View.VISIBLE
        getBinding().errorBanner.bannerErrorTxt.text = errorMessage
        getBinding().errorBanner.bannerErrorTxt.announceForAccessibility(errorMessage)
    }

    override fun hideBanner() {
        getBinding().forgotPasswordBannerHolder.visibility = View.GONE
        getBinding().errorBanner.root.visibility = View.GONE
    }

    private fun resetPassword(email: String) {
        // The returned text is only checked for emptiness; for a blank entry it is non-empty, so
        // the fixed missing-email banner shows and no request is sent.
        val emailErrorMessage = email.getEmailErrorMessage(requireContext())
        if (!emailErrorMessage.isNullOrEmpty()) {
            showError(SpannableString(getString(R.string.foxtap_missing_email)))
        } else {
            // Every path afterwards, success, failure or stream error, hides this progress bar
            // again.
            getBinding().foxTapProgressBar.visibility = View.VISIBLE
            // The request runs on io while the callbacks touch views, hence the main thread; the
            // empty subscribe handlers keep an error from reaching RxJava's global error handler
            // after doOnError has shown it.
            disposables.add(viewModel.doResetPasswordAction(email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    handleResetPasswordResponse(response, email)
                }
                .doOnError {
                    getBinding().foxTapProgressBar.visibility = View.GONE
                    showError(SpannableString(resources.getString(R.string.foxtap_general_error_message)))
                }
                .subscribe({}, {}))
        }
    }

    private fun handleResetPasswordResponse(authResponse: AuthResponse, email: String?) {
        when (authResponse) {
            is AuthResponse.Success -> {
                getBinding().foxTapProgressBar.visibility = View.GONE
                if (!isFromChangePassword) {
                    // email is the non-null string handed over by resetPassword, so the non-null
                    // assertion holds.
                    viewModel.navigateToRequestReceivedFragmentFromResetPassword(email!!)
                } else {
                    changePasswordViewModel.moveResetPasswordSuccessful(email!!)
                }
            }
            is AuthResponse.Failure -> {
                getBinding().foxTapProgressBar.visibility = View.GONE
                showError(
                    SpannableString(
                        if (authResponse.error.isNetworkError) {
                            resources.getString(R.string.msg_network_offline)
                        } else {
                            resources.getString(R.string.foxtap_general_error_message)
                        }
                    )
                )
            }
        }
    }
}

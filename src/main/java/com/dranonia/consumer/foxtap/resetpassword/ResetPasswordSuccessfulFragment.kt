/*
 * Shows a confirmation screen with the email a password-reset message went to, in one of two modes
 * picked by a boolean argument. onCreateView reads that flag into isFromChangePassword and gets
 * either the onboarding or the change-password view model, both scoped to the activity.
 * onViewCreated and the login-link handler then branch on the same flag, so it must be set first.
 * In onboarding mode the email comes from the navigation arguments, the footer is shown and back
 * is disabled until the user taps through to login. In the other mode the email comes from the
 * bundle built by newInstance, and tapping finishes the activity.
 */
package com.dranonia.consumer.foxtap.resetpassword

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentRequestReceivedBinding
import com.dranonia.consumer.foxtap.FoxTapBaseFragment
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.foxtap.updatepassword.ChangePasswordViewModel
import javax.inject.Inject

class ResetPasswordSuccessfulFragment : FoxTapBaseFragment() {
    // region Properties
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var changePasswordViewModel: ChangePasswordViewModel
    /**
     * Set once in onCreateView. It is false when the argument key is absent, because
     * Bundle.getBoolean defaults to false, and false selects the onboarding mode.
     */
    private var isFromChangePassword: Boolean = false
    val args: ResetPasswordSuccessfulFragmentArgs by navArgs()

    private var _binding: FragmentRequestReceivedBinding? = null
    private val binding: FragmentRequestReceivedBinding get() = _binding!!
    //endregion Properties

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRequestReceivedBinding.inflate(inflater, container, false)
        // Injection has to happen before viewModelFactory is used just below.
        UclApplication.activityComponent(requireActivity()).inject(this)
        isFromChangePassword = requireArguments().getBoolean(IS_FROM_CHANGE_PASSWORD)
        if (!isFromChangePassword) {
            // viewModel is inherited. Its activity scope lets this fragment share the instance
            // with other fragments hosted by the same activity.
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
            viewModel.trackForgotPasswordRequestReceived()
        } else {
            changePasswordViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ChangePasswordViewModel::class.java)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isFromChangePassword) {
            viewModel.disableBackButton(true)
        }

        val resetPasswordEmail: String
        resetPasswordEmail = if (!isFromChangePassword) {
            binding.footer.visibility = View.VISIBLE
            args.resetPasswordEmail
        } else {
            requireArguments().getString(RESET_PASSWORD_EMAIL).toString()
        }
        binding.emailTxt.text = resetPasswordEmail
        binding.loginTxt.setOnClickListener {
            navigateToPreviousScreen()
        }
    }

    /**
     * This screen shows no errors or banners, so both hooks do nothing.
     */
    override fun showError(errorMessage: SpannableString) {}

    override fun hideBanner() {}
    //endregion Lifecycle

    //region UI Functions
    // region Navigation
    private fun navigateToPreviousScreen() {
        if (!isFromChangePassword) {
            // Back is re-enabled before leaving, undoing the disable done in onViewCreated.
            viewModel.disableBackButton(false)
            viewModel.fromResetPasswordSuccessfulFragmentToLoginEmailFragment()
        } else {
            changePasswordViewModel.navigator?.finishActivity()
        }
    }
    //endregion Navigation
    // endregion UI Functions

    //region Helpers
    companion object {
        private const val RESET_PASSWORD_EMAIL = "resetPasswordEmail"
        private const val IS_FROM_CHANGE_PASSWORD = "isFromChangePassword"

        // region Factory
        fun newInstance(isFromChangePassword: Boolean, email: String) = ResetPasswordSuccessfulFragment().apply {
            // These are the same keys that onCreateView and onViewCreated read back.
            arguments = bundleOf(
                IS_FROM_CHANGE_PASSWORD to isFromChangePassword,
                RESET_PASSWORD_EMAIL to email
            )
        }
        // endregion Factory
    }
    // endregion Helpers
}

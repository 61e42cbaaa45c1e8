/*
 * Shows the sign-in choice screen. It inflates the view binding, injects the factory, and gets the
 * activity-scoped OnboardingViewModel. The buttons either set a provider label and call
 * doSocialSignIn with a provider key, or navigate to email sign-in or sign-up. Error banners are
 * shown and hidden through the base-class overrides, and the binding is cleared when the view is
 * destroyed.
 */
package com.dranonia.consumer.foxtap.signin

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentLoginBinding
import com.dranonia.consumer.foxtap.FoxTapBaseFragment
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.util.SpanHelper
import javax.inject.Inject

class LoginFragment : FoxTapBaseFragment(){
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentLoginBinding? = null

    /**
     * This force-unwraps _binding, so reading it before onCreateView or after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        val view = binding.root
        // Injection has to happen before the ViewModelProvider call because viewModelFactory is
        // lateinit and would throw if read while uninitialized.
        UclApplication.activityComponent(requireActivity()).inject(this)

        // Scoping to the activity rather than this fragment gives other fragments of the same
        // activity the same OnboardingViewModel instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
        viewModel.trackSignInState()

        return view
    }

    override fun showError(errorMessage: SpannableString) {
        // An empty message returns early, leaving the banner's visibility unchanged instead of
        // showing a blank error.
        if (errorMessage.isEmpty()) {
            return
        }
        binding.loginBannerHolder.visibility = View.VISIBLE
        binding.errorBanner.root.visibility = View.VISIBLE
        binding.errorBanner.bannerErrorTxt.text = errorMessage
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is stored here and is read only inside the click listeners below.
        navController = Navigation.findNavController(view)

        binding.loginGoogleBtn.setOnClickListener {
            // incomingContext is nullable, so the label is not set when it is null.
            viewModel.incomingContext?.value = "Google"
            doSocialSignIn("google-oauth2")
        }

        binding.loginFacebookBtn.setOnClickListener {
            viewModel.incomingContext?.value = "FaceBook"
            doSocialSignIn("facebook")
        }

        binding.loginAppleBtn.setOnClickListener {
            viewModel.incomingContext?.value = "Apple"
            doSocialSignIn("apple")
        }

        binding.loginEmailBtn.setOnClickListener {
            navController.navigate(R.id.action_loginFragment_to_sign_in_email_fragment)
        }

        binding.termsAndPrivacyContainer.termsAndPrivacy.apply {
            val spanHelper = SpanHelper(context)
            text = spanHelper.setupTermsAndPrivacy()
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.signUpTxt.setOnClickListener {
            viewModel.trackSignUp()
            navController.navigate(R.id.action_loginFragment_to_signUpFragment)
        }

        // When reportConversion returns true the title becomes INVISIBLE and keeps its layout
        // space; otherwise GONE removes that space as well.
        if (viewModel.isConversionOnBoarding) {
            if (viewModel.reportConversion()) {
                binding.signInTitleText.visibility = View.INVISIBLE
            } else
                binding.signInTitleText.visibility = View.GONE

        }

        binding.errorBanner.bannerErrorCloseBtn.setOnClickListener {
            hideBanner()
        }

    }

    override fun hideBanner() {
        binding.loginBannerHolder.visibility = View.GONE
        binding.errorBanner.root.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment holding the destroyed view tree; any later
        // binding access throws.
        _binding = null
    }
}

/*
 * Presents the sign-up choices screen and routes each tap. Sign-in and email sign-up go through
 * the navigation graph. Apple, Google and Facebook taps record a provider label in the onboarding
 * view model and then call the inherited social sign-in. The view model is fetched with the host
 * activity as owner, so other fragments in that activity share the same instance. The binding
 * lives from onCreateView until onDestroyView.
 */
package com.dranonia.consumer.foxtap.signup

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
import com.dranonia.consumer.databinding.FragmentSignupBinding
import com.dranonia.consumer.foxtap.FoxTapBaseFragment
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.util.SpanHelper
import javax.inject.Inject

class SignUpFragment : FoxTapBaseFragment() {
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws because of the !! assertion.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private var _binding: FragmentSignupBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        val root = binding.root
        // Injection must run first, since the ViewModelProvider on the next line reads
        // viewModelFactory.
        requireActivity().let {
            UclApplication.activityComponent(it).inject(this)
            viewModel = ViewModelProvider(it, viewModelFactory).get(OnboardingViewModel::class.java)
        }

        // Track account create page view
        viewModel.trackSignUpMainPage()

        return root
    }

    override fun showError(errorMessage: SpannableString) {
        // An empty message returns early, leaving the banner in whatever state it was.
        if (errorMessage.isEmpty()) return

        binding.loginBannerHolder.visibility = View.VISIBLE
        binding.errorBanner.root.visibility = View.VISIBLE
        binding.errorBanner.bannerErrorTxt.text = errorMessage
    }

    override fun hideBanner() {
        binding.loginBannerHolder.visibility = View.GONE
        binding.errorBanner.root.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up here rather than in onCreateView because the view must already be attached
        // under a navigation host.
        navController = Navigation.findNavController(view)

        binding.loginTxt.setOnClickListener {
            // Track tap on sign in button
            viewModel.trackSignIn()

            navController.navigate(R.id.action_signUpFragment_to_loginFragment)
        }

        binding.signUpEmailBtn.setOnClickListener {
            navController.navigate(R.id.action_signUpFragment_to_SignUpEmailFragment)
        }

        binding.signUpAppleBtn.setOnClickListener {
            // Safe call: if incomingContext is null, no provider label is stored but sign-in still
            // starts.
            viewModel.incomingContext?.value = "Apple"
            doSocialSignIn("apple")
        }

        binding.signUpGoogleBtn.setOnClickListener {
            viewModel.incomingContext?.value = "Google"
            doSocialSignIn("google-oauth2")
        }

        binding.signUpFacebookBtn.setOnClickListener {
            viewModel.incomingContext?.value = "FaceBook"
            doSocialSignIn("facebook")
        }

        // Terms of Use and Privacy Statement
        requireContext().apply {
            binding.termsAndPolicyContainer.termsAndPrivacy.text = SpanHelper(this).setupTermsAndPrivacy()
            // Without LinkMovementMethod, the clickable spans built by SpanHelper would not
            // respond to taps.
            binding.termsAndPolicyContainer.termsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
        }

        // INVISIBLE keeps the title's space in the layout while GONE collapses it; outside
        // conversion onboarding the layout's own visibility is left as is.
        if (viewModel.isConversionOnBoarding) {
            if (viewModel.reportConversion()) {
                binding.createAccountTitle.visibility = View.INVISIBLE
            } else {
                binding.createAccountTitle.visibility = View.GONE
            }
        }

        binding.errorBanner.bannerErrorCloseBtn.setOnClickListener {
            hideBanner()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }
}

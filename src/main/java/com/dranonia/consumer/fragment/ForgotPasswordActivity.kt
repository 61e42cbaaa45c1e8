/*
 * A screen where the user enters an email and starts a password reset through OnboardingViewModel.
 * Callers launch it with the companion's intent builder, which can pass an action-bar title.
 */
package com.dranonia.consumer.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.FragmentConvertForgotPasswordBinding
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.util.extensions.getEmailErrorMessage

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ForgotPasswordActivity :
    ViewBindingActivity<FragmentConvertForgotPasswordBinding>(FragmentConvertForgotPasswordBinding::inflate) {

    private var screenTitle: String? = null
    private lateinit var viewModel: OnboardingViewModel

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before viewModelFactory is read when the view model is created.
        UclApplication.activityComponent(this).inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            OnboardingViewModel::class.java
        )

        setOnClickListeners()

        // If the title extra is missing or empty, the default action-bar title stays in place.
        screenTitle = intent?.extras?.getString(EXTRA_FORGOT_PASSWORD_TITLE)
        if (!screenTitle.isNullOrEmpty()) setActionBarTitle(screenTitle)
    }

    private fun setOnClickListeners() {
        binding.resetPwdBtn.setOnClickListener {

            // Clears any earlier error before validating; the error is shown again only in the
            // else branch.
            binding.emailLayout.error = null
            // Only reset when the email is valid
            if (binding.emailLayout.error == null &&
                binding.emailText.getEmailErrorMessage(this) == null
            ) {
                // Pass the trimmed email to the view model
                viewModel.setEmail(binding.emailText.getText().toString().trim { it <= ' ' })

                // The email is set first so that the reset uses the address just entered.
                viewModel.doThePasswordReset()
            } else {
                binding.emailLayout.error = binding.emailText.getEmailErrorMessage(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable for subscriptions added after
        // the activity restarts.
        compositeDisposable.clear()
    }

    companion object {
        const val EXTRA_FORGOT_PASSWORD_TITLE = "extra_forgot_password_title"

        /**
         * Wraps the title as an extra, which onCreate reads back to set the action bar.
         */
        fun getForgotPasswordLaunchingIntent(context: Context, title: String): Intent {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            intent.putExtra(EXTRA_FORGOT_PASSWORD_TITLE, title)
            return intent
        }
    }

}

/*
 * Lets a signed-in user change their password and gives a route to the forgot-password flow.
 * onCreate wires the nav host, the view model and its navigator, the banners and the live
 * password-rule checker. On save, the two fields pass through local checks in a fixed order, and
 * the first failure appears in the error banner. Only input that passes all checks reaches the
 * view model's Completable. Success closes the screen, and server errors are mapped to messages by
 * exception type. The forgot-password link swaps the main content for a fragment container, and
 * back press reverses that swap.
 */
package com.dranonia.consumer.foxtap.updatepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.ActivityChangePasswordBinding
import com.dranonia.consumer.exception.ForbiddenException
import com.dranonia.consumer.exception.UnProcessableEntityException
import com.dranonia.consumer.exception.UnauthorizedException
import com.dranonia.consumer.foxtap.PasswordValidator
import com.dranonia.consumer.navigation.ChangePasswordNavigator
import com.dranonia.consumer.util.extensions.afterTextChanged
import com.dranonia.consumer.util.extensions.isValidPassword
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ChangePasswordActivity :
    ViewBindingActivity<ActivityChangePasswordBinding>(ActivityChangePasswordBinding::inflate) {

    private lateinit var navController: NavController
    /**
     * Holds the change-password subscription so onDestroy can dispose it, which stops its
     * callbacks from running after the activity is gone.
     */
    private var compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: ChangePasswordViewModel
    private lateinit var passwordValidator: PasswordValidator

    companion object {
        fun getLaunchingIntent(context: Context) = Intent(context, ChangePasswordActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The cast expects layout_container to host a NavHostFragment; any other fragment there
        // throws ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.layout_container) as NavHostFragment
        navController = navHostFragment.navController
        val viewModelFactory = this.viewModelFactory
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[ChangePasswordViewModel::class.java]
        // The view model calls the navigator through null-safe calls, so it must be set here,
        // before any button can trigger a view model call.
        viewModel.navigator =
            ChangePasswordNavigator(this, R.id.layout_container)

        // Banners start hidden and only appear after a validation or server error.
        hideBanner()
        binding.errorBanner.bannerErrorCloseBtn.setOnClickListener { hideBanner() }
        binding.successBanner.bannerSuccessCloseBtn.setOnClickListener { hideBanner() }

        passwordValidator =
            PasswordValidator(
                binding.oneCapitalTxtChangePassword,
                binding.oneLowercaseTxtChangePassword,
                binding.oneNumberTxtChangePassword,
                binding.minimumCharacterTxtChangePassword,
                this
            )

        // Updates the capital, lowercase, number and minimum-length hints on every edit,
        // separately from the checks run on save.
        binding.newPasswordInputField.afterTextChanged { passwordValidator.validatePassword(it) }

        setOnClickListeners()
    }

    /**
     * Only one banner is visible at a time: the success banner is hidden whenever an error is
     * shown.
     */
    private fun showError(errorMessage: SpannableString) {
        binding.loginBannerHolder.visibility = View.VISIBLE
        binding.errorBanner.root.visibility = View.VISIBLE
        binding.successBanner.root.visibility = View.GONE
        binding.errorBanner.bannerErrorTxt.text = errorMessage
        // Reads the message aloud for screen-reader users, since the banner appears without moving
        // focus.
        binding.errorBanner.bannerErrorTxt.announceForAccessibility(errorMessage)
        // Makes any link spans inside the message clickable.
        binding.errorBanner.bannerErrorTxt.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun hideBanner() {
        binding.loginBannerHolder.visibility = View.GONE
        binding.errorBanner.root.visibility = View.GONE
        binding.successBanner.root.visibility = View.GONE
    }

    private fun setOnClickListeners() {
        binding.saveChangesBtn.setOnClickListener {
            changePassword(
                binding.currentPassword.text.toString(),
                binding.newPasswordInputField.text.toString()
            )
        }

        binding.forgotPasswordTxt.setOnClickListener {
            // Hides the form and shows the fragment container that the navigator fills;
            // onBackPressed reverses this.
            binding.fragmentLayout.visibility = View.VISIBLE
            binding.contentZone.visibility = View.GONE
            viewModel.forgotPassword()
        }
    }

    /**
     * Checks run in order and stop at the first failure. For example, current "" and new "x" gives
     * the missing-current message; a valid current with an empty new gives missing-new; a valid
     * current equal to the new password gives the choose-new message before the new password's
     * format is checked.
     */
    private fun changePassword(currentPasswordString: String, newPasswordString: String) {
        if (currentPasswordString.isEmpty() && newPasswordString.isEmpty()) {
            showError(
                SpannableString(
                    getString(
                        R.string.create_account_missing_both_password
                    )
                )
            )
        } else if (currentPasswordString.isEmpty()) {
            showError(
                SpannableString(
                    getString(
                        R.string.create_account_missing_current_password
                    )
                )
            )
        } else if (newPasswordString.isEmpty()) {
            showError(
                SpannableString(
                    getString(
                        R.string.create_account_missing_new_password
                    )
                )
            )
        } else if (!currentPasswordString.isValidPassword()) {
            showError(
                SpannableString(
                    getString(
                        R.string.foxtap_invalid_current_password_error_message
                    )
                )
            )
        } else if (currentPasswordString == newPasswordString) {
            showError(
                SpannableString(
                    getString(
                        R.string.foxtap_choose_new_password
                    )
                )
            )
        } else if (!newPasswordString.isValidPassword()) {
            showError(
                SpannableString(
                    getString(
                        R.string.foxtap_invalid_password_new_error_message
                    )
                )
            )
        } else {

            // The view model's Completable delivers its result on the main thread, so both
            // callbacks can update views directly.
            compositeDisposable.add(
                viewModel.savePasswordChanges(currentPasswordString,newPasswordString)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            // On success, hiding progress comes before finishing so the indicator
                            // is cleared before the screen closes.
                            viewModel.hideProgress()
                            viewModel.finishActivity()
                        },
                        {
                            Timber.e(it)
                            viewModel.hideProgress()
                            handleExceptions(it)
                        }
                    )
            )
        }
    }

    private fun handleExceptions(throwable: Throwable) {
        // Maps HTTP-style exceptions to field-specific messages; any other error goes to the
        // generic handler.
        when (throwable) {
            is ForbiddenException -> {
                showError(
                    SpannableString(
                        getString(
                            R.string.msg_invalid_existing_password
                        )
                    )
                )
            }

            is UnProcessableEntityException -> {
                showError(
                    SpannableString(
                        getString(
                            R.string.msg_invalid_new_password
                        )
                    )
                )
            }

            is UnauthorizedException -> {
                showError(
                    SpannableString(
                        getString(
                            R.string.msg_invalid_current_password
                        )
                    )
                )
            }

            else -> {
                // Anything not matched above, such as a network failure, is passed to the
                // navigator's generic message handling.
                viewModel.showMessageForGenericThrowable(throwable)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight when the activity is destroyed.
        compositeDisposable.dispose()
    }

    override fun onHomeButtonClicked() {
        // Moves up within the navigation graph hosted in layout_container.
        navController.navigateUp()
    }

    override fun onBackPressed() {
        // While the forgot-password fragment is showing, back returns to the form and pops the
        // fragment instead of leaving the activity.
        if (binding.fragmentLayout.visibility == View.VISIBLE) {
            binding.fragmentLayout.visibility = View.GONE
            binding.contentZone.visibility = View.VISIBLE
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the toolbar home arrow through onBackPressed, so it closes the forgot-password
        // view first, just like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}

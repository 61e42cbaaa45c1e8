/*
 * Edits the user's profile: each edit to the first name, last name, email and zip fields is
 * trimmed and passed to ProfileViewModel, and the view model's profile stream fills those fields
 * on a fresh start. While the screen is started, the view model's email verification state and
 * savable flag drive the email error, a verified marker and the save button. The location icon
 * asks RxZip for the current zip code. Subscriptions made in onCreate stay in compositeDisposable
 * until onDestroy, and those made in onStart stay in startDisposable until onStop.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.databinding.ActivityEditProfileBinding
import com.dranonia.consumer.kotlin.uimodel.EmailVerification
import com.dranonia.consumer.location.RxZip
import com.dranonia.consumer.navigation.ProfileNavigator
import com.dranonia.consumer.util.PermissionRequest
import com.dranonia.consumer.util.PermissionRequestHelper
import com.dranonia.consumer.util.extensions.getEmailErrorMessage
import com.dranonia.consumer.viewmodel.ProfileViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class EditProfileActivity : ViewBindingActivity<ActivityEditProfileBinding>(ActivityEditProfileBinding::inflate) {

    private lateinit var viewModel: ProfileViewModel
    private var rxZip: RxZip? = null
    private val compositeDisposable = CompositeDisposable()
    private val startDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before any click listener is set, because onLocationClick dereferences it with
        // `!!`.
        rxZip = RxZip(this)

        // dependency injection
        UclApplication.activityComponent(this).inject(this)

        // view model implementation
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        viewModel.setNavigator(ProfileNavigator(this))

        with(binding) {
            // textChanges emits the current text when subscribed and then again on each edit, so
            // the view model gets a value at once. Trimming with `it <= ' '` strips spaces and
            // control characters at both ends, so "  Ann\n" becomes "Ann".
            compositeDisposable.add(
                firstName
                    .textChanges()
                    .map { text -> text.toString().trim { it <= ' ' } }
                    .subscribe { firstName -> viewModel.setFirstName(firstName) }
            )

            compositeDisposable.add(
                lastName
                    .textChanges()
                    .map { text -> text.toString().trim { it <= ' ' } }
                    .subscribe { lastName -> viewModel.setLastName(lastName) }
            )

            compositeDisposable.add(
                email
                    .textChanges()
                    .map { text -> text.toString().trim { it <= ' ' } }
                    .subscribe { email -> viewModel.setEmail(email) }
            )

            compositeDisposable.add(
                zipCode
                    .textChanges()
                    .map { text -> text.toString().trim { it <= ' ' } }
                    .subscribe { zipCode -> viewModel.setZipCode(zipCode) }
            )

            imgLocation.setOnClickListener { onLocationClick() }

        }

        // data receiver
        compositeDisposable.add(
            viewModel.getUiProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { profile ->
                    // Simple validation to check for existing data in savedState
                    if (savedInstanceState == null) {
                        // Fields are filled only when there is no saved state, so text the system
                        // restores after recreation is not overwritten. Each setText also fires
                        // the textChanges subscribers above, which sends the loaded values back
                        // into the view model.
                        with(binding) {
                            firstName.setText(profile.firstName)
                            // Moves the cursor to the end of the loaded first name.
                            firstName.setSelection(firstName.text.length)
                            lastName.setText(profile.lastName)

                            // Prefers the email and falls back to the username. If both are null
                            // or empty, the email field is left untouched.
                            when {
                                !profile.email.isNullOrEmpty() -> email.setText(profile.email)
                                !profile.username.isNullOrEmpty() -> email.setText(profile.username)
                            }

                            zipCode.setText(profile.zipCode)
                        }
                    }
                }
        )

        binding.saveChangesBtn.setOnClickListener { onSaveChangesClick() }
    }

    private fun onLocationClick() {
        // If permission is missing or system location is off, the click does nothing.
        if (PermissionRequestHelper.checkPermission(this, PermissionRequest.DETECT_ZIP) &&
            PermissionRequestHelper.systemLocationEnabled(this)
        ) {
            // Errors are only logged. doOnTerminate sets the required-zip hint when the stream
            // ends, and the success handler sets the plain hint.
            compositeDisposable.add(
                rxZip!!.getCurrentLocationZipCode()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate { binding.zipCodeLayout.hint = getString(R.string.hint_zipcode_required) }
                    .subscribe(
                        { zipCode: String ->
                            binding.zipCode.setText(zipCode)
                            binding.zipCodeLayout.hint = getString(R.string.hint_zipcode)
                        },
                        { Timber.e("An error occurred while trying to get location.") }
                    )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart and cleared in onStop, so verification and savable updates reach
        // the views only while the screen is started.
        startDisposable.add(
            viewModel.getEmailVerification()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { verification: EmailVerification ->
                    when (verification) {
                        // Both states hide the marker and clear the error here. A badly formatted
                        // email is reported only when save is clicked.
                        EmailVerification.NONE, EmailVerification.WRONG_FORMAT -> {
                            binding.validEmail.visibility = View.INVISIBLE
                            binding.emailLayout.error = null
                        }

                        EmailVerification.AVAILABLE -> {
                            binding.validEmail.visibility = View.VISIBLE
                            binding.emailLayout.error = null
                        }

                        EmailVerification.NOT_AVAILABLE -> {
                            binding.validEmail.visibility = View.INVISIBLE
                            binding.emailLayout.error = getString(R.string.msg_email_already_exists)
                        }

                        else -> {}
                    }
                }
        )

        startDisposable.add(
            viewModel.isSavable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isSavable: Boolean ->
                    Timber.d("isSavable() %s", isSavable)
                    // The save button's enabled state follows the view model on each emission.
                    binding.saveChangesBtn.isEnabled = isSavable
                }
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.title_my_account))
    }

    private fun onSaveChangesClick() {
        // getEmailErrorMessage returns null when the email is acceptable. The layout error is
        // replaced on each click, and the profile is saved only when no error is set.
        binding.emailLayout.error = binding.email.getEmailErrorMessage(this)
        if (binding.emailLayout.error == null) {
            viewModel.saveProfileUpdates()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the subscriptions added in onStart are cleared here, and they are re-added on the
        // next start.
        startDisposable.clear()
    }

    override fun onDestroy() {
        // dispose rather than clear, because nothing is added again after destruction. This also
        // ends the field, profile and location subscriptions.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * The intent carries no extras, so the screen loads all of its data from the view model.
         */
        fun getLaunchingIntent(context: Context): Intent {
            return Intent(context, EditProfileActivity::class.java)
        }
    }
}

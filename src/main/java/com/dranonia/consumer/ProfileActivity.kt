/*
 * Shows the signed-in user's account screen and forwards its button and pull-to-refresh actions to
 * ProfileViewModel, which also gets a navigator built on this activity. Two streams from the view
 * model are subscribed in onStart and cleared in onStop, so updates reach the screen only while it
 * is visible. The profile stream drives both the refresh spinner and the text fields. The
 * login-state stream hides or shows the password card.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.databinding.ActivityViewProfileBinding
import com.dranonia.consumer.foxtap.LoginState
import com.dranonia.consumer.kotlin.uimodel.UiProfile
import com.dranonia.consumer.navigation.ProfileNavigator
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.viewmodel.ProfileViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

class ProfileActivity : ViewBindingActivity<ActivityViewProfileBinding>(ActivityViewProfileBinding::inflate) {
    val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: ProfileViewModel
    private var uiProfile: UiProfile? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the ViewModelProvider call below, which reads viewModelFactory.
        UclApplication.activityComponent(this).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
            .apply {
                setNavigator(ProfileNavigator(this@ProfileActivity))
            }


        // ViewModelProvider hands back the same view model after a configuration change, so init
        // runs only on a fresh start.
        if (savedInstanceState == null)
            viewModel.init()

        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.refreshProfile()
        }

        binding.editProfileBtn.setOnClickListener { viewModel.handleEditProfile() }

        binding.editPasswordBtn.setOnClickListener { viewModel.handleEditPassword() }

        binding.signOutBtn.setOnClickListener { viewModel.handleSignOut() }

        binding.editNotificationBtn.setOnClickListener { viewModel.handleNotificationClick() }


        setActionBarTitle(getString(R.string.title_my_account))
    }

    override fun onStart() {
        super.onStart()
        compositeDisposable.add(
            viewModel.uiProfileResource()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { profileResource ->
                    when (profileResource.status) {
                        // The spinner stops on success or error, while renderProfile below runs
                        // for every status, so a null LOADING payload shows the not-set labels.
                        Status.SUCCESS, Status.ERROR -> binding.swipeToRefresh.isRefreshing = false
                        Status.LOADING -> binding.swipeToRefresh.isRefreshing = true
                        else -> {}

                    }
                    renderProfile(profileResource.data)
                })

        compositeDisposable.add(
            viewModel.loginState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loginState ->
                    if (loginState is LoginState.LoggedIn) {
                        if (loginState.socialAccount || loginState.partialAccount)
                            // A logged-in user with neither flag set leaves the card's visibility
                            // unchanged.
                            binding.passwordCardView.visibility = View.GONE
                    } else binding.passwordCardView.visibility = View.VISIBLE
                }
        )
    }

    /**
     * Render the current profile on screen
     */

    private fun renderProfile(profile: com.dranonia.consumer.kotlin.uimodel.UiProfile?) {
        Timber.d("renderProfile: %s ", profile)

        uiProfile = profile
        binding.firstName.text = uiProfile?.firstName ?: getString(R.string.label_not_set)
        binding.lastName.text = uiProfile?.lastName ?: getString(R.string.label_not_set)

        // Show the email when there is one, otherwise the username
        if (uiProfile?.email.isNullOrEmpty()) binding.email.text = uiProfile?.username?.lowercase(Locale.getDefault()) ?: ""
        else binding.email.text = uiProfile?.email?.lowercase(Locale.getDefault()) ?: ""

        binding.zipCode.text = uiProfile?.zipCode
    }


    override fun onStop() {
        super.onStop()
        // clear, unlike dispose, leaves the container usable, so the next onStart can add new
        // subscriptions.
        compositeDisposable.clear()
    }

    companion object {
        fun getLaunchingIntent(context: Context) = Intent(context, ProfileActivity::class.java)
    }
}

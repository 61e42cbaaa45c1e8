/*
 * Hosts the run-reports screen and hands all decisions to `RunReportsViewModel`, whose navigator
 * is bound to this activity and to `R.id.activity_content`. Button clicks are forwarded to the
 * view model. Rx streams from the view model fill in button text, enabled state and the
 * speech-bubble text, and decide whether the vehicle-list overlay in `fragmentLayout` is shown.
 * These subscriptions exist only between `onResume` and `onPause`. When the overlay is visible,
 * Back and the toolbar Up button first hide it before leaving the screen.
 */
package com.dranonia.consumer.reports.runReports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.ActivityRunReportsBinding
import com.dranonia.consumer.foxtap.OnboardingActivity
import com.dranonia.consumer.view.CustomViewCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class RunReportsActivity : ViewBindingActivity<ActivityRunReportsBinding>(ActivityRunReportsBinding::inflate)  {

    private lateinit var viewModel: RunReportsViewModel

    private var compositeDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh container per creation replaces the one built by the field initializer.
        compositeDisposable = CompositeDisposable()
        setActionBarTitle(getString(R.string.title_run_reports))

        viewModel = ViewModelProvider(this, viewModelFactory).get(RunReportsViewModel::class.java)
        // The navigator must be set before `init` or any click handler runs, since those navigate
        // through it.
        viewModel.setNavigator(RunReportNavigator(this@RunReportsActivity, R.id.activity_content))

        viewModel.trackLoggedInTrackState()

        // `init` runs only on a fresh start; after recreation the saved state and restored
        // fragments are kept instead.
        savedInstanceState ?: viewModel.init()

        viewModel.navigateToLogin.observe(this, { event ->
            event.contentIfNotHandled?.let {
                startActivity(OnboardingActivity.getLaunchingIntent(this@RunReportsActivity, null))
            }
        })

        setOnClickListeners()
    }

    private fun setOnClickListeners() {

        binding.leftBtn.setOnClickListener {
            viewModel.handleLeftBtnClick()
        }

        binding.rightBtn.setOnClickListener {
            // The right button always passes an empty item id.
            viewModel.handleRightBtnClick(itemId = "")
        }

        binding.foxBubbleView.onClick(object : CustomViewCallback {
            override fun onClick() {
                viewModel.petTheFox()
            }
        })

        binding.tryAgainText.setOnClickListener {
            // Hides the overlay without telling the view model.
            binding.fragmentLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        compositeDisposable.add(
            viewModel.getLeftButtonText()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    binding.leftBtn.text = text
                }
        )

        compositeDisposable.add(
            viewModel.getRightButtonEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { enabled ->
                    binding.rightBtn.isEnabled = enabled
                }
        )

        compositeDisposable.add(
            viewModel.getFoxTitleResourceId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { res ->
                    binding.foxBubbleView.setBubbleTitle(res)
                }
        )

        compositeDisposable.add(
            viewModel.getFoxMessageResourceId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    binding.foxBubbleView.setBubbleContent(message)
                }
        )

        compositeDisposable.add(
            viewModel.observeReportEntityRelay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { list ->
                binding.noOfResults.text = getString(R.string.we_found_results, list.size)
                    binding.fragmentLayout.visibility = View.VISIBLE
                    // Loads the list fragment into `R.id.vehicleListFragment` inside the overlay,
                    // not into the navigator's main container.
                    viewModel.navigateToVhrListFragment(R.id.vehicleListFragment)
                }
        )

        compositeDisposable.add(
            viewModel.observerVhrFragmentVisibility()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    binding.fragmentLayout.visibility = View.GONE
                }
        )

        // Called after every subscription above is attached, so any value it emits during this
        // call reaches the views.
        viewModel.doTheMessyLogic()
    }

    override fun onPause() {
        super.onPause()

        // `clear` disposes the current subscriptions but keeps the container usable for the next
        // `onResume`.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // `dispose` makes the container reject any later `add`.
        compositeDisposable.dispose()
    }

    override fun onBackPressed() {
        if (binding.fragmentLayout.visibility == View.VISIBLE) {
            binding. fragmentLayout.visibility = View.GONE
        } else {
            // The view model's step count is updated only on a real back navigation, not when Back
            // merely closes the overlay.
            viewModel.updateStepCountOnBackPress()
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is treated exactly like Back, including the overlay check.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun getLaunchingIntent(context: Context?): Intent {
            return Intent(context, RunReportsActivity::class.java)
        }
    }
}

/*
 * Base activity that wires up injected services, the toolbar action bar, EventBus delivery and
 * shared menu handling for its subclasses. onCreate injects dependencies before later lifecycle
 * steps use them. setContentView installs the layout's toolbar, and onPostCreate then sets its
 * home indicator. Between onStart and onStop the activity is registered on the default EventBus,
 * so an unauthorized event posted while it is visible shows a session-expired snackbar that can
 * open onboarding. Subclasses override isModalActivity to turn the back arrow into a close icon
 * and the exit into a slide-down animation.
 */
package com.dranonia.consumer

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.firebase.FirebaseABTesting
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.foxtap.OnboardingActivity
import com.dranonia.consumer.fragment.ExperimentChooserFragment
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.uievent.UnAuthorizedEvent
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.LookUpVehicleByVinFragment
import com.dranonia.consumer.util.extensions.closeKeyboard
import com.dranonia.consumer.util.extensions.showSnackbarWithAction2
import dagger.Lazy
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

abstract class TheBaseActivity : AppCompatActivity() {

    @Inject protected lateinit var apptentiveHelper: ApptentiveHelper
    @Inject protected lateinit var firebaseTracking: FirebaseTracking
    @Inject protected lateinit var omnitureService: OmnitureService
    /**
     * Dagger's Lazy defers creating the FirebaseABTesting instance until get() is first called.
     */
    @Inject protected lateinit var abTesting: Lazy<FirebaseABTesting>
    @Inject protected lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Both setContentView overloads install the toolbar, so subclasses must set their layout
        // in onCreate for onPostCreate to find a supportActionBar.
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, so the lateinit fields are set before onStart
        // reads apptentiveHelper.
        UclApplication.activityComponent(this).inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(getHomeIndicatorDrawable())
        }
    }

    override fun onStart() {
        super.onStart()
        if (UclApplication.wentToBackground) {
            Timber.d("App resumed from background")
            apptentiveHelper.engage("open_app")
            // Clearing the flag means only the first activity started after a return from
            // background sends "open_app".
            UclApplication.wentToBackground = false
        }
        // Registration here is paired with unregister in onStop; greenrobot EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        UclApplication.appIsResumed = true
    }

    override fun onPause() {
        // Clearing the flag marks the app as not resumed while the next activity starts.
        UclApplication.appIsResumed = false
        super.onPause()
        if (isModalActivity()) {
            // Called after super.onPause so the modal activity leaves by sliding down while the
            // screen below stays still.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun setActionBarTitle(title: String?) {
        supportActionBar?.apply {
            // With a null title the title view is hidden rather than left blank.
            setDisplayShowTitleEnabled(title != null)
            this.title = title
        }
    }

    protected fun setActionBarSubtitle(subtitle: String?) {
        supportActionBar?.apply {
            this.subtitle = subtitle
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @DrawableRes
    private fun getHomeIndicatorDrawable(): Int {
        return if (isModalActivity()) R.drawable.ic_close_white_drawable else R.drawable.ic_arrow_back
    }

    /**
     * Called by [onOptionsItemSelected] when the Home navigation item is selected.
     */
    @CallSuper
    protected open fun onHomeButtonClicked() {
        closeKeyboard()
        finish()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Both items from main_menu are hidden each time the menu is prepared.
        menu.findItem(R.id.debugMenu).isVisible = false
        menu.findItem(R.id.lookUpVehicleByVin).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onHomeButtonClicked()
                true
            }
            R.id.debugMenu -> {
                supportFragmentManager.beginTransaction().apply {
                    // The fragment is added with no container view and is tagged with the
                    // activity's simple class name. commitAllowingStateLoss avoids an exception if
                    // state has already been saved.
                    add(ExperimentChooserFragment(), this@TheBaseActivity.javaClass.simpleName)
                }.commitAllowingStateLoss()
                true
            }
            R.id.lookUpVehicleByVin -> {
                supportFragmentManager.beginTransaction().apply {
                    add(LookUpVehicleByVinFragment(), this@TheBaseActivity.javaClass.simpleName)
                }.commitAllowingStateLoss()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by [EventBus] when an [UnAuthorizedEvent] is posted.
     */
    @Subscribe
    fun onUnauthorizedEvent(e: UnAuthorizedEvent?) {
        // This delegates to the overridable hook, so subclasses can change the reaction without
        // redeclaring the subscription.
        handleUnauthorizedEvent()
    }

    @CallSuper
    protected open fun handleUnauthorizedEvent() {
        // The snackbar's sign-in action opens onboarding, and the action text uses the theme
        // accent colour.
        showSnackbarWithAction2(R.string.msg_error_session_expired, R.string.title_sign_in,
                { openLoginScreen() }, ContextCompat.getColor(this, R.color.theme_accent))
    }

    private fun openLoginScreen() {
        startActivity(OnboardingActivity.getLaunchingIntent(this, null))
    }

    @CallSuper
    protected open fun isModalActivity(): Boolean {
        return false
    }
}

package com.dranonia.consumer

import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.util.extensions.closeKeyboard

/**
 * An activity of the app whose screens set the toolbar title by name and decide themselves what
 * the up button does ([handleNavigateUp]); the rest is [TheBaseActivity].
 */
abstract class BaseActivity : TheBaseActivity() {

    /** The view model factory injected in [TheBaseActivity]. */
    @JvmName("baseViewModelFactory")
    protected fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    protected fun setToolbarTitle(title: String?) {
        setActionBarTitle(title)
    }

    override fun onHomeButtonClicked() {
        closeKeyboard()
        handleNavigateUp()
    }

    override fun onSupportNavigateUp(): Boolean {
        handleNavigateUp()
        return true
    }

    /** What the up button does; by default it closes the screen. */
    protected open fun handleNavigateUp() {
        finish()
    }
}

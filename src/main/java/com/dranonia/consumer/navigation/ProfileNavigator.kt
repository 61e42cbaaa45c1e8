package com.dranonia.consumer.navigation

import androidx.fragment.app.FragmentActivity
import com.dranonia.consumer.EditProfileActivity
import com.dranonia.consumer.NotificationsActivity
import com.dranonia.consumer.fragment.LogoutDialogFragment
import com.dranonia.consumer.foxtap.updatepassword.ChangePasswordActivity
import com.foxtap.FoxTapIntent

/**
 * Where the account screens lead. It is also the screen the FoxTap SDK signs out for.
 */
class ProfileNavigator(activity: FragmentActivity?) : Navigator(activity), FoxTapIntent {

    fun showEditProfile() {
        activity.get()?.let { it.startActivity(EditProfileActivity.getLaunchingIntent(it)) }
    }

    fun showChangePassword() {
        activity.get()?.let { it.startActivity(ChangePasswordActivity.getLaunchingIntent(it)) }
    }

    fun showNotificationSetting() {
        activity.get()?.let { it.startActivity(NotificationsActivity.getLaunchingIntent(it)) }
    }

    fun showLogoutDialog() {
        activity.get()?.let {
            LogoutDialogFragment().show(it.supportFragmentManager, LogoutDialogFragment::class.java.simpleName)
        }
    }

    /**
     * The edited profile is saved: the edit screen closes and the profile screen shows it.
     */
    fun showUpdatedViewProfile() {
        activity.get()?.finish()
    }
}

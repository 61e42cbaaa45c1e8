/*
 * Shows the password-reset screens by replacing the fragment in the given layout container of the
 * held activity. Each call starts a new transaction and does nothing once the activity reference
 * is empty.
 */
package com.dranonia.consumer.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordFragment
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordSuccessfulFragment

class ChangePasswordNavigator(activity: FragmentActivity? = null,
                              @IdRes private val layoutContainer: Int = 0) : Navigator(activity) {

  fun navigateToForgotPassword() {
    if (activity.get() != null) {
      activity
          .get()
          ?.supportFragmentManager
          ?.beginTransaction()?.apply {
            replace(layoutContainer, ResetPasswordFragment.newInstance(true))
            commit()
          }
    }
  }

  /**
   * Passes the true flag and the email into the success fragment's factory. commit() schedules the
   * swap rather than running it immediately.
   */
  fun moveResetPasswordSuccessful(email: String) {
    if (activity.get() != null) {
      activity
          .get()
          ?.supportFragmentManager
          ?.beginTransaction()?.apply {
            replace(layoutContainer, ResetPasswordSuccessfulFragment.newInstance(true, email))
            commit()
          }
    }
  }

}

/*
 * Supplies the two argument-free navigation actions out of the login screen, one to sign-up and
 * one to the email sign-in screen. Each is an ActionOnlyNavDirections built from a resource ID.
 */
package com.dranonia.consumer.foxtap.signin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;

@SuppressWarnings("unused")
public class LoginFragmentDirections {
  /**
   * The private constructor prevents instantiation; the class offers only static factories.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSignInEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_sign_in_email_fragment);
  }
}

/*
 * Supplies the navigation actions that leave the email login screen. Each method wraps one action
 * ID from the app's resources in an ActionOnlyNavDirections, which carries no arguments, so the
 * result can be passed straight to a NavController's navigate method.
 */
package com.dranonia.consumer.foxtap.signin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;

@SuppressWarnings("unused")
public class LoginEmailFragmentDirections {
  /**
   * The private constructor stops instances from being made, since the class exposes only static
   * factories.
   */
  private LoginEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_login_to_sign_up_fragment);
  }

  @NonNull
  public static NavDirections actionLoginEmailFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_login_email_fragment_to_forgotPasswordFragment);
  }

  /**
   * Returns the same home-screen-to-vehicle-details action ID that SignUpEmailFragmentDirections
   * and SignUpFragmentDirections also return.
   */
  @NonNull
  public static NavDirections actionHomeScreenToVehicleDetailsPage() {
    return new ActionOnlyNavDirections(R.id.action_home_screen_to_vehicle_details_page);
  }
}

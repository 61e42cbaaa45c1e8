/*
 * Supplies the argument-free navigation actions out of the email sign-up screen. They lead to the
 * account-created screen and back to login. The shared home-screen-to-vehicle-details action is
 * also exposed here, as in the sign-in and sign-up directions classes.
 */
package com.dranonia.consumer.foxtap.signup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;

@SuppressWarnings("unused")
public class SignUpEmailFragmentDirections {
  /**
   * The private constructor prevents instantiation; only the static factories are used.
   */
  private SignUpEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpToAccountCreatedFragment() {
    return new ActionOnlyNavDirections(R.id.action_sign_up_to_account_created_fragment);
  }

  @NonNull
  public static NavDirections actionSignUpToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_sign_up_to_login_fragment);
  }

  @NonNull
  public static NavDirections actionHomeScreenToVehicleDetailsPage() {
    return new ActionOnlyNavDirections(R.id.action_home_screen_to_vehicle_details_page);
  }
}

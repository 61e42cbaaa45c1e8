/*
 * Supplies three argument-free navigation actions from the sign-up choice screen. They lead to the
 * email sign-up screen, to login, and to vehicle details through the shared home-screen action ID.
 */
package com.dranonia.consumer.foxtap.signup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;

@SuppressWarnings("unused")
public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToSignUpEmailFragment() {
    // The mixed-case resource name must match an action ID declared in the app's resources, or R
    // will not contain it.
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_SignUpEmailFragment);
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionHomeScreenToVehicleDetailsPage() {
    return new ActionOnlyNavDirections(R.id.action_home_screen_to_vehicle_details_page);
  }
}

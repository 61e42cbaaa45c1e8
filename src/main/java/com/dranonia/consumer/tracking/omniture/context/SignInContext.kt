package com.dranonia.consumer.tracking.omniture.context

/**
 * Every object sends the same action, UCL.SignIn.Success, whether its group is DRANONIA or UCL.
 * Reports can tell the five screens apart only by group, subGroup, page and location, so a new
 * object needs a distinct combination of those four fields.
 */
sealed class SignInContext: TapTracking.Source.SignInSource() {

    object HomeScreenTapSignInForm: SignInContext() {
        init {
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
            trackActionName = "UCL.SignIn.Success"
        }
    }

    object MoreScreenTapSignInForm: SignInContext() {
        init {
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
            trackActionName = "UCL.SignIn.Success"
        }
    }

    object ToggleFromSignUpTapSignInForm: SignInContext() {
        init {
            group = "DRANONIA"
            subGroup = "Onboarding"
            page = "Dranonia Onboarding Sign Up"
            location = "Dranonia Onboarding Sign Up : Page"
            trackActionName = "UCL.SignIn.Success"
        }
    }

    object SaveSearchesLoggedOutTapSignInForm: SignInContext() {
        init {
            group = "UCL"
            subGroup = "Saved Searches"
            page = "UCL Saved Searches Logged Out Empty"
            location = "UCL Saved Searches Logged Out Empty : Page"
            trackActionName = "UCL.SignIn.Success"
        }
    }

    object FollowEmptyStateTapSignInForm: SignInContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Logged Out Empty"
            location = "UCL Follow Logged Out Empty : Page"
            trackActionName = "UCL.SignIn.Success"
        }
    }
}

/*
 * Defines the fixed screens from which a sign-up tap is reported, each as a singleton that fills
 * the inherited tracking fields once, on first use. The sealed base's init runs before each
 * object's own init, so every object carries the same success action name and adds only its group,
 * subgroup, page and location.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class SignUpContext : TapTracking.Source.SignUpSource() {

    init {
        // Set only here: none of the five objects below assign trackActionName, so changing this
        // string changes it for all of them.
        trackActionName = "UCL.TapSignUp.Success"
    }

    object HomeScreenTapSignUpForm : SignUpContext() {
        init {
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
        }
    }

    object MoreScreenTapSignUpForm : SignUpContext() {
        init {
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

    object ToggleFromSignInTapSignUpForm : SignUpContext() {
        init {
            group = "DRANONIA"
            subGroup = "Onboarding"
            page = "Dranonia Onboarding Sign In"
            location = "Dranonia Onboarding Sign In : Page"
        }
    }

    object SaveSearchesLoggedOutTapSignUpForm : SignUpContext() {
        init {
            group = "UCL"
            subGroup = "Saved Searches"
            page = "UCL Saved Searches Logged Out Empty"
            location = "UCL Saved Searches Logged Out Empty : Page"
        }
    }

    object FollowEmptyStateTapSignUpForm : SignUpContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Logged Out Empty"
            location = "UCL Follow Logged Out Empty : Page"
        }
    }
}

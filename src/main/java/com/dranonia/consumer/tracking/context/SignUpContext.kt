/*
 * Mirrors the sign-in contexts for sign-up entry points. Each singleton records the group,
 * subgroup, page and location of the screen where sign-up starts, and the shared init gives all of
 * them the action name UCL.TapSignUp.Success.
 */
package com.dranonia.consumer.tracking.context

sealed class SignUpContext : TapTracking.Source.SignUpSource() {
    object HomeScreenTapSignUpForm : SignUpContext() {
        init {
            setGroup("DRANONIA")
            setSubGroup("Home")
            setPage("Dranonia Home")
            setLocation("Dranonia Home : Page")
        }
    }

    object MoreScreenTapSignUpForm : SignUpContext() {
        init {
            setGroup("DRANONIA")
            setSubGroup("Navigation")
            setPage("Dranonia Navigation More")
            setLocation("Dranonia Navigation More : Page")
        }
    }

    /**
     * Page and location name the sign-in screen, the one being toggled from, while the action name
     * still reports sign-up.
     */
    object ToggleFromSignInTapSignUpForm : SignUpContext() {
        init {
            setGroup("DRANONIA")
            setSubGroup("Onboarding")
            setPage("Dranonia Onboarding Sign In")
            setLocation("Dranonia Onboarding Sign In : Page")
        }
    }

    object SaveSearchesLoggedOutTapSignUpForm : SignUpContext() {
        init {
            setGroup("UCL")
            setSubGroup("Saved Searches")
            setPage("UCL Saved Searches Logged Out Empty")
            setLocation("UCL Saved Searches Logged Out Empty : Page")
        }
    }

    object FollowEmptyStateTapSignUpForm : SignUpContext() {
        init {
            setGroup("UCL")
            setSubGroup("Follow")
            setPage("UCL Follow Logged Out Empty")
            setLocation("UCL Follow Logged Out Empty : Page")
        }
    }

    /**
     * Runs before each object's own init; none of the five objects replaces the action name set
     * here.
     */
    init {
        setTrackActionName("UCL.TapSignUp.Success")
    }
}

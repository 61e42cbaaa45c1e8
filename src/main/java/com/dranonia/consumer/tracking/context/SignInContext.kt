/*
 * Lists the sign-in entry points as singleton tracking contexts. Each object supplies the group,
 * subgroup, page and location of the screen it is opened from, and the shared init gives all of
 * them the action name UCL.SignIn.Success.
 */
package com.dranonia.consumer.tracking.context

sealed class SignInContext : TapTracking.Source.SignInSource() {
    object HomeScreenTapSignInForm : SignInContext() {
        init {
            setGroup("DRANONIA")
            setSubGroup("Home")
            setPage("Dranonia Home")
            setLocation("Dranonia Home : Page")
        }
    }

    object MoreScreenTapSignInForm : SignInContext() {
        init {
            setGroup("DRANONIA")
            setSubGroup("Navigation")
            setPage("Dranonia Navigation More")
            setLocation("Dranonia Navigation More : Page")
        }
    }

    /**
     * The page and location name the sign-up screen, matching this object's toggle-from-sign-up
     * case.
     */
    object ToggleFromSignUpTapSignInForm : SignInContext() {
        init {
            setGroup("DRANONIA")
            setSubGroup("Onboarding")
            setPage("Dranonia Onboarding Sign Up")
            setLocation("Dranonia Onboarding Sign Up : Page")
        }
    }

    object SaveSearchesLoggedOutTapSignInForm : SignInContext() {
        init {
            setGroup("UCL")
            setSubGroup("Saved Searches")
            setPage("UCL Saved Searches Logged Out Empty")
            setLocation("UCL Saved Searches Logged Out Empty : Page")
        }
    }

    object FollowEmptyStateTapSignInForm : SignInContext() {
        init {
            setGroup("UCL")
            setSubGroup("Follow")
            setPage("UCL Follow Logged Out Empty")
            setLocation("UCL Follow Logged Out Empty : Page")
        }
    }

    /**
     * Runs before each object's init block; none of the five objects sets an action name, so this
     * value stays in place for all of them.
     */
    init {
        setTrackActionName("UCL.SignIn.Success")
    }
}

/*
 * Labels taps in the app's navigation for tracking. Unlike the sibling context classes, the base
 * init sets no default action name, so each nested singleton must assign one from the private
 * constants in its own init. An object that skipped this would keep whatever value the inherited
 * field starts with. All objects share group "DRANONIA" and sub-group "Navigation", and their page
 * splits them into navigation-bar entries and More-page entries.
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class NavigationContext private constructor() : TapTracking.Source.NavigationSource() {
    /**
     * Objects that share a page differ only in action name, so each constant must stay unique;
     * each of the twelve is used by exactly one object.
     */
    companion object {
        private const val NAVIGATION_HOME = "Navigation.Home"
        private const val NAVIGATION_MY_DRANONIA = "Navigation.MyDranonia"
        private const val NAVIGATION_MY_REPORTS = "Navigation.MyReports"
        private const val NAVIGATION_SAMPLE_REPORTS = "Navigation.SampleReports"
        private const val NAVIGATION_SIGN_IN = "Navigation.SignIn"
        private const val NAVIGATION_SIGN_UP = "Navigation.SignUp"
        private const val NAVIGATION_VHR = "Navigation.VHR"
        private const val NAVIGATION_FOLLOWING = "Navigation.Following"
        private const val NAVIGATION_SIGNIN_SUCCESS = "Navigation.SignIn.Success"
        private const val NAVIGATION_SIGNUP_SUCCESS = "Navigation.SignUp.Success"
        private const val NAVIGATION_SEARCH = "Navigation.Search"
        private const val NAVIGATION_MORE = "Navigation.More"
    }

    /**
     * The four navigation-bar objects (Home, Following, Search, More) share page and location
     * "Dranonia Navigation Bar", so the action name alone tells them apart.
     */
    object NavigationHome : NavigationContext() {
        init {
            // Set in init, which runs once when the object is first accessed; since objects are
            // singletons, these values are shared by every caller.
            trackActionName = NAVIGATION_HOME
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }

    object NavigationFollowing : NavigationContext() {
        init {
            trackActionName = NAVIGATION_FOLLOWING
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }

    object NavigationSearch : NavigationContext() {
        init {
            trackActionName = NAVIGATION_SEARCH
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }

    object NavigationMore : NavigationContext() {
        init {
            trackActionName = NAVIGATION_MORE
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }

    /**
     * Entries reached from the More page all share "Dranonia Navigation More : Page" as location, so
     * again the action name alone identifies the tap.
     */
    object NavigationMyDranonia : NavigationContext() {
        init {
            trackActionName = NAVIGATION_MY_DRANONIA
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            // The location differs from the page only by the " : Page" suffix, following the
            // "<page> : <area>" form most contexts here use.
            location = "Dranonia Navigation More : Page"
        }
    }

    object NavigationMyReports : NavigationContext() {
        init {
            trackActionName = NAVIGATION_MY_REPORTS
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

    object NavigationSampleReports : NavigationContext() {
        init {
            trackActionName = NAVIGATION_SAMPLE_REPORTS
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

    object NavigationSignIn : NavigationContext() {
        init {
            trackActionName = NAVIGATION_SIGN_IN
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

    object NavigationSignUp : NavigationContext() {
        init {
            trackActionName = NAVIGATION_SIGN_UP
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

    object NavigationVHR : NavigationContext() {
        init {
            trackActionName = NAVIGATION_VHR
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

    /**
     * Success events carry the More-page labels just like the sign-in and sign-up taps, so only
     * the ".Success" suffix on the action name separates them from NavigationSignUp and
     * NavigationSignIn.
     */
    object NavigationSignUpSuccess : NavigationContext() {
        init {
            trackActionName = NAVIGATION_SIGNUP_SUCCESS
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

    object NavigationSignInSuccess : NavigationContext() {
        init {
            trackActionName = NAVIGATION_SIGNIN_SUCCESS
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }
}

/*
 * Singletons, one per navigation item, each set the tracking fields inherited from
 * TapTracking.Source.NavigationSource in an init block. All of them share group "DRANONIA" and
 * subGroup "Navigation". The action name "Navigation." plus the item names the item, and page
 * tells the navigation bar apart from the More screen. Each init runs on the object's first
 * access, and the values are fixed after that. The sealed parent limits subtypes to this package
 * and module, so a when over NavigationContext can list them all.
 */
package com.dranonia.consumer.tracking.context

sealed class NavigationContext : TapTracking.Source.NavigationSource(){

    /**
     * This companion is empty and adds no members, but it gives NavigationContext.Companion as a
     * receiver that extension functions can target.
     */
    companion object

    /**
     * The first four objects are bar items and use page "Dranonia Navigation Bar" with no section
     * suffix in location.
     */
    object NavigationHome : NavigationContext() {
        init {
            trackActionName = "Navigation.Home"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }
    object NavigationFollowing : NavigationContext() {
        init {
            trackActionName = "Navigation.Following"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }
    object NavigationSearch : NavigationContext() {
        init {
            trackActionName = "Navigation.Search"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }
    object NavigationMore : NavigationContext() {
        init {
            trackActionName = "Navigation.More"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Bar"
            location = "Dranonia Navigation Bar"
        }
    }
    /**
     * From here on the items use page "Dranonia Navigation More", and location takes the "page :
     * Page" form.
     */
    object NavigationMyDranonia : NavigationContext() {
        /**
         * MyDranonia, MyReports, SampleReports, SignIn, SignUp and VHR all share the same page and
         * location, so trackActionName is the only field that tells these taps apart.
         */
        init {
            trackActionName = "Navigation.MyDranonia"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }
    object NavigationMyReports : NavigationContext() {
        init {
            trackActionName = "Navigation.MyReports"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }
    object NavigationSampleReports : NavigationContext() {
        init {
            trackActionName = "Navigation.SampleReports"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }
    object NavigationSignIn : NavigationContext() {
        init {
            trackActionName = "Navigation.SignIn"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }
    object NavigationSignUp : NavigationContext() {
        init {
            trackActionName = "Navigation.SignUp"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }
    object NavigationVHR : NavigationContext() {
        init {
            trackActionName = "Navigation.VHR"
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation More"
            location = "Dranonia Navigation More : Page"
        }
    }

}

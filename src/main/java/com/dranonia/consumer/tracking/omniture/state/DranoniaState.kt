/*
 * Defines the fixed set of Dranonia and UCL onboarding screens as singleton tracking states. Each
 * object passes a page name, a department and a page state up to OmnitureState, which builds the
 * analytics map from them.
 */
package com.dranonia.consumer.tracking.omniture.state

/**
 * Passes null extras and no context key, so contextData for these states holds only the base keys,
 * with Group set to "DRANONIA" unless a caller overrides it.
 */
sealed class DranoniaState(
    pageName: String,
    department: String,
    pageState: String,
    oneAccountId: String = "",
    groupName: String = "DRANONIA"
) : OmnitureState(pageName, department, pageState, oneAccountId, null, groupName) {

    /**
     * Page name and page state are the same string here, so pageState in the map equals the
     * tracked page name. The other objects follow the same pattern.
     */
    object DranoniaHomeLoggedIn :
        DranoniaState(
            "Dranonia Home Logged In",
            "Dranonia Home",
            "Dranonia Home Logged In"
        )

    object DranoniaHomeLoggedOut :
        DranoniaState(
            "Dranonia Home Logged Out",
            "Dranonia Home",
            "Dranonia Home Logged Out"
        )

    object DranoniaNavigationMoreLoggedIn :
        DranoniaState(
            "Dranonia Navigation More Logged In",
            "Dranonia Navigation",
            "Dranonia Navigation More Logged In"
        )

    object DranoniaNavigationMoreLoggedOut :
        DranoniaState(
            "Dranonia Navigation More Logged Out",
            "Dranonia Navigation",
            "Dranonia Navigation More Logged Out"
        )

    /**
     * The onboarding states still report Group as DRANONIA, even though their names and department
     * use the UCL prefix.
     */
    object DranoniaUCLOnboardingSignUp :
        DranoniaState(
            "UCL Onboarding Sign Up",
            "UCL Onboarding",
            "UCL Onboarding Sign Up"
        )

    object DranoniaUCLOnboardingSignIn :
        DranoniaState(
            "UCL Onboarding Sign In",
            "UCL Onboarding",
            "UCL Onboarding Sign In"
        )

    object DranoniaUCLOnboardingForgotPassword :
        DranoniaState(
            "UCL Onboarding Forgot Password",
            "UCL Onboarding",
            "UCL Onboarding Forgot Password"
        )
}

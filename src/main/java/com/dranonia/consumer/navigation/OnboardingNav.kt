package com.dranonia.consumer.navigation

import com.dranonia.consumer.tracking.omniture.context.TapTracking

/** Opens sign-in or sign-up, telling the onboarding screens where the user came from. */
interface OnboardingNav {
    fun openSignUp(source: TapTracking.Source)
    fun openSignIn(source: TapTracking.Source)
}

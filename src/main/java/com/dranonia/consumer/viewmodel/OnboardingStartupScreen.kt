package com.dranonia.consumer.viewmodel

/**
 * The first onboarding screen shown. It travels between screens as the constant's name (the
 * "startup_screen" extra), which OnboardingActivity reads back with valueOf.
 */
enum class OnboardingStartupScreen {
    SIGN_IN,
    SIGN_UP
}

package com.dranonia.consumer.util.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Duration of one beat of the heart pulse, in milliseconds.
 */
private const val HEART_PULSE_DURATION = 150L

/**
 * Grows the view by a fifth and back, once, like a heart beat; used when a vehicle is followed or
 * unfollowed.
 */
fun View.startHeartPulseAnimation() {
    val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.2f, 1f)
    val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.2f, 1f)
    AnimatorSet().apply {
        playTogether(scaleX, scaleY)
        duration = HEART_PULSE_DURATION * 2
        interpolator = AccelerateDecelerateInterpolator()
        start()
    }
}

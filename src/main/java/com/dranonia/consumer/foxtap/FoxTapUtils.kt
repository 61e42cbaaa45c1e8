package com.dranonia.consumer.foxtap

import android.os.CountDownTimer

object FoxTapUtils {

    const val RESET_PASSWORD_KEY = "resetPasswordEmail"

    /**
     * Utility method that runs an action after a timer
     * @param onFinishAction action that will get executed once the timer runs out.
     */
    fun startTransition(millisInFuture: Long, countDownInterval: Long, onFinishAction: () -> Unit) {
        // No reference is kept, so the timer cannot be cancelled. onFinishAction runs once, after
        // millisInFuture.
        object : CountDownTimer(
            millisInFuture,
            countDownInterval
        ) {
            override fun onFinish() {
                try {
                    // Any Exception from the action is swallowed so it cannot crash the calling
                    // thread.
                    onFinishAction()
                } catch (e: Exception) {
                    // Failures of the finish action are ignored.
                }
            }

            /**
             * Ticks are unused, so countDownInterval affects nothing visible.
             */
            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }
}

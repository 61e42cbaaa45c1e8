/*
 * Checks that InternetObserver reports the current connection first and then follows the network
 * callback it registers with ConnectivityManager, using Robolectric's shadow to fire and inspect
 * callbacks.
 */
package com.dranonia.consumer.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternetObserverTest {

    @Test
    fun emitsTheStateThenEachChangeAndUnregistersOnDispose() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val shadow = shadowOf(manager)
        val observer = InternetObserver(context)

        val test = observer.observeInternetConnection().test()
        // single() fails unless exactly one callback was registered by the subscription.
        val callback = shadow.networkCallbacks.single()
        // Two losses in a row give just one false in the values checked below, so repeated states
        // are not emitted.
        callback.onLost(manager.activeNetwork!!)
        callback.onLost(manager.activeNetwork!!)
        callback.onAvailable(manager.activeNetwork!!)

        // The first true is the state at subscription, before any callback fires.
        test.assertValues(true, false, true)
        test.dispose()
        // Disposing the subscription unregisters its callback.
        assertTrue(shadow.networkCallbacks.isEmpty())
        // With no active network info, isNetworkConnected answers false without any subscriber.
        shadow.setActiveNetworkInfo(null)
        assertEquals(false, observer.isNetworkConnected())
    }
}

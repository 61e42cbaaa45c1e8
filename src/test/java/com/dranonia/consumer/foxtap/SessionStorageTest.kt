package com.dranonia.consumer.foxtap

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.loaded
import com.dranonia.consumer.waitUntil
import com.foxtap.responsehandler.CredentialsResponse
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session a sign-in stores holds while the store writes it, save by save, behind the fields. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStorageTest {

    @Test
    fun theStoresSnapshotsOfEarlierSavesDoNotSignTheAccountOut() {
        val storage = UserAccountStorage(ApplicationProvider.getApplicationContext()).loaded()
        // What a partial sign-up stores, in its order: the flag, then the credentials and the email.
        storage.savePartialAccount(true)
        storage.setAuthMetadata(CredentialsResponse.Success("token-1", "acct-1", "guest@example.com"))
        storage.saveEmail("guest@example.com")

        val signedOut = waitUntil(2000, step = { Thread.yield() }) { !storage.isLoggedIn() || storage.authToken != "token-1" }
        assertFalse("a snapshot of an earlier save blanked the session", signedOut)
    }
}

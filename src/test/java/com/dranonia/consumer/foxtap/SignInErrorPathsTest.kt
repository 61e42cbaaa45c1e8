/*
 * Builds the account repository over a real data source whose database lives in memory and whose
 * preference file has a random name, so each test instance starts empty. The web APIs these
 * refusal paths never call are proxies that throw, so any stray call fails the test and names the
 * method. Refusals surface as Completable errors whose message is the code checked.
 */
package com.dranonia.consumer.foxtap

import android.content.Context
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.entitymapper.AccountSearchMapper
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.preferences.UserAccountSetting
import com.dranonia.consumer.repository.UserAccountDataSourceImpl
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.DranoniaBundleApi
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.retrofit.StubServer
import com.foxtap.FoxTap
import io.reactivex.rxjava3.core.Completable
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Refused sign-ins and sign-ups, through the account repository and its data source, against the stub server's accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInErrorPathsTest {
    companion object {
        /**
         * lateinit, because start() runs before any test in the class.
         */
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = UserAccountStorage(context)
    /**
     * Main-thread queries let the DAOs run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UclDatabase::class.java).allowMainThreadQueries().build()

    /** The web APIs a refused sign-in never reaches. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        error("not reached on a refused sign-in: ${m.name}")
    } as T

    /**
     * The four unused() proxies throw on any call. The random preference name keeps flags from
     * earlier instances out of this one.
     */
    private val source = UserAccountDataSourceImpl(db, db.followedVehiclesDao(), db.accountSearchesDao(), db.vehicleDao(), db.reportDao(),
        unused<HelixWebApi>(), ServerRequestsHelper(storage), unused<DranoniaWebApi>(),
        UserAccountSetting(RxPreferenceDataStoreBuilder(context, "a" + UUID.randomUUID()).build()), unused<FoxTapWebApi>(),
        unused<DranoniaBundleApi>(), AccountSearchMapper(), FoxTap(), db.loginLogDao())
    private val repository = UserAccountRepository(storage, null, null, source, db.vehicleDao())

    /**
     * Waits up to 20 seconds and then requires the error message to equal the code exactly; a
     * timeout or a success also fails.
     */
    private fun Completable.assertRefusedWith(code: String) =
        test().awaitDone(20, SECONDS).assertError { it.message == code }

    @Test
    fun wrongPasswordsAreCountedUntilTheLockoutWarningAndNoneSignsIn() {
        // Subscribed before any attempt, so every login-status value is recorded.
        val status = repository.observeLoginStatus.test()
        // Six refusals carry the server's code; from then on the lockout warning replaces it.
        repeat(6) { repository.doSignIn("demo@example.com", "Wrong$it").assertRefusedWith("invalid_user_password") }
        // The seventh wrong password, index 6, is the first whose refusal carries the lockout
        // code.
        repository.doSignIn("demo@example.com", "Wrong6").assertRefusedWith("approaching_preventative_lockout")
        // Another email keeps its own count.
        repository.doSignIn("pat@example.com", "Wrong0").assertRefusedWith("invalid_user_password")

        assertFalse(repository.isLoggedIn)
        // Only the initial false is emitted, so no refusal reported a login.
        status.assertValues(false)
    }

    @Test
    fun aTakenEmailIsRefusedOnSignUpAndAnUnfinishedAccountOnSignIn() {
        repository.doSignUp("pat@example.com", "Pat12345!").assertRefusedWith("user_exists")
        // The refused sign-up leaves the success flag unset.
        assertFalse(repository.signUpSuccess)

        // An account started without finishing (partial) is told so, not shown the server's code.
        source.foxTapDoSignUp("half@example.com", "Half1234!", true) {}.test().awaitDone(20, SECONDS).assertNoErrors()
        // The account left partial just above is refused with "partial".
        repository.doSignIn("half@example.com", "Half1234!").assertRefusedWith("partial")
        assertFalse(repository.isLoggedIn)
    }
}

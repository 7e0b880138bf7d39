package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.KeyStoreStandIn
import standin.ProviderServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProviderLoginStoreTest {

    @Test
    fun theSignedInLoginIsStoredSealedAndReadBack() {
        KeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Context>()
        ProviderServer.start(0).use { server ->
            val login = Credentials(server.url(), "demo", "demo123")
            val account = runBlocking { XtreamApiClient(login, OkHttpClient()).fetchAccountInfo() }
            val store = ListCache(app, "provider")
            store.saveAccountDetails(login, account)

            val stored = store.prefs.getString("login", "")!!
            assertFalse(stored.contains("demo123"))
            // a new store (the next start) reads the same login and the account's expiry and trial
            val again = ListCache(app, "provider").state.value as ProviderInfo
            assertEquals(login, again.credentials)
            assertEquals(account.expiresAtEpochSeconds, again.expiresAtEpochSeconds)
            assertEquals(account.isTrial, again.isTrial)
        }
    }
}

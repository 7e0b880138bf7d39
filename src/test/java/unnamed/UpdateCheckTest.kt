package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.UpdateServer

/** The update check against the update host's stand-in, which offers a newer version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    @After
    fun tearDown() {
        System.clearProperty("marquee.hosts")
    }

    @Test
    fun aNewerVersionIsOfferedAndAMissingFileFailsItsDownload() {
        UpdateServer.start(0).use { server ->
            System.setProperty("marquee.hosts", "updates.example=" + server.url())
            val updater = Updater(RuntimeEnvironment.getApplication(), OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build())

            runBlocking { updater.checkForUpdate(false) }
            assertEquals(ReadyState("0.19.0"), updater.status.value)

            // The stand-in ships no package under the offered name.
            runBlocking { updater.downloadUpdate() }
            assertEquals(listOf("GET /update.json", "GET /player-0.19.0.apk"), server.requests)
            assertEquals(
                UpdateFailed("The new version couldn't be downloaded. Check the internet connection and try again."),
                updater.status.value,
            )
        }
    }
}

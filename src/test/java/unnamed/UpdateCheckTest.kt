package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.UpdateServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/** The update check against the update host's stand-in, which offers a newer version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    @After
    fun tearDown() {
        System.clearProperty("marquee.hosts")
        System.clearProperty("services.data")
        System.clearProperty("update.package")
    }

    @Test
    fun aNewerVersionIsOfferedAndAMissingFileFailsItsDownload() {
        // No package to serve under the offered name: none in its folder, and update.package names no file.
        System.setProperty("update.package", "none.apk")
        UpdateServer.start(0).use { server ->
            System.setProperty("marquee.hosts", "updates.example=" + server.url())
            val updater = Updater(RuntimeEnvironment.getApplication(), OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build())

            runBlocking { updater.checkForUpdate(false) }
            assertEquals(ReadyState("0.19.0"), updater.status.value)

            runBlocking { updater.downloadUpdate() }
            assertEquals(listOf("GET /update.json", "GET /player-0.19.0.apk"), server.requests)
            assertEquals(
                UpdateFailed("The new version couldn't be downloaded. Check the internet connection and try again."),
                updater.status.value,
            )
        }
    }

    @Test
    fun aDownloadedFileThatIsNoPackageOfThisAppIsRefused() {
        // The stand-in's offer, with a file under the offered name that is no app package.
        val data = Files.createTempDirectory("services")
        Files.createDirectories(data.resolve("updates"))
        Files.copy(Paths.get("stubs/standin/services/updates/update.json"), data.resolve("updates/update.json"))
        Files.write(data.resolve("updates/player-0.19.0.apk"), "not a package".toByteArray())
        System.setProperty("services.data", data.toString())
        UpdateServer.start(0).use { server ->
            System.setProperty("marquee.hosts", "updates.example=" + server.url())
            val app = RuntimeEnvironment.getApplication()
            val updater = Updater(app, OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build())
            runBlocking { updater.checkForUpdate(false) }
            runBlocking { updater.downloadUpdate() }
            assertEquals(UpdateFailed("The downloaded file is not an app package."), updater.status.value)
            assertFalse(File(app.cacheDir, "update/player.apk").exists())
        }
    }
}

package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ServerListServer

/** The server list from its host's stand-in, kept for the next start, and a listed server's probe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerListTest {
    @After
    fun tearDown() {
        System.clearProperty("marquee.hosts")
    }

    @Test
    fun theListedServersAreKeptAndProbed() {
        ServerListServer.start(0, "http://127.0.0.1:8080").use { server ->
            System.setProperty("marquee.hosts", "activation.player.example=" + server.url())
            val app = RuntimeEnvironment.getApplication()
            val client = OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build()

            runBlocking { ServerListRepository(app, client).refreshServers() }
            // A second repository starts from the kept list.
            val again = ServerListRepository(app, client)
            assertEquals(listOf(ServerEntry("Test server", "http://127.0.0.1:8080")), again.servers.value)
            assertTrue(runBlocking { again.probeServer(ServerEntry("Stand-in", server.url())) })
        }
    }
}

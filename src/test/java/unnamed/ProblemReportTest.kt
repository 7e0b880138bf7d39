package unnamed

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A problem report goes out through PlayerReporter and ScreenActionsCoroutine's report body (kind 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProblemReportTest {
    private var server: HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
        System.clearProperty("marquee.hosts")
    }

    private fun reporterAnswering(code: Int, bodies: MutableList<String>): PlayerReporter {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/api/report") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(code, -1)
            exchange.close()
        }
        http.start()
        server = http
        System.setProperty("marquee.hosts", "api.example=http://127.0.0.1:${http.address.port}")
        val app = RuntimeEnvironment.getApplication()
        TaggedWrapper(app).recordPlayback("News 24", "source error", false)
        val client = OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build()
        return PlayerReporter(app, client, { 1 }, TaggedWrapper(app), { null }, MutableStateFlow<Any?>(PlayerSettings()))
    }

    @Test
    fun aReportIsPostedWithTheNoteSettingsAndLastPlayback() {
        val bodies = mutableListOf<String>()
        val reporter = reporterAnswering(200, bodies)
        val status = runBlocking { reporter.sendReport("problem", "picture freezes") }
        assertEquals(ReportStatus.SENT, status)
        val sent = JSONObject(bodies.single())
        assertEquals("problem", sent.getString("kind"))
        assertEquals("picture freezes", sent.getString("note"))
        assertEquals("0.18.0", sent.getString("app"))
        assertEquals("source error", sent.getString("error"))
        assertTrue(sent.getString("playing"), sent.getString("playing").startsWith("News 24 · did not play"))
        assertTrue(sent.getString("settings"), sent.getString("settings").startsWith("decoder auto, buffer normal, Dolby sent to the TV, frame rate fixed"))
    }

    @Test
    fun aRefusalAsksToWaitAndAServerErrorFails() {
        val bodies = mutableListOf<String>()
        assertEquals(ReportStatus.TOO_MANY, runBlocking { reporterAnswering(429, bodies).sendReport("problem", "") })
        server?.stop(0)
        assertEquals(ReportStatus.FAILED, runBlocking { reporterAnswering(503, bodies).sendReport("problem", "") })
        server?.stop(0)
        // A refusal other than 429 is no reason to wait: sending again cannot help.
        assertEquals(ReportStatus.FAILED, runBlocking { reporterAnswering(400, bodies).sendReport("problem", "") })
    }
}

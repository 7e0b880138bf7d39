package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {
    private val film = ByteArray(300_000) { (it * 7).toByte() }
    private val requests = AtomicInteger()
    private lateinit var server: HttpServer
    private lateinit var app: Application
    private val http = OkHttpClient()

    @Before
    fun startProvider() {
        app = ApplicationProvider.getApplicationContext()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests.incrementAndGet()
            if (exchange.requestURI.path == "/movie/u/p/42.mkv") {
                exchange.sendResponseHeaders(200, film.size.toLong())
                exchange.responseBody.use { it.write(film) }
            } else {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        server.start()
    }

    @After
    fun stopProvider() {
        server.stop(0)
    }

    private fun folder() = File(app.getExternalFilesDir(null) ?: app.filesDir, "downloads/1")

    /** The saved list the manager starts from: films queued by id and extension. */
    private fun queue(vararg films: Pair<Long, String>) {
        val array = JSONArray()
        for ((id, ext) in films) {
            array.put(
                JSONObject().put("kind", "movie").put("id", id).put("title", "Film $id").put("ext", ext)
                    .put("state", "QUEUED").put("added", 1L),
            )
        }
        folder().mkdirs()
        File(folder(), "downloads.json").writeText(array.toString())
    }

    private fun manager(): DownloadManager {
        val client = XtreamApiClient(Credentials("http://127.0.0.1:${server.address.port}", "u", "p"), http)
        return DownloadManager(app, http, 1, AuthSource { client }, DownloadAccountSource { null })
    }

    @Test
    fun queuedFilmLandsInItsFileAndARefusalFailsTheOther() {
        queue(42L to "mkv", 43L to "mp4")
        val downloads = manager()
        runBlocking { downloads.start() }

        val items = downloads.downloads.value
        assertEquals(DownloadStatus.DONE, items[0].state)
        assertArrayEquals(film, File(folder(), "movie-42.mkv").readBytes())
        assertEquals(DownloadStatus.FAILED, items[1].state)
        assertTrue(items[1].message!!.contains("404"))
        // The saved list comes back the same in a new manager.
        assertEquals(listOf(DownloadStatus.DONE, DownloadStatus.FAILED), manager().downloads.value.map { it.state })
    }

    @Test
    fun queueWaitsWhileSomethingPlays() {
        queue(42L to "mkv")
        val downloads = manager()
        downloads.activeCount.value = 1
        runBlocking {
            val run = async(Dispatchers.IO) { downloads.start() }
            while (downloads.downloads.value[0].state != DownloadStatus.WAITING) Thread.sleep(20)
            Thread.sleep(300)
            assertEquals(0, requests.get())
            downloads.activeCount.value = 0
            run.await()
        }
        assertEquals(DownloadStatus.DONE, downloads.downloads.value[0].state)
        assertEquals(1, requests.get())
    }
}

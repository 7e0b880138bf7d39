package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamControllerTest {

    @Test
    fun aLiveStreamThatStopsIsRetriedAndPlaysAgain() {
        val requests = AtomicInteger()
        val release = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        server.createContext("/live/demo/demo123/7.ts") { exchange ->
            val first = requests.incrementAndGet() == 1
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { out ->
                try {
                    // the first answer sends a little and then goes quiet, holding the connection
                    for (n in 0 until (if (first) 3 else 1_000)) {
                        out.write(ByteArray(4096) { (n + it).toByte() })
                        out.flush()
                        Thread.sleep(50L)
                    }
                    if (first) release.await()
                } catch (hungUp: Exception) {
                }
            }
        }
        server.start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val url = "127.0.0.1:" + server.address.port
            val player = FilmPlayer(app, OkHttpClient(), PlayerSettings(), false)
            val account = ProviderInfo(Credentials(url, "demo", "demo123"), "Active", null, 1, arrayListOf("ts"), "UTC", 0L, 0L, false, null, 0L, null, 0L, 0)
            val controller = StreamController(scope, player, XtreamApiClient(account.credentials, OkHttpClient()), account, Any())
            val channel = Channel2(7L, "News", "News", null, 1, null, null, null, null, "1", false, 0, null, null, null, false, false, false)
            controller.restartStream(channel)

            fun runUntil(limitMs: Long, done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + limitMs
                while (!done() && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250L))
                    Thread.sleep(20L)
                }
            }
            runUntil(10_000L) { controller.currentPlayback() == Playback.Ready }
            assertEquals(Playback.Ready, controller.currentPlayback())
            // the first answer went quiet: the stall watchdog gives up on it and opens the channel again
            runUntil(20_000L) { requests.get() >= 2 && controller.currentPlayback() == Playback.Ready }
            assertEquals(2, requests.get())
            assertEquals(Playback.Ready, controller.currentPlayback())
            controller.cancelJobs()
            player.release()
        } finally {
            scope.cancel()
            release.countDown()
            server.stop(0)
        }
    }

    @Test
    fun aChannelTheProviderRefusesShowsWhy() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val page = "<html><body><h1>Not found</h1></body></html>".toByteArray()
            exchange.sendResponseHeaders(404, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val player = FilmPlayer(app, OkHttpClient(), PlayerSettings(), false)
            val account = ProviderInfo(Credentials("127.0.0.1:" + server.address.port, "demo", "demo123"), "Active", null, 1, arrayListOf("ts"), "UTC", 0L, 0L, false, null, 0L, null, 0L, 0)
            val controller = StreamController(scope, player, XtreamApiClient(account.credentials, OkHttpClient()), account, Any())
            controller.restartStream(Channel2(9L, "Film", "Film", null, 2, null, null, null, null, "1", false, 0, null, null, null, false, false, false))
            val deadline = System.currentTimeMillis() + 10_000L
            while (controller.currentPlayback() !is Playback.Failed && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100L))
                Thread.sleep(20L)
            }
            assertEquals(Playback.Failed("Your provider doesn't have this channel right now (HTTP 404)."), controller.currentPlayback())
            assertEquals(true, player.failureShown.value)
            player.release()
        } finally {
            scope.cancel()
            server.stop(0)
        }
    }

    /** A live TS stream read in odd sizes breaks inside a packet: what is handed on, before and after the join, is whole packets. */
    @Test
    fun aLiveStreamThatBreaksInsideAPacketIsJoinedUpOnWholePackets() {
        fun packets(n: Int) = ByteArray(n * 188) { if (it % 188 == 0) 0x47 else 1 }
        val joined = JoinedStream()
        var incoming = packets(3) + packets(1).copyOf(100)
        val read = { buffer: Any?, offset: Any?, length: Any? ->
            val count = minOf(incoming.size, length as Int)
            System.arraycopy(incoming, 0, buffer as ByteArray, offset as Int, count)
            incoming = incoming.copyOfRange(count, incoming.size)
            if (count == 0) -1 else count
        }
        val out = java.io.ByteArrayOutputStream()
        val chunk = ByteArray(100)
        fun drain() {
            while (true) {
                val count = joined.read(chunk, 0, chunk.size)
                if (count <= 0) return
                out.write(chunk, 0, count)
            }
        }
        joined.fill(read)
        drain()
        joined.onBreak()
        joined.beginJoin()
        incoming = ByteArray(50) { 2 } + packets(3)
        joined.fill(read)
        drain()
        val bytes = out.toByteArray()
        assertEquals(6 * 188, bytes.size)
        assertEquals(6, (bytes.indices step 188).count { bytes[it] == 0x47.toByte() })
    }
}

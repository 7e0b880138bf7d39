package tv.marquee.player

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** A user signs in on the provider stand-in, opens the live channels from Home, picks the first with the D-pad, and it plays. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class LiveChannelTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun aChannelOpenedFromTheListPlays() {
        val host = openFirstChannel()
        val texts = host.texts()
        assertTrue(texts.toString(), "Now" in texts && "1  UK: Harbour News" in texts && "Choose a channel below" !in texts)
    }

    /** In full screen a swipe up in the middle of the picture zaps to the next channel; the overlay's Previous channel goes back. */
    @Test
    fun inFullScreenASwipeZapsToTheNextChannelAndPreviousGoesBack() {
        val host = openFirstChannel()
        tap(host, 300f, 100f)
        click(host, "Full screen")
        tap(host, 300f, 100f) // past the swipe hint
        val start = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            host.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, 480f, 400f - step * 30f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        settle(2000)
        tap(host, 300f, 100f)
        settleUntil(host, 5_000) { "2  UK: Harbour News SD" in it }
        assertTrue(host.texts().toString(), "2  UK: Harbour News SD" in host.texts())
        click(host, "Previous channel")
        settleUntil(host, 5_000) { "1  UK: Harbour News" in it }
        assertTrue(host.texts().toString(), "1  UK: Harbour News" in host.texts())
    }

    /** The first channel's stream goes quiet after a moment: the player's stall watchdog opens it again and it plays on. */
    @Test
    fun aChannelWhoseStreamGoesQuietIsOpenedAgain() {
        val opens = AtomicInteger()
        // in front of the provider stand-in: the first opening of a live stream sends five chunks and then nothing
        val front = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        front.executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        front.createContext("/") { ex ->
            val quiet = ex.requestURI.path.startsWith("/live/") && ex.requestMethod == "GET" && opens.incrementAndGet() == 1
            try {
                val answer = URL(provider.url() + ex.requestURI).openConnection() as HttpURLConnection
                answer.contentType?.let { ex.responseHeaders.set("Content-Type", it) }
                ex.sendResponseHeaders(answer.responseCode, 0)
                (answer.errorStream ?: answer.inputStream).use { input ->
                    ex.responseBody.use { out ->
                        val chunk = ByteArray(4096)
                        var sent = 0
                        while (true) {
                            val n = input.read(chunk)
                            if (n < 0) break
                            out.write(chunk, 0, n); out.flush()
                            if (quiet && ++sent == 5) Thread.sleep(60_000)
                        }
                    }
                }
            } catch (hungUp: Exception) {
            }
        }
        front.start()
        try {
            val host = openFirstChannel("http://127.0.0.1:" + front.address.port)
            settleUntil(host, 30_000) { opens.get() >= 2 && "1  UK: Harbour News" in it && "Now" in it }
            assertTrue("${opens.get()} ${host.texts()}", opens.get() >= 2 && "Now" in host.texts())
        } finally {
            front.stop(0)
        }
    }

    /** Signs in on the provider stand-in (or [server] in front of it), opens All channels from Home and plays the first channel, picked with the D-pad. */
    private fun openFirstChannel(server: String = provider.url()): ComposeHostView {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        val activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val host = find(activity.window.decorView)!!
        settle(500)
        click(host, "Server address"); host.typeText(server)
        click(host, "Username"); host.typeText("demo")
        click(host, "Password"); host.typeText("demo123")
        click(host, "Sign in")
        settleUntil(host, 20_000) { "All channels" in it }
        click(host, "All channels")
        settleUntil(host, 10_000) { "1  UK: Harbour News" in it }
        click(host, "1  UK: Harbour News")
        for (code in intArrayOf(android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER)) {
            for (a in intArrayOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) {
                host.dispatchKeyEvent(android.view.KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), a, code, 0)); settle(200)
            }
        }
        // the channel's overlay: its number and name, and the guide's current programme (which one depends on the clock)
        settleUntil(host, 10_000) { "Now" in it }
        return host
    }

    private fun tap(host: ComposeHostView, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            host.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle(1500)
    }
}

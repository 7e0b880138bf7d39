package tv.marquee.player

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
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
        assertTrue(texts.toString(), "Now" in texts && "UK: Harbour News" in texts && "Choose a channel below" !in texts)
    }

    /** In full screen the overlay's Sound, Subtitles and Picture buttons list the tracks the channel's stream names. */
    @Test
    fun theOverlaysTrackMenusListTheStreamsTracks() {
        val host = openFirstChannel()
        tap(host, 300f, 100f)
        click(host, "Full screen")
        tap(host, 300f, 100f) // past the swipe hint
        tap(host, 300f, 100f)
        // each menu's Back leaves the overlay shown
        val menus = listOf("Sound", "Subtitles", "Picture").map { menu ->
            click(host, menu)
            host.renderFrame()
            host.texts().filter { it != "1  UK: Harbour News" }.also { press(host, KeyEvent.KEYCODE_BACK) }
        }
        assertEquals(listOf(listOf("Sound", "\u2713 English stereo", "Welsh stereo"), listOf("Subtitles", "\u2713 Off", "English"),
            listOf("Quality", "\u2713 Automatic", "1080p", "720p")), menus)
    }

    /** In full screen a swipe up in the middle of the picture zaps to the next channel; the overlay's Previous channel goes back. */
    @Test
    fun inFullScreenASwipeZapsToTheNextChannelAndPreviousGoesBack() {
        val host = openFirstChannel()
        tap(host, 300f, 100f)
        click(host, "Full screen")
        tap(host, 300f, 100f) // past the swipe hint
        swipe(host, 400f, -30f)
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
        val front = front(opens, { false }, { it == 1 })
        try {
            val host = openFirstChannel("http://127.0.0.1:" + front.address.port)
            settleUntil(host, 30_000) { opens.get() >= 2 && "UK: Harbour News" in it && "Now" in it }
            assertTrue("${opens.get()} ${host.texts()}", opens.get() >= 2 && "Now" in host.texts())
        } finally {
            front.stop(0)
        }
    }

    /** A channel whose stream the server refuses shows the player's error; once the stream answers, OK on the channel tries again and it plays. */
    @Test
    fun aRefusedStreamShowsTheErrorAndOkTriesAgain() {
        val refuse = AtomicBoolean(true)
        val opens = AtomicInteger()
        val front = front(opens, { refuse.get() }, { false })
        try {
            val host = openFirstChannel("http://127.0.0.1:" + front.address.port, "Can't play this channel")
            assertTrue(host.texts().toString(), "Can't play this channel" in host.texts())
            refuse.set(false)
            val refused = opens.get()
            press(host, KeyEvent.KEYCODE_DPAD_CENTER)
            settle(5000)
            host.renderFrame()
            val texts = host.texts()
            assertTrue("$refused ${opens.get()} $texts", opens.get() > refused && "Now" in texts &&
                texts.none { it in listOf("Can't play this channel", "Loading\u2026", "Reconnecting\u2026") })
        } finally {
            front.stop(0)
        }
    }

    /**
     * A server in front of the provider stand-in; for the n-th opening of a live stream, [refused] answers it 404 and
     * [quiet] lets it send five chunks and then nothing.
     */
    private fun front(opens: AtomicInteger, refused: (Int) -> Boolean, quiet: (Int) -> Boolean): HttpServer {
        val front = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        front.executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        front.createContext("/") { ex ->
            val n = if (ex.requestURI.path.startsWith("/live/") && ex.requestMethod == "GET") opens.incrementAndGet() else 0
            val quiet = n > 0 && quiet(n)
            try {
                if (n > 0 && refused(n)) {
                    ex.sendResponseHeaders(404, -1)
                    ex.close()
                    return@createContext
                }
                val answer = URL(provider.url() + ex.requestURI).openConnection() as HttpURLConnection
                answer.contentType?.let { ex.responseHeaders.set("Content-Type", it) }
                ex.sendResponseHeaders(answer.responseCode, 0)
                (answer.errorStream ?: answer.inputStream).use { input ->
                    ex.responseBody.use { out ->
                        val chunk = ByteArray(4096)
                        var sent = 0
                        while (true) {
                            val read = input.read(chunk)
                            if (read < 0) break
                            out.write(chunk, 0, read); out.flush()
                            if (quiet && ++sent == 5) Thread.sleep(60_000)
                        }
                    }
                }
            } catch (hungUp: Exception) {
            }
        }
        front.start()
        return front
    }

    /** Signs in on the provider stand-in (or [server] in front of it), opens All channels from Home and plays the first channel, picked with the D-pad, until [shown] is on the screen. */
    private fun openFirstChannel(server: String = provider.url(), shown: String = "Now"): ComposeHostView {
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
        settleUntil(host, 10_000) { "UK: Harbour News" in it }
        click(host, "UK: Harbour News")
        press(host, KeyEvent.KEYCODE_DPAD_DOWN)
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        // the channel's overlay: its number and name, and the guide's current programme (which one depends on the clock)
        settleUntil(host, 10_000) { shown in it }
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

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
import java.time.Duration

/** A user signs in on the provider stand-in, opens the live channels from Home, picks the first with the D-pad, and it plays. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class LiveChannelTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun aChannelOpenedFromTheListPlays() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = find(activity.window.decorView)!!
        settle(500)
        click(host, "Server address"); host.typeText(provider.url())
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
        val texts = host.texts()
        assertTrue(texts.toString(), "Now" in texts && "1  UK: Harbour News" in texts && "Choose a channel below" !in texts)
    }

    private fun settle(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
        }
    }

    private fun settleUntil(host: ComposeHostView, ms: Long, done: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            settle(200)
            host.renderFrame()
            if (done(host.texts())) return
        }
    }

    private fun click(host: ComposeHostView, label: String) {
        val center = host.nodesWithText(label).first().boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
            host.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle(300)
    }

    private fun find(view: View): ComposeHostView? {
        if (view is ComposeHostView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}

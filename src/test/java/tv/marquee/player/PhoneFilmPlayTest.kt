package tv.marquee.player

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView

/** A film played on a phone with touches: Movies, the film, Play, then the player's touch controls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
class PhoneFilmPlayTest {
    private val provider = ProviderServer.start(0)
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    /** A tap on the picture shows the controls; Pause holds the position still; a drag on the seek bar moves it; Back leaves. */
    @Test
    fun aTapShowsTheControlsThatPauseAndSeek() {
        startFilm()
        // the controls shown as it starts go after 5 s
        settle(7000)
        assertTrue(host.texts().toString(), host.nodesWithText("Pause").isEmpty())
        touch(host.width / 2f, host.height / 3f)
        click(host, "Pause")
        val paused = position()
        settle(3000)
        assertEquals(paused, position())
        assertTrue(host.nodesWithText("Play").isNotEmpty())

        // The bar's touch strip (32 dp high) stands over the time row: drag along it from near its start to past its middle.
        val y = host.nodesWithText("1:37:00").first().boundsInRoot.top - 32f
        touch(100f, y, 500f)
        assertTrue("$paused then ${position()}", position() > paused + 1800)

        click(host, "Back")
        settle(1500)
        assertTrue(host.texts().toString(), "Film info" in host.texts())
    }

    /**
     * The full screen controls' lock hides them while the film goes on, a tap on the picture shows none; Unlock lifts it.
     * The speed button steps through the speed steps (after 2x back to 0.5x), and the film runs at the speed shown.
     */
    @Test
    fun theLockHidesTheControlsAndTheSpeedButtonStepsTheSpeed() {
        startFilm()
        settle(1500)
        click(host, "Full screen")
        val locked = position()
        click(host, "Lock the screen")
        settle(1500)
        assertTrue(host.texts().toString(), host.nodesWithText("Pause").isEmpty())
        touch(host.width / 2f, host.height / 3f)
        assertTrue(host.texts().toString(), host.nodesWithText("Pause").isEmpty())

        click(host, "Unlock")
        assertTrue(host.texts().toString(), host.nodesWithText("Pause").isNotEmpty())
        assertTrue("$locked then ${position()}", position() >= locked + 2)

        click(host, "1x")
        assertTrue(host.texts().toString(), "1.25x" in host.texts())
        click(host, "1.25x")
        click(host, "1.5x")
        val before = position()
        settle(4000)
        assertTrue("$before then ${position()} in 4 s at 2x", position() >= before + 7)
        click(host, "2x")
        assertTrue(host.texts().toString(), "0.5x" in host.texts())
    }

    /** Signs in on a phone and starts the film: Movies, its card, Play. */
    private fun startFilm() {
        host = find(signInAt(provider.url(), tv = false).window.decorView)!!
        settle(5000)
        click(host, "Movies")
        settle(1500)
        click(host, "★ 7.4")
        settle(2500)
        click(host, "Play")
    }

    /** Puts a finger down at ([x], [y]), moves it along to [toX] in steps, and lifts it. */
    private fun touch(x: Float, y: Float, toX: Float = x) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Float) {
            host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at, y, 0))
            settle(50)
        }
        send(MotionEvent.ACTION_DOWN, x)
        if (toX != x) for (i in 1..10) send(MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10)
        send(MotionEvent.ACTION_UP, toX)
        settle(500)
    }

    /** The shown position in seconds (the first "m:ss" text, before the length). */
    private fun position(): Int {
        val text = host.texts().first { Regex("\\d+:\\d\\d(:\\d\\d)?").matches(it) }
        return text.split(":").map { it.toInt() }.fold(0) { acc, n -> acc * 60 + n }
    }
}

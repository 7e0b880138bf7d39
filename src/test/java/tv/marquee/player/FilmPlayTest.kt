package tv.marquee.player

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView
import unnamed.MovieRoute
import unnamed.SeriesRoute
import java.time.Duration

/** A film played through the app's player from its details screen, after a sign-in on the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class FilmPlayTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    /** Play from the film's details: its progress is saved as it plays, and Resume goes on from there. */
    @Test
    fun aFilmPlayedFromItsDetailsIsResumedWhereItWasLeft() {
        val activity = signInAt(provider.url())
        settle(4000)
        val host = find(activity.window.decorView)!!
        Snapshot.withMutableSnapshot { activity.nav.navigate(MovieRoute(501L)) }
        settle(3000)
        val first = playAndLeave(host)
        assertTrue(first.toString(), first in 10..20)
        // The details now offer "Resume from 0:1x", and the focus is on it: OK resumes.
        val second = playAndLeave(host)
        assertTrue("$first then $second", second >= first + 10)
    }

    /** A film whose stream doesn't answer (the provider has gone away since its details came) says it could not be played. */
    @Test
    fun aFilmWhoseStreamDoesNotAnswerSaysSo() {
        val activity = signInAt(provider.url())
        settle(4000)
        val host = find(activity.window.decorView)!!
        Snapshot.withMutableSnapshot { activity.nav.navigate(MovieRoute(501L)) }
        settle(3000)
        provider.close()
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        settleUntil(host, 10_000) { "This could not be played." in it }
        assertTrue(host.texts().toString(), "This could not be played." in host.texts())
    }

    /** An episode played to its end (45 minutes, its length from the stand-in) goes on to the next one, which is then resumed. */
    @Test
    fun anEpisodePlayedToItsEndGoesOnToTheNext() {
        val activity = signInAt(provider.url())
        settle(4000)
        val host = find(activity.window.decorView)!!
        Snapshot.withMutableSnapshot { activity.nav.navigate(SeriesRoute(601L)) }
        settle(3000)
        click(host, "Play S1 E1")
        settle(3000)
        host.renderFrame()
        assertTrue(host.texts().toString(), "Pause and options" in host.texts())
        // Right held as a remote sends it (30 s steps, doubled from the 8th repeat and four times from the 20th: its down
        // and 33 repeats move it on 44 minutes) and pressed once more: about 25 s of the episode are left
        hold(host, KeyEvent.KEYCODE_DPAD_RIGHT, 33)
        host.renderFrame()
        assertTrue(host.texts().toString(), "+44 min" in host.texts())
        press(host, KeyEvent.KEYCODE_DPAD_RIGHT)
        // the rest of it and over half a minute of the next one on the player's clock
        repeat(13) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); Thread.sleep(20) }
        settle(2000)
        press(host, KeyEvent.KEYCODE_BACK)
        settle(3000)
        host.renderFrame()
        assertTrue(host.texts().toString(), "Resume S1 E2" in host.texts())
    }

    /** Presses the focused play button, lets 12 s play, goes back, and reads the saved second from "Resume from m:ss". */
    private fun playAndLeave(host: ComposeHostView): Int {
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        settle(2000)
        host.renderFrame()
        assertTrue(host.texts().toString(), "The Lighthouse Keeper" in host.texts() && "Pause and options" in host.texts())
        settle(12_000)
        press(host, KeyEvent.KEYCODE_BACK)
        settle(2000)
        host.renderFrame()
        val label = host.texts().firstOrNull { it.startsWith("Resume from ") } ?: return -1
        val (m, s) = label.removePrefix("Resume from ").split(":").map { it.toInt() }
        return m * 60 + s
    }
}

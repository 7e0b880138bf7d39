package tv.marquee.player

import android.view.KeyEvent
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ComposeHostView
import unnamed.MovieRoute
import unnamed.PlayerPrefsRoute

/**
 * The film player's job, as a viewer does it: the skip step set in the player settings, then a film started from
 * its details shows its position and length, Right skips by that step, the options pause it and list the stream's
 * sound tracks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class PlayerJobTest : StandInsTest() {
    @Test
    fun aFilmPlaysSkipsByTheSetStepPausesAndListsItsSoundTracks() {
        val activity = signInAt(provider.url())
        settle(4000)
        val host = find(activity.window.decorView)!!
        // The player settings: the forward step goes from 30 seconds to the next choice, a minute.
        Snapshot.withMutableSnapshot { activity.nav.navigate(PlayerPrefsRoute) }
        settle(1000)
        click(host, "Skip forward step")
        settleUntil(host, 3000) { "1 minute" in it }
        assertTrue(host.texts().toString(), "1 minute" in host.texts())
        press(host, KeyEvent.KEYCODE_BACK)
        settle(500)

        Snapshot.withMutableSnapshot { activity.nav.navigate(MovieRoute(501L)) }
        settle(3000)
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        settleUntil(host, 5000) { "1:37:00" in it }
        // The film's title, the button's label, its length (5820 s from the stand-in) and where it is.
        assertTrue(host.texts().toString(), "The Lighthouse Keeper" in host.texts() && "Pause and options" in host.texts()
            && "1:37:00" in host.texts())
        val before = position(host)
        press(host, KeyEvent.KEYCODE_DPAD_RIGHT)
        host.renderFrame()
        assertTrue(host.texts().toString(), "+1 min" in host.texts())
        val after = position(host)
        assertTrue("$before then $after", after in before + 59..before + 62)

        // OK opens the options (Pause and the stream's sound), OK again pauses: the position stands still.
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        host.renderFrame()
        assertTrue(host.texts().toString(), "Pause" in host.texts())
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        // the seek's target shows until 2 s after the last press; then the paused player's position
        settle(3000)
        host.renderFrame()
        assertTrue(host.texts().toString(), "Play" in host.texts())
        val paused = position(host)
        settle(3000)
        host.renderFrame()
        assertTrue(host.texts().toString(), position(host) == paused)

        // The sound row lists the stream's two audio tracks.
        click(host, host.texts().first { it.startsWith("Sound") })
        settle(500)
        host.renderFrame()
        assertTrue(host.texts().toString(), host.texts().any { "English" in it } && host.texts().any { "German" in it })
    }

    /** The shown position in seconds (the first "m:ss" text, before the length). */
    private fun position(host: ComposeHostView): Int {
        host.renderFrame()
        val text = host.texts().first { Regex("\\d+:\\d\\d(:\\d\\d)?").matches(it) }
        return text.split(":").map { it.toInt() }.fold(0) { acc, n -> acc * 60 + n }
    }
}

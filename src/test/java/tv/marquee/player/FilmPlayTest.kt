package tv.marquee.player

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView
import unnamed.MovieRoute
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
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        settle(500)
        val host = find(activity.window.decorView)!!
        for ((field, value) in listOf("Server address" to provider.url(), "Username" to "demo", "Password" to "demo123")) {
            click(host, field)
            host.typeText(value)
        }
        click(host, "Sign in")
        settle(4000)
        Snapshot.withMutableSnapshot { activity.nav.navigate(MovieRoute(501L)) }
        settle(3000)
        val first = playAndLeave(host)
        assertTrue(first.toString(), first in 10..20)
        // The details now offer "Resume from 0:1x", and the focus is on it: OK resumes.
        val second = playAndLeave(host)
        assertTrue("$first then $second", second >= first + 10)
    }

    /** Presses the focused play button, lets 12 s play, goes back, and reads the saved second from "Resume from m:ss". */
    private fun playAndLeave(host: ComposeHostView): Int {
        key(host, KeyEvent.KEYCODE_DPAD_CENTER)
        settle(2000)
        host.renderFrame()
        assertTrue(host.texts().toString(), "The Lighthouse Keeper" in host.texts() && "Pause" in host.texts())
        settle(12_000)
        key(host, KeyEvent.KEYCODE_BACK)
        settle(2000)
        host.renderFrame()
        val label = host.texts().firstOrNull { it.startsWith("Resume from ") } ?: return -1
        val (m, s) = label.removePrefix("Resume from ").split(":").map { it.toInt() }
        return m * 60 + s
    }

    private fun key(host: ComposeHostView, code: Int) {
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) host.dispatchKeyEvent(KeyEvent(0, 0, action, code, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

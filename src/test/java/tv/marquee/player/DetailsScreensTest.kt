package tv.marquee.player

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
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
import unnamed.Route
import unnamed.SeriesRoute
import unnamed.SettingsRoute
import java.time.Duration

/** The details screens as a user reaches them: signed in on the provider stand-in, a film's route opened from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class DetailsScreensTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun aFilmsDetailsShowItsNameAndPlotFromTheProvider() {
        val texts = openAfterSignIn(MovieRoute(501L))
        assertTrue(texts.toString(), "The Lighthouse Keeper" in texts)
        assertTrue(texts.toString(), "A keeper on a remote rock finds a letter that was never sent." in texts)
    }

    @Test
    fun aSeriesDetailsShowItsSeasonsAndEpisodes() {
        val texts = openAfterSignIn(SeriesRoute(601L))
        assertTrue(texts.toString(), "Fog Over Ashby" in texts)
        assertTrue(texts.toString(), texts.any { "The Return" in it } && texts.any { "Season 2" in it })
    }

    @Test
    fun theSettingsShowThePlaylistsAccount() {
        val texts = openAfterSignIn(SettingsRoute)
        assertTrue(texts.toString(), "Playlist" in texts && "demo" in texts && "Active" in texts)
    }

    /** Signs in with demo/demo123 through the setup screen, waits for Home, opens [route] and gives its texts. */
    private fun openAfterSignIn(route: Route): List<String> {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        val host = find(activity.window.decorView)!!
        for ((field, value) in listOf("Server address" to provider.url(), "Username" to "demo", "Password" to "demo123")) {
            click(host, field)
            host.typeText(value)
        }
        click(host, "Sign in")
        settle(4000)
        Snapshot.withMutableSnapshot { activity.nav.navigate(route) }
        settle(3000)
        return host.texts()
    }

    private fun click(host: ComposeHostView, label: String) {
        host.renderFrame()
        val center = host.nodesWithText(label).first().boundsInRoot.center
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            host.dispatchTouchEvent(MotionEvent.obtain(now, now, action, center.x, center.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle(200)
    }

    /** Lets [ms] pass on the main looper and in real time, for the sign-in's and loads' background work. */
    private fun settle(ms: Long) {
        repeat((ms / 100).toInt()) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun find(view: View): ComposeHostView? {
        if (view is ComposeHostView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}

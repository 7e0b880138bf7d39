package tv.marquee.player

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ChannelKey
import unnamed.ChannelRef
import unnamed.ComposeHostView
import unnamed.FavoritesRoute
import unnamed.MovieRoute

/** The TV home's tabs, a channel list and the favourites, as a user signed in on the provider stand-in reaches them with the D-pad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeListsTest {
    private val provider = ProviderServer.start(0)
    private lateinit var activity: MainActivity
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    @Test
    fun backFromAChannelListShowsTheTabItWasOpenedFrom() {
        signInAndOpenAllChannels()
        press(host, KeyEvent.KEYCODE_BACK)
        settle(1500)
        // the Channels tab's page, not "My things" (tab 0), which lists the top titles
        val texts = texts()
        assertTrue(texts.toString(), "All channels" in texts && "Top 10 right now" !in texts)
        // a swipe down brings the page back to its top, above the "On now in ..." rows
        swipe(host, 150f, 30f)
        settle(1000)
        // on Home, with its page not scrolled, nothing takes Back: the app is left
        assertFalse(activity.isFinishing)
        press(host, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDpadMovesBetweenTheChannelsOfAList() {
        signInAndOpenAllChannels()
        // the list opens on its first channel (101); right is the next one
        press(host, KeyEvent.KEYCODE_DPAD_RIGHT)
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        settle(1000)
        assertEquals(ChannelRef(102L, ChannelKey.All), activity.nav.current)
    }

    @Test
    fun aChannelAddedToTheFavouritesShowsOnHomeAndInFavourites() {
        signInAndOpenAllChannels()
        // holding OK (a long press) on a card opens its options
        val center = host.nodesWithText("UK: Harbour News").first().boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        settle(1000)
        host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, center.x, center.y, 0))
        settle(300)
        click("Add to Favourites")
        // Home's lists follow the database again once they were left unwatched for ten seconds
        settle(11_000)
        press(host, KeyEvent.KEYCODE_BACK)
        settle(1500)
        click("My things")
        settle(1500)
        var texts = texts()
        assertTrue(texts.toString(), "Favourite channels" in texts && "UK: Harbour News" in texts)
        Snapshot.withMutableSnapshot { activity.nav.navigate(FavoritesRoute) }
        settle(2000)
        texts = texts()
        assertTrue(texts.toString(), "Favourite channels" in texts && "UK: Harbour News" in texts)
    }

    /** The Movies tab's "Recently added" cards name their films, and a click opens the film's details. */
    @Test
    fun aFilmRecentlyAddedOnTheMoviesTabOpensItsDetails() {
        signIn()
        click("Movies")
        settle(1500)
        click("Paper Harbour")
        settle(500)
        assertEquals(MovieRoute(502L), activity.nav.current)
    }

    /** Signs in; on Home's Channels tab, below its "On now in ..." rows, a click opens "All channels". */
    private fun signInAndOpenAllChannels() {
        signIn()
        click("All channels")
        settle(1500)
        assertTrue(texts().toString(), "12 channels" in texts())
    }

    /** Signs in with demo/demo123 through the setup screen and waits for Home. */
    private fun signIn() {
        activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(5000)
    }

    private fun texts(): List<String> {
        host.renderFrame()
        return host.texts()
    }

    private fun click(label: String) = click(host, label)
}

package tv.marquee.player

import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.NavigationEvent
import unnamed.ScheduleState

/** Home's Movies and Series tabs: the first commit's "Recently added" rows open the kind's list page under that filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeShelvesTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun theRecentlyAddedRowOpensTheRecentlyAddedFilms() {
        val activity = signInAt(provider.url())
        val host = find(activity.window.decorView)!!
        settle(5000)
        click(host, "Movies")
        settle(1500)
        click(host, "Recently added")
        settle(1500)
        assertEquals(NavigationEvent("movie", ScheduleState.Any), activity.nav.current)
        val texts = host.texts()
        // the page's filter is the recently added, and it lists the provider's four films (their ratings)
        assertTrue(texts.toString(), "★ Recently added" in texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("★ 7.4", "★ 6.8", "★ 6.1", "★ 5.9")))
        press(host, KeyEvent.KEYCODE_BACK)
        settle(1500)
        click(host, "Series")
        settle(1500)
        click(host, "Recently added")
        settle(1500)
        assertEquals(NavigationEvent("series", ScheduleState.Any), activity.nav.current)
    }
}

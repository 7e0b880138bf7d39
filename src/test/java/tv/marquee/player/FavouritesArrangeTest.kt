package tv.marquee.player

import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ChannelKey
import unnamed.ChannelRef
import unnamed.ComposeHostView
import unnamed.setFavourite

/** A phone user's favourite channels on the live screen: arranged with the arrows, and one removed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-mdpi")
class FavouritesArrangeTest {
    private val provider = ProviderServer.start(0)
    private lateinit var activity: MainActivity
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    @Test
    fun arrangedFavouritesKeepTheirNewOrder() {
        openFavourites()
        click(host, "Arrange")
        settle(500)
        // the first row's arrow: Harbour News goes below Harbour News SD
        click(host, "Move down")
        settle(500)
        click(host, "Done")
        settle(1000)
        Snapshot.withMutableSnapshot { activity.nav.goBack() }
        settle(1000)
        val texts = reopen()
        assertTrue(texts.toString(), texts.lastIndexOf("UK: Harbour News SD") < texts.lastIndexOf("UK: Harbour News"))
    }

    @Test
    fun aFavouriteRemovedOnTheLiveScreenLeavesItsList() {
        openFavourites()
        // the playing channel's info row
        click(host, "Remove from favourites")
        settle(2000)
        host.renderFrame()
        val texts = host.texts()
        assertEquals(texts.toString(), 1, texts.count { it == "UK: Harbour News" })
        assertTrue(texts.toString(), "UK: Harbour News SD" in texts && host.nodesWithText("Add to favourites").isNotEmpty())
    }

    /** Signs in on a phone with three favourite channels and plays the first from the favourites. */
    private fun openFavourites() {
        activity = signInAt(provider.url(), tv = false)
        settle(5000)
        host = find(activity.window.decorView)!!
        val dao = (activity.application as MarqueeApp).getContainer().catalogDao
        Thread { for (id in longArrayOf(101, 102, 103)) dao.setFavourite("live", id, true) }.apply { start(); join() }
        reopen()
    }

    private fun reopen(): List<String> {
        Snapshot.withMutableSnapshot { activity.nav.navigate(ChannelRef(101L, ChannelKey.Favourites)) }
        settle(3000)
        host.renderFrame()
        return host.texts()
    }
}

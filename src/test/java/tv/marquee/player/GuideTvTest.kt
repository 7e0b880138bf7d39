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
import unnamed.ComposeHostView

/** On a TV a channel opened from the channel list plays in the TV player: the remote changes channel and opens the channel's guide. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class GuideTvTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    /** The banner, at the foot of the screen, and its hints: Right and Left change to the next and previous channel. */
    @Test
    fun rightAndLeftChangeChannel() {
        val host = openFirstChannel()
        val banner = host.nodesWithText("UK: Harbour News").first().boundsInRoot
        assertTrue("the banner's name at $banner", banner.top > host.height / 2)
        press(host, KeyEvent.KEYCODE_DPAD_RIGHT)
        settleUntil(host, 5_000) { "UK: Harbour News SD" in it }
        assertTrue(host.texts().toString(), "UK: Harbour News SD" in host.texts())
        press(host, KeyEvent.KEYCODE_DPAD_LEFT)
        settleUntil(host, 5_000) { "UK: Harbour News" in it && "UK: Harbour News SD" !in it }
        assertTrue(host.texts().toString(), "UK: Harbour News" in host.texts() && "UK: Harbour News SD" !in host.texts())
    }

    /**
     * OK opens the options with the channel's programme guide from the provider's guide: the one airing first, then the rest
     * of today; the guide and the menu stand above the banner at the screen's foot.
     */
    @Test
    fun okShowsTheChannelsGuide() {
        val host = openFirstChannel()
        val airing = host.texts().let { it[it.indexOf("Now") + 1] }
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        settleUntil(host, 5_000) { "PROGRAMME GUIDE" in it }
        val texts = host.texts()
        val guide = texts.drop(texts.indexOf("PROGRAMME GUIDE") + 1).takeWhile { it != "Close" }
        assertEquals(texts.toString(), airing, guide.getOrNull(1))
        assertTrue(texts.toString(), guide.size >= 2 && guide.filterIndexed { i, _ -> i % 2 == 0 }.all { Regex("\\d{1,2}:\\d\\d.*").matches(it) })
        val name = host.nodesWithText("UK: Harbour News").first().boundsInRoot
        for (label in listOf("PROGRAMME GUIDE", "Close", "Guide wrong")) {
            val bounds = host.nodesWithText(label).first().boundsInRoot
            assertTrue("$label at $bounds, the banner's name at $name", bounds.top >= 0f && bounds.bottom <= name.top)
        }
    }

    /** Signs in on the provider stand-in on a TV, opens All channels and the first channel from the list. */
    private fun openFirstChannel(): ComposeHostView {
        val host = find(signInAt(provider.url()).window.decorView)!!
        settleUntil(host, 20_000) { "All channels" in it }
        click(host, "All channels")
        settleUntil(host, 10_000) { "UK: Harbour News" in it }
        click(host, "UK: Harbour News")
        settleUntil(host, 10_000) { "Now" in it && "UK: Harbour News" in it }
        return host
    }
}

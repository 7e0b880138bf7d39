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
import unnamed.ComposeHostView
import unnamed.SeriesRoute
import unnamed.SettingsRoute

/** The action sheet of a held channel (its start row) and of a held poster on Home's My things, on a TV. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HeldSheetsTest {
    private val provider = ProviderServer.start(0)
    private lateinit var activity: MainActivity
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    /** A held channel's "Start … on this channel" makes it the start channel; "Stop starting on this channel" clears it. */
    @Test
    fun aHeldChannelBecomesTheStartChannelAndStopsBeingIt() {
        signIn()
        settleUntil(host, 20_000) { "All channels" in it }
        click(host, "All channels")
        settleUntil(host, 10_000) { "UK: Harbour News" in it }
        hold(host, "UK: Harbour News")
        click(host, "Start Orbit Player on this channel")
        settle(500)
        startChannelIs("UK: Harbour News")

        Snapshot.withMutableSnapshot { activity.nav.goBack() }
        settleUntil(host, 5000) { "UK: Harbour News" in it }
        hold(host, "UK: Harbour News")
        assertTrue(host.texts().toString(), "Orbit Player starts on this channel, in All channels" in host.texts())
        click(host, "Stop starting on this channel")
        settle(500)
        startChannelIs("Not chosen")
    }

    /**
     * Holding a series on My things' "Top 10 right now" opens its action sheet, as on the series page: a series' sheet.
     * A film made a favourite there offers its removal when held on its Top 10 poster again.
     */
    @Test
    fun aHeldPosterOnMyThingsOffersItsActions() {
        signIn()
        click(host, "My things")
        settleUntil(host, 10_000) { "Fog Over Ashby" in it }
        hold(host, "The Lighthouse Keeper")
        click(host, "Add to Favourites")
        settleUntil(host, 5000) { "Favourite movies and series" in it }
        hold(host, "The Lighthouse Keeper")
        assertTrue(host.texts().toString(), "Remove from Favourites" in host.texts())
        click(host, "Cancel")
        hold(host, "Fog Over Ashby")
        val sheet = host.texts()
        assertTrue(sheet.toString(), "Add to Favourites" in sheet && "More like this" in sheet && "Cancel" in sheet)
        click(host, "More like this")
        settle(500)
        assertEquals(SeriesRoute(601L), activity.nav.current)
    }

    /** Settings, Start: the "Start channel" row names [name]. */
    private fun startChannelIs(name: String) {
        Snapshot.withMutableSnapshot { activity.nav.navigate(SettingsRoute) }
        settle(2000)
        click(host, "Start")
        settle(500)
        host.renderFrame()
        val texts = host.texts()
        assertTrue(texts.toString(), "Start channel" in texts && name in texts)
    }

    private fun signIn() {
        activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(5000)
    }
}

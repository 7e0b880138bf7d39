package tv.marquee.player

import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChannelRef
import unnamed.ComposeHostView
import unnamed.DownloadsRoute
import unnamed.MarqueeHub
import unnamed.PlayerSettings
import unnamed.PremiumRoute
import unnamed.SettingsRoute
import unnamed.StartChannelChoice
import unnamed.StartScreen
import unnamed.TrialRoute

/**
 * The settings' sections as a user meets them on a TV, signed in on the provider stand-in: each section's rows do
 * their job from the settings screen. Each test opens the app once and goes through a few sections in it. The screen
 * is made tall so that a section's rows all show at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h2000dp-television-mdpi")
class SettingsSectionsTest : StandInsTest() {
    private lateinit var activity: MainActivity
    private lateinit var host: ComposeHostView
    private lateinit var hub: MarqueeHub

    private fun openSettings() {
        activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(4000)
        hub = (activity.application as MarqueeApp).getContainer()
        Snapshot.withMutableSnapshot { activity.nav.navigate(SettingsRoute) }
        settle(2000)
    }

    private fun section(label: String) {
        click(host, label)
        settle(500)
    }

    private val settings get() = hub.authState.state.value as PlayerSettings

    @Test
    fun theLookAndPlayerSectionsRowsChangeTheirSettings() {
        openSettings()

        // Look: its rows; Suggestions (told: "Turn on Suggestions in Settings, under Look") and Light or dark flip
        // what they govern; Colour opens the screen's colour picker.
        section("Look")
        var texts = host.texts()
        assertTrue(texts.toString(), listOf("Light or dark", "Colour", "Big text", "Size of tiles and text", "Movies page",
            "Suggestions", "Tidy channel names", "Channel numbers").all { it in texts })
        val suggestions = settings.suggestions
        click(host, "Suggestions")
        assertEquals(!suggestions, settings.suggestions)
        val light = settings.lightTheme
        click(host, "Light or dark")
        assertEquals(!light, settings.lightTheme)
        click(host, "Colour")
        assertTrue(host.texts().toString(), host.texts().count { it == "Colour" } == 2)
        // The picker's one colour (after the row's value): picked, the picker closes.
        val pick = host.nodesWithText("Cherry").last().boundsInRoot.center
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val now = android.os.SystemClock.uptimeMillis()
            host.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, pick.x, pick.y, 0))
        }
        settle(500)
        assertEquals(host.texts().toString(), 1, host.texts().count { it == "Colour" })

        // Player: its rows; the skip step (the film player reads it) and the clock change.
        section("Player")
        texts = host.texts()
        assertTrue(texts.toString(), listOf("Picture size", "Video decoder", "Dolby sound", "Preview channels while browsing",
            "Clock while watching", "Channel banner stays for", "Catch-up times use", "Refresh automatically",
            "Skip forward step").all { it in texts })
        val skip = settings.skipForwardSeconds
        click(host, "Skip forward step")
        assertNotEquals(skip, settings.skipForwardSeconds)
        val clock = settings.showClock
        click(host, "Clock while watching")
        assertEquals(!clock, settings.showClock)
    }

    @Test
    fun thePlaylistStartAndPremiumSectionsRowsDoTheirJobs() {
        openSettings()

        // Start: "Start channel" asks for a watched channel first (none has been watched in this app yet).
        section("Start")
        assertTrue(host.texts().toString(), "Start channel" in host.texts() && "Not chosen" in host.texts())
        assertFalse(host.texts().toString(), "Stop starting on this channel" in host.texts())
        click(host, "Start channel")
        settleUntil(host, 3000) { texts -> texts.any { it.startsWith("No channel has been watched yet.") } }
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("No channel has been watched yet.") })
        assertEquals(null, settings.startChannelId)
        // With a start channel chosen, the row names it and "Stop starting on this channel" shows; pressed, the app
        // opens on the Channels page again.
        hub.authState.updateSettings(StartChannelChoice(101L, "News 24", "News 24"))
        settle(500)
        assertTrue(host.texts().toString(), "News 24" in host.texts())
        click(host, "Stop starting on this channel")
        settle(500)
        assertEquals(null, settings.startChannelId)
        assertEquals(StartScreen.CHANNELS, settings.openOn)
        assertFalse(host.texts().toString(), "Stop starting on this channel" in host.texts())

        // Playlist: "Refresh guide now" shows; "Downloads" opens the downloads.
        section("Playlist")
        assertTrue(host.texts().toString(), "Refresh guide now" in host.texts())
        click(host, "Downloads")
        settle(1000)
        assertEquals(DownloadsRoute, activity.nav.current)
        Snapshot.withMutableSnapshot { activity.nav.goBack() }
        settle(1000)

        // Premium: the row's value is the premium screen's own status (billing answers unpaid); it opens that screen.
        section("Premium")
        assertTrue(host.texts().toString(), "Free version" in host.texts())
        click(host, "Free version")
        settle(1000)
        assertEquals(PremiumRoute, activity.nav.current)
        host.renderFrame()
        assertTrue(host.texts().toString(), "Status: free version" in host.texts())
    }

    /** "Remove this playlist" (the only one, pressed twice) takes its parental locks with it: none is kept, none still shown. */
    @Test
    fun removingThePlaylistClearsItsLocks() {
        openSettings()
        hub.lockRepository.setLocked("c|movie|Drama", true)
        section("Playlist")
        click(host, "Remove this playlist")
        click(host, "Remove this playlist")
        settle(1000)
        assertEquals(emptySet<String>(), hub.lockRepository.stateFlow().value)
        assertEquals(null, activity.getSharedPreferences("parental-locks", 0).getStringSet("locks", null))
    }

    /** A channel played is recorded as watched: Start channel makes it the start channel, and the app starts on it. */
    @Test
    fun theChannelWatchedLastBecomesTheStartChannel() {
        activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        hub = (activity.application as MarqueeApp).getContainer()
        settleUntil(host, 20_000) { "All channels" in it }
        click(host, "All channels")
        settleUntil(host, 10_000) { "UK: Harbour News" in it }
        click(host, "UK: Harbour News")
        press(host, android.view.KeyEvent.KEYCODE_DPAD_DOWN)
        press(host, android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        settleUntil(host, 10_000) { "Now" in it }
        settle(2000)

        Snapshot.withMutableSnapshot { activity.nav.navigate(SettingsRoute) }
        settle(2000)
        section("Start")
        click(host, "Start channel")
        settleUntil(host, 3000) { "UK: Harbour News" in it }
        assertEquals(StartScreen.CHOSEN_CHANNEL, settings.openOn)
        assertEquals("UK: Harbour News", settings.startChannelName)
        assertFalse(host.texts().toString(), host.texts().any { it.startsWith("No channel has been watched yet.") })

        // The app's start step (a fresh launch's StartupJob) opens that channel.
        kotlinx.coroutines.runBlocking { activity.checkStartup(hub, activity.nav) }
        assertEquals(settings.startChannelId, (activity.nav.current as ChannelRef).channelId)
    }

    @Test
    fun theDataUpdatesAndThisDeviceSectionsRowsDoTheirJobs() {
        openSettings()

        // Data: "Favourites follow you" turns the following off, and "What's kept" goes with it.
        section("Data")
        assertTrue(host.texts().toString(), "Favourites follow you" in host.texts() && "What's kept" in host.texts())
        assertTrue(hub.account.enabled.value)
        click(host, "Favourites follow you")
        settle(500)
        assertFalse(hub.account.enabled.value)
        assertFalse(host.texts().toString(), "What's kept" in host.texts())

        // Updates: shown, the row looks for a newer version (the update stand-in offers 0.19.0); a press downloads it,
        // which fails, as the stand-in ships no package.
        section("Updates")
        settleUntil(host, 5000) { texts -> "Get version 0.19.0" in texts }
        assertTrue(host.texts().toString(), "Get version 0.19.0" in host.texts())
        click(host, "Get version 0.19.0")
        settleUntil(host, 5000) { texts -> "Try again" in texts }
        assertTrue(host.texts().toString(), "Try again" in host.texts())

        // This device: this copy's licence (activated, behind the check) and this device's code.
        section("This device")
        assertTrue(host.texts().toString(), "Activated" in host.texts())
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Device code " + hub.syncQueue.deviceCode()) })
        // No join is held: "Enter a join code" opens the join code form's route.
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Switch this TV on with the code") })
        click(host, "Enter a join code")
        settle(1000)
        assertEquals(TrialRoute, activity.nav.current)
    }
}

package tv.marquee.player

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChannelKey
import unnamed.ChannelRef
import unnamed.Credentials
import unnamed.ExitRoute
import unnamed.Home
import unnamed.PlayerSettings
import unnamed.StartScreen
import unnamed.XtreamAccount

/** The start modes a fresh launch applies (MainActivity.checkStartup): Home, the last channel, the chosen one found again by name, the exit screen on a red status. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class StartModesTest {
    @Test
    fun startModesOpenWhatTheSettingsSay() {
        standin.KeyStoreStandIn.install()
        val hub = ApplicationProvider.getApplicationContext<MarqueeApp>().getContainer()
        // No server answers this address, so no sync replaces the channels written below.
        val login = Credentials("http://127.0.0.1:9", "demo", "demo123")
        fun account(status: String) = XtreamAccount("demo", status, System.currentTimeMillis() / 1000 + 86400 * 30, false, 0, 1, listOf("ts"), null, null, null)
        hub.protocolClient.saveAccountDetails(login, account("Active"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val connection = hub.db.getConnection()
        for (sql in listOf(
            "INSERT INTO category (kind, id, prefix, name, position) VALUES ('live', '4', NULL, 'News', 0)",
            "INSERT INTO channel (id, rawName, name, number, categoryId, hasArchive, archiveDays, position) VALUES (401, 'UK: One', 'One', 1, '4', 0, 0, 0)",
            "INSERT INTO channel (id, rawName, name, number, categoryId, hasArchive, archiveDays, position) VALUES (402, 'UK: Two', 'Two', 2, '4', 0, 0, 1)",
            "INSERT INTO recent_channel (channelId, watchedAt) VALUES (401, 500)",
        )) connection.prepareStatement(sql).run { step(); close() }

        fun start(openOn: StartScreen, chosenId: Long?, chosenName: String?): List<Any> {
            hub.authState.updateSettings { PlayerSettings.copyWith(it as PlayerSettings, 0, 0, null, null, null, false, 0, false, false, null,
                false, false, false, false, null, false, false, openOn, chosenId, chosenName, chosenName?.let { "UK: $it" }, null, null, false, 0,
                null, null, null, null, null, false, null, (15 shl 18).inv(), 1) }
            runBlocking { activity.checkStartup(hub, activity.nav) }
            return activity.nav.backStack.toList()
        }

        assertEquals(listOf(Home), start(StartScreen.SERIES, null, null))
        assertEquals(3, hub.storeData.value)
        assertEquals(listOf(Home, ChannelRef(401, ChannelKey.Recent)), start(StartScreen.LAST_CHANNEL, null, null))
        assertEquals(1, hub.storeData.value)
        // the chosen channel's id is gone; it is found again by its name, and the settings keep the new id
        val found = start(StartScreen.CHOSEN_CHANNEL, 99, "Two")
        assertEquals(402L, (found.last() as ChannelRef).channelId)
        assertEquals(402L, (hub.authState.state.value as PlayerSettings).startChannelId)
        assertEquals(listOf(Home, ChannelRef(401, ChannelKey.Recent)), start(StartScreen.CHOSEN_CHANNEL, 98, "Gone"))
        // an ended subscription puts the exit screen over Home instead of the channel
        hub.protocolClient.saveAccountDetails(login, account("Expired"))
        assertEquals(listOf(Home, ExitRoute), start(StartScreen.LAST_CHANNEL, null, null))
    }
}

package tv.marquee.player

import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ClearPinAction
import unnamed.ComposeHostView
import unnamed.ParentalControl
import unnamed.SettingsRoute
import kotlinx.coroutines.runBlocking

/** Holding a film on the TV home's Movies tab opens its action sheet, whose Lock with PIN locks it (the parental lock on). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HeldFilmLockTest {
    private val provider = ProviderServer.start(0)
    private lateinit var host: ComposeHostView

    @After
    fun stop() {
        provider.close()
        ParentalControl.cancelPending()
    }

    @Test
    fun aHeldFilmIsLockedWithThePin() {
        if (ParentalControl.pinEnabledFlow.value.enabled) ClearPinAction(1.toByte()).invoke()
        val activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(5000)
        // The lock is on with PIN 1234 (its own call: choosing it in the settings is ParentalPinTest's).
        runBlocking { ParentalControl.enablePin("1234") }
        click(host, "Movies")
        settle(1500)
        hold(host, "Paper Harbour")
        val sheet = host.texts()
        assertTrue(sheet.toString(), "Lock with PIN" in sheet && "More like this" in sheet && "Add to Favourites" in sheet)
        click(host, "Lock with PIN")
        settle(1000)
        host.renderFrame()
        assertTrue(host.texts().toString(), "Lock with PIN" !in host.texts())

        // The parental settings' list of locked items names it.
        Snapshot.withMutableSnapshot { activity.nav.navigate(SettingsRoute) }
        settle(2000)
        click(host, "Parental lock")
        click(host, "Locked channels, movies and series")
        settle(1000)
        host.renderFrame()
        assertTrue(host.texts().toString(), "Paper Harbour" in host.texts())
    }

    /** Holding a poster on a film list page (the Movies tab's "Recently added") opens its action sheet too. */
    @Test
    fun aHeldPosterOnAFilmListPageOffersItsActions() {
        val activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(5000)
        click(host, "Movies")
        settle(1500)
        click(host, "Recently added")
        settle(1500)
        hold(host, "★ 7.4")
        val sheet = host.texts()
        assertTrue(sheet.toString(), "Add to Favourites" in sheet && "More like this" in sheet && "Cancel" in sheet)
    }
}

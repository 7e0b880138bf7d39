package tv.marquee.player

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.FreeWeekState
import unnamed.PremiumPanelKt
import unnamed.PremiumRoute
import unnamed.UsageClock
import unnamed.ViewState
import java.time.Duration

/** The Premium screen opened in the running app: billing answers unpaid, and the free week is read from "usedSeconds". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class PremiumScreenTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun premiumScreenShowsUnpaidAndReadsTheFreeWeek() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        // A TV, as the start command makes it: the leanback feature picks the TV layout.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val activity: Activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val hub = (activity.application as MarqueeApp).getContainer()
        hub.syncQueue.prefs.edit().putLong("usedSeconds", 2 * 24 * 3600L).apply()
        hub.savedNav!!.navigate(PremiumRoute)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = find(activity.window.decorView)!!
        host.renderFrame()
        val texts = host.texts()
        assertTrue(texts.toString(), "Free version" in texts)
        assertTrue(texts.toString(), "Status: free version" in texts)
        assertTrue(texts.toString(), "Your free week: 5 days left" in texts)
        assertEquals(2 * 24 * 3600L, hub.freeWeek.value.usedSeconds)
        assertEquals(5 * 24 * 3600L, hub.freeWeek.value.secondsLeft())

        // Only the store's answer turns Premium on.
        hub.billing.set(ViewState(true, false, false, null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        host.renderFrame()
        assertTrue(host.texts().toString(), "Status: Premium" in host.texts())
        assertTrue(host.texts().toString(), host.texts().none { it.startsWith("Your free week") })
    }

    /** MainActivity.accumulateUsedTime adds whole seconds to "usedSeconds" and keeps the rest for the next count. */
    @Test
    fun usedTimeCountsWholeSecondsAndKeepsTheRest() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        val hub = (RuntimeEnvironment.getApplication() as MarqueeApp).getContainer()
        val clock = UsageClock(SystemClock.elapsedRealtime() - 2750)
        MainActivity.accumulateUsedTime(clock, hub)
        assertEquals(2L, hub.syncQueue.prefs.getLong("usedSeconds", 0))
        assertEquals(750L, SystemClock.elapsedRealtime() - clock.lastTick)
    }

    /** A week of counted use ends the free week. */
    @Test
    fun aWeekOfUseEndsTheFreeWeek() {
        assertEquals("Your free week has ended", PremiumPanelKt.freeWeekText(FreeWeekState(7 * 24 * 3600L)))
    }
}

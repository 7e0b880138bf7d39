package tv.marquee.player

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccessState
import unnamed.LockedInfo
import java.time.Duration

/** A start with no stored licence asks the (refusing) licence service, stays unactivated and shows only the lock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class LicenceStartTest : StandInsTest() {
    @Test
    fun aStartWithNoLicenceIsRefusedAndStaysLocked() {
        standin.KeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hub = (activity.application as MarqueeApp).getContainer()
        var left = 50
        while (hub.syncQueue.status.value !is LockedInfo && left-- > 0) settle(100)
        assertEquals(LockedInfo(AccessState.NO_ANSWER, ""), hub.syncQueue.status.value)
        assertTrue(services.licence.requests.toString(), "/api/check" in synchronized(services.licence.requests) { services.licence.requests.toList() })

        // The licence screen for that state stands over every route (the setup screen is behind it): the refusal and
        // this device's id in groups of four.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = find(activity.window.decorView)!!
        host.renderFrame()
        val texts = host.texts()
        assertTrue(texts.toString(), "Couldn't check this copy" in texts)
        assertTrue(texts.toString(), "Sign in to your provider" !in texts)
        assertTrue(texts.toString(), "a1b2-c3d4-e5f6" in texts)
    }
}

package tv.marquee.player

import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import standin.ProviderServer
import unnamed.Credentials
import java.time.Duration

/**
 * After the first sign-in's sync, MarqueeHub.syncIfDue starts another only when one is due: not on
 * a plain check while the lists are fresh, nor on a forced one within ten minutes of the last.
 */
@RunWith(RobolectricTestRunner::class)
class SyncDueTest {
    @Test
    fun aLaterSyncStartsOnlyWhenDue() {
        standin.KeyStoreStandIn.install()
        ProviderServer.start(0).use { provider ->
            val hub = ApplicationProvider.getApplicationContext<MarqueeApp>().getContainer()
            hub.scope.launch { hub.syncManager.signIn(Credentials(provider.url(), "demo", "demo123")) }
            // The stored login starts the first (full) sync; wait for it to end.
            val deadline = System.currentTimeMillis() + 30_000
            while ((hub.syncJob == null || hub.syncJob!!.isActive) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val first = hub.syncJob!!
            assertTrue(first.isCompleted)
            assertEquals(3, hub.protocolClient.prefs.getInt("dataVersion", 0))
            // Five minutes on, neither a plain nor a forced check starts one; eleven minutes on, a forced one does.
            ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
            hub.syncIfDue(false)
            assertSame(first, hub.syncJob)
            hub.syncIfDue(true)
            assertSame(first, hub.syncJob)
            ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
            hub.syncIfDue(true)
            assertNotSame(first, hub.syncJob)
            hub.syncJob!!.cancel()
        }
    }
}

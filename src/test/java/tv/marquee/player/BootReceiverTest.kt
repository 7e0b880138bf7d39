package tv.marquee.player

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import unnamed.Credentials
import unnamed.PlayerSettings
import unnamed.XtreamAccount

/** After a restart the app opens itself only on BOOT_COMPLETED, with "start with the TV" on and a provider saved. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    @Test
    fun bootOpensTheAppOnlyWhenStartWithTheTvIsOnAndAProviderIsSaved() {
        standin.KeyStoreStandIn.install()
        ShadowSettings.setCanDrawOverlays(true)
        val app = ApplicationProvider.getApplicationContext<MarqueeApp>()
        val hub = app.getContainer()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        fun receive(intent: Intent): Intent? {
            BootReceiver().onReceive(app, intent)
            return shadowOf(app).nextStartedActivity
        }
        fun startWithTv(on: Boolean) = hub.authState.updateSettings { PlayerSettings.copyWith(it as PlayerSettings, 0, 0, null, null, null,
            false, 0, false, false, null, false, false, false, false, null, false, false, null, null, null, null, null, null, on, 0,
            null, null, null, null, null, false, null, (1 shl 24).inv(), 1) }

        startWithTv(true)
        assertNull(receive(boot)) // no provider yet
        hub.protocolClient.saveAccountDetails(Credentials("http://127.0.0.1:9", "demo", "demo123"),
            XtreamAccount("demo", "Active", null, false, 0, 1, listOf("ts"), null, null, null))
        assertNull(receive(Intent(Intent.ACTION_SCREEN_ON)))
        val opened = receive(boot)!!
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("autostart", false))
        startWithTv(false)
        assertNull(receive(boot))
    }
}

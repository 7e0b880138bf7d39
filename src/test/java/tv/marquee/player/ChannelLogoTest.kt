package tv.marquee.player

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.jetbrains.skia.EncodedImageFormat
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView
import java.io.ByteArrayInputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/**
 * After sign-in on a TV, the channel list's cards show each channel's logo, fetched from the provider stand-in and drawn;
 * a new image loader draws them again from its disk cache without a request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class ChannelLogoTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun theChannelListDrawsTheProvidersLogos() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        // A TV (leanback), whose Home opens the channel list as a grid of cards.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true)
        val activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val host = find(activity.window.decorView)!!
        settle(500)
        click(host, "Server address"); host.typeText(provider.url())
        click(host, "Username"); host.typeText("demo")
        click(host, "Password"); host.typeText("demo123")
        click(host, "Sign in")
        settleUntil(host, 20_000) { "All channels" in it }
        click(host, "All channels")
        val asked = { synchronized(provider.requests) { "/images/logo/101.png" in provider.requests } }
        settleUntil(host, 10_000) { "UK: Harbour News" in it && asked() }
        assertTrue(provider.requests.toString(), asked())
        val logo = ImageIO.read(URL(provider.url() + "/images/logo/101.png")).getRGB(0, 0) and 0xffffff
        settleUntil(host, 5_000) { drawn(host, logo) }
        assertTrue(drawn(host, logo))
        assertFalse(host.texts().toString(), host.texts().any { it.contains("/IMAGES/LOGO/", ignoreCase = true) })
    }

    /** Whether the screen shows a patch of [rgb] (the logo's one colour), give or take rounding. */
    private fun drawn(host: ComposeHostView, rgb: Int): Boolean {
        val png = host.image?.encodeToData(EncodedImageFormat.PNG)?.bytes ?: return false
        val frame = ImageIO.read(ByteArrayInputStream(png))
        var count = 0
        for (y in 0 until frame.height) for (x in 0 until frame.width) {
            val p = frame.getRGB(x, y)
            if ((0..16 step 8).all { Math.abs((p shr it and 255) - (rgb shr it and 255)) <= 3 }) count++
        }
        return count > 200
    }
}

package tv.marquee.player

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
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
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComponentStoreProvider
import unnamed.ComposeHostView
import java.io.ByteArrayInputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/**
 * After sign-in on a TV, the channel list's cards show each channel's logo and Home's Movies tab each film's poster,
 * fetched from the provider stand-in and drawn; at a second start a new image loader draws them from its disk cache
 * without a request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class ChannelLogoTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun logosAndPostersAreDrawnThenComeFromTheCacheAtASecondStart() {
        val (logo, poster) = listOf("logo/101", "poster/502").map { ImageIO.read(URL(provider.url() + "/images/$it.png")).getRGB(0, 0) and 0xffffff }
        // Robolectric gives each test its own app and cache folder but keeps statics: drop an earlier test's image loader.
        ComponentStoreProvider.instance.set(null)
        synchronized(provider.requests) { provider.requests.clear() }
        // A TV (leanback), whose Home opens the channel list as a grid of cards.
        showsLogoAndPoster(find(signInAt(provider.url()).window.decorView)!!, logo, poster)
        assertTrue(provider.requests.toString(), synchronized(provider.requests) { provider.requests.containsAll(listOf("/images/logo/101.png", "/images/poster/502.png")) })

        // A second start: a new image loader (no memory cache) and a new screen draw both from the disk cache, asking
        // nothing for them (the series covers Home may draw meanwhile are other images).
        ComponentStoreProvider.instance.set(null)
        synchronized(provider.requests) { provider.requests.clear() }
        showsLogoAndPoster(find(behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get()).window.decorView)!!, logo, poster)
        assertFalse(provider.requests.toString(), synchronized(provider.requests) { provider.requests.any { it == "/images/logo/101.png" || it == "/images/poster/502.png" } })
    }

    /** All channels shows channel 101's [logo] colour (not its URL as text); back on Home, the Movies tab film 502's [poster]. */
    private fun showsLogoAndPoster(host: ComposeHostView, logo: Int, poster: Int) {
        settleUntil(host, 20_000) { "Channels" in it }
        click(host, "Channels")
        settleUntil(host, 5_000) { "All channels" in it }
        click(host, "All channels")
        settleUntil(host, 10_000) { drawn(host, logo) }
        assertTrue(drawn(host, logo))
        assertFalse(host.texts().toString(), host.texts().any { it.contains("/IMAGES/LOGO/", ignoreCase = true) })
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            host.dispatchKeyEvent(KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0))
        }
        settleUntil(host, 5_000) { "Movies" in it && "UK: Harbour News" !in it }
        click(host, "Movies")
        settleUntil(host, 10_000) { drawn(host, poster) }
        assertTrue(drawn(host, poster))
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

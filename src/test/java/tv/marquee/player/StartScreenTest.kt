package tv.marquee.player

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import unnamed.Credentials
import unnamed.XtreamApiClient

/** A start, as the start command makes it: MarqueeApp and MainActivity with no provider saved show the setup screen; with one saved, Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class StartScreenTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun firstStartShowsSetup() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        val activity: Activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = find(activity.window.decorView)!!
        host.renderFrame()
        val texts = host.texts()
        assertTrue(texts.toString(), "Sign in to your provider" in texts)
    }

    @Test
    fun withAProviderSavedTheStartShowsHome() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        val login = Credentials(provider.url(), "demo", "demo123")
        val hub = ApplicationProvider.getApplicationContext<MarqueeApp>().getContainer()
        hub.protocolClient.saveAccountDetails(login, runBlocking { XtreamApiClient(login, OkHttpClient()).fetchAccountInfo() })
        shadowOf(ApplicationProvider.getApplicationContext<MarqueeApp>().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val activity: Activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = find(activity.window.decorView)!!
        host.renderFrame()
        val texts = host.texts()
        assertTrue(texts.toString(), "Channels" in texts && "Sign in to your provider" !in texts)
        // the Channels tab's row of what is on now in the provider's "Sports" category, at the page's top (a swipe down)
        swipe(host, 150f, 30f)
        settle(1000)
        assertTrue(host.texts().toString(), "On now in Sports" in host.texts())
    }

    @Test
    fun theDpadLeavesABoxAndOkTypesInIt() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        shadowOf(ApplicationProvider.getApplicationContext<MarqueeApp>().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val activity: Activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = find(activity.window.decorView)!!
        // A TV's setup screen opens on the phone step; Back goes to the typed form.
        press(host, KeyEvent.KEYCODE_BACK)
        press(host, KeyEvent.KEYCODE_DPAD_DOWN)
        host.typeText("x")
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        host.typeText("tv.example")
        press(host, KeyEvent.KEYCODE_DPAD_DOWN)
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        host.typeText("demo")
        val texts = host.texts()
        assertTrue(texts.toString(), "tv.example" in texts && "demo" in texts)
    }

    @Test
    fun aFocusedCardsLabelStandsOutFromIt() {
        standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        val login = Credentials(provider.url(), "demo", "demo123")
        val hub = ApplicationProvider.getApplicationContext<MarqueeApp>().getContainer()
        hub.protocolClient.saveAccountDetails(login, runBlocking { XtreamApiClient(login, OkHttpClient()).fetchAccountInfo() })
        shadowOf(ApplicationProvider.getApplicationContext<MarqueeApp>().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val activity: Activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = find(activity.window.decorView)!!
        // The tabs, the Channels tab, down its three "On now in ..." rows, then a category card (Favourites, then Kids below it).
        for (code in intArrayOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)) press(host, code)
        host.renderFrame()
        val frame = host.frame!!
        // Each card's label has pixels far from its card's colour (taken at the label's left edge), focused or not.
        for (label in listOf("All channels", "Favourites", "Sports", "Kids")) {
            val box = host.nodesWithText(label).first().boundsInRoot
            val y = box.center.y.toInt()
            val card = frame.getPixel(box.left.toInt() - 2, y)
            val xs = box.left.toInt() until box.right.toInt()
            assertTrue("$label on ${Integer.toHexString(card)}", xs.any { x -> Math.abs(lightness(frame.getPixel(x, y)) - lightness(card)) > 0.3 })
        }
    }

    private fun lightness(c: Int) = (android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(c)) / 765.0

    private fun press(host: ComposeHostView, code: Int) {
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            host.dispatchKeyEvent(KeyEvent(action, code))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}

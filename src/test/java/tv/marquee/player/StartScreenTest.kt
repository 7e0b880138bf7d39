package tv.marquee.player

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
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
        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = find(activity.window.decorView)!!
        host.renderFrame()
        val texts = host.texts()
        assertTrue(texts.toString(), "Channels" in texts && "Sign in to your provider" !in texts)
    }

    private fun find(view: View): ComposeHostView? {
        if (view is ComposeHostView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}

package tv.marquee.player

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import standin.StandIns
import unnamed.AccessRules
import unnamed.setFavourite

/** The favourites follow: a signed-in user's favourites reach the sync service's stand-in when the app comes back to the front. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class FavouritesCloudTest {
    companion object {
        private lateinit var provider: ProviderServer
        private lateinit var services: StandIns

        /** Before MarqueeApp is made: the follow sends this device's id, read once as its hub starts. */
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            provider = ProviderServer.start(0)
            services = StandIns.install(provider.url())
            android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            services.close()
            provider.close()
        }
    }

    @Test
    fun aFavouriteReachesTheSyncServiceWhenTheAppComesBack() {
        standin.KeyStoreStandIn.install()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = behindLicenceCheck(controller.get())
        settle(500)
        val host = find(activity.window.decorView)!!
        for ((field, value) in listOf("Server address" to provider.url(), "Username" to "demo", "Password" to "demo123")) {
            click(host, field)
            host.typeText(value)
        }
        click(host, "Sign in")
        settle(5000)
        val dao = (activity.application as MarqueeApp).getContainer().catalogDao
        Thread { dao.setFavourite("live", 101, true) }.apply { start(); join() }
        controller.pause().stop()
        settle(500)
        controller.start().resume()
        settle(3000)
        val kept = services.favourites.stored(AccessRules.urlCacheKey(provider.url(), "demo"))
        assertTrue(kept.toString(), kept!!.getJSONObject("followStamps").has("live:101"))
    }
}

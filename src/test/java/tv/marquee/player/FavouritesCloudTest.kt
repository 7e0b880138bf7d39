package tv.marquee.player

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccessRules
import unnamed.setFavourite

/** The favourites follow: a signed-in user's favourites reach the sync service's stand-in when the app comes back to the front. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class FavouritesCloudTest : StandInsTest() {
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

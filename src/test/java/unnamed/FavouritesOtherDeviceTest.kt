package unnamed

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.FavouritesServer
import tv.marquee.player.data.db.MarqueeDatabase

/**
 * Favourites follow between two devices through the sync service's stand-in: what one device
 * sends is kept, and a second device with no favourites of its own is offered them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesOtherDeviceTest {
    @After
    fun tearDown() {
        System.clearProperty("marquee.hosts")
    }

    private fun device(server: String, mode: Int, code: String, withFavourite: Boolean): FavouritesSync {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "favs-$code.db").build()
        if (withFavourite) {
            val insert = db.getConnection().prepareStatement("INSERT INTO favorite (kind, itemId, addedAt, position) VALUES ('live', 101, 500, 0)")
            insert.step()
            insert.close()
        }
        val client = OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build()
        return FavouritesSync(
            app, FavsStore(client, db, code), CoroutineScope(Dispatchers.Unconfined), db.getMarqueeDao(),
            ListCache(app, "category-order-$mode"), MemoCache(), mode, { code }, { Pair(server, "demo") },
        )
    }

    @Test
    fun aSecondDeviceIsOfferedTheFirstDevicesFavourites() {
        FavouritesServer.start(0).use { service ->
            System.setProperty("marquee.hosts", "sync-worker.example=" + service.url())
            val provider = "http://127.0.0.1:8080"

            runBlocking { device(provider, 1, "tv-1", true).syncFavourites("login") }
            val second = device(provider, 2, "tv-2", false)
            runBlocking { second.syncFavourites("login") }

            assertEquals(listOf("POST /api/favs", "POST /api/favs"), service.requests)
            val offered = second.prompt.value!!
            assertTrue(offered.followStamps.keys.toString(), "live:101" in offered.followStamps.keys)
            assertEquals("Found favourites from another device", second.status.value)
            // The device that sent them, not this one.
            assertEquals(1, second.visible(offered).size)
        }
    }
}

package unnamed

import android.app.Application
import androidx.room.Room
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.marquee.player.data.db.MarqueeDatabase

/**
 * A favourites follow round through FavouritesSync: the local follows go up stamped, and the
 * service's snapshot comes back into the favorite table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesFollowTest {
    private var server: HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
        System.clearProperty("marquee.hosts")
    }

    @Test
    fun aSyncSendsTheLocalFollowsAndBringsInTheServicesOnes() {
        val bodies = mutableListOf<JSONObject>()
        val reply = JSONObject().put("ok", true).put(
            "favs",
            JSONObject()
                .put("followStamps", JSONObject().put("live:42", 1000L).put("movie:7", 2000L))
                .put("entries", JSONObject()
                    .put("tv-1", JSONObject().put("model", "Kitchen TV").put("at", 50L))
                    .put("tv-2", JSONObject().put("model", "Hall TV").put("at", 10L))
                    .put("tv-3", JSONObject().put("model", "Lounge TV").put("at", 90L))),
        )
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/api/favs") { exchange ->
            bodies.add(JSONObject(exchange.requestBody.readBytes().decodeToString()))
            val out = reply.toString().toByteArray()
            exchange.sendResponseHeaders(200, out.size.toLong())
            exchange.responseBody.use { it.write(out) }
        }
        http.start()
        server = http
        System.setProperty("marquee.hosts", "sync-worker.example=http://127.0.0.1:${http.address.port}")

        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "favs-test.db").build()
        val insert = db.getConnection().prepareStatement("INSERT INTO favorite (kind, itemId, addedAt, position) VALUES ('live', 42, 500, 0)")
        insert.step()
        insert.close()
        val dao = db.getMarqueeDao()
        val client = OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build()
        val sync = FavouritesSync(
            app, FavsStore(client, db, "tv-1"), CoroutineScope(Dispatchers.Unconfined), dao,
            ListCache(app, "category-order"), MemoCache(), 1, { "tv-1" }, { Pair("http://provider.example", "alice") },
        )

        runBlocking { sync.syncFavourites("manual", force = true) }

        val sent = bodies.single()
        assertEquals("put", sent.getString("action"))
        assertEquals("tv-1", sent.getString("device"))
        assertEquals(listOf("live:42"), sent.getJSONObject("data").getJSONObject("followStamps").keys().asSequence().toList())
        val rows = runBlocking(Dispatchers.IO) { Alignment2.runSync(dao.driver, true, false, DatabaseOperation(19.toByte())) as List<*> }
        assertEquals(setOf("live:42", "movie:7"), rows.map { (it as Favorite).kind + ":" + it.itemId }.toSet())
        // The reseeded film keeps its stamp (seconds) as its added time in milliseconds.
        assertEquals(2_000_000L, rows.map { it as Favorite }.single { it.kind == "movie" }.addedAt)
        // The other devices, the most recent first, without this one.
        assertEquals(listOf("Lounge TV", "Hall TV"), sync.visible(sync.snapshot.value!!).map { it.model })
        db.close()
    }
}

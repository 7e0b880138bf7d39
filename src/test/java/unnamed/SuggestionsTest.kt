package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import tv.marquee.player.data.db.MarqueeDatabase

/** "Because you watched": a watched film's TMDB recommendations become catalogue suggestions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SuggestionsTest {
    private fun item(id: Long, title: String, year: Int) =
        JSONObject().put("id", id).put("type", "movie").put("title", title).put("original", title).put("year", year).put("votes", 10)

    @Test
    fun aWatchedFilmsRecommendationsInTheCatalogueFormItsRow() {
        // The film-information proxy: the watched film's details list two recommendations, one
        // of them in the catalogue under its name only.
        val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        proxy.createContext("/title") { exchange ->
            val id = Regex("id=(\\d+)").find(exchange.requestURI.query)!!.groupValues[1].toLong()
            val body = if (id == 603L) {
                item(603, "The Matrix", 1999)
                    .put("recommendations", JSONArray().put(item(604, "The Matrix Reloaded", 2003)).put(item(605, "Not Here", 2001)))
                    .toString().toByteArray()
            } else {
                ByteArray(0)
            }
            exchange.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        proxy.start()
        System.setProperty("marquee.hosts", "tmdb-proxy.example=http://127.0.0.1:" + proxy.address.port)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "suggestions-test.db").build()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val dao = db.getMarqueeDao()
            dao.sql.execSQL("INSERT INTO movie (id, name, position, tmdbId) VALUES (1, 'The Matrix (1999)', 0, 603)")
            dao.sql.execSQL("INSERT INTO movie (id, name, position) VALUES (2, 'NF | The Matrix Reloaded [HD]', 1)")
            dao.sql.execSQL(
                "INSERT INTO progress (kind, itemId, positionMs, durationMs, updatedAt, title) VALUES ('movie', 1, 1000, 8000, 5, 'The Matrix (1999)')",
            )
            runBlocking { dao.updateMatchNames() }
            val tmdb = TmdbRepository(app, OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build())
            val suggestions = SuggestionRepository(app, tmdb, db, dao, MutableStateFlow(PlayerSettings()), scope)
            val rows = runBlocking { withTimeout(20000) { suggestions.becauseSuggestions.first { !it.isNullOrEmpty() } } }!!
            assertEquals("The Matrix (1999)", rows.single().watched)
            assertEquals(listOf(2L), rows.single().items.map { it.item.id })
        } finally {
            scope.cancel()
            db.close()
            proxy.stop(0)
            System.clearProperty("marquee.hosts")
        }
    }
}

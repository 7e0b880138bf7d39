package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.marquee.player.data.db.MarqueeDatabase

/** The series lookup MediaInfoRepository reads a series' details from (MediaRepository.observeSeriesByCategory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesDetailsQueryTest {
    private fun exec(db: MarqueeDatabase, sql: String, vararg args: String) {
        val statement = db.getConnection().prepareStatement(sql)
        args.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
        statement.step()
        statement.close()
    }

    @Test
    fun aSeriesIsFoundByItsIdWithItsFavouriteFlag() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "series-details-test.db").build()
        exec(db, "INSERT INTO series (id, name, cover, genre, releaseDate, position) VALUES (?, ?, ?, ?, ?, 0)",
            "42", "Harbour Lights", "http://img/42.jpg", "Drama", "2019-04-01")
        exec(db, "INSERT INTO series (id, name, position) VALUES (?, ?, 1)", "43", "Other")
        exec(db, "INSERT INTO favorite (kind, itemId, addedAt) VALUES (?, ?, 0)", "series", "42")
        runBlocking {
            val dao = db.getMarqueeDao()
            val found = withContext(Dispatchers.IO) { dao.observeSeriesByCategory(42).first() }!!
            assertEquals("Harbour Lights", found.title)
            assertEquals("http://img/42.jpg", found.posterPath)
            assertEquals("Drama", found.genre)
            assertEquals("2019-04-01", found.releaseDate)
            assertTrue(found.favorite)
            assertNull(withContext(Dispatchers.IO) { dao.observeSeriesByCategory(7).first() })
        }
        db.close()
    }
}

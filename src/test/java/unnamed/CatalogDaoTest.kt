package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.marquee.player.data.db.MarqueeDatabase

/**
 * The DAO's live-category flow (MediaRepository.observeHiddenCategories) hears a change to hidden_category;
 * the home feed's live row and queryRange show a channel with what airs at the time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogDaoTest {
    private fun exec(db: MarqueeDatabase, sql: String, vararg args: String) {
        val statement = db.getConnection().prepareStatement(sql)
        args.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
        statement.step()
        statement.close()
    }

    @Test
    fun hidingALiveCategoryReachesTheDaosFlow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "dao-test.db").build()
        exec(db, "INSERT INTO category (kind, id, prefix, name, position) VALUES (?, ?, NULL, ?, 0)", "live", "7", "News")
        val seen = Channel<List<CategoryItem>>(Channel.UNLIMITED)
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            val job = launch(Dispatchers.IO) {
                db.getMarqueeDao().observeHiddenCategories().collect { seen.send(it as List<CategoryItem>) }
            }
            val first = withTimeout(5000) { seen.receive() }
            assertEquals("News", first.single().name)
            assertFalse(first.single().hidden)
            exec(db, "INSERT INTO hidden_category (kind, id) VALUES (?, ?)", "live", "7")
            withTimeout(5000) {
                while (!seen.receive().single().hidden) {
                    // an emission from before the insert; wait for the next one
                }
            }
            job.cancel()
        }
        db.close()
    }

    @Test
    fun theLiveRowAndQueryRangeShowAChannelWithWhatAirsAtTheTime() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "live-row-test.db").build()
        exec(db, "INSERT INTO channel (id, rawName, name, number, epgId, categoryId, hasArchive, archiveDays, position) VALUES (?, ?, ?, 1, ?, ?, 0, 0, 0)",
            "5", "EN: Sport", "Sport", "sport.en", "7")
        exec(db, "INSERT INTO programme (epgId, start, `end`, title) VALUES (?, ?, ?, ?)", "sport.en", "900", "1100", "Match")
        runBlocking(Dispatchers.IO) {
            val dao = db.getMarqueeDao()
            assertEquals("Match", ((dao.observeLiveStreams(1000).first() as List<*>).single() as Channel2).nowTitle)
            assertNull((dao.queryRange(5, 2000) as Channel2).nowTitle)
            assertNull(dao.queryRange(6, 1000))
        }
        db.close()
    }
}

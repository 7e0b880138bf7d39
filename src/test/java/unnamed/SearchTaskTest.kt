package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.marquee.player.data.db.MarqueeDatabase

/** The search screen's search (SearchTask.kt's debouncedSearch) on the catalogue's own search queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchTaskTest {
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Application>(), MarqueeDatabase::class.java, "search-test.db").build()
    private val results = mutableStateOf<SearchResults?>(SearchResults(listOf("old"), emptyList<Any>(), emptyList<Any>()))

    @After
    fun close() = db.close()

    private fun search(text: String) = runBlocking {
        val repository = SearchRepository(db.getMarqueeDao())
        SearchTask(DownloadManager2(mutableStateOf(null), mutableStateOf(false)), mutableStateOf(text), results, mutableStateOf(false), repository, null)
            .invoke(this)
    }

    @Test
    fun partOfAFilmsNameFindsIt() {
        db.getMarqueeDao().sql.execSQL("INSERT INTO movie (id, name, position) VALUES (501, 'The Lighthouse Keeper', 0)")
        db.getMarqueeDao().sql.execSQL("INSERT INTO movie (id, name, position) VALUES (502, 'Paper Harbour', 1)")
        search(" lighthouse ")
        assertEquals(listOf("The Lighthouse Keeper"), results.value!!.movies.map { (it as MovieItem).name })
        assertEquals(0, results.value!!.series.size + results.value!!.channels.size)
    }

    @Test
    fun lessThanTwoCharactersClearsTheResults() {
        search(" a ")
        assertNull(results.value)
    }
}

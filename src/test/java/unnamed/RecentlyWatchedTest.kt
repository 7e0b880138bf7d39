package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.marquee.player.data.db.MarqueeDatabase

/** The live page's jump-back row (ContentRepository.recentlyWatched): the watched channels, the latest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentlyWatchedTest {
    @Test
    fun watchedChannelsComeLatestFirst() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "recent-test.db").build()
        for (sql in listOf(
            "INSERT INTO channel (id, rawName, name, number, hasArchive, archiveDays, position) VALUES (1, 'One', 'One', 1, 0, 0, 0)",
            "INSERT INTO channel (id, rawName, name, number, hasArchive, archiveDays, position) VALUES (2, 'Two', 'Two', 2, 0, 0, 1)",
            "INSERT INTO recent_channel (channelId, watchedAt) VALUES (1, 100)",
            "INSERT INTO recent_channel (channelId, watchedAt) VALUES (2, 200)",
        )) {
            val statement = db.getConnection().prepareStatement(sql)
            statement.step()
            statement.close()
        }
        val scope = ContextScope(SupervisorJob() + Dispatchers.IO)
        val repository = ContentRepository(db.getMarqueeDao(), scope, ListCache(app, 1, 1.toByte()), ListCache(app, 1, 2.toByte()))
        runBlocking {
            val names = withTimeout(5000) {
                @Suppress("UNCHECKED_CAST")
                (repository.recentlyWatched.first { it != null } as List<Channel2>).map { it.name }
            }
            assertEquals(listOf("Two", "One"), names)
        }
        scope.cancel()
        db.close()
    }
}

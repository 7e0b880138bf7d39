package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.marquee.player.data.db.MarqueeDatabase

/** The home screens' category list (ContentRepository.categories, shared over the DAO's flow) follows the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentRepositoryTest {
    @Test
    fun aStoredLiveCategoryReachesTheSharedList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "content-test.db").build()
        val statement = db.getConnection().prepareStatement("INSERT INTO category (kind, id, prefix, name, position) VALUES ('live', '7', NULL, 'News', 0)")
        statement.step()
        statement.close()
        val scope = ContextScope(SupervisorJob() + Dispatchers.IO)
        val repository = ContentRepository(db.getMarqueeDao(), scope, ListCache(app, 1, 1.toByte()), ListCache(app, 1, 2.toByte()))
        runBlocking {
            val names = withTimeout(5000) {
                var value = repository.categories("live").value
                while (value == null) {
                    delay(20)
                    value = repository.categories("live").value
                }
                @Suppress("UNCHECKED_CAST")
                (value as List<CategoryItem>).map { it.name }
            }
            assertEquals(listOf("News"), names)
        }
        scope.cancel()
        db.close()
    }
}

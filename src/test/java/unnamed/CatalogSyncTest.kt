package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.KeyStoreStandIn
import standin.ProviderServer
import tv.marquee.player.data.db.MarqueeDatabase

/** Sign-in, catalogue sync and guide refresh through SyncManager against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogSyncTest {
    private lateinit var server: ProviderServer
    private lateinit var db: MarqueeDatabase
    private lateinit var store: ListCache
    private lateinit var sync: SyncManager

    @Before
    fun setUp() {
        KeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        server = ProviderServer.start(0)
        db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "sync-test.db").allowMainThreadQueries().build()
        store = ListCache(app as android.content.Context, "provider")
        sync = SyncManager(
            db, OkHttpClient(), store, { null }, { null },
            StoreBundle(ListCache(app, 1, 2.toByte()), ListCache(app, "favourites"), ListCache(app, "lists"), ListCache(app, 1, 4.toByte())),
            { },
        )
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
    }

    private fun count(sql: String, vararg args: String): Long {
        val statement = db.getConnection().prepareStatement(sql)
        try {
            args.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
            assertTrue(statement.step())
            return statement.getLong(0)
        } finally {
            statement.close()
        }
    }

    @Test
    fun signInAndSyncFillTheCatalogue() {
        runBlocking {
            assertTrue(sync.signIn(Credentials(server.url(), "demo", "demo123")))
            assertTrue(sync.sync(false))
        }
        assertTrue(count("SELECT COUNT(*) FROM channel") >= 10)
        assertTrue(count("SELECT COUNT(*) FROM movie") > 0)
        assertTrue(count("SELECT COUNT(*) FROM series") > 0)
        assertTrue(count("SELECT COUNT(*) FROM category WHERE kind = 'live'") > 0)
        assertEquals(3, store.prefs.getInt("dataVersion", 0))
        assertTrue((store.state.value as ProviderInfo).lastRefreshEpochSeconds > 0L)
        assertEquals(LoadStatus.Idle, sync.statusView.value)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        val ok = runBlocking { sync.signIn(Credentials(server.url(), "demo", "wrong")) }
        assertFalse(ok)
        val notice = sync.statusView.value as LoadStatus.LoginNotice
        assertEquals("The server did not accept the username and password.", notice.message)
        assertFalse(notice.retry)
        assertEquals(null, store.state.value)
    }

    @Test
    fun aLoginChangeCarriesAnEpisodeInProgressOverToItsSeriesNewId() {
        runBlocking {
            assertTrue(sync.signIn(Credentials(server.url(), "demo", "demo123")))
            assertTrue(sync.sync(false))
        }
        // the old login listed series 601 as 9601; its episode S1 E2 is in Continue watching
        val sql = db.getMarqueeDao().sql
        sql.execSQL("UPDATE series SET id = 9601 WHERE id = 601")
        sql.execSQL(
            "INSERT INTO progress (kind, itemId, positionMs, durationMs, updatedAt, title, seriesId, season, episode) " +
                "VALUES ('episode', 9601102, 600000, 1500000, 1, 'S1 E2', 9601, 1, 2)"
        )
        assertTrue(runBlocking { sync.changeLogin(Credentials(server.url(), "demo", "demo123")) } != null)
        assertEquals(1L, count("SELECT COUNT(*) FROM progress WHERE itemId = 601102 AND seriesId = 601"))
    }

    @Test
    fun theGuideRefreshStoresTodaysProgrammes() {
        runBlocking {
            assertTrue(sync.signIn(Credentials(server.url(), "demo", "demo123")))
            assertTrue(sync.sync(false))
            assertTrue(sync.refreshGuideIfFree())
        }
        val now = (System.currentTimeMillis() / 1000L).toString()
        assertTrue(count("SELECT COUNT(*) FROM programme p JOIN channel c ON c.epgId = p.epgId WHERE p.start <= ? AND p.`end` > ?", now, now) > 0)
        assertTrue((store.state.value as ProviderInfo).lastGuideRefreshEpochSeconds > 0L)
    }
}

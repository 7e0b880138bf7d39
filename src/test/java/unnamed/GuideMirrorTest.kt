package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.GuideMirrorServer
import tv.marquee.player.data.db.MarqueeDatabase

/** The outside guides from the guide mirror's stand-in: gzip files, and an unchanged file not read again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideMirrorTest {
    @After
    fun tearDown() {
        System.clearProperty("marquee.hosts")
    }

    @Test
    fun anIndianChannelGetsTheMirrorsGuideAndUnchangedFilesAreNotReadAgain() {
        GuideMirrorServer.start(0).use { mirror ->
            System.setProperty(
                "marquee.hosts",
                "tvepg-mirror.example=${mirror.url()},iptv-epg.org=${mirror.url()},epgshare01.online=${mirror.url()}",
            )
            val app = ApplicationProvider.getApplicationContext<Application>()
            val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "guide-mirror-test.db").allowMainThreadQueries().build()
            try {
                val dao = db.getMarqueeDao()
                dao.sql.execSQL("INSERT INTO category (kind, id, prefix, name, position) VALUES ('live', '4', NULL, 'IN | Hindi', 0)")
                dao.sql.execSQL(
                    "INSERT INTO channel (id, rawName, name, number, categoryId, hasArchive, archiveDays, position) VALUES (402, 'IN: Sony SAB', 'Sony SAB', 1, '4', 0, 0, 0)",
                )
                val loader = ExtraGuideLoader(
                    app, 1, db, OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build(),
                    { true }, { false }, { emptyMap() },
                )
                assertTrue(loader.refresh(true))
                val link = dao.guideLinks().single()
                assertEquals(GuideLink(402, "IN: Sony SAB", "x:tata:SonySAB.in"), link)
                val now = System.currentTimeMillis() / 1000L
                val programmes = dao.programmesFor(listOf(link.guideId), now)
                // This mirror writes India's clock times marked +0000; the programme on now is the
                // one of its half-hour slots (the two titles in turn from midnight) that holds now.
                val onNow = programmes.first()
                assertTrue("${onNow.start}..${onNow.end} at $now", onNow.start <= now && now < onNow.end)
                assertEquals(if ((now % 86400L) / 1800L % 2L == 0L) "Taarak Comedy" else "Wagle Days", onNow.title)
                val titles = programmes.map { it.title }

                val asked = mirror.requests.size
                loader.refresh(true)
                // The same files again: each answered 304, the programmes stay.
                assertEquals(asked * 2, mirror.requests.size)
                assertEquals(titles, dao.programmesFor(listOf(link.guideId), now).map { it.title })
            } finally {
                db.close()
            }
        }
    }
}

package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import tv.marquee.player.data.db.MarqueeDatabase

/** The extra guide: a provider channel without a guide is linked to the same channel of an outside XMLTV guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtraGuideTest {
    @Test
    fun aChannelWithoutGuideGetsTheOutsideGuidesProgrammes() {
        val now = System.currentTimeMillis() / 1000L
        val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val programmes = (0 until 6).joinToString("") { i ->
            val start = now - 1800 + i * 3600L
            "<programme channel=\"BBCNews.uk\" start=\"${format.format(Date(start * 1000))} +0000\" " +
                "stop=\"${format.format(Date((start + 3600) * 1000))} +0000\"><title>News hour $i</title></programme>"
        }
        val xml = ("<?xml version=\"1.0\"?><tv><channel id=\"BBCNews.uk\"><display-name>BBC News</display-name></channel>" +
            programmes + "</tv>").toByteArray()
        // The UK source of EpgSourceRegistry, served from this machine.
        val guide = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        guide.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, xml.size.toLong())
            exchange.responseBody.use { it.write(xml) }
        }
        guide.start()
        System.setProperty("marquee.hosts", "epgshare01.online=http://127.0.0.1:" + guide.address.port)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.databaseBuilder(app, MarqueeDatabase::class.java, "extra-guide-test.db").allowMainThreadQueries().build()
        try {
            val dao = db.getMarqueeDao()
            dao.sql.execSQL("INSERT INTO category (kind, id, prefix, name, position) VALUES ('live', '1', NULL, 'UK', 0)")
            dao.sql.execSQL(
                "INSERT INTO channel (id, rawName, name, number, categoryId, hasArchive, archiveDays, position) VALUES (10, 'UK: BBC News', 'BBC News', 1, '1', 0, 0, 0)",
            )
            val loader = ExtraGuideLoader(
                app, 1, db, OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build(),
                { true }, { false }, { emptyMap() },
            )
            assertTrue(loader.refresh(true))
            assertEquals(listOf(GuideLink(10, "UK: BBC News", "x:uk1:BBCNews.uk")), dao.guideLinks())
            assertEquals(listOf("News hour 0", "News hour 1"), dao.programmesFor(listOf("x:uk1:BBCNews.uk"), now).map { it.title }.take(2))
        } finally {
            db.close()
            guide.stop(0)
            System.clearProperty("marquee.hosts")
        }
    }
}

package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import standin.ProviderServer

class XtreamApiClientTest {

    @Test
    fun loginAgainstTheStandInGivesTheAccount() {
        ProviderServer.start(0).use { server ->
            val client = XtreamApiClient(Credentials(server.url(), "demo", "demo123"), OkHttpClient())
            val account = runBlocking { client.fetchAccountInfo() }
            val now = System.currentTimeMillis() / 1000L
            assertEquals("demo", account.username)
            assertEquals("Active", account.status)
            assertFalse(account.isTrial)
            // the stand-in's account runs 30 more days
            assertTrue(Math.abs(account.expiresAtEpochSeconds!! - (now + 30 * 86400L)) < 120)
            assertEquals(1, account.maxConnections)
            assertEquals(listOf("m3u8", "ts"), account.allowedOutputFormats)
            assertEquals("UTC", account.serverTimezone)
            assertEquals("/player_api.php", server.requests.single())
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAsAuthFailed() {
        ProviderServer.start(0).use { server ->
            val client = XtreamApiClient(Credentials(server.url(), "demo", "wrong"), OkHttpClient())
            try {
                runBlocking { client.fetchAccountInfo() }
                fail("a wrong password must be refused")
            } catch (e: NetworkException) {
                assertEquals(ErrorKind.AUTH_FAILED, e.kind)
            }
        }
    }

    @Test
    fun aServerThatDoesNotAnswerIsUnreachable() {
        val port = java.net.ServerSocket(0).use { it.localPort }
        val client = XtreamApiClient(Credentials("127.0.0.1:$port", "demo", "demo123"), OkHttpClient())
        try {
            runBlocking { client.fetchAccountInfo() }
            fail("nothing listens there")
        } catch (e: NetworkException) {
            assertEquals(ErrorKind.UNREACHABLE, e.kind)
        }
    }

    @Test
    fun theCatalogueListsAreReadFromTheStandIn() {
        ProviderServer.start(0).use { server ->
            val client = XtreamApiClient(Credentials(server.url(), "demo", "demo123"), OkHttpClient())
            // each list is an array of objects, and mode 0, 1, 2 of StreamItemParser reads channels, films, series
            fun list(action: String, params: Map<String, String>, mode: Int): List<Any?> = runBlocking {
                client.fetchPlayerApi(action, params) { stream ->
                    (JsonStreams.readJson(stream) as kotlinx.serialization.json.JsonArray).map { StreamItemParser(mode.toByte()).invoke(it) }
                }
            }
            val sports = list("get_live_streams", mapOf("category_id" to "2"), 0).map { it as XtreamLiveChannel }
            assertEquals(listOf(201L, 202L, 203L), sports.map { it.streamId })
            val mainEvent = sports[0]
            assertEquals("UK: Sky Sports Main Event HD", mainEvent.name)
            assertEquals("skysports.mainevent.uk", mainEvent.epgChannelId)
            assertTrue(mainEvent.hasArchive)
            assertEquals(2, mainEvent.archiveDays)
            assertEquals(server.url() + "/images/logo/201.png", mainEvent.iconUrl)
            assertFalse(sports[1].hasArchive)
            assertEquals(12, list("get_live_streams", emptyMap(), 0).size)
            val films = list("get_vod_streams", emptyMap(), 1).map { it as XtreamMovie }
            assertEquals(4, films.size)
            assertEquals("mkv", films[1].containerExtension)
            assertEquals(6.8, films[1].rating!!, 0.001)
            val series = list("get_series", mapOf("category_id" to "22"), 2).map { it as XtreamSeries }
            assertEquals(listOf("Rivers of Stone"), series.map { it.name })
            assertEquals(server.url() + "/images/backdrop/602.png", series[0].backdropUrl)
        }
    }

    @Test
    fun aSeriesIsReadWithItsEpisodesInOrder() {
        ProviderServer.start(0).use { server ->
            val client = XtreamApiClient(Credentials(server.url(), "demo", "demo123"), OkHttpClient())
            val info = runBlocking {
                client.fetchPlayerApi("get_series_info", mapOf("series_id" to "601")) { ResponseParser(0.toByte()).invoke(it)!! }
            } as XtreamSeriesInfo
            assertEquals("Fog Over Ashby", info.name)
            val episodes = info.episodes.map { it as EpisodeInfo }
            assertEquals(listOf(1 to 1, 1 to 2, 1 to 3, 2 to 1, 2 to 2), episodes.map { it.season to it.episodeNum })
            assertEquals(601102L, episodes[1].id)
            assertEquals(2700L, episodes[1].durationSecs)
            assertEquals(client.seriesUrl(601102L, "mp4"), server.url() + "/series/demo/demo123/601102.mp4")
        }
    }
}

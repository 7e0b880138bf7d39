package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import standin.ProviderServer

/** A film's details (get_vod_info) load through MovieDataSource and ValueConverter's parser, once per id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilmInfoLoadTest {

    @Test
    fun aFilmsInfoIsParsedAndThenServedFromTheCache() {
        ProviderServer.start(0).use { server ->
            val client = XtreamApiClient(Credentials(server.url(), "demo", "demo123"), OkHttpClient())
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            try {
                val source = MovieDataSource({ client }, scope, MutableStateFlow<Any?>(null))
                // the account watcher's first look (the stored account as it starts) drops the caches once
                while (source.counter.get() == 0) Thread.sleep(5)
                val film = runBlocking { source.getOrLoad(501L, MovieRequest(501L)) }!!
                assertEquals(501L, film.streamId)
                assertEquals("The Lighthouse Keeper", film.name)
                assertEquals("mp4", film.containerExtension)
                assertEquals("2019-04-12", film.releaseDate)
                assertEquals(5820L, film.durationSeconds)
                assertEquals("1001", film.tmdbId)
                val asked = server.requests.size
                runBlocking { source.getOrLoad(501L, MovieRequest(501L)) }
                assertEquals(asked, server.requests.size)
                // an id the provider doesn't know has no info
                assertNull(runBlocking { source.getOrLoad(999L, MovieRequest(999L)) })
            } finally {
                scope.cancel()
            }
        }
    }
}

package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.FilmInfoServer

/** A film's information (plot, cast, poster, recommendations) from the film-information proxy's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilmInfoProxyTest {
    @After
    fun tearDown() {
        System.clearProperty("marquee.hosts")
    }

    @Test
    fun aFilmFoundByItsNameBringsItsDetails() {
        FilmInfoServer.start(0).use { server ->
            System.setProperty("marquee.hosts", "tmdb-proxy.example=" + server.url())
            val tmdb = TmdbRepository(RuntimeEnvironment.getApplication(), OkHttpClient.Builder().addInterceptor(HostOverrides.INSTANCE).build())

            val found = runBlocking { tmdb.searchMovies("movie", "lighthouse keeper", 2019) }!!
            assertEquals(listOf(1001L), found.map { it.id })
            val details = runBlocking { tmdb.fetchDetails("movie", found.single().id) }!!
            assertEquals("The Lighthouse Keeper", details.title)
            assertEquals(97, details.runtime)
            assertEquals(listOf("Ada Brook", "Tom Reyes"), details.cast.map { it.name })
            assertEquals("https://tmdb-proxy.example/images/w500/1001.png", details.poster)
            assertEquals(listOf("Paper Harbour", "Salt Roads"), details.recommendations.map { it.title })
            assertEquals(null, runBlocking { tmdb.fetchDetails("movie", 9999) })
        }
    }
}

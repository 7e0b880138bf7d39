package unnamed

import android.app.Application
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilmPlayerTest {

    @Test
    fun aFilmResumesAtItsSavedPosition() {
        ProviderServer.start(0).use { server ->
            val app = ApplicationProvider.getApplicationContext<Application>()
            val player = FilmPlayer(app, OkHttpClient(), PlayerSettings(), false)
            val saved = 600_000L
            // film 501 of the stand-in runs 5,820 s
            player.open(server.url() + "/movie/demo/demo123/501.mp4", saved, false, false)
            val engine = player.exoPlayer
            val deadline = System.currentTimeMillis() + 10_000L
            while (engine.playbackState != ExoPlayer.STATE_READY && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20L)
            }
            assertEquals(ExoPlayer.STATE_READY, engine.playbackState)
            assertEquals(5_820_000L, engine.duration)
            val position = engine.currentPosition
            assertTrue("starts at the saved position, not at $position", position >= saved && position < saved + 5_000L)
            player.release()
        }
    }

    @Test
    fun theSoundAndSubtitleMenusListTheFilmsTracks() {
        ProviderServer.start(0).use { server ->
            val app = ApplicationProvider.getApplicationContext<Application>()
            val player = FilmPlayer(app, OkHttpClient(), PlayerSettings(), false)
            player.open(server.url() + "/movie/demo/demo123/501.mp4", 0L, false, false)
            val deadline = System.currentTimeMillis() + 10_000L
            while (player.exoPlayer.playbackState != ExoPlayer.STATE_READY && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20L)
            }
            // the stand-in film has English stereo and German 5.1 sound, and English subtitles
            val sound = player.getTracks(1).map { it as TrackOption }
            assertEquals(2, sound.size)
            assertEquals(listOf(true, false), sound.map { it.selected })
            assertTrue(sound[0].name, sound[0].name.isNotBlank() && sound[0].name != sound[1].name)
            val subtitles = player.getTracks(3).map { it as TrackOption }
            assertEquals(1, subtitles.size)
            assertEquals(false, subtitles[0].selected)
            player.release()
        }
    }

    @Test
    fun aTrackOfUndeterminedLanguageIsNamedByItsNumber() {
        // media files mark a track without a language as "und"
        assertEquals("Sound 2 stereo", TrackLabels.audioLabel(2, 2, "und", "audio/mp4a-latm"))
        assertEquals("Subtitles 1", TrackLabels.textLabel(1, "und", "text/vtt", false))
    }
}

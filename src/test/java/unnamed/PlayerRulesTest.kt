package unnamed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.MainScope
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer

/** The film player's rules: how far Left/Right move the film, and what plays after an episode ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerRulesTest {
    private val film = Episode("movie", 501L, "The Lighthouse Keeper", null, "mp4", null)

    /** Right and Left move by the settings' steps (60 s forward, 10 s back here), a held key further, never past the end. */
    @Test
    fun theArrowsSkipByTheSettingsStepsWithinTheFilm() {
        ProviderServer.start(0).use { server ->
            val app = ApplicationProvider.getApplicationContext<Application>()
            val settings = PlayerSettings(10, 60, BufferProfile.NORMAL, Scaling.FIT, DecoderChoice.AUTO, false, false, 5, true, true,
                UiSize.MEDIUM, true, true, true, false, Accent.CHERRY, false, true, StartScreen.CHANNELS, null, null, null, null, null,
                false, 24, CatchupClock.PROVIDER, SortOrder.PROVIDER, SortOrder.PROVIDER, ChannelSort.PROVIDER, null, true, "IN")
            val player = FilmPlayer(app, OkHttpClient(), settings, false)
            player.open(server.url() + "/movie/demo/demo123/501.mp4", 600_000L, false, false)
            val engine = player.exoPlayer
            val deadline = System.currentTimeMillis() + 10_000L
            while (engine.playbackState != ExoPlayer.STATE_READY && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20L)
            }
            engine.playWhenReady = false
            val item = mutableStateOf<Any?>(film)
            val panel = mutableStateOf(PlayerPanel.None)
            val keys = RemoteKeyHandler(false, settings, film, engine, mutableStateOf(false), panel, mutableStateOf(false), item,
                mutableIntStateOf(0), mutableIntStateOf(0), MainScope(), mutableLongStateOf(0L), item, mutableIntStateOf(0),
                mutableStateOf<Long?>(null), mutableLongStateOf(0L), mutableLongStateOf(0L), mutableStateOf<Long?>(null),
                mutableStateOf(false), null, null, player, mutableStateOf<Any?>(null), mutableStateOf<Any?>(null),
                mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), mutableIntStateOf(0), mutableIntStateOf(0),
                mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), mutableIntStateOf(0), mutableStateOf<Any?>(null),
                mutableIntStateOf(0), mutableIntStateOf(0))
            fun press(code: Int, repeat: Int = 0): Any? {
                val now = SystemClock.uptimeMillis()
                return keys.apply(KeyEventWrapper(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, repeat)))
            }
            val from = engine.currentPosition
            assertEquals(true, press(KeyEvent.KEYCODE_DPAD_RIGHT))
            assertEquals(from + 60_000L, engine.currentPosition)
            press(KeyEvent.KEYCODE_DPAD_LEFT)
            assertEquals(from + 50_000L, engine.currentPosition)
            // held past 8 repeats: twice the step
            press(KeyEvent.KEYCODE_DPAD_LEFT, 10)
            assertEquals(from + 30_000L, engine.currentPosition)
            // a step past the end stops a second before it
            engine.seekTo(5_790_000L)
            press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals(5_819_000L, engine.currentPosition)
            player.release()
        }
    }

    /** At an episode's end the next one of the list plays; after the last, or a downloaded file, none (the screen is left). */
    @Test
    fun theNextEpisodeFollowsUntilTheLast() {
        val episodes = (1..3).map { Episode("episode", 700L + it, "E$it", null, "mp4", null) }
        assertEquals(episodes[1], PlayerScreens.nextItem(episodes, episodes[0]))
        assertNull(PlayerScreens.nextItem(episodes, episodes[2]))
        assertNull(PlayerScreens.nextItem(listOf("a.mp4", "b.mp4"), "a.mp4"))
        assertTrue(PlayerScreens.nextItem(listOf(film), film) == null)
    }
}

package unnamed

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Unit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The theme's components (Surfaces) drawn through ComposeHostView: a screen header and a button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeComponentsTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun headerShowsItsTextsAndAButtonTakesFocusAndClicks() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        var clicks = 0
        host.setContent {
            CompositionLocalProvider((Surfaces.tonalShadow as ProvidableCompositionLocal<Any?>) provides DownloadsNavigator(Home)) {
                Column(Modifier.fillMaxSize().background(Color.Black)) {
                    Surfaces.InfoPanel("Report a problem", "It goes to your provider", true, null, currentComposer, 0, 12)
                    Surfaces.StatusBadge(0, { clicks++; Unit }, currentComposer, Modifier, "Send", false)
                }
            }
        }
        activity.setContentView(host, ContentDefaults.layoutParams)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Report a problem", "It goes to your provider", "Send")))

        // The D-pad moves focus onto the button, the centre key clicks it.
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, clicks)
    }
}

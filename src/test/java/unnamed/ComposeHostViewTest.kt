package unnamed

import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import kotlin.Unit
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeHostViewTest {
    @Test
    fun drawsTheContentAndPassesKeysOn() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        host.setContent {
            var count by remember { mutableStateOf(0) }
            val focus = remember { FocusRequester() }
            Column(Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.White)) {
                Text("Pressed $count", style = TextStyle(fontSize = 40.sp),
                    modifier = Modifier.focusRequester(focus).clickable { count++ })
            }
            LaunchedEffect(Unit) { focus.requestFocus() }
        }
        activity.setContentView(host, ContentDefaults.layoutParams)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertTrue(host.width > 0)
        assertEquals(listOf("Pressed 0"), host.texts())
        val frame = host.frame!!
        var dark = 0
        for (y in 0 until 60) for (x in 0 until 300) if (Color.red(frame.getPixel(x, y)) < 100) dark++
        assertTrue("text pixels drawn: $dark", dark > 50)

        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Pressed 1"), host.texts())
    }
}

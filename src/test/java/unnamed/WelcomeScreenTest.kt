package unnamed

import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The sign-in backdrop (AppHelpers.WelcomeScreen): the app's title, and the tagline only in the full layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeScreenTest {
    private fun textsOf(compact: Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        host.setContent { AppHelpers.WelcomeScreen(Modifier, compact, currentComposer, 0) }
        activity.setContentView(host, ContentDefaults.layoutParams)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return host.texts()
    }

    @Test
    fun compactLayoutDropsTheTagline() {
        assertEquals(listOf(AppText.value, "Live channels, movies and series in one place."), textsOf(false))
        assertEquals(listOf(AppText.value), textsOf(true))
    }
}

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

/** The sign-in screen's names for the served key-event modifiers. */
object KeyModifiers {
    @JvmStatic fun onKey(modifier: Modifier, onKey: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(onKey)

    @JvmStatic fun onPreviewKey(modifier: Modifier, onKey: (KeyEvent) -> Boolean): Modifier = modifier.onPreviewKeyEvent(onKey)
}

package unnamed;

import android.view.KeyEvent;

/**
 * Equality follows the wrapped key event, so wrappers work as map keys.
 */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    /**
     * The Android key event behind what a key modifier hands on: the served compose KeyEvent, whose
     * native event ComposeHostView sets to the Android one; a typed character's (an AWT event) reads
     * as ACTION_MULTIPLE of KEYCODE_UNKNOWN.
     */
    public static KeyEvent nativeOf(Object event) {
        Object from = event instanceof KeyEventWrapper ? ((KeyEventWrapper) event).nativeKeyEvent
                : ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        // The served desktop KeyEvent holds its values, and the native event, in an InternalKeyEvent.
        if (from instanceof androidx.compose.ui.input.key.InternalKeyEvent) {
            from = ((androidx.compose.ui.input.key.InternalKeyEvent) from).getNativeEvent();
        }
        return from instanceof KeyEvent ? (KeyEvent) from : new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_UNKNOWN);
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }

    @Override
    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Only another wrapper can be equal; a bare KeyEvent never is.
        if (other instanceof KeyEventWrapper) {
            KeyEventWrapper it = (KeyEventWrapper) other;
            if (MediaDownloadUi.equalsNullSafe(this.nativeKeyEvent, it.nativeKeyEvent)) {
                return true;
            }
        }
        return false;
    }
}

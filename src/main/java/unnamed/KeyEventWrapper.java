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

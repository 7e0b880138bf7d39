/*
 * Defines focus and input hooks for playback controls: an enabled flag must be implemented, and
 * the four callbacks default to doing nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PlaybackListener {

    boolean isEnabled();

    void setEnabled(boolean value);

    default void onAction(final PlaybackCallback callback) {
    }

    default void onLongPress(final PlaybackCallback callback) {
    }

    default void onSelect(final FocusBounds bounds) {
    }

    default void onFocus(final Function0 callback) {
    }
}

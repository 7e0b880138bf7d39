package unnamed;

public interface PlaybackListener {

    boolean isEnabled();

    void setEnabled(boolean value);

    /**
     * Both callbacks default to no-ops, so implementers override only the events they handle.
     */
    default void onAction(final PlaybackCallback callback) {
    }

    default void onLongPress(final PlaybackCallback callback) {
    }

    default void onSelect(final FocusBounds bounds) {
    }

    default void onFocus(final ActionCallback callback) {
    }
}

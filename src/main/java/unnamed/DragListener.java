package unnamed;

/**
 * The callbacks of a drag on a text field's cursor handle (PlayerListener implements them): the
 * drag starts at a position (onPlay), moves by a packed offset delta (onSeek), and ends (onStop),
 * is paused, cancelled or goes idle.
 */
public interface DragListener {
    void onPause();

    void onIdle();

    void onStop();

    void onPlay(long startPosition, Errors pointer);

    void onSeek(long delta);

    void onCancel();
}

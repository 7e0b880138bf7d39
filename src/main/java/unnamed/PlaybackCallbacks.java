/*
 * Declares start and stop callbacks for playback.
 */
package unnamed;

public interface PlaybackCallbacks {
    void onStart();
    void onStop();
}

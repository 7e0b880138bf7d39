/*
 * Gives access to playback position and parameters, and isLive defaults to false.
 */
package unnamed;

public interface PlaybackSource {
    long getPosition();

    PlaybackParameters getState();

    void setState(PlaybackParameters value);

    default boolean isLive() {
        return false;
    }
}

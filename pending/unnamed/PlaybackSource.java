package unnamed;

public interface PlaybackSource {
    long getPosition();

    PlaybackState getState();

    void setState(PlaybackState value);

    /**
     * Sources count as not live unless they override this.
     */
    default boolean isLive() {
        return false;
    }
}

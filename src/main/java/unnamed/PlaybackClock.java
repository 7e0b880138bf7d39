/*
 * Cleanable built with arguments 1 and 0 that adds a mutable timestamp.
 */
package unnamed;

public final class PlaybackClock extends Cleanable {
    public long timestamp;

    public PlaybackClock() {
        super(1, 0);
    }
}

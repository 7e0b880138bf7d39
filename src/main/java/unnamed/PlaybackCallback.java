package unnamed;

/** Handed to a PlaybackListener when an item is activated or long-pressed. */
public interface PlaybackCallback {
}

package unnamed;

/** One track of a TrackSetBase. */
public interface TrackItem {
}

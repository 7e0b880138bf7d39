package unnamed;

/** What a TrackSetBase's tracks belong to. */
public interface TrackOwner {
}

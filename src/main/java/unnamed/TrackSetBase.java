package unnamed;

/** A set of tracks of one owner. */
public abstract class TrackSetBase {
    public final TrackOwner owner;
    public final TrackItem[] items;

    public TrackSetBase(TrackOwner owner, TrackItem[] items) {
        this.owner = owner;
        this.items = items;
    }
}

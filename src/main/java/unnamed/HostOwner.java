package unnamed;

/** The owner of a CompositionHost: a tracker reset on dispose and an optional dispose callback. */
public final class HostOwner {
    /** Something that starts over when reset. */
    public interface Tracker {
        void reset();
    }

    public final Tracker tracker;
    public DisposeCallback callback;

    public HostOwner(Tracker tracker) {
        this.tracker = tracker;
    }
}

/*
 * Orders tracks by whether their support level passes Capabilities.isSupported, then by bit 0 of
 * the format's selection flags.
 */
package unnamed;

public final class TrackPriority implements Comparable {
    public final boolean isDefault;
    public final boolean isPrimary;

    public TrackPriority(TrackFormat format, int support) {
        isDefault = (format.selectionFlags & 1) != 0;
        isPrimary = Capabilities.isSupported(support, false);
    }

    public final int compareWith(TrackPriority priority) {
        CompareChain chain = CompareChain.START;
        // isPrimary decides first; isDefault only breaks ties.
        chain = chain.compare(this.isPrimary, priority.isPrimary);
        chain = chain.compare(this.isDefault, priority.isDefault);
        return chain.result();
    }

    @Override
    public final int compareTo(Object o) {
        return compareWith((TrackPriority) o);
    }
}

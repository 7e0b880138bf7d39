package unnamed;

/**
 * A dialog's settings: flags bit 0 closes it on Back, bit 1 on a touch outside; platformWidth
 * keeps it to the platform's dialog width instead of the content's own.
 */
public final class ContentArgs {
    public final int flags;
    public final boolean platformWidth;

    public ContentArgs(int flags, boolean platformWidth) {
        this.flags = flags;
        this.platformWidth = platformWidth;
    }
}

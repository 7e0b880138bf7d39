package unnamed;

/**
 * One open of a film stream in the player's open log (PlaybackLogger's "Film opens" line, which
 * MappingFunction case 11 prints): when it started, how long it waited for the first byte (negative
 * when unknown), what was opened, how many bytes it read and how long it ran.
 */
public final class TransferStat {
    public final long startedAt;
    public final long waitMs;
    public final String label;
    public final long bytes;
    public final long durationMs;

    public TransferStat(long startedAt, long waitMs, String label, long bytes, long durationMs) {
        this.startedAt = startedAt;
        this.waitMs = waitMs;
        this.label = label;
        this.bytes = bytes;
        this.durationMs = durationMs;
    }
}

package unnamed;

/**
 * What AudioPositionTracker tells about the audio track's timestamps. The first commit names it
 * Format there (a name other files use for other things) and calls nothing on it, so it has no
 * members here (plainest form; not told).
 */
public interface TimestampListener {
}

package unnamed;

/**
 * The format of a video frame TeeTrackOutput passes on. Nothing in the first commit reads a member
 * of it, so it has none (plainest form; not told).
 */
public final class SampleInfo {
}

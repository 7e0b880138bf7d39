package unnamed;

/**
 * The source a ChannelsSource shows; only its equals, hashCode and toString are used (plainest
 * form; not told).
 */
public final class SourceInfo {
}

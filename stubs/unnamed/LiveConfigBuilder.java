// Stand-in for media3's live configuration builder (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class LiveConfigBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}

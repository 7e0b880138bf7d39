// Stand-in for media3's live configuration (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class LiveConfig {
    public final long targetOffsetMs;

    public LiveConfig(LiveConfigBuilder builder) {
        targetOffsetMs = builder.targetOffsetMs;
    }
}

// Stand-in for media3's media item (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class MediaEntry {
    public final String mediaId;
    public final ClippingProps clipping;
    public final LocalConfig localConfig;
    public final LiveConfig liveConfig;
    public final EntryMetadata metadata;
    public final RequestInfo requestMetadata;

    public MediaEntry(String mediaId, ClippingProps clipping, LocalConfig localConfig, LiveConfig liveConfig,
            EntryMetadata metadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}

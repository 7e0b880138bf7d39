package unnamed;

/**
 * The preferences ExoLoader's settings form reads and writes (ExoLoader calls the type Params):
 * the selection options, the total size in bytes, the chosen video quality and audio attributes.
 */
public final class LoadParams {
    public LoadParams selectionOptions;
    public long totalBytes;
    public VideoResolution videoQuality;
    public AudioAttributesItem audioTrack;
}

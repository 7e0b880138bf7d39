package unnamed;

/** Collects the fields of a TrackFormat; new TrackFormat(builder) makes it. */
public final class FormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public String language;
    public int selectionFlags;
    public int channelCount = -1;
    public int cryptoType;
    /** Added to every sample time of the track, in microseconds. */
    public long offset = Long.MAX_VALUE;
    public int roleFlags;
    public int width = -1;
    public int height = -1;
    public int bitrate = -1;
}

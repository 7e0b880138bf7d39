package unnamed;

/** The format of one track: its MIME types, codecs, language, selection flags (1 default), channels and crypto type. */
public final class TrackFormat {
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final String language;
    public final int selectionFlags;
    public final int channelCount;
    public final int cryptoType;
    public final long offset;
    public final int roleFlags;
    public final int width;
    public final int height;
    public final int bitrate;

    public TrackFormat(FormatBuilder builder) {
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        codecs = builder.codecs;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        channelCount = builder.channelCount;
        cryptoType = builder.cryptoType;
        offset = builder.offset;
        roleFlags = builder.roleFlags;
        width = builder.width;
        height = builder.height;
        bitrate = builder.bitrate;
    }

    public FormatBuilder toBuilder() {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.codecs = codecs;
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.channelCount = channelCount;
        builder.cryptoType = cryptoType;
        builder.offset = offset;
        builder.roleFlags = roleFlags;
        builder.width = width;
        builder.height = height;
        builder.bitrate = bitrate;
        return builder;
    }
}

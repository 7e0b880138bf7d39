package unnamed;

/**
 * VideoTrackFormat's class-init leftover that nothing reads, moved here with its line (its types,
 * another multiplexed pair, are not in the build).
 */
public final class VideoTrackFormatCopies {
    public static final CodecInfo EMPTY_CODEC = new CodecInfo(new SortComparator((byte) 26), (byte) 6);
}

package unnamed;

/**
 * A seek map of a stream read by byte position (media3's extractor Seeker, as SampledSeekMap
 * implements it): whether it seeks, the time at a byte position, the duration, where the data
 * starts and ends, the seek points around a time and the average bit rate.
 */
public interface SeekIndex {
    boolean isSeekable();

    long getTimeUs(long position);

    long getDurationUs();

    long getDataStartPosition();

    long getDataEndPosition();

    EndpointPair getSeekPoints(long timeUs);

    int getAverageBitrate();
}

package unnamed;

/**
 * Where an extractor writes one track's samples (media3's TrackOutput, as the first commit's
 * extractors call it): the track's format, the sample bytes read from the input, and each
 * sample's time, flags, size and offset. DummyTrackOutput's TrackSink (pending) is the same thing.
 */
public interface SampleOutput {
    void setFormat(TrackFormat format);

    /** Reads up to length bytes of sample data from input; -1 at its end when allowEndOfInput. */
    int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput);

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}

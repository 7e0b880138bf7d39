package unnamed;

/** Reads a container's samples from an ExtractorInput into an ExtractorOutput. */
public interface MediaExtractor {
    boolean sniff(ExtractorInput input);

    void setOutput(ExtractorOutput output);

    int readSample(ExtractorInput input, TimeoutSource seekPosition);

    void seek(long position, long timeUs);

    void release();

    /** What made sniff answer false; none unless an extractor tells. */
    default java.util.List<Object> getSniffFailureDetails() {
        return java.util.Collections.emptyList();
    }
}

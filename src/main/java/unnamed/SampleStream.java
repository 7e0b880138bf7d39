/*
 * A reader of buffered media samples with position, readiness and seeking queries.
 */
package unnamed;

public interface SampleStream {
    boolean isReady();

    long getBufferedPositionUs();

    boolean readData(FormatHolder formatHolder);

    long getReadPositionUs();

    void seekToUs(long positionUs);
}

package unnamed;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * getTimeline gives the read side and getSource the write side.
 */
public interface ReadChannelPair {
    BufferedSource getTimeline();

    BufferedSink getSource();
}

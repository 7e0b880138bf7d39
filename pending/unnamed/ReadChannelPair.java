package unnamed;

/**
 * getTimeline gives the sink side and getSource the source side.
 */
public interface ReadChannelPair {
    ByteSink getTimeline();

    ByteSource getSource();
}

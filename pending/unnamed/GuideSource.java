package unnamed;

/**
 * getTimeline gives the sink side and getSource the source side.
 */
public interface GuideSource {
    ByteSink getTimeline();

    ByteSource getSource();
}

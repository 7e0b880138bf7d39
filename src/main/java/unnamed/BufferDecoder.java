package unnamed;

/** A decoder fed with input buffers that hands back output buffers. */
public interface BufferDecoder {
    Object dequeueInputBuffer();

    void queueInput(Object inputBuffer);

    OutputBuffer dequeueOutputBuffer();

    void setPositionUs(long positionUs);

    void flush();

    void release();
}

/*
 * Sample stream for one track that reads from a shared SampleBuffer, gated by the source. Nothing
 * can be read or skipped while the source is loading, and reads and skips stop at the offset that
 * the last chunk gives for the next track. On the first successful read or positive skip, a single
 * onLoad event is reported for this track.
 */
package unnamed;

public final class TrackSampleStream implements SampleReader {

  public boolean hasEmittedEos;
  public final SampleProvider source;
  public final SampleProvider output;
  public final SampleBuffer stream;
  public final int track;

  public TrackSampleStream(
      SampleProvider source, SampleProvider output, SampleBuffer stream, int track) {
    this.source = source;
    this.output = output;
    this.stream = stream;
    this.track = track;
  }

  public final void emitLastRead() {
    // hasEmittedEos makes this a one-time call, so repeated reads do not send the event again.
    if (!hasEmittedEos) {
      source.eventTarget.onLoad(
          source.formatIds[track], source.startTimes[track], 0, null, source.lastUpdate);
      hasEmittedEos = true;
    }
  }

  @Override
  public void maybeThrowError() {
  }

  @Override
  public boolean isReady() {
    return !source.isLoading() && stream.isReady(source.pendingReset);
  }

  @Override
  public int readData(FormatSlot holder, BufferSlot buffer, int modeFlags) {
    // The stream reports -3 without touching the buffer when the source is loading, or when the
    // buffered position has already reached the last chunk's offset for track + 1.
    if (source.isLoading() || (source.lastChunk != null && source.lastChunk.offset(track + 1) <= stream.getBufferedPositionUs())) {
      return -3;
    }
    emitLastRead();
    return stream.readData(holder, buffer, modeFlags, source.pendingReset);
  }

  @Override
  public int skipData(long positionUs) {
    if (source.isLoading()) {
      return 0;
    }
    boolean pendingReset = source.pendingReset;
    int skipCount = stream.skipCount(positionUs, pendingReset);
    if (source.lastChunk != null) {
      // The skip is capped at the distance to that offset. For example, with an offset of 120, a
      // buffered position of 100 and 50 samples skippable, the skip becomes 20.
      skipCount = Math.min(skipCount, source.lastChunk.offset(track + 1) - stream.getBufferedPositionUs());
    }
    stream.skipData(skipCount);
    // A zero-length skip does not trigger the one-time event.
    if (skipCount > 0) {
      emitLastRead();
    }
    return skipCount;
  }

}

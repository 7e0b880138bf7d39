package unnamed;

/**
 * A {@link SeekIndex} backed by parallel arrays of seek point times and stream positions.
 */
public final class SampledSeekMap implements SeekIndex {

  /**
   * timesUs and positions are parallel arrays: an index found in one is used directly in the
   * other, so they must have equal length.
   */
  public final long durationUs;
  public final long[] positions;
  public final long[] timesUs;
  public final long startPosition;
  public final long endPosition;

  public final int averageBitrate;

  /**
   * Creates a new instance from sampled seek point data.
   *
   * @param timesUs Times of the seek points, in microseconds, in ascending order.
   * @param positions Stream positions of the seek points, in ascending order.
   * @param durationUs The duration of the stream in microseconds.
   * @param startPosition The position where the data starts.
   * @param endPosition The position where the data ends.
   */
  public SampledSeekMap(
          long[] timesUs, long[] positions, long durationUs, long startPosition, long endPosition) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    // Computed once from the byte span and the duration. Later changes to the arrays do not affect
    // it.
    this.averageBitrate = RateMath.rate(endPosition - startPosition, durationUs);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getTimeUs(long position) {
    // Requires positions sorted ascending, as the constructor documents.
    int index = Constants.binarySearchFloor(positions, position, true);
    return timesUs[index];
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getDataStartPosition() {
    return startPosition;
  }

  @Override
  public long getDataEndPosition() {
    return endPosition;
  }

  @Override
  public EndpointPair getSeekPoints(long timeUs) {
    int index = Constants.binarySearchFloor(timesUs, timeUs, true);
    long pointTimeUs = timesUs[index];
    SeekPoint endpoint = new SeekPoint(pointTimeUs, positions[index]);
    // If the found point is at or after the target, or is the last point, both ends of the pair
    // are the same point.
    if (pointTimeUs >= timeUs || index == timesUs.length - 1) {
      return new EndpointPair(endpoint, endpoint);
    } else {
      // index + 1 is in range here because the last index was handled above.
      SeekPoint secondPoint = new SeekPoint(timesUs[index + 1], positions[index + 1]);
      return new EndpointPair(endpoint, secondPoint);
    }
  }

  @Override
  public int getAverageBitrate() {
    return averageBitrate;
  }
}

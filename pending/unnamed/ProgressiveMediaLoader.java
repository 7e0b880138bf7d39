/*
 * Loads one media chunk by copying its whole byte range into a single track as one sample. load()
 * first zeroes any nonzero sample offset on the period's queues and declares the sample format. It
 * then opens the source from the saved position, streams data until end of input and writes one
 * metadata record. position persists between calls, so a repeated load continues where the last
 * one stopped, and loadFinished turns true only after a complete read and close.
 */
package unnamed;

import java.io.IOException;

public final class ProgressiveMediaLoader extends MediaChunkBase {
  public final int trackIndex;
  public final TrackFormat sampleFormat;
  public long position;
  public boolean loadFinished;

  public ProgressiveMediaLoader(
      Work dataSource,
      LoadSpec dataSpec,
      TrackFormat format,
      int trackType,
      Object trackData,
      long defaultMs,
      long startPositionUs,
      long endPositionUs,
      int trackIndex,
      TrackFormat sampleFormat) {
    super(dataSource, dataSpec, format, trackType, trackData, defaultMs, startPositionUs, -9223372036854775807L, -9223372036854775807L, endPositionUs);
    this.trackIndex = trackIndex;
    this.sampleFormat = sampleFormat;
  }

  @Override
  public final boolean isLoadingFinished() {
    return loadFinished;
  }

  @Override
  public final void cancelLoad() {}

  @Override
  public final void load() throws IOException {
    try {
        CountingSource dataSource = this.dataSource;
        ViewHolder mediaPeriod = this.output;
        mediaPeriod.getClass();
        SampleBuffer[] sampleStreams = (SampleBuffer[]) mediaPeriod.sampleQueues;
        for (SampleBuffer sampleStream : sampleStreams) {
          // A queue with a nonzero offset is reset to zero and flagged so that its next format
          // gets adjusted.
          if (sampleStream.sampleOffsetUs != 0L) {
            sampleStream.sampleOffsetUs = 0L;
            sampleStream.formatAdjustmentRequired = true;
          }
        }

        SampleSink output = mediaPeriod.track(trackIndex);
        output.format(sampleFormat);

        StreamInput extractorInput;
        try {
            long length = dataSource.open(this.dataSpec.subrange(this.position));
            // A length of -1 stays as is. Any other length counts from position, so adding
            // position gives an absolute end: 400 bytes left at position 100 gives 500.
            if (length != -1L) {
                length += this.position;
            }
            extractorInput = new StreamInput(dataSource, this.position, length);
        } catch (Throwable openError) {
            Activities.closeQuietly(dataSource);
            throw openError;
        }

        try {
            int result = 0;
            // position grows by each read count before the next read, so every non-negative result
            // is added and the loop stops at -1.
            while (result != -1) {
                this.position += result;
                result = output.sampleData(extractorInput, Integer.MAX_VALUE, true);
            }
            long size = this.position;
            // The sample size is the total bytes read from the chunk start, cast to int, written
            // with flags 1 at the chunk start time.
            output.sampleMetadata(this.startTimeUs, 1, (int) size, 0, null);
        } catch (Throwable readError) {
            Activities.closeQuietly(dataSource);
            throw readError;
        }

        Activities.closeQuietly(dataSource);
        // Reached only after reading and closing succeed; any failure above closes the source and
        // rethrows before this flag is set.
        loadFinished = true;
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

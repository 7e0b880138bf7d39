/*
 * Sink for track data that throws it all away: metadata and formats are ignored, appended data is
 * skipped, and input is read into a reused scratch buffer whose contents are never looked at.
 */
package unnamed;

import java.io.EOFException;

public final class DummyTrackOutput implements TrackSink {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
    }

    @Override
    public final void appendSampleData(ByteBufferReader data, int length, int fragmentEnd) {
        data.skipBytes(length);
    }

    @Override
    public final int readSampleData(ReadableInput input, int length, boolean allowEndOfInput) {
        byte[] buf = this.buffer;
        try {
            // Reads at most 4096 bytes per call, so a request for 10000 gives back no more than
            // 4096 and the caller must call again for the rest.
            int read = input.read(buf, 0, Math.min(buf.length, length));
            if (read == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setFormat(TrackFormat format) {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

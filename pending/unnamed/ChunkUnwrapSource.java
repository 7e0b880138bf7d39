/*
 * Strips in-band metadata chunks out of an upstream byte stream. Payload passes through in runs of
 * blockSize bytes. Each run after the first is preceded by a one-byte length prefix, and that
 * prefix announces a metadata chunk. The chunk is read in full, its trailing zeros are trimmed,
 * and it is written as one sample to the sink's TrackOutput. The remaining counter is the only
 * state shared between successive read calls.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.util.Map;

public final class ChunkUnwrapSource implements DataSource {
   public final DataSource upstream;
   public final int blockSize;
   public final ChunkSink sink;
   public final byte[] chunkBuffer;
   public int remaining;

   public ChunkUnwrapSource(DataSource upstream, int chunkSize, ChunkSink sink) {
      Activities.checkArgument(chunkSize > 0);
      this.upstream = upstream;
      this.blockSize = chunkSize;
      this.sink = sink;
      this.chunkBuffer = new byte[1];
      this.remaining = chunkSize;
   }

   @Override
   public final void addTransferListener(TransferListener transferListener) {
      if (transferListener == null) {
         throw new NullPointerException();
      } else {
         this.upstream.addTransferListener(transferListener);
      }
   }

   @Override
   public final long open(DataSpec dataSpec) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws InterruptedIOException, ColorSpaceException, TransportException, StreamException, RequestException, DecodeException, ExceptionWithCode {
      if (this.remaining == 0) {
         if (this.upstream.read(this.chunkBuffer, 0, 1) == -1) {
            return -1;
         }

         // The length byte counts blocks of 16 bytes.
         int chunkSize = (this.chunkBuffer[0] & 255) << 4;
         if (chunkSize != 0) {
            byte[] chunkData = new byte[chunkSize];
            int chunkOffset = 0;
            int bytesRead;
            // Upstream may return fewer bytes than asked, so the loop runs until the whole chunk
            // is in. If the input ends mid-chunk, the chunk is dropped, -1 is returned and
            // remaining stays 0.
            for (int toRead = chunkSize; toRead > 0; toRead -= bytesRead) {
               bytesRead = this.upstream.read(chunkData, chunkOffset, toRead);
               if (bytesRead == -1) {
                  return -1;
               }

               chunkOffset += bytesRead;
            }

            // Trailing zero bytes are padding.
            while (chunkSize > 0 && chunkData[chunkSize - 1] == 0) {
               --chunkSize;
            }

            if (chunkSize > 0) {
               ChunkBlock parsedBlock = new ChunkBlock(chunkSize, chunkData);
               ChunkSink sink = this.sink;
               // Before the sink has seen any chunk, the sample is stamped with seekTimeUs. Later
               // chunks use the larger of that and the period's largest queued timestamp.
               long timeUs = !sink.seenMetadata ? sink.seekTimeUs : Math.max(sink.period.largestQueuedTimestampUs(true), sink.seekTimeUs);
               int blockLength = parsedBlock.bytesLeft();
               TrackOutput output = sink.trackOutput;
               output.writeData(blockLength, parsedBlock);
               output.writeSample(timeUs, 1, blockLength, 0, null);
               sink.seenMetadata = true;
            }
         }

         // Reset for the next payload run whether or not a chunk was emitted.
         this.remaining = this.blockSize;
      }

      // Capping at remaining keeps a read from crossing into the next length prefix. A -1 leaves
      // remaining unchanged.
      int bytesRead = this.upstream.read(buffer, offset, Math.min(this.remaining, length));
      if (bytesRead != -1) {
         this.remaining -= bytesRead;
      }

      return bytesRead;
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public final void close() {
      throw new UnsupportedOperationException();
   }
}

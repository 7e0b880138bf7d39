/*
 * Tracks the playback position of an AudioTrack using its sample rate, a listener and a
 * timestampPoller built on the track, with a state byte that sets the polling interval.
 */
package unnamed;

import androidx.media3.common.C;
import android.media.AudioTrack;

public final class AudioPositionTracker {
   public final TimestampListener listener;
   public final int sampleRate;
   public final ServiceStarter timestampPoller;
   public byte state;
   public int pollIntervalUs;
   public long baseFrames;
   public long lastFrameCount;
   public long lastTimestamp;
   public long lastTimeUs;

   /**
    * States 0 and 1 poll every 10000 µs (10 ms), 2 and 3 every 10 s, and 4 every 0.5 s; any other
    * value goes to Checks.fail. State 0 also resets the counters: no frame count yet (-1), no
    * timestamp (C.TIME_UNSET), and the current time in microseconds.
    */
   public final void setState(int state) {
      this.state = (byte)state;
      switch (state) {
         case 0:
            this.baseFrames = 0L;
            this.lastFrameCount = -1L;
            this.lastTimestamp = C.TIME_UNSET;
            this.lastTimeUs = System.nanoTime() / (long)1000;
            this.pollIntervalUs = 10000;
            break;
         case 1:
            this.pollIntervalUs = 10000;
            break;
         case 2:
            this.pollIntervalUs = 10000000;
            break;
         case 3:
            this.pollIntervalUs = 10000000;
            break;
         case 4:
            this.pollIntervalUs = 500000;
            break;
         default:
            Checks.fail();
      }
   }

   public AudioPositionTracker(AudioTrack track, TimestampListener listener) {
      this.timestampPoller = new ServiceStarter(track);
      this.sampleRate = track.getSampleRate();
      this.listener = listener;
      this.setState(0);
   }
}

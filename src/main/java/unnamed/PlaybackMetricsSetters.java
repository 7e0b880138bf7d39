/*
 * Static pass-throughs that each forward one value to the matching PlaybackMetrics.Builder setter,
 * plus one check that compares a LogSessionId with LOG_SESSION_ID_NONE. The android.media.metrics
 * classes exist only from API level 31, so callers must reach these methods only on such devices.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsSetters {
    /**
     * Counts such as underruns and frames take int, while durations and byte totals take long,
     * mirroring the Builder's own parameter types.
     */
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void setNetworkTransferDurationMillis(
            PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    /**
     * Uses equals rather than reference identity, so any id whose equals matches the none value
     * counts as none. A null id throws NullPointerException.
     */
    public static boolean isLogSessionNone(LogSessionId id) {
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void setMediaDurationMillis(
            PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}

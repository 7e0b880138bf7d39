package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import java.util.List;

/**
 * The decoder performance-point checks (moved unchanged out of CodecCompat, which DownloadService
 * needs; nothing calls these yet): whether a video decoder covers a size and frame rate, and the
 * AVC 1280x720 at 60 fps probe behind it.
 */
public abstract class CodecPerformance {
    // Returns 2 when a supported performance point covers the request, 1 when none does, 0 when unknown.
    public static int supportsPerformancePoint(MediaCodecInfo.VideoCapabilities videoCapabilities, int i, int i2, double d) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
            CodecApi.prepare();
            // The frame rate is truncated to an int, so 29.97 fps is checked as 29.
            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, (int) d);
            int i3 = 1;
            for (int i4 = 0; i4 < supportedPerformancePoints.size(); i4++) {
                if (supportedPerformancePoints.get(i4).covers(performancePoint)) {
                    i3 = 2;
                    break;
                }
            }
            // This runs only when no supported point covers the request and MediaUtils.enabled has
            // not been set yet.
            if (i3 == 1 && MediaUtils.enabled == null) {
                int i5 = Build.VERSION.SDK_INT;
                boolean z = true;
                // On SDK 37 and above z is false, so the result stays 1. On 35 and 36, z stays
                // true only when the secure probe answered 1. Below 35, z becomes false only when
                // the non-secure probe answered 2 and the secure one did not answer 1.
                if (i5 < 37) {
                    int avcPerformance = probeAvcPerformance(true);
                    if (i5 >= 35) {
                        if (avcPerformance != 1) {
                            z = false;
                        }
                    } else if (probeAvcPerformance(false) == 2 && avcPerformance != 1) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                // The outcome is stored, so the decoder probes below do not run again while
                // MediaUtils.enabled is set.
                MediaUtils.enabled = Boolean.valueOf(z);
                if (z) {
                    return 0;
                }
            }
            if (i3 == 1 && Boolean.TRUE.equals(MediaUtils.enabled)) {
                return 0;
            }
            return i3;
        }
        // A null or empty list of performance points gives 0 (unknown).
        return 0;
    }

    // Checks the AVC decoders for 1280x720 at 60 fps: 2 if covered, 1 if not, 0 if unknown.
    public static int probeAvcPerformance(boolean secureDecoder) {
        try {
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
            TrackFormat format = new TrackFormat(builder);
            if (format.sampleMimeType != null) {
                ArrayBackedList decoders = DecoderLookup.getDecoderInfos(DecoderSelector.DEFAULT, format, secureDecoder, false);
                // Only the first decoder that reports a non-empty point list decides the answer.
                // Later decoders are not examined.
                for (int i = 0; i < decoders.size; i++) {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = ((DecoderInfo) decoders.get(i)).capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            CodecApi.prepare();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                if (supportedPerformancePoints.get(i2).covers(performancePoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (DecoderLookupException e) {
            // no decoder information available
        }
        // Returns 0 when the MIME type is null, the lookup throws, or no decoder reports
        // performance points.
        return 0;
    }
}

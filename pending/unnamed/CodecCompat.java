package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

import tv.marquee.player.DownloadService;

/**
 * Static helpers around platform media, content-capture, insets and notification calls, taking
 * their receivers as arguments.
 */
public abstract class CodecCompat {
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

    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newAutofillId(autofillId, j);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, j);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String text) {
        contentCaptureSession.notifyViewTextChanged(autofillId, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] jArr) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
    }

    public static Insets createInsets(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static void allowSystemContextualActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    /**
     * Uses notification id 7. A type of 0 or -1 is passed through unchanged, and any other value
     * keeps only its low 8 bits, so 0x101 becomes 0x01.
     */
    public static void startForegroundWithServiceType(DownloadService downloadService, Notification notification, int i) {
        if (i != 0 && i != -1) {
            downloadService.startForeground(7, notification, i & 0xff);
            return;
        }
        downloadService.startForeground(7, notification, i);
    }

    /**
     * Uses notification id 7. A type of 0 or -1 is passed through unchanged. Other values keep bit
     * 30 and the low 12 bits, so 0x40001001 becomes 0x40000001.
     */
    public static void startForegroundWithMask(DownloadService downloadService, Notification notification, int i) {
        if (i != 0 && i != -1) {
            downloadService.startForeground(7, notification, i & 0x40000fff);
            return;
        }
        downloadService.startForeground(7, notification, i);
    }
}

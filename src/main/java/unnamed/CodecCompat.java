/*
 * Gathers stateless static forwarders to Android platform calls: content-capture session events,
 * Insets creation, two Notification.Builder settings, and putting the download service in the
 * foreground. Each helper passes its arguments straight through, except the two startForeground
 * helpers, which may mask the service type first. Because nothing is stored, the helpers can be
 * called in any order.
 */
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

public abstract class CodecCompat {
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
        // Passing null removes any bubble metadata set earlier on this builder.
        builder.setBubbleMetadata(null);
    }

    /**
     * Posts the notification with id 7. The values 0 and -1 pass through unchanged, and any other
     * type keeps only its low eight bits, so 0x1FF becomes 0xFF.
     */
    public static void startForegroundWithServiceType(DownloadService downloadService, Notification notification, int i) {
        if (i != 0 && i != -1) {
            downloadService.startForeground(7, notification, i & 0xff);
            return;
        }
        downloadService.startForeground(7, notification, i);
    }

    /**
     * Works like startForegroundWithServiceType but masks with 0x40000fff, which keeps the low
     * twelve bits and one higher bit. For example, 0x1000 would become 0.
     */
    public static void startForegroundWithMask(DownloadService downloadService, Notification notification, int i) {
        if (i != 0 && i != -1) {
            downloadService.startForeground(7, notification, i & 0x40000fff);
            return;
        }
        downloadService.startForeground(7, notification, i);
    }
}

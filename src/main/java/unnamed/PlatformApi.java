/*
 * Static one-call wrappers around Android framework methods for text cursors, content assets,
 * gradients, audio, windows and accessibility. They keep the platform calls in one place for
 * callers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.FileNotFoundException;

public abstract class PlatformApi {
    public static int findTextRunEnd(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Cursor option 2 is Paint.CURSOR_BEFORE: the call returns the valid cursor position
        // before offset i2, within the left-to-right context 0..i, or -1 if there is none.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Accepts any image MIME type; the null cancellation signal means the open cannot be
        // cancelled.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static RadialGradient createRadialGradient(float f, float f2, float f3, long[] jArr, float[] fArr, Shader.TileMode tileMode) {
        // The long arrays are packed color longs, one per stop position in the float array.
        return new RadialGradient(f, f2, f3, jArr, fArr, tileMode);
    }

    public static SweepGradient createSweepGradient(float f, float f2, long[] jArr, float[] fArr) {
        return new SweepGradient(f, f2, jArr, fArr);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        // Tells the AudioTrack being built whether to request offloaded playback.
        builder.setOffloadedPlayback(z);
    }

    public static void disableStatusBarContrast(Window window) {
        // Turns off the system's enforced contrast behind the status bar for this window.
        window.setStatusBarContrastEnforced(false);
    }

    public static void markTextEntryKey(AccessibilityNodeInfo accessibilityNodeInfo) {
        // Flags the node as a text entry key for accessibility services.
        accessibilityNodeInfo.setTextEntryKey(true);
    }
}

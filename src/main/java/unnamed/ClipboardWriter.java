/*
 * Sets the ActivityRegistry's clipboard from a ClipPayload, or clears it when given null: on API
 * 28 and later through ByteArrays.clearClipboard, and on older versions by setting an empty
 * plain-text clip.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipWriter {

    public final ActivityRegistry context;

    public ClipboardWriter(ActivityRegistry context) {
        this.context = context;
    }

    public final void setClip(ClipPayload clip) {
        ActivityRegistry activityRegistry = context;
        if (clip == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                ByteArrays.clearClipboard(activityRegistry.clipboardManager());
            }
            else {
                activityRegistry.clipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        }
        else {
            activityRegistry.clipboardManager().setPrimaryClip(clip.toClipData());
        }
    }
}

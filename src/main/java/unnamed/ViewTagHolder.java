/*
 * Reads one of four view values, choosing between a platform accessor on new enough SDKs and a
 * view tag fallback on older ones.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewTagHolder {
    public final int tagKey;
    public final Class valueType;
    public final byte minSdk;
    /**
     * The four-argument constructor leaves this at 0, so getTag then takes the first case.
     */
    public byte variant;

    public ViewTagHolder(int tagKey, Class valueType, int minSdk, int unused) {
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.minSdk = (byte) minSdk;
    }

    // The variant picks the tag id, the value type and the minimum SDK.
    public ViewTagHolder(byte b) {
        // Variants 1 and 2 hold CharSequence, and 3 or any other value Boolean; only variant 2
        // needs SDK 30, the rest 28.
        this(b == 1 ? 2131296410 : b == 2 ? 2131296416 : b == 3 ? 2131296409 : 2131296415, ((b == 1 || b == 2) ? CharSequence.class : Boolean.class), b == 2 ? 30 : 28, 0);
        this.variant = b;
    }

    public final Object getTag(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            switch (this.variant) {
                case 0:
                    return ViewApi28.isScreenReaderFocusable(view);
                case 1:
                    return ViewApi28.getAccessibilityPaneTitle(view);
                case 2:
                    return ViewApi30.getStateDescription(view);
                default:
                    return ViewApi28.isAccessibilityHeading(view);
            }
        }
        Object tag = view.getTag(this.tagKey);
        // A tag of the wrong type, or none, gives null; variant 2 on SDK 29 returns the tag only
        // if it is a CharSequence.
        if (this.valueType.isInstance(tag)) {
            return tag;
        }
        return null;
    }
}

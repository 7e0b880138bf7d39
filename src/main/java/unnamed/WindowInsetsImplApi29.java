/*
 * Insets implementation that adds system gesture, mandatory gesture and tappable element insets
 * taken from the platform WindowInsets. Each is converted to CompatInsets on first request and
 * cached in its field. inset delegates to the platform's inset and wraps the result again, and
 * setStableInsets has an empty body.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi29 extends WindowInsetsCompatImpl {
    public CompatInsets systemGestureInsets = null;
    public CompatInsets mandatorySystemGestureInsets = null;
    public CompatInsets tappableElementInsets = null;

    /**
     * The three cache fields start null in both constructors, whatever other has cached, so values
     * are read again from the platform insets.
     */
    public WindowInsetsImplApi29(WindowInsetsCompat host, WindowInsetsImplApi29 other) {
        super(host, other);
    }

    public WindowInsetsImplApi29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public CompatInsets getMandatorySystemGestureInsets() {
        // After the first call the cached value is returned, and the platform insets are not read
        // again.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public CompatInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public CompatInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = CompatInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The result is a fresh wrapper around the platform's inset copy, with none of this
        // object's caches.
        return WindowInsetsCompat.wrapInsets(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(CompatInsets insets) {
    }
}

package unnamed;

import android.view.WindowInsets;

/**
 * The base of the window-insets implementations (WindowInsetsCompatImpl and the API 29 one): the
 * insets they belong to and the platform insets they read. The base reads none of the gesture
 * or tappable insets (NONE) and returns the insets unchanged from inset().
 */
public class InsetsImplBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsImplBase(WindowInsetsCompat host, InsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public CompatInsets getSystemGestureInsets() {
        return CompatInsets.NONE;
    }

    public CompatInsets getMandatorySystemGestureInsets() {
        return CompatInsets.NONE;
    }

    public CompatInsets getTappableElementInsets() {
        return CompatInsets.NONE;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return host;
    }

    public void setStableInsets(CompatInsets insets) {
    }

    /** The insets of one type flag (getInsets); none without platform insets. */
    public CompatInsets sideFor(int type) {
        if (platformInsets == null) {
            return CompatInsets.NONE;
        }
        return CompatInsets.fromPlatform(platformInsets.getInsets(type));
    }

    /** The bounding rectangles of one type flag; the copies' insets hold none (plainest form; not told). */
    public java.util.List rectsFor(int type) {
        return java.util.Collections.emptyList();
    }

    /** The bounding rectangles of one type flag ignoring visibility; none, as rectsFor. */
    public java.util.List secondaryRectsFor(int type) {
        return java.util.Collections.emptyList();
    }
}

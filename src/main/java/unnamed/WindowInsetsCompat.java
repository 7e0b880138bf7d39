package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets as the insets copies pass them on: the platform insets they wrap and the
 * implementation that reads them (source).
 */
public final class WindowInsetsCompat {
    public final WindowInsets platformInsets;
    public final InsetsImplBase source;

    public WindowInsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.source = new InsetsImplBase(this, platformInsets);
    }

    /** A copy of other's insets; null gives insets with nothing set. */
    public WindowInsetsCompat(WindowInsetsCompat other) {
        this(other == null ? null : other.platformInsets);
    }

    /** Wraps platform insets; the view (may be null) is not read. */
    public static WindowInsetsCompat wrapInsets(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    /** The slot of an insets type flag (1, 2, 4 ... 512 give 0 to 9): the flag's bit number (Type.indexOf). */
    public static int powerOfTwoToIndex(int type) {
        if (type <= 0 || type > 512 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }
}

package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The window insets as the insets copies pass them on: the platform insets they wrap. */
public final class WindowInsetsCompat {
    public final WindowInsets platformInsets;

    public WindowInsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    /** Wraps platform insets; the view (may be null) is not read. */
    public static WindowInsetsCompat wrapInsets(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }
}

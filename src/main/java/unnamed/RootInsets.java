package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The window insets at a view's root, or null when the view is not attached. */
public final class RootInsets {
    private RootInsets() {
    }

    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new InsetsSnapshot(insets);
    }
}

package unnamed;

import android.view.WindowInsets;

/** A view root's window insets (LambdaFunction case 23 reads the IME's bottom inset from impl). */
public final class InsetsSnapshot {
    public final WindowInsets impl;

    public InsetsSnapshot(WindowInsets impl) {
        this.impl = impl;
    }
}

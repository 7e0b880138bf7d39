package unnamed;

import android.view.View;

/**
 * What FullscreenContinuation's keep-screen-on case hands back: the view with its kind (4 there).
 * Nothing of it is called.
 */
public final class ViewResult {
    public final View view;
    public final byte kind;

    public ViewResult(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}

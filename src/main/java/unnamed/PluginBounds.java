package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels, as DebugOverlayState's window-metrics loader reads them. */
public final class PluginBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PluginBounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}

package unnamed;

import android.graphics.Rect;

/** A window's metrics: its bounds and its display's density (what DebugOverlayState.loadPlugin gives). */
public final class PluginResult implements PluginHandle {
    public final PluginBounds bounds;
    public final float density;

    public PluginResult(PluginBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public PluginResult(Rect bounds, float density) {
        this(new PluginBounds(bounds), density);
    }

    public Rect getBounds() {
        return bounds.toRect();
    }
}

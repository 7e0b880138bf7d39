package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels and the display density (WindowMetricsCalculator). */
public final class WindowMetricsInfo {
    public final Rect bounds;
    public final float density;

    public WindowMetricsInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}

/*
 * Reads the current window bounds from the system WindowManager, either on their own for an
 * activity or together with display density for a context wrapper. Both paths call
 * getCurrentWindowMetrics, which exists only from Android API 30, so they need that level.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements BoundsProvider, MetricsProvider {
    public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();
    /**
     * These are two separate instances with identical behaviour, since the class holds no state.
     */
    public static final WindowMetricsCalculator ALTERNATE_INSTANCE = new WindowMetricsCalculator();

    @Override
    public WindowMetricsInfo computeMetrics(ContextWrapper wrapper, WindowContext windowContext) {
        WindowManager windowManager = wrapper.getSystemService(WindowManager.class);
        float density = wrapper.getResources().getDisplayMetrics().density;
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }
}

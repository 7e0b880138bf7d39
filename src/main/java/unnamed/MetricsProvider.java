package unnamed;

import android.content.ContextWrapper;

/** Computes the window metrics of a context (WindowMetricsCalculator). */
public interface MetricsProvider {
    WindowMetricsInfo computeMetrics(ContextWrapper wrapper, WindowContext windowContext);
}

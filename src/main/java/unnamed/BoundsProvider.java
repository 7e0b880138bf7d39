package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the current window bounds of an activity (WindowMetricsCalculator). */
public interface BoundsProvider {
    Rect currentWindowBounds(Activity activity);
}

package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

/**
 * How an activity's window bounds are worked out; DebugOverlayState's kinds 0-2 are the ones for
 * API levels below 30 (it picks one by the level), API_30 the platform's own window metrics.
 */
public interface ActivityBounds {
    /** The log tag of the reflective strategies' warnings. */
    String TAG = "ActivityBounds";

    /** API 30 and above: the window manager's current window metrics. */
    ActivityBounds API_30 = activity -> activity.getWindowManager().getCurrentWindowMetrics().getBounds();

    Rect computeBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}

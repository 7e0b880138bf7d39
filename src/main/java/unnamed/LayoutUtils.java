package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The sign-in screens' holder for the node modifier step, the padding modifiers (dp, with the
 * served defaults masks) and launch; each member hands on to the holder that has the served call.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    private static java.util.concurrent.ScheduledExecutorService scheduler;

    /** The app's shared timer thread (a daemon), made on first use. */
    public static synchronized java.util.concurrent.ScheduledExecutorService getScheduler() {
        if (scheduler == null) {
            scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Marquee timer");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return CoroutineUtilsKt.materializeModifier(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return CoroutineUtilsKt.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return CoroutineUtilsKt.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return CoroutineUtilsKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingHVWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return CoroutineUtilsKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    /** Whether the point lies in bounds, edges included (CursorAnchorInfoUpdater's visibility test). */
    public static boolean contains(FocusBounds bounds, float x, float y) {
        return x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom;
    }
}

package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;

/** The sign-in screens' name for the back handler and the drawable painter. */
public final class IconFactory {
    private IconFactory() {
    }

    /** BackHandler(enabled, onBack); changed and defaults are the caller's masks (enabled is always given). */
    public static void backHandler(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, 0, 0);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources.painterResource(id, composer, changed);
    }

    /** A warning in the log (the WAV header check's). */
    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}

package unnamed;

import android.util.Log;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Mixed helpers; the media readers' warning log. Other callers add their members here. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** A drawable resource as a painter (CatalogueLoadScreen's tick) = IconFactory.painterResource. */
    public static Painter loadPainter(int id, Composer composer, int changed) {
        return IconFactory.painterResource(id, composer, changed);
    }
}

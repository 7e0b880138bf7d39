package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;

/**
 * material3's Icon(painter, contentDescription, modifier, tint) as the screens call it; the changed
 * and default masks keep the served function's bit layout and are handed on as they come.
 */
public final class IconKit {
    private static MethodHandle icon;

    private IconKit() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        if (icon == null) {
            icon = Mangled.find("androidx.compose.material3.IconKt", "Icon", Painter.class, String.class, Modifier.class,
                    long.class, Composer.class, int.class, int.class);
        }
        Mangled.invoke(icon, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

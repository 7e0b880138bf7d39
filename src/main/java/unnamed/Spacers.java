package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation.layout's Spacer as the Java screens call it: the composer first, then the modifier. */
public final class Spacers {
    private Spacers() {
    }

    /** The image at url (Widgets.image, the app's image loader); changed and defaults are the caller's masks. */
    public static void asyncImage(String url, Modifier modifier, Composer composer, int changed, int defaults) {
        Widgets.image(url, modifier, composer, 0, 0);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void space(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose UI's composition locals under the names the screens read them by (focus manager,
 * keyboard controller, density, layout direction), and the error a local's default gives when
 * nothing provided it.
 */
public final class ThemeHolder {
    private ThemeHolder() {
    }

    public static final ProvidableCompositionLocal focusManagerLocal = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal keyboardController = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LOCAL_DENSITY = localDensity;
    public static final ProvidableCompositionLocal LOCAL_LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();

    /** A composition local read where nothing provides it and it has no default value. */
    public static void reportMissing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}

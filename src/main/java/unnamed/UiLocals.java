package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals as the screens name them. */
public final class UiLocals {
    private UiLocals() {
    }

    /** The on-screen keyboard's controller (hide/show). */
    public static final ProvidableCompositionLocal localKeyboard = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final ProvidableCompositionLocal KEYBOARD = localKeyboard;
    /** The screen's density (dp to pixels). */
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
}

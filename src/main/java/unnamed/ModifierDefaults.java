package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The category move sheet's card modifier under its name there: the lists' remembered default modifier (UiHelpersScreens). */
public final class ModifierDefaults {
    private ModifierDefaults() {
    }

    public static Modifier rememberDefaultModifier(Composer composer) {
        return UiHelpersScreens.rememberDefaultModifier(composer);
    }
}

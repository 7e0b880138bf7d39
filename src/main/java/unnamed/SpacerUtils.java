package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation Spacer under the name SettingsSections calls it by (= Spacers). */
public final class SpacerUtils {
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    private SpacerUtils() {
    }
}

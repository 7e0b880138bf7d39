package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation.layout.Spacer under the names the details screens call it by (= Spacers). */
public final class Spacer {
    public static void space(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void add(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    private Spacer() {
    }
}

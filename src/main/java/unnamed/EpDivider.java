package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A spacer under the catalogue load screen's name (CatalogueLoadScreen) = Spacers.spacer. */
public final class EpDivider {
    private EpDivider() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}

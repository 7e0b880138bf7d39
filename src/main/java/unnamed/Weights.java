package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under the catalogue load screen's names (CatalogueLoadScreen). */
public final class Weights {
    /** The large title's weight (FontWeights.emphasis). */
    public static final FontWeight EMPHASIS = FontWeights.emphasis;
    /** The failed part's cross mark (not told: Bold). */
    public static final FontWeight MARK = FontWeight.Companion.getBold();

    private Weights() {
    }
}

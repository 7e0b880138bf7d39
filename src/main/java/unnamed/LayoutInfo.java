package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** The drawing parameters StatusMessages answers with when nothing is laid out yet. */
public interface LayoutInfo {
    Density getDefaultSize();

    LayoutDirection getLayoutDirection();

    /** The packed size (two floats). */
    long getHashSeed();
}

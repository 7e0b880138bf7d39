package unnamed;

import androidx.compose.ui.Modifier;

/** A row child's share of the row (PlayerOverlayContent's gesture-hint rows): Row's weight, filling it. */
public final class Fraction {
    private Fraction() {
    }

    public static Modifier of(float weight) {
        return new LayoutSize(weight, true);
    }
}

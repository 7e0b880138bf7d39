package unnamed;

import androidx.compose.ui.unit.Density;

/** The screen density a CellSizeStrategy measures with: dp to whole pixels, rounded. */
public final class PixelDensity {
    public final Density density;

    public PixelDensity(Density density) {
        this.density = density;
    }

    public int toPx(float dp) {
        return Math.round(dp * density.getDensity());
    }
}

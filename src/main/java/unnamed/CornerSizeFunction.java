package unnamed;

import androidx.compose.ui.unit.Density;

/** A corner size that resolves to pixels for a shape of the given packed Size (PercentCornerSize). */
public interface CornerSizeFunction {
    float toPx(long shapeSize, Density density);
}

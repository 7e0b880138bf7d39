/*
 * Turns a packed size, a layout direction and a density into a Compose Outline.
 */
package unnamed;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Outline;
public interface SizeMeasurer {
    Outline measure(long size, LayoutDirection params, Density density);
}

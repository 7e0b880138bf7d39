package unnamed;


import androidx.compose.ui.unit.Density;
/**
 * A single abstract method, so a lambda can implement it.
 */
public interface SizeMeasurer {
    ComposeUtils measure(long size, Params params, Density density);
}

package unnamed;

import java.util.ArrayList;

/**
 * How a lazy grid splits its width into columns (the first commit's copy of Compose's GridCells):
 * the column widths in pixels for a total size and the spacing between columns.
 */
public interface CellSizeStrategy {
    ArrayList measure(PixelDensity density, int totalSize, int spacing);
}

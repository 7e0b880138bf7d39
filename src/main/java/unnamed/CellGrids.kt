package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

/** A CellSizeStrategy (the first commit's column rules) as the served grid's GridCells. */
object CellGrids {
    @JvmStatic
    fun of(cells: CellSizeStrategy): GridCells = object : GridCells {
        override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
            @Suppress("UNCHECKED_CAST")
            return cells.measure(PixelDensity(this), availableSize, spacing) as List<Int>
        }
    }
}

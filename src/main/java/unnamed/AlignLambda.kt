package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Where a group of the given size starts in its space, by kind. Kind 3: at the start (offset 0),
 * as Alignment.Start places it.
 */
class AlignLambda(@JvmField val kind: Byte) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}

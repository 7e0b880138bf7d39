package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) as the hand-written layout copies
 * call it, packed into a long: mask bits 1, 2, 4 and 8 take the default of minWidth (0), maxWidth
 * (Infinity), minHeight (0) and maxHeight (Infinity).
 */
object ConstraintPacking {
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Constraints.Infinity else maxHeight,
        ).value
}

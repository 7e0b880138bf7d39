package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * The home rows' layout (HomeScreensKt, with layout(Modifier, this)): the row is measured
 * [padding] dp wider on each side than the screen gives it and centred there, so it runs under the
 * screen's side padding while its content padding keeps the first card in line with the text.
 */
class EdgePadding(private val padding: Float) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val extra = with(scope) { padding.dp.roundToPx() } * 2
        val wide = if (constraints.hasBoundedWidth) {
            constraints.copy(minWidth = constraints.minWidth + extra, maxWidth = constraints.maxWidth + extra)
        } else constraints
        val placeable = measurable.measure(wide)
        val width = if (constraints.hasBoundedWidth) placeable.width - extra else placeable.width
        return scope.layout(width.coerceAtLeast(0), placeable.height) {
            placeable.place(if (constraints.hasBoundedWidth) -extra / 2 else 0, 0)
        }
    }
}

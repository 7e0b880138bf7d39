package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** PlayerUtils.renderToolbar's layout: every child measured with the incoming constraints, all placed at the origin, the box as big as the largest. */
object LayoutPolicies {
    @JvmField
    val DEFAULT: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The edge fade TypedFunctionSwitch kind 20 draws behind its content: the [horizontal] gradient,
 * then the [vertical] one, each over the rectangle at [topLeft] of [size] (both packed as
 * Compose packs an Offset and a Size).
 */
class EdgeFadeSpec(
    @JvmField val horizontal: Brush,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val vertical: Brush,
) : Function1<DrawScope, kotlin.Unit> {
    override fun invoke(scope: DrawScope) {
        val origin = Offset(
            java.lang.Float.intBitsToFloat((topLeft ushr 32).toInt()),
            java.lang.Float.intBitsToFloat(topLeft.toInt()),
        )
        val area = Size(
            java.lang.Float.intBitsToFloat((size ushr 32).toInt()),
            java.lang.Float.intBitsToFloat(size.toInt()),
        )
        scope.drawRect(brush = horizontal, topLeft = origin, size = area)
        scope.drawRect(brush = vertical, topLeft = origin, size = area)
    }
}

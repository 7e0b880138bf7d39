/*
 * The served DrawScope under the calls the first commit's Java draw lambdas make
 * (ProgressIndicatorAction's ring): lengths in dp, colours, offsets and sizes as packed longs.
 * Kotlin, because DrawScope's members take Compose's value classes, which Java can't pass.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class CanvasDrawer(val scope: DrawScope) {
    /** A length in dp, in pixels. */
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** The drawing area's size, packed (width in the high 32 bits). */
    fun getSize(): Long = scope.size.packedValue

    /** An arc (no centre) of the given colour in the box at topLeft of the given size. */
    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle) {
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style.stroke)
    }
}

/**
 * A stroke as the Java draw lambdas give it: width, miter, cap (0 butt, 1 round, 2 square), join
 * (0 miter, 1 round, 2 bevel) and the mask of the values left at their defaults (2 miter, 4 cap,
 * 8 join, 16 path effect).
 */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    val stroke = Stroke(
        width = width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}

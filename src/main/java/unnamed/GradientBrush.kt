package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A linear gradient over [colors] (Color2 values), spread evenly or at [stops], from [start] to
 * [end] (packed Offsets; an infinite coordinate stands for the drawn area's far edge).
 */
class GradientBrush(
    @JvmField val colors: List<*>,
    @JvmField val stops: List<Float>?,
    @JvmField val start: Long,
    @JvmField val end: Long
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val from = resolve(Offset(start.toFloatX(), start.toFloatY()), size)
        val to = resolve(Offset(end.toFloatX(), end.toFloatY()), size)
        val shades = colors.map { Color(((it as Color2).packedValue).toULong()) }
        return LinearGradientShader(from, to, shades, stops)
    }

    private fun resolve(point: Offset, size: Size): Offset = Offset(
        if (point.x.isInfinite()) size.width else point.x,
        if (point.y.isInfinite()) size.height else point.y
    )

    private fun Long.toFloatX(): Float = Float.fromBits((this ushr 32).toInt())
    private fun Long.toFloatY(): Float = Float.fromBits((this and 0xffffffffL).toInt())

    override fun equals(other: Any?): Boolean =
        other is GradientBrush && other.colors == colors && other.stops == stops && other.start == start && other.end == end

    override fun hashCode(): Int = ((colors.hashCode() * 31 + stops.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()
}

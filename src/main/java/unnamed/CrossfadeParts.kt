package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale

private fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun unpackSize(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** How a painter's size is fitted into the space it is drawn in (a ContentScale), for Java painters: sizes and factors packed as two floats. */
class ScaleMode(@JvmField val contentScale: ContentScale) {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val factor = contentScale.computeScaleFactor(unpackSize(srcSize), unpackSize(dstSize))
        return packFloats(factor.scaleX, factor.scaleY)
    }
}

/** Size arithmetic on packed sizes. */
object ScaleMath {
    /** The size times the scale factor, axis by axis. */
    @JvmStatic
    fun scaleSize(size: Long, factor: Long): Long {
        val s = unpackSize(size)
        val f = unpackSize(factor)
        return packFloats(s.width * f.width, s.height * f.height)
    }
}

/** A draw scope's context for a Java painter: its size (packed) and its transform (inset, scale...). */
class CanvasContext(scope: DrawScope) {
    private val packedSize = packFloats(scope.size.width, scope.size.height)

    @JvmField
    val transformer = TransformHolder(scope.drawContext.transform)

    fun getSize(): Long = packedSize

    companion object {
        @JvmStatic
        fun of(scope: DrawScope) = CanvasContext(scope)
    }
}

/** Holds the transform a painter changes while it draws. */
class TransformHolder(@JvmField val target: Any)

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A Java painter's view of its draw scope: the size (packed float bits) and the image draw call. */
class CanvasScope(private val scope: DrawScope) {
    fun getSize(): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        @JvmStatic
        fun of(scope: DrawScope) = CanvasScope(scope)

        /**
         * Draws the bitmap's top-left srcSize part into dstSize at the scope's origin (sizes are packed
         * ints, width high); mask names the values the caller left at their defaults (offsets, style, blend).
         */
        @JvmStatic
        fun drawImage(
            scope: DrawScope, image: BitmapImage, srcSize: Long, dstSize: Long, alpha: Float,
            filter: ColorFilterWrapper?, filterQuality: Int, mask: Int
        ) {
            val quality = when (filterQuality) {
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            }
            scope.drawImage(
                image = image.bitmap.toImageBitmap(),
                srcOffset = IntOffset.Zero,
                srcSize = IntSize((srcSize shr 32).toInt(), srcSize.toInt()),
                dstOffset = IntOffset.Zero,
                dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()),
                alpha = alpha,
                colorFilter = filter?.source,
                blendMode = BlendMode.SrcOver,
                filterQuality = quality
            )
        }
    }
}

package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.Unit

/**
 * The draw cache scope as the first commit's Java reads it (DatabaseQuery case 0): Compose's
 * [CacheDrawScope] with its size reachable as `cacheParams.size()` (width in the high, height in
 * the low 32 bits) and `onDraw` for its draw-with-content result.
 */
class DrawCacheScope(@JvmField val served: CacheDrawScope) {
    @JvmField
    val cacheParams = DrawCacheParams(served)

    fun onDraw(block: Function1<ContentDrawScope, Unit>): DrawResult = served.onDrawWithContent(block)

    /** Draws [block] behind the content (the cache's other draw result). */
    fun onDrawBehind(block: Function1<DrawScope, Unit>): DrawResult = served.onDrawBehind(block)

    /** A layer of the cache whose content is blurred by [radius] in both directions. */
    fun blurredLayer(radius: Float): GraphicsLayer {
        val layer = served.obtainGraphicsLayer()
        layer.renderEffect = BlurEffect(radius, radius)
        return layer
    }
}

/** The size of the cache scope, packed as Compose packs a Size. */
class DrawCacheParams(private val served: CacheDrawScope) {
    fun size(): Long {
        val size = served.size
        return (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)
    }
}

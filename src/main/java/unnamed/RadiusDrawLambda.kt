package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.Unit

/**
 * DatabaseQuery case 0's draw block: a radius (half the width), the blurred layer of the draw
 * cache and the colour. The first commit holds no body for it and no caller builds case 0, so
 * drawing with it fails plainly rather than drawing something made up.
 */
class RadiusDrawLambda(
    @JvmField val radius: Float,
    @JvmField val layer: GraphicsLayer,
    @JvmField val color: ColorLambda,
    @JvmField val kind: Byte,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        throw UnsupportedOperationException("the blurred draw of kind $kind is not in the first commit")
    }
}

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit

/**
 * The layer of Surfaces.StyledButton: the button is drawn at the scale its animation ([scale])
 * is at, so focus and presses grow and shrink it smoothly. Kind 5 is the only kind the code builds.
 */
class ScaleLayer(@JvmField val scale: Animatable<*, *>, @JvmField val kind: Byte) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        val value = (scale.value as Number).toFloat()
        layer.scaleX = value
        layer.scaleY = value
    }
}

package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit

/**
 * The graphicsLayer block of AppHelpers.WelcomeScreen's two backdrop shades (kind 16, the only one
 * built): each shade is drawn in a layer of its own; the block changes none of the layer's defaults.
 */
class ComposableLambda3Stub(@JvmField val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
    }
}

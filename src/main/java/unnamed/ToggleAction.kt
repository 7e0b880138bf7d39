package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit

/**
 * Layer blocks by kind. Kind 1, a touch button's press: while [state] says pressed, the button
 * is drawn slightly smaller.
 */
class ToggleAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        val scale = if (state.value == true) 0.96f else 1f
        layer.scaleX = scale
        layer.scaleY = scale
    }
}

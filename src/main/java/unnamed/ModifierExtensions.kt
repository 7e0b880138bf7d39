package unnamed

import androidx.compose.ui.Modifier
import kotlin.Unit
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

/** The sign-in screen's names for served modifiers: a focus requester and a graphics layer block. */
object ModifierExtensions {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    @JvmStatic fun withLayer(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = MathUtils.graphicsLayer(modifier, block)

    /** The sign-in screen's box: BoxWithConstraints(modifier, alignment, content) = ScopeUpdates.Surface. */
    @JvmStatic fun container(
        modifier: Modifier, alignment: androidx.compose.ui.Alignment?, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ScopeUpdates.Surface(modifier, alignment, content, composer, changed, defaults)
}

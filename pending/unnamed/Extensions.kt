package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** The downloads files' holder name for Modifier.clip and kotlinx ensureActive. */
object Extensions {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** ChannelScreen's GROUPS: a read-only list of the given items, in order. */
    @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.toList()

    /** ChannelScreen's name for the served Modifier.onGloballyPositioned (the list's top recorder). */
    @JvmStatic fun onGloballyPositioned(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onPositioned)
}

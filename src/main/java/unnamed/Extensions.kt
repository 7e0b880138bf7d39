package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** The downloads files' holder name for Modifier.clip and kotlinx ensureActive. */
object Extensions {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** ChannelScreen's GROUPS: a read-only list of the given items, in order. */
    @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.toList()

    /** ChannelScreen's name for the served Modifier.onGloballyPositioned (the list's top recorder). */
    @JvmStatic fun onGloballyPositioned(modifier: Modifier, onPositioned: (LayoutCoordinates) -> kotlin.Unit): Modifier =
        modifier.onGloballyPositioned(onPositioned)

    /** Density.toDp(Int) for Java (ChannelScreen's list inset): [px] pixels in dp, as a plain float. */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
}

package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * PlayerOverlayKt.subtitleLiftControl's offset (kind 0, the only one built): the subtitle layer
 * moved up by the animated lift ([lift] holds a Dp), in whole pixels.
 */
class SubtitleLiftBlock(@JvmField val lift: State<*>, @JvmField val kind: Byte) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, -with(density) { (lift.value as Dp).roundToPx() })
}

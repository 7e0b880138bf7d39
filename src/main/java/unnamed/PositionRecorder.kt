package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

/**
 * The channel list's placement callback (kind 4, ChannelScreen's onGloballyPositioned): keeps the
 * list's top, in window pixels, in [top], which the keyboard padding is worked out from.
 */
class PositionRecorder(private val top: MutableFloatState, @JvmField val kind: Byte) : (LayoutCoordinates) -> kotlin.Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        top.floatValue = coordinates.positionInWindow().y
    }
}

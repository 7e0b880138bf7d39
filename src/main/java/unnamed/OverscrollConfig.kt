package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

/**
 * How the edge overscroll effect draws (CodecHolder.DEFAULT_CODEC's value, read by
 * TypedFunctionSwitch kind 4): the glow's packed colour and the padding the glow keeps from the
 * edges. The default is a grey glow with no padding.
 */
class OverscrollConfig @JvmOverloads constructor(
    @JvmField val glowColor: Long = Color(0xFF666666).value.toLong(),
    @JvmField val drawPadding: PaddingValues = PaddingValues(),
)

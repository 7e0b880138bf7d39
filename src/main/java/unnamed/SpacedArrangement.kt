package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * A row's or column's arrangement with a fixed gap of [space] dp between the children
 * (Arrangement.spacedBy), as the screens build it: `new SpacedArrangement(6f, new uz0((byte) 3))`.
 * The second value is the decompiled alignment lambda (a multiplexed kind 3); the children keep
 * the default start/top placement, as spacedBy(space) places them.
 */
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

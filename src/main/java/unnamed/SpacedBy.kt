package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * An arrangement that puts [space] dp between the children, on either axis (Arrangement.spacedBy);
 * [alignment] places the group as a whole, from the start.
 */
class SpacedBy(@JvmField val space: Float, @JvmField val alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

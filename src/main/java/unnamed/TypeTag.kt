package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * ComposeUtils.typeOne/typeZero: the row arrangements the screens hand to the row measure policy.
 * Kind 1 places the children from the start (the served Arrangement.Start), kind 0 at the end
 * (Arrangement.End), by delegation.
 */
class TypeTag(kind: Byte) : Arrangement.Horizontal by (if (kind.toInt() == 1) Arrangement.Start else Arrangement.End)

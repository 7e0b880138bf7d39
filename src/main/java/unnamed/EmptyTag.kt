package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * ComposeUtils.emptyTag: the column arrangement that places the children from the top, with no gap
 * (the served Arrangement.Top, by delegation).
 */
class EmptyTag : Arrangement.Vertical by Arrangement.Top

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

private val weightScope: RowScope =
    Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

/** The layout-weight modifier (foundation's weight: [weight] of the room left, [fill] it whole), as the download rows build it. */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = with(weightScope) { Modifier.weight(weight, fill) }

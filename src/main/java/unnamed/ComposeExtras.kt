package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The downloads files' holder name for a few served calls: kotlin compareBy, collectAsState (through
 * Accessibility, which calls the served composables) and a plain background.
 */
object ComposeExtras {
    @JvmStatic fun compareBy(vararg selectors: (Any?) -> Comparable<*>?): Comparator<Any?> =
        kotlin.comparisons.compareBy(*selectors)

    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> =
        Accessibility.collectAsState(flow, composer)

    @JvmStatic fun collectFlowAsState(flow: Flow<*>, initial: Any?, composer: Composer, changed: Int): State<*> =
        Accessibility.collectAsState(flow, initial, composer, changed)

    /** A background in color (a packed Color) on the whole rectangle; alpha and mask are the defaults form's. */
    @JvmStatic fun background(modifier: Modifier, color: Long, alpha: Float, mask: Int): Modifier =
        Accessibility.background(modifier, color, RectangleShape)
}

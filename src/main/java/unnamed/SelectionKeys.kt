package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics key under which a text handle publishes its [HandleInfo]. */
object SelectionKeys {
    @JvmField
    val handleInfo = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}

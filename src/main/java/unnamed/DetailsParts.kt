/*
 * Small pieces of the film details screen (MovieDetailsContent) that the first commit calls but
 * does not hold.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * A tab chip's click: selects its section in [selected] (kind 16: the first tab, "More like this",
 * index 0; kind 17: the second, "More in this category", index 1).
 */
class StateSetterLambda(private val selected: MutableState<Any?>, @JvmField val kind: Byte) : Function0<kotlin.Unit> {
    override fun invoke() {
        selected.value = if (kind.toInt() == 17) 1 else 0
    }
}

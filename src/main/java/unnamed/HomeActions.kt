package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Small actions of the home and category screens (ContentScreensKt), each keyed by the kind byte
 * the first commit passes.
 */

/** The home screen's back (kind 1): from any other tab back to the Home tab (index 0). */
class ObserveFlowAction(@JvmField val tab: MutableIntState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        tab.intValue = 0
        return Unit
    }
}

/**
 * Sets one screen state: kinds 25 (the live screen closed: no live selection) and 28 (the item
 * actions dialog dismissed: no selected item) clear it, 26 closes the category picker and 27
 * opens it.
 */
class SelectRecordAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = when (kind.toInt()) {
            26 -> false
            27 -> true
            else -> null
        }
        return Unit
    }
}

/** The category picker's first state (kind 4): closed. */
class KeyedHolder(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(false)
}

/** A list of items that holds [value] from the start (kind 1: the category screen with no filter to show). */
class Function0Value(@JvmField val value: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}

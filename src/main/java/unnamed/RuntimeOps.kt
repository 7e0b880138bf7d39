package unnamed

import androidx.compose.runtime.MutableState

/** The downloads files' holder name for the runtime's mutableStateOf. */
object RuntimeOps {
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

/*
 * Runs as a LaunchedEffect block that sets one state value to false or null after a wait chosen by
 * mode. Several modes first check that there is something to clear. The secondary constructor and
 * apply2 adapt it to the (scope, completion) call shape and start run on the given completion.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import unnamed.DelayUtils as Closer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as dateFormatter
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as entryList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as placeholder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as scrimGradient
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as timeFormatter
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Resets a state value, after a delay that depends on the mode.
class DelayedReset(
    private val mode: Byte,
    private val state: MutableValue<Any?>,
    private var armed: Boolean = false
) : BinaryFunction {
    /**
     * The form the screens build it in, (state, completion, mode), to hand to LaunchedEffect as
     * its block (the screens cast it to BinaryFunction/Function2): each launch runs [run] once.
     */
    constructor(state: MutableValue<Any?>, completion: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(mode, state)

    /** LaunchedEffect's block call (scope, completion): [run] with that completion. */
    @Suppress("UNCHECKED_CAST")
    override fun apply2(scope: Any?, completion: Any?): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<kotlin.Unit>)

    suspend fun run() {
        // Modes 10, 1 and 7 wait 300, 1000 or 10000 ms and set false without any check. Modes 0, 2
        // and 3 wait 2500 ms, and mode 5 waits 4000 ms, before nulling a non-null value. Modes 4
        // and 8 wait 4000 ms, and mode 9 waits 6000 ms, and act only when the value is true.
        when (mode.toInt()) {
            10 -> {
                Closer.delay(300L)
                state.value = false
            }

            0 -> {
                val holder = entryList
                if (state.value == null) return
                Closer.delay(2500L)
                val holderAgain = entryList
                state.value = null
            }

            1 -> {
                Closer.delay(1000L)
                state.value = false
            }

            5 -> {
                if (state.value == null) return
                Closer.delay(4000L)
                state.value = null
            }

            4 -> {
                // The cast means that in this mode the state must hold a non-null Boolean, or run
                // throws.
                if (!(state.value as Boolean)) return
                Closer.delay(4000L)
                state.value = false
            }

            2 -> {
                val holder = scrimGradient
                if (state.value == null) return
                Closer.delay(2500L)
                val holderAgain = scrimGradient
                state.value = null
            }

            3 -> {
                val holder = scrimGradient
                if (state.value == null) return
                Closer.delay(2500L)
                val holderAgain = scrimGradient
                state.value = null
            }

            6 -> {
                // Mode 6 sets false at once with no delay, and does nothing when armed. The
                // secondary constructor leaves armed false.
                if (armed) return
                val holder = placeholder
                state.value = false
            }

            7 -> {
                Closer.delay(10000L)
                val holder = timeFormatter
                state.value = false
            }

            8 -> {
                val holder = dateFormatter
                if (!(state.value as Boolean)) return
                Closer.delay(4000L)
                val holderAgain = dateFormatter
                state.value = false
            }

            9 -> {
                val holder = dateFormatter
                if (!(state.value as Boolean)) return
                Closer.delay(6000L)
                val holderAgain = dateFormatter
                state.value = false
            }

            else -> {
                // Any other mode nulls a non-null value at once, with no delay.
                if (state.value == null) return
                state.value = null
            }
        }
    }
}

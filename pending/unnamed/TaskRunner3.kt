/*
 * Holds a scope, a handler and a replaceable callback, and runs suspend blocks against itself
 * while a running flag is set. A companion helper runs every task of a TaskGroup in index order.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.coroutineScope
import kotlin.Function1 as Callback

abstract class TaskRunner3(
    val scope: UiStateHolder,
    val handler: Function2<Any?, Any?, Any?>,
    @JvmField var callback: Callback<Any?, Any?>
) {
    // true while execute() is in progress
    var running: Boolean = false

    val buffer: FieldScratch = FieldScratch(7)

    fun setCallback(cb: Callback<Any?, Any?>) {
        callback = cb
    }

    suspend fun execute(he: suspend TaskRunner3.() -> Unit) {
        running = true
        try {
            coroutineScope {
                he(this@TaskRunner3)
            }
        } finally {
            // Clearing the flag in finally means it resets even when the block throws or is
            // cancelled.
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun runAll(yg: TaskGroup) {
            val ts = yg.tasks
            val e = ts.size
            var i = 0
            while (i < e) {
                (ts[i] as GroupTask).run()
                ++i
            }
        }
    }
}

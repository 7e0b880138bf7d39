package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

// Keeps running the step while the scope is active.
suspend fun SuspendingLoop(
    pool: CoroutineScope
) {
    // Stops once keepRunning returns false for the pool's context.
    while (Padding.keepRunning(pool.coroutineContext)) {
        // The runner is taken from the caller's context, not the pool's.
        val runner = Errors2.runnerFor(coroutineContext)
        val t = runner.run(DbQueryMapper(11))
    }
}

public suspend fun enableLoop(
    input: String
) {
    ParentalControl.enablePin(input)
}

public suspend fun saveLoop(
    input: String
) {
    ParentalControl.savePin(input)
}

/**
 * The PIN prompt's suspend (pin) -> Unit step as Java builds it, `new SuspendingLoop(2, null, kind)`:
 * kind 1 turns the PIN on with the entered PIN (enableLoop), kind 2 saves it as the new PIN (saveLoop).
 */
class SuspendingLoop(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (String) -> kotlin.Unit {
    override suspend fun invoke(input: String) {
        when (kind.toInt()) {
            1 -> enableLoop(input)
            2 -> saveLoop(input)
            else -> throw IllegalArgumentException("SuspendingLoop kind $kind")
        }
    }
}

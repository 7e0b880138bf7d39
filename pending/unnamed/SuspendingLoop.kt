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
    ParentalControl.instance.enable(input)
}

public suspend fun saveLoop(
    input: String
) {
    ParentalControl.instance.save(input)
}

/*
 * Runs two kinds of coroutine work inside coroutineScope, so a failure cancels the sibling work
 * and the caller waits for all of it. collectSuggestions looks up both lists in parallel, while
 * runMutation makes the newest caller the current mutator, cancels the one it replaces and runs
 * blocks one at a time under mutex.
 */
package unnamed
import kotlin.Pair as Pair3

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun collectSuggestions(
    repository: SuggestionRepository,
    first: List<String>,
    second: List<String>,
): Pair3<Any?, Any?> =
    coroutineScope {
        val firstDeferred = async {
            repository
                .lookup(first)
                .firstOrNull()
        }
        val secondDeferred = async {
            repository
                .lookup(second)
                .firstOrNull()
        }
        Pair3(firstDeferred.await(), secondDeferred.await())
    }
suspend fun <T> Mutation.runMutation(block: suspend () -> T): T =
    coroutineScope {
        val mutationId = MutationState(coroutineContext[Job]!!)
        while (true) {
            val currentMutation = currentMutator.get()
            if (currentMutation != null && Priority.Default < Priority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // On a lost race the loop reads the current mutator again and retries.
            if (currentMutator.compareAndSet(currentMutation, mutationId)) {
                currentMutation?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }

        mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if a newer mutation has not taken it.
                currentMutator.compareAndSet(mutationId, null)
            }
        }
    }

/*
 * Sends one update for a movie through MediaRequests.updateItem, passing the movie's id and
 * selected flag under the "movie" type, and then finishes with Unit. invoke builds a fresh
 * instance through create and runs it. started tells invokeSuspend whether it is on its first pass
 * or is being resumed after updateItem suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Two merged coroutine bodies that update a movie entry; both kinds run the same code.
internal class MovieLoader(
    val repository: MediaRepository,
    val movie: MovieItem,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set before updateItem is called, so a resume after suspension skips the call and only checks
     * the result.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(scope, continuation) as MovieLoader).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as MovieLoader).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> MovieLoader(repository, movie, completion as Continuation<Any?>, 0)
            else -> MovieLoader(repository, movie, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>

    /**
     * The value returned by updateItem is discarded. Only COROUTINE_SUSPENDED changes what this
     * method returns, and it tells the caller this body will be resumed later.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    // On the resume path, getOrThrow rethrows any failure from updateItem;
                    // otherwise the body ends with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val id = movie.id
                    val selected = movie.selected
                    started = true
                    if (MediaRequests.updateItem(repository, "movie", id, selected, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val id = movie.id
                    val selected = movie.selected
                    started = true
                    if (MediaRequests.updateItem(repository, "movie", id, selected, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}

/*
 * Routes fling phases through the parent's nested-scroll child when one exists, and returns a zero
 * velocity when no target is found. Only post-fling falls back to the dispatcher's own child.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

internal class NestedFlingDispatcher {

    var parent: FlingChild? = null
    var child: FlingChild? = null
    var scopeHolder: ValueGetter = BoundGetter(this, 24)
    var scope: CoroutineScope2? = null

    suspend fun dispatchPostFling(consumedX: Long, consumedY: Long): FlingVelocity {
        // without a nested-scroll child on the parent, the own child handles it
        return if (parent?.nestedScrollChild() == null) {
            child?.dispatch(consumedX, consumedY) ?: FlingVelocity(0L)
        } else {
            parent?.nestedScrollChild()?.dispatch(consumedX, consumedY) ?: FlingVelocity(0L)
        }
    }

    suspend fun dispatchPreFling(velocity: Long): FlingVelocity {
        // Pre-fling has no fallback to the own child.
        return parent?.nestedScrollChild()?.dispatchPreFling(velocity) ?: FlingVelocity(0L)
    }

    /**
     * When the holder yields null, the result comes from Log3.error with the attach message.
     */
    fun nestedScope(): CoroutineScope2 = scopeHolder.get() as CoroutineScope2? ?: Log3.error(
        "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
    )
}

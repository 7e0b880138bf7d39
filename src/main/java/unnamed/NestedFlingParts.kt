package unnamed

/**
 * A node of the nested-scroll chain as NestedFlingDispatcher reaches it: the nested-scroll child
 * it leads to (null when none) and the two fling dispatches, each answering the velocity it
 * consumed.
 */
interface FlingChild {
    fun nestedScrollChild(): FlingChild?

    suspend fun dispatch(consumedX: Long, consumedY: Long): FlingVelocity

    suspend fun dispatchPreFling(velocity: Long): FlingVelocity
}

/** A fling velocity, packed as Compose's Velocity (x in the high 32 bits); 0 is no velocity. */
class FlingVelocity(@JvmField val packedValue: Long)

/** Gives a value on demand (NestedFlingDispatcher's scope holder). */
fun interface ValueGetter {
    fun get(): Any?
}

/** A getter bound to an owner; kind 24 reads a NestedFlingDispatcher's scope (the dispatcher's default scope lookup). */
class BoundGetter(@JvmField val owner: Any, @JvmField val kind: Int) : ValueGetter {
    override fun get(): Any? = when (kind) {
        24 -> (owner as NestedFlingDispatcher).scope
        else -> throw IllegalStateException("BoundGetter kind $kind")
    }
}

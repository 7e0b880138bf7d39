package unnamed

/** A value waiting to be emitted once (MultiSuspendLambda case 14: a null item emits nothing). */
interface PendingItem {
    val item: Any?
}

/*
 * When immediate, dispatches the delay as the first argument, otherwise as the second.
 */
package unnamed

internal suspend fun timedFlip(clock: Window2, immediate: Boolean, delayMillis: Long) {
    val store = clock.store
    if (!immediate) store.dispatch(0L, delayMillis)
    else store.dispatch(delayMillis, 0L)
}

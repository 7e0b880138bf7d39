/*
 * After an optional delay, reselects the expected channel only if the store still has it as
 * current.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun delayedRefresh(
    delayMillis: Long,
    store: JoinPolicy,
    expected: Channel2,
    force: Boolean
) {
    if (delayMillis > 0L) delay(delayMillis)
    val currentId = store.current()?.id
    if (currentId == expected.id) store.select(expected, true, force)
}

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The IO step of LockRepository's guide-off store, run after an entry is stored (kind 0) or removed
 * (kind 1): a suspend block of (lock, entry, completion, kind). What it writes is not told by the
 * first commit (the guide loader's "x:none:" channel rules are the likely target), so a started one
 * throws until its owner writes it.
 */
class GuideOffTask(
    @JvmField val lock: LockRepository,
    @JvmField val entry: GuideOffEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("GuideOffTask kind $kind is not written yet")
    }
}

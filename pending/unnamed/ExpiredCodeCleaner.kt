/*
 * Fetches the entry queryRange gives for expiringId at the current time, records in
 * activatingChannelId which listed channel to pair with it, plays the entry and calls showBanner
 * with null.
 */
package unnamed
import unnamed.MediaRepository as XtreamDatabaseQueries

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ExpiredCodeCleaner(
    private val database: XtreamDatabaseQueries,
    private val expiringId: Long,
    private val channels: StreamController,
    private val channelsFlow: List<Connection>,
    private val activatingChannelId: MutableState<Pair<Long, Long>?>,
    private val pendingOpen: MutableState<GuideState?>,
    private val pendingResolve: MutableState<Any?>,
    private val resolveVersion: MutableIntState,
) {
    suspend fun run() {
        // Whole seconds are passed on, so 5_250 ms gives 5.
        val nowSec = System.currentTimeMillis() / 1000L
        val expired = database.queryRange(expiringId, nowSec)
        if (expired == null) return
        val expiredId = expired.id
        val pendingForThisEpg = carriedChannelId(activatingChannelId, channels, channelsFlow)
            ?: channels.getCurrentChannel()?.id?.takeIf { id -> channelsFlow.any { it.id == id } }
        // A pair is made only when the entry is not itself in channelsFlow; otherwise null is
        // written, which clears any earlier pair.
        val carry = if (pendingForThisEpg != null && channelsFlow.none { it.id == expiredId }) {
            expiredId to pendingForThisEpg
        } else {
            null
        }
        activatingChannelId.value = carry
        channels.startPlayback(expired)
        showBanner(pendingOpen, pendingResolve, resolveVersion, null)
    }
}

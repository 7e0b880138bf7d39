package unnamed

import androidx.compose.runtime.MutableState

// From RedeemCodeLambda.kt: reloadCurrentChannel, which nothing calls (moved unchanged).
suspend fun reloadCurrentChannel(
    repo: MediaRepository,
    channelRef: ChannelRef,
    current: Channel2,
    channels: List<Channel2>,
    pendingSwitch: MutableState<Pair<Long, Long>?>,
    controller: StreamController,
    player: FilmPlayer,
    focusState: MutableState<*>,
    app: AppModel,
) {
    // The lookup time is in whole epoch seconds.
    val loaded = repo.findCurrent(channelRef.id, System.currentTimeMillis() / 1000L)
    if (loaded != null) {
        val loadedId = loaded.id
        // A saved switch takes priority. Otherwise the current channel is the anchor, but only
        // while it is still in the list.
        var anchorId: Long? = savedChannelId(pendingSwitch, controller, channels)
        if (anchorId == null) {
            val currentId = current.id
            anchorId = if (channels.any { it.id == currentId }) currentId else null
        }
        applyChannel(controller, player, focusState, pendingSwitch, app, loaded)
        // Remember the switch only when the loaded channel is not in the list yet
        if (anchorId != null && channels.none { it.id == loadedId }) {
            // Holds the loaded channel's id first and the anchor's id second.
            pendingSwitch.value = Pair(loadedId, anchorId)
        }
    }
}

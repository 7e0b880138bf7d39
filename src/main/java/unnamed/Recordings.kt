package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The hub's recordings (ChannelScreen collects recordings.state and hands it to the channel list,
 * which keeps it without reading it). Nothing in the app records, so the list stays empty
 * (plainest form; not told).
 */
class Recordings {
    @JvmField val state = MutableStateFlow<List<Any?>>(emptyList())
}

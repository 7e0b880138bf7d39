package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The hub's extension (MarqueeHub.extension): PlaylistUi shows the settings section of ordinal 6
 * only when it is [available] and hands its [status] to the settings list. What it extends is not
 * told and nothing here provides one, so it is not available and has no status (plainest form;
 * not told).
 */
class HubExtension {
    @JvmField val available: Boolean = false
    @JvmField val status = MutableStateFlow<Any?>(null)
}

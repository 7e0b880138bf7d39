package unnamed

/**
 * Which channels a channel list shows: all of them, the recently watched, the favourites, or one
 * provider category ([Named]: its id, the group it is listed under, its name). ChannelListKt's
 * ChannelScreen takes it, and its titleOf/namedQuery pick the title and the query.
 */
sealed class ChannelKey {
    object All : ChannelKey()
    object Recent : ChannelKey()
    object Favourites : ChannelKey()
    data class Named(@JvmField val id: String, @JvmField val group: String?, @JvmField val name: String) : ChannelKey()
}

/** A channel found again by the start-channel lookup: its id and the list to open it in. */
data class ChannelTarget(@JvmField val channelId: Long, @JvmField val key: ChannelKey)

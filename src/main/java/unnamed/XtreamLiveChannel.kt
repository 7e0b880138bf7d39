package unnamed

/** One channel of `get_live_streams`, as [StreamItemParser] reads it; archiveDays is the catch-up depth. */
data class XtreamLiveChannel(
    @JvmField val streamId: Long,
    @JvmField val name: String,
    @JvmField val number: Int?,
    @JvmField val iconUrl: String?,
    @JvmField val epgChannelId: String?,
    @JvmField val categoryId: String?,
    @JvmField val hasArchive: Boolean,
    @JvmField val archiveDays: Int,
    @JvmField val addedEpochSeconds: Long?,
)

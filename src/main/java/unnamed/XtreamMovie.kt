package unnamed

/** One film of `get_vod_streams`, as [StreamItemParser] reads it. */
data class XtreamMovie(
    @JvmField val streamId: Long,
    @JvmField val name: String,
    @JvmField val number: Int?,
    @JvmField val iconUrl: String?,
    @JvmField val categoryId: String?,
    @JvmField val containerExtension: String?,
    @JvmField val rating: Double?,
    @JvmField val addedEpochSeconds: Long?,
    @JvmField val tmdbId: String?,
)

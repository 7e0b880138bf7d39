package unnamed

/** One episode of a series as `get_series_info` lists it. */
data class EpisodeInfo(
    @JvmField val id: Long,
    @JvmField val season: Int,
    @JvmField val episodeNum: Int,
    @JvmField val title: String?,
    @JvmField val containerExtension: String?,
    @JvmField val durationSecs: Long?,
    @JvmField val plot: String?,
    @JvmField val imageUrl: String?,
    @JvmField val added: Long?,
)

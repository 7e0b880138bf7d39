package unnamed

/**
 * The sort keys of a series' downloaded episodes (MediaDownloadUi.updateEpisodeSelection sorts
 * by 4 then 5): 4 is the season number, 5 the episode number.
 */
class EpisodeSortKey(@JvmField val kind: Byte) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = when (kind.toInt()) {
        4 -> (item as DownloadItem).season
        5 -> (item as DownloadItem).episode
        else -> throw IllegalArgumentException("EpisodeSortKey kind $kind")
    }
}

package unnamed

/**
 * What is asked to be downloaded (a film or an episode): the download screens build it from a
 * DownloadItem (MediaDownloadUi.toDownloadRequest) and EnqueueAction queues it. contentId is the
 * name MediaDownloadUi reads the id by.
 */
data class DownloadRequest(
    @JvmField val kind: String,
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val ext: String?,
    @JvmField val image: String?,
    @JvmField val seriesId: Long?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
) {
    val contentId: Long get() = id
}

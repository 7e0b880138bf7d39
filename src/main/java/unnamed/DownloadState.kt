package unnamed

/** The Kotlin files call the download status DownloadState; it is the one enum DownloadStatus. */
typealias DownloadState = DownloadStatus

/** The key the download manager addresses an item by, "kind:id". */
val DownloadItem.key: String get() = key()

/** The item with a new state, progress or message; everything else is kept. */
fun DownloadItem.copy(
    state: DownloadStatus = this.state,
    doneBytes: Long = this.doneBytes,
    totalBytes: Long = this.totalBytes,
    message: String? = this.message,
): DownloadItem = DownloadItem.copy(this, state, doneBytes, totalBytes, message, 0)

/** Builds a DownloadItem from named values. */
fun downloadItem(
    kind: String,
    id: Long,
    title: String,
    subtitle: String?,
    image: String?,
    ext: String?,
    seriesId: Long?,
    season: Int?,
    episode: Int?,
    state: DownloadStatus,
    doneBytes: Long,
    totalBytes: Long,
    message: String?,
    addedAt: Long,
): DownloadItem = DownloadItem(
    kind, id, title, subtitle, image, ext, seriesId, season, episode, state, doneBytes, totalBytes, message, addedAt,
)

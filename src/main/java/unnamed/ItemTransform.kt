package unnamed

/**
 * A change DownloadManager.updateItem applies to one item, chosen by kind.
 * 25 (EnqueueAction) and 27 (DownloadTask2): a failed or paused download goes back in the queue; the bytes already on disk are kept, so
 * it carries on where it stopped, and the old failure text goes.
 */
class ItemTransform(@JvmField val kind: Byte) : (DownloadItem) -> DownloadItem {
    override fun invoke(item: DownloadItem): DownloadItem = when (kind.toInt()) {
        25, 27 -> DownloadItem.copy(item, DownloadStatus.QUEUED, 0L, 0L, null, 0xC00)
        else -> throw IllegalArgumentException("ItemTransform kind $kind")
    }
}

package unnamed

/**
 * The order of the Downloads screens' list (14: TV, 15: touch). The order itself is not told by the
 * screens; both list the most recently added download first.
 */
class DownloadComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (b as DownloadItem).addedAt.compareTo((a as DownloadItem).addedAt)
}

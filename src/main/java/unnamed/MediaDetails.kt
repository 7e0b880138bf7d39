package unnamed

/** The detail summary MediaInfoRepository builds for a media item: its info line, title, poster and year. */
data class MediaDetails(
    @JvmField val infoLine: String,
    @JvmField val title: String?,
    @JvmField val posterUrl: String?,
    @JvmField val year: Int?,
)

/** A map that keeps at most [maxSize] entries, dropping the least recently used (with accessOrder) first. */
class LruMap<K, V>(private val maxSize: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<K, V>(maxSize, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}

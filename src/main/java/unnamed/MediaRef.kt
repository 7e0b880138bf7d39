package unnamed

/** What a poster opens: the item's kind ("movie" or "series"), id and names (ChannelListKt.toMediaRef). */
data class MediaRef(
    @JvmField val kind: String,
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val logo: String?,
    @JvmField val alias: String?,
) {
    /** The suggestion store's card for this item (SuggestionRepository's title cache and lookup key it by kind and id). */
    fun toCard(): MediaCard = MediaCard(kind, id, name, null, null, null, null, null, null)
}

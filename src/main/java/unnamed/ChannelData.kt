package unnamed

/** A `<channel>` of an XMLTV guide: its id, first icon and display names. */
data class ChannelData(
    @JvmField val id: String,
    @JvmField val iconUrl: String?,
    @JvmField val displayNames: List<String>,
)

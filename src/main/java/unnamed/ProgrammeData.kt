package unnamed

/** A `<programme>` of an XMLTV guide inside the requested window; times as [FeedParser.parseTimestamp] gives them. */
data class ProgrammeData(
    @JvmField val channelId: String,
    @JvmField val start: Long,
    @JvmField val stop: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
)

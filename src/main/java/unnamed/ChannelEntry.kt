package unnamed

/**
 * A provider channel as the extra-guide matching sees it (ExtraGuideLoader's ProgrammeMatch,
 * handed to EpgChannelMatcher): its id, its name reduced by ChannelNameParser, and whether it
 * already has the provider's own guide, which makes the matcher strict about the key it picks.
 */
data class ChannelEntry(
    @JvmField val id: Long,
    @JvmField val info: ParsedChannel,
    @JvmField val strict: Boolean,
) {
    /* ExtraGuideLoader's names for [id] and [info]. */
    @JvmField val channelId: Long = id

    @JvmField val parsed: ParsedChannel = info
}

package unnamed

/**
 * A channel name reduced by [ChannelNameParser.parseChannel]: its sorted tokens joined by spaces,
 * its country (lowercase, "??" when several or unknown, null when none is seen) and whether the
 * name carried a quality tag such as HD or 4K.
 */
data class ParsedChannel(
    @JvmField val name: String,
    @JvmField val country: String?,
    @JvmField val hasQuality: Boolean,
) {
    /** The name EpgChannelMatcher and LambdaFunction read the quality mark by. */
    @JvmField val marked: Boolean = hasQuality
}

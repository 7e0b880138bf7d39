package unnamed

/**
 * A channel row as DbQueryMapper's case 4 reads it (id, rawName, epgId of channels whose guide id
 * is shared by differently named channels) and ChannelGuideUpdater uses it: channelId, name (the
 * raw name) and fallbackName (the guide id the row had).
 */
class ChannelIdentity(@JvmField val channelId: Long, @JvmField val name: String?, @JvmField val fallbackName: String?)

/** A half-open range of indices [start, end) (DbQueryMapper case 10 prints it so). */
class IndexRange(@JvmField val start: Int, @JvmField val end: Int)

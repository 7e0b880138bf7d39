package unnamed

/** A row of the guide_link table: the guide id chosen for a channel, by its raw name. */
data class GuideLink(val channelId: Long, val rawName: String, val guideId: String)

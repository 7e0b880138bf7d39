package unnamed

/**
 * What Premium adds, one row each in the Premium panel's list (TierSource.all; the panel leaves
 * MULTIVIEW out). The labels are the features the settings' Premium row names as needing Premium
 * after the free week.
 */
enum class Tier(@JvmField val label: String) {
    MOVIES("Movies"),
    SERIES("Series"),
    CATCH_UP("Catch-up"),
    DOWNLOADS("Downloads"),
    PLAYLISTS("More than one playlist"),
    PARENTAL_LOCK("Parental lock settings"),
    MULTIVIEW("Multiview"),
}

/** The tiers in their order, as the Premium panel lists them. */
object TierSource {
    @JvmField
    val all: List<Tier> = Tier.entries.toList()
}

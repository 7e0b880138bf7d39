package unnamed

/**
 * A film or series list page under one filter ([kind] "movie" or "series"): what EventDispatchAction
 * opens from Home's "Recently watched", "Favourites" and "Recently added" rows. MainActivity shows
 * it as ContentScreensKt.CategoryScreen(kind, filter).
 */
data class NavigationEvent(@JvmField val kind: String, @JvmField val filter: ScheduleState) : Route

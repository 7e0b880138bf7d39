package unnamed

/** A row of the favorite table. */
data class Favorite(val position: Int, val itemId: Long, val addedAt: Long, val kind: String)

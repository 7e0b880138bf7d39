package unnamed

/** A row of the favorite table with the name of the item it points at. */
data class NamedFavorite(val position: Int, val itemId: Long, val addedAt: Long, val kind: String, val name: String)

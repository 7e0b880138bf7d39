package unnamed

/**
 * A list item together with the source it came from (DbQueryMapper cases 17 and 20 key such rows
 * "sourceId:itemId", so equal item ids from different sources stay apart).
 */
class SourcedItem(@JvmField val sourceId: String, @JvmField val item: MovieItem2)

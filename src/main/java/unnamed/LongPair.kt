package unnamed

/** Two longs read from one row: its first two columns. */
data class LongPair(val first: Long, val second: Long)

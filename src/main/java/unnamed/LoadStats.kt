package unnamed

/** What loading one library part took: the bytes read and the time spent, in milliseconds. */
data class LoadStats(val bytes: Long, val millis: Long)

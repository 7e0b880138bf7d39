package unnamed

/** The string-keyed store ExoLoader kinds 3, 13 and 19 keep in a field (remove, set). */
typealias ObjectMap = HashMap<Any?, Any?>

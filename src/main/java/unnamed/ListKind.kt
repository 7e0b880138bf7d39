package unnamed

/**
 * The parts of a provider's library that are loaded one by one (SyncManager's lists,
 * LibraryLoader's parts, ListCache's load stats and failed parts); label is how the loading
 * message names it.
 */
enum class ListKind(@JvmField val label: String) {
    CHANNELS("Channels"),
    MOVIES("Movies"),
    SERIES("Series"),
}

package unnamed

/**
 * Told when the favourites follow changed a playlist's episode list (FavouritesSync.applyChanges
 * calls it with the list's URL and its new episodes). MarqueeHub hands its logoCache in.
 */
fun interface ListListener {
    fun onListChanged(url: String, episodes: Any?)
}

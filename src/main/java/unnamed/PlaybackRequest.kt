package unnamed

/**
 * Play a list of streams (Episode items: a film as a one-item list, a season's episodes) from
 * [index], starting as [mode] says (the details screens' Play, Resume and Start over;
 * ScrollToItemAction's episode list). MainActivity renders it under the name PlayerRoute, reading
 * item (the one to play), list (the queue) and position (how to start): PlayerScreens.Player.
 */
data class PlaybackRequest(@JvmField val items: List<*>, @JvmField val index: Int, @JvmField val mode: ResumeMode) : Route {
    val item: Any? get() = items[index]
    val list: List<*> get() = items
    val position: Any? get() = mode
}

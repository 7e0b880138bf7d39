package unnamed

/**
 * Play a list of streams (Episode items: a film as a one-item list, a season's episodes) from
 * [index], starting as [mode] says (the details screens' Play, Resume and Start over;
 * ScrollToItemAction's episode list). MainActivity's route rendering (P1/P4) must play it.
 */
data class PlaybackRequest(@JvmField val items: List<*>, @JvmField val index: Int, @JvmField val mode: ResumeMode) : Route

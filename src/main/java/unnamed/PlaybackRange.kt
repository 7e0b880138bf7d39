package unnamed

/** A seek drag on the film player: where it started, how far it has moved, and the position it aims at. */
data class PlaybackRange(@JvmField val start: Long, @JvmField val offset: Long, @JvmField val target: Long)

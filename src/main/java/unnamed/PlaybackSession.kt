package unnamed

/**
 * A playing session as MultiSuspendLambda case 26 reads it every 250 ms (no first-commit code
 * makes case 26 yet): its player's position.
 */
interface PlaybackSession {
    val player: Player

    interface Player {
        fun position(): Long
    }
}

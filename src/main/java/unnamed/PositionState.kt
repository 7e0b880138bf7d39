package unnamed

/** Where MultiSuspendLambda case 26 pushes a session's playback position. */
interface PositionState {
    fun update(position: Long)
}

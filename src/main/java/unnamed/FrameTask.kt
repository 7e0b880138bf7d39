package unnamed

/** Frame callbacks handed to a frame clock, a byte picks the body. 5: does nothing (a wait for the next frame). */
class FrameTask(@JvmField val kind: Int) : (Long) -> kotlin.Unit {
    override fun invoke(frameTimeNanos: Long) {
    }
}

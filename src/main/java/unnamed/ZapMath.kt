package unnamed

/** The live screens' channel stepping (ChannelScreen's zap, GuideScreens' nextChannel). */
object ZapMath {
    /**
     * The channel [step] places on from [index] in [channels], wrapping round and passing over those
     * [locked] answers true for: its index, and whether a locked one was passed over; null when every
     * other channel is locked. An [index] outside the list (-1: the channel is not in it) starts just
     * before the first channel going forward, just after the last going back.
     */
    @JvmStatic
    fun nextUnlocked(index: Int, step: Int, locked: (Any?) -> Any?, channels: List<*>): Pair<Int, Boolean>? {
        val size = channels.size
        if (size == 0) return null
        val inList = index in 0 until size
        val start = if (inList) index else if (step >= 0) -1 else size
        var skipped = false
        for (n in 1..(if (inList) size - 1 else size)) {
            val at = Math.floorMod(start + step * n, size)
            if (locked(channels[at]) == true) skipped = true else return Pair(at, skipped)
        }
        return null
    }
}

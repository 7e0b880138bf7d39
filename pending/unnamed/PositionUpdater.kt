package unnamed

class PositionUpdater(
    private val host: ViewModelHost,
    private val x: Float,
    private val y: Float
) {
    suspend fun run() {
        // x goes into the high 32 bits, y into the low 32 bits
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        AnimateUtils.animateTo(host.offsetState, packed)
    }
}

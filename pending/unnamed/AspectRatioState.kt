/*
 * Tracks a player's displayed video size and whether its surface should be shown, each in an
 * observable state cell. setPlayer records the player, recomputes the size through
 * computeVideoSize and then reevaluates visibility; syncPlayer attaches the player for the length
 * of its observation and detaches it however that ends. autoHide decides whether a missing player
 * or missing tracks may hide the surface or keep its last size.
 */
package unnamed

class AspectRatioState(@JvmField var autoHide: Boolean) {

    @JvmField
    var lastPlayer: PlayerHandle? = null

    @JvmField
    var lastState: Any? = null

    @JvmField
    val videoSizeState: StateCell = StateFactory.newState(null)

    @JvmField
    val visibilityState: StateCell = StateFactory.newState(true)

    fun setVisible(v: Boolean) {
        visibilityState.value = v
    }

    fun updateVisibility(player: PlayerHandle?) {
        if (player == null) {
            // Without a player, visibility only stays or turns true: it stays true if already so,
            // and becomes true when autoHide is off.
            setVisible(visibilityState.value as Boolean || !autoHide)
            return
        }
        val p = player as PlayerEngine
        val hasTracks = p.isCommandAvailable(30) && !p.currentTracks().groups.isEmpty()
        if (!autoHide && !hasTracks) {
            setVisible(true)
        }
        // With tracks but none of type 2, the surface hides if type 3 tracks exist and shows
        // otherwise; when type 2 tracks exist, visibility is left unchanged.
        if (hasTracks && (!p.isCommandAvailable(30) || !p.currentTracks().containsType(2))) {
            if (p.isCommandAvailable(30) && p.currentTracks().containsType(3)) {
                setVisible(false)
                return
            }
            setVisible(true)
        }
    }

    suspend fun syncPlayer(player: PlayerHandle?) {
        try {
            setPlayer(player)
            if (player != null) {
                CoroutineRunner.observe(player, PlayerSyncBlock(this, player, 13))
                return
            }
        } finally {
            // The finally runs after observe returns, throws or is cancelled, so lastPlayer is
            // cleared however observation ends.
            setPlayer(null)
        }
    }

    fun setPlayer(player: PlayerHandle?) {
        lastPlayer = player
        // With autoHide on, a null player keeps the last size instead of overwriting it with null.
        if (player != null || !autoHide) {
            val size = computeVideoSize(player)
            videoSizeState.value = size
        }
        updateVisibility(player)
    }

    companion object {
        init {
            ModuleRegistry.registerModule("media3.ui.compose")
        }

        @JvmStatic
        fun computeVideoSize(player: PlayerHandle?): LongUtils? {
            player ?: return null
            val p = player as PlayerEngine
            p.checkThread()
            val f = p.videoSize.width
            p.checkThread()
            val b = p.videoSize.height
            // Width's bits go in the high 32 bits and height's in the low 32 bits, so w and h read
            // back the same values.
            val combined = ((f.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 4294967295L))
            val w = Float.fromBits((combined shr 32).toInt())
            return if (w != 0.0f) {
                val h = Float.fromBits((combined and 4294967295L).toInt())
                if (h != 0.0f) {
                    var result = combined
                    p.checkThread()
                    val c = p.videoSize.pixelRatio
                    // Example: 1920x1080 with pixel ratio 0.5 passes width 960 to scale; ratio 2.0
                    // passes height 540 instead.
                    if (c < 1.0f) {
                        result = LongUtils.scale(combined, w * c, 0.0f, 2)
                    } else if (c > 1.0f) {
                        result = LongUtils.scale(combined, 0.0f, h / c, 1)
                    }
                    LongUtils(result)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}

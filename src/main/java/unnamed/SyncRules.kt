package unnamed

/**
 * When MarqueeHub.syncIfDue loads the provider's lists again and when only its guide. All times
 * are epoch seconds.
 */
object SyncRules {
    /** How old the guide may get before it is loaded again (it covers the next 48 hours). */
    const val GUIDE_MAX_AGE_S = 12 * 3600L

    /** How long a guide that stopped with a parse fault is left before it is tried again. */
    const val GUIDE_FAULT_WAIT_S = 6 * 3600L

    /**
     * A full sync is due for a store that holds an account when its data was written by another
     * data version ([stale]) or was last refreshed [refreshHours] or more hours ago.
     */
    @JvmStatic
    fun needsFullSync(now: Long, refreshedAt: Long, refreshHours: Int, hasData: Boolean, stale: Boolean): Boolean =
        hasData && (stale || now - refreshedAt >= refreshHours * 3600L)

    /** A guide refresh is due when the guide is older than [GUIDE_MAX_AGE_S] and no recent fault holds it back. */
    @JvmStatic
    fun needsGuideSync(now: Long, guideAt: Long, faultAt: Long): Boolean =
        now - guideAt >= GUIDE_MAX_AGE_S && (faultAt <= 0L || now - faultAt >= GUIDE_FAULT_WAIT_S)
}

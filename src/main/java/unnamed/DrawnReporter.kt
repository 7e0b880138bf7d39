package unnamed

/**
 * An activity's fully-drawn state (ComposeActivity.fullyDrawnReporter): reported once the activity
 * calls reportFullyDrawn, after which DrawFrameExecutor stops waiting for draws.
 */
class DrawnReporter {
    @Volatile
    private var reported = false

    fun isReported(): Boolean = reported

    fun reportFullyDrawn() {
        reported = true
    }
}

package unnamed

import kotlin.Unit

/**
 * The nav stack's back: a back press no screen takes leaves the current screen, and on the bottom
 * screen closes the activity ([activityOf] gives it, ActivityScope kind 5).
 */
object ContentWriter {
    @JvmStatic
    fun watchStack(stack: DownloadsNavigator, activityOf: Function0<*>) {
        val activity = activityOf() as ComposeActivity
        activity.addBackHandler(ComposeActivity.BackEntry(true) {
            if (!stack.goBack()) activity.finish()
        })
    }
}

package unnamed

import kotlin.Unit

/**
 * The nav stack's back: a back press no screen takes leaves the current screen, and on the bottom
 * screen closes the activity ([activityOf] gives it, ActivityScope kind 5).
 */
object ContentWriter {
    /** The end marker of an inlined layout's source information (SettingsSections' rows). */
    @JvmStatic
    fun closeBlock(composer: androidx.compose.runtime.Composer) {
        androidx.compose.runtime.sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun watchStack(stack: DownloadsNavigator, activityOf: Function0<*>) {
        val activity = activityOf() as ComposeActivity
        activity.addBackHandler(ComposeActivity.BackEntry(true) {
            if (!stack.goBack()) activity.finish()
        })
    }
}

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

    /** [modifier] that takes the focus once shown when [first] is true (CommonUi.firstFocus). */
    @JvmStatic
    fun focusOnStart(modifier: androidx.compose.ui.Modifier, first: Boolean, composer: androidx.compose.runtime.Composer) =
        CommonUi.firstFocus(modifier, first, composer)

    /** A row's busy indicator: the licence screens' spinner (Progress.spinner), its size defaulted by bit 2 of [defaults]. */
    @JvmStatic
    fun indicator(modifier: androidx.compose.ui.Modifier?, size: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        Progress.spinner(size, 0f, changed, (defaults shr 1) or 2, composer, modifier)

    @JvmStatic
    fun watchStack(stack: DownloadsNavigator, activityOf: Function0<*>) {
        val activity = activityOf() as ComposeActivity
        activity.addBackHandler(ComposeActivity.BackEntry(true) {
            if (!stack.goBack()) activity.finish()
        })
    }
}

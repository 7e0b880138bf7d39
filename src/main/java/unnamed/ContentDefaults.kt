package unnamed

import android.view.ViewGroup

/** The layout a [ComposeHostView] is set with as an activity's content: the whole window. */
object ContentDefaults {
    @JvmField
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

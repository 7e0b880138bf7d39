package unnamed

import android.view.View

/** Reads a tag from a view or, when it has none, from its nearest parent that has one. */
object ViewTreeTags {
    @JvmStatic
    fun find(view: View, key: Int): Any? {
        var current: View? = view
        while (current != null) {
            current.getTag(key)?.let { return it }
            current = current.parent as? View
        }
        return null
    }
}

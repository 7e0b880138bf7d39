package unnamed

import android.view.View
import tv.marquee.player.R

/** The view-model store owner set on a view tree: the nearest one on the view or its parents. */
object ViewModelOwners {
    @JvmStatic
    fun find(view: View): Any? = ViewTreeTags.find(view, R.id.view_tree_view_model_store_owner)
}

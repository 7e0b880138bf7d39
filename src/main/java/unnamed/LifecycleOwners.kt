package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import tv.marquee.player.R

/** The lifecycle owner of a view tree: the nearest one set on the view or its parents. */
object LifecycleOwners {
    @JvmStatic
    fun find(view: View): LifecycleOwner? = ViewTreeTags.find(view, R.id.view_tree_lifecycle_owner) as? LifecycleOwner
}

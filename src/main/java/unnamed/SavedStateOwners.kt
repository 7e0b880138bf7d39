package unnamed

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import tv.marquee.player.R

/** The saved-state registry owner of a view tree: the nearest one set on the view or its parents. */
object SavedStateOwners {
    @JvmStatic
    fun find(view: View): SavedStateRegistryOwner? =
        ViewTreeTags.find(view, R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}

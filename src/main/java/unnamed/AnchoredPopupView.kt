package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A popup placed against an anchor view (MultiSuspendLambda case 3 re-checks the anchor's place on
 * screen every frame). locationBuffer holds the anchor's last screen location; updatePosition moves
 * the popup to just below it.
 */
class AnchoredPopupView(context: Context, @JvmField val anchorView: View) : FrameLayout(context) {
    @JvmField
    val locationBuffer = IntArray(2)

    fun updatePosition() {
        translationX = locationBuffer[0].toFloat()
        translationY = (locationBuffer[1] + anchorView.height).toFloat()
    }

    /** ResultMapper case 12's name for [updatePosition] (re-placed while attached to a window). */
    fun reposition() = updatePosition()
}

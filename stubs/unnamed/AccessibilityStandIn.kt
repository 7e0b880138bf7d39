/*
 * Plain stand-in for the Android-view accessibility delegate of a Compose root view, with only what
 * SwitchTask's case 1 (a scroll seen on a semantics node) and ViewActionHandler use. There is no
 * accessibility engine here: the delegate keeps the nodes it is given and records the subtree
 * changes it is told of; it sends no accessibility events.
 */
package unnamed

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** A scroll position of a semantics node ([value] gives the current offset, a Float). */
class ScrollRange(@JvmField val value: () -> Any?)

/** A layout node as the accessibility and hit-test code names it. */
open class LayoutTreeNode

/** A semantics node: its layout node. */
class Handle(@JvmField val layoutNode: LayoutTreeNode?)

/** A semantics node with the bounds it is shown at (the delegate's node map holds these). */
class TranslationEntry(@JvmField val node: Handle?, @JvmField val bounds: Rect)

/** The node info last handed to the platform for a virtual view. */
class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo)

/** The scroll observation of one semantics node: its ranges and the offsets seen last. */
class SemanticsScopeNode(
    @JvmField val nodeId: Int,
    @JvmField val horizontalRange: ScrollRange?,
    @JvmField val verticalRange: ScrollRange?,
) {
    @JvmField
    var oldHorizontal: Float? = null

    @JvmField
    var oldVertical: Float? = null

    @JvmField
    var valid = true

    fun isValid(): Boolean = valid
}

class ComposeAccessibilityDelegate(@JvmField val view: View) {
    /** Virtual view id -> TranslationEntry of the nodes now shown. */
    @JvmField
    val nodes: MutableMap<Int, TranslationEntry> = HashMap()

    @JvmField
    var focusedViewId = Int.MIN_VALUE

    @JvmField
    var cursorViewId = Int.MIN_VALUE

    @JvmField
    var focusedNodeInfo: NodeInfoWrapper? = null

    @JvmField
    var cursorNodeInfo: NodeInfoWrapper? = null

    @JvmField
    val horizontalRanges = SparseArray<ScrollRange>()

    @JvmField
    val verticalRanges = SparseArray<ScrollRange>()

    /** The layout nodes whose subtree changed, in the order told. */
    @JvmField
    val changedSubtrees: MutableList<LayoutTreeNode> = ArrayList()

    /** The root node's id stands for the host view itself (View.NO_ID); other ids are kept. */
    fun toVirtualViewId(nodeId: Int): Int = if (nodeId == ROOT_NODE_ID) View.NO_ID else nodeId

    fun currentNodes(): Map<Int, TranslationEntry> = nodes

    /** The entry's bounds moved by the host view's place on the screen. */
    fun boundsInScreen(entry: TranslationEntry): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val bounds = Rect(entry.bounds)
        bounds.offset(location[0], location[1])
        return bounds
    }

    fun sendSubtreeChanged(layoutNode: LayoutTreeNode) {
        changedSubtrees.add(layoutNode)
    }

    companion object {
        const val ROOT_NODE_ID = 1
    }
}

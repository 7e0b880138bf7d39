/*
 * Plain own classes for TreeUpdater, the first commit's copy of Compose UI's pointer hit-path
 * tracker, with the members it uses. The served Compose UI keeps its tracker and node internals
 * to itself, so this tree runs on its own: each node remembers the pointer ids that hit it; the
 * controllers (served Modifier.Nodes) get no pointer callbacks from it.
 */
package unnamed

/** A growable list read by index (elements, size), as the tracker walks its children. */
class NodeVector {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size = 0

    fun add(element: Any?) {
        if (size == elements.size) elements = elements.copyOf(size * 2)
        elements[size++] = element
    }

    fun remove(element: Any?): Boolean {
        for (i in 0 until size) {
            if (elements[i] == element) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1)
                elements[--size] = null
                return true
            }
        }
        return false
    }

    fun clear() {
        elements.fill(null, 0, size)
        size = 0
    }

    fun get(index: Int): Any? = elements[index]
}

/** A list used as a stack of nodes: [getAt] takes the element off (the walk pops its last entry). */
class NodeStack {
    private val items = NodeVector()

    @JvmField
    var size = 0

    fun add(element: Any?) {
        items.add(element)
        size = items.size
    }

    fun get(index: Int): Any? = items.elements[index]

    fun getAt(index: Int): Any? {
        val element = items.elements[index]
        System.arraycopy(items.elements, index + 1, items.elements, index, items.size - index - 1)
        items.elements[--items.size] = null
        size = items.size
        return element
    }

    fun contains(element: Any?): Boolean = (0 until size).any { items.elements[it] === element }

    fun isNotEmpty(): Boolean = size > 0

    fun clear() {
        items.clear()
        size = 0
    }
}

/** One pointer event being dispatched; [timestamp] is its time in milliseconds. */
class DispatchEvent(@JvmField val timestamp: Long)

/** The pointer ids that hit a node. */
class PointerIdSet {
    private val ids = LinkedHashSet<Long>()

    fun start(id: Long) {
        ids.add(id)
    }

    fun remove(id: Long) {
        ids.remove(id)
    }

    fun isEmpty(): Boolean = ids.isEmpty()

    fun clear() {
        ids.clear()
    }
}

/** A node of the hit tree with its children; the root is a plain LayerHolder. */
open class LayerHolder {
    @JvmField
    val nodes = NodeVector()

    @JvmField
    val stack = NodeStack()

    /** Whether any child was hit, so the event has somewhere to go. */
    open fun dispatchToRoot(timestamp: Long, owner: NodeCoordinates?, event: DispatchEvent, pass: Boolean): Boolean {
        for (i in 0 until nodes.size) {
            if (!(nodes.elements[i] as PendingUpdate).timer.isEmpty()) return true
        }
        return false
    }

    /** After a dispatch, children no longer hit by any pointer leave the tree. */
    open fun clearDispatch(event: DispatchEvent) {
        var i = 0
        while (i < nodes.size) {
            val child = nodes.elements[i] as PendingUpdate
            if (child.timer.isEmpty()) {
                nodes.remove(child)
            } else {
                child.isScheduled = false
                child.clearDispatch(event)
                i++
            }
        }
    }
}

/** The hit-tree node of one controller. */
class PendingUpdate(@JvmField val node: BaseController) : LayerHolder() {
    /** Hit again by the current path. */
    @JvmField
    var isScheduled = false

    @JvmField
    val timer = PointerIdSet()

    /** Pointer [id] stays on this node only if the node is among [hits]; the children likewise. */
    fun applyOffsets(id: Long, hits: NodeStack) {
        if (!hits.contains(this)) timer.remove(id)
        for (i in 0 until nodes.size) (nodes.elements[i] as PendingUpdate).applyOffsets(id, hits)
    }

    /** Whether this node or a child is hit by a pointer of the event. */
    fun dispatchEvent(event: DispatchEvent, pass: Boolean): Boolean {
        var dispatched = !timer.isEmpty()
        for (i in 0 until nodes.size) {
            dispatched = (nodes.elements[i] as PendingUpdate).dispatchEvent(event, pass) || dispatched
        }
        return dispatched
    }

    /** The final pass: as [dispatchEvent]. */
    fun dispatchPending(event: DispatchEvent): Boolean = dispatchEvent(event, false)

    /** Cancels the pointers of this node and its children. */
    fun invalidate() {
        for (i in 0 until nodes.size) (nodes.elements[i] as PendingUpdate).invalidate()
        timer.clear()
        isScheduled = false
    }
}

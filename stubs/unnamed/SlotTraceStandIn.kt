/*
 * Plain stand-in for the Compose runtime's slot table as SwitchTask's case 6 reads it (the
 * composition trace of a remembered object whose coroutine failed). The served runtime keeps its
 * composer's slot table internal, so these own classes hold a table of their own: five ints a
 * group (key, flags, parent, size, data start) and the data slots. No composer fills them here.
 */
package unnamed

/** The context element that carries the composer whose slots are searched (RestartableJob's ContextElement). */
class CompositionHandle(@JvmField val composer: SlotComposer)

class SlotComposer(@JvmField val slotTable: SlotStore, @JvmField val compositionInfo: Any?) {
    /** The groups being composed, outermost first (empty when not composing). */
    @JvmField
    val stack: MutableList<Any?> = ArrayList()

    fun callStack(): List<Any?> = ArrayList(stack)
}

class SlotStore(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    @JvmField
    val groupCount: Int = groups.size / 5

    fun openCursor(): SlotCursor = SlotCursor(this)
}

class SlotCursor(private val table: SlotStore) {
    @JvmField
    val groups: IntArray = table.groups

    @JvmField
    val groupsSize: Int = table.groupCount

    @JvmField
    val slotsSize: Int = table.slots.size

    var closed = false
        private set

    fun isNode(group: Int): Boolean = groups[group * 5 + 1] and NODE_BIT != 0

    /** A node group keeps its node in its first data slot. */
    fun nodeAt(group: Int): Any? = if (isNode(group)) table.slots[SlotGroups.dataStart(group, groups)] else null

    fun slotAt(group: Int, slot: Int): Any? = table.slots[SlotGroups.dataStart(group, groups) + slot]

    fun close() {
        closed = true
    }

    companion object {
        const val NODE_BIT = 0x40000000
    }
}

class SlotLocation(@JvmField val group: Int, @JvmField val dataIndex: Int?)

/** A remembered value wrapped by the runtime (a RememberObserver holder); [wrapped] is the value. */
class RememberedWrapper(@JvmField val wrapped: Any?)

object SlotGroups {
    @JvmStatic
    fun dataStart(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}

object SlotTraces {
    /** The found slot, then each enclosing group up to the root (parent -1), as SlotLocations. */
    @JvmStatic
    fun buildTrace(cursor: SlotCursor, group: Int, dataIndex: Int?): ArrayList<Any?> {
        val trace = ArrayList<Any?>()
        trace.add(SlotLocation(group, dataIndex))
        var parent = cursor.groups[group * 5 + 2]
        while (parent >= 0) {
            trace.add(SlotLocation(parent, null))
            parent = cursor.groups[parent * 5 + 2]
        }
        return trace
    }
}

class CompositionTrace(@JvmField val frames: List<Any?>, @JvmField val compositionInfo: Any?)

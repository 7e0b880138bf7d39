package unnamed

/**
 * The keys KeySetView (the first commit's copy of the standard library's set builder) writes
 * through to, kept in insertion order. [EMPTY] is read-only: every change throws.
 */
class BackingMap private constructor(private val readOnly: Boolean) {
    constructor() : this(false)

    private val keys = ArrayList<Any?>()
    private val index = HashMap<Any?, Int>()

    /** How many keys are held. */
    @JvmField
    var keyCount = 0

    fun checkMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    /** The new key's index, or -(index + 1) of the key already held. */
    fun addKey(key: Any?): Int {
        checkMutable()
        val at = index[key]
        if (at != null) return -(at + 1)
        keys.add(key)
        index[key] = keys.size - 1
        keyCount = keys.size
        return keys.size - 1
    }

    fun indexOfKey(key: Any?): Int = index[key] ?: -1

    fun containsKey(key: Any?): Boolean = index.containsKey(key)

    fun isEmpty(): Boolean = keyCount == 0

    fun keyAt(at: Int): Any? = keys[at]

    fun removeKeyAt(at: Int) {
        checkMutable()
        keys.removeAt(at)
        index.clear()
        keys.forEachIndexed { i, key -> index[key] = i }
        keyCount = keys.size
    }

    fun clear() {
        checkMutable()
        keys.clear()
        index.clear()
        keyCount = 0
    }

    companion object {
        @JvmField
        val EMPTY = BackingMap(true)
    }
}

/** Walks a BackingMap's keys in order; remove() takes the last returned key out of the map. */
class KeysIterator(private val map: BackingMap) : MutableIterator<Any?> {
    private var next = 0
    private var last = -1

    override fun hasNext(): Boolean = next < map.keyCount

    override fun next(): Any? {
        if (next >= map.keyCount) throw NoSuchElementException()
        last = next
        return map.keyAt(next++)
    }

    override fun remove() {
        check(last >= 0) { "Call next() before removing an element." }
        map.removeKeyAt(last)
        next = last
        last = -1
    }
}

/** The base of KeySetView: the served mutable set skeleton ([kind] is the first commit's unused argument). */
abstract class AbstractSetBase(@Suppress("UNUSED_PARAMETER") kind: Int) : AbstractMutableSet<Any?>()

/*
 * Lazily walks a hash table's metadata words and yields one item per request: an entry, a key, an
 * element or a value, depending on kind. invoke builds a fresh instance through create, which
 * keeps the sequence scope, and then runs invokeSuspend from the start. invokeSuspend scans groups
 * of 8 slots for full ones. Before suspending inside SequenceScope.yield it saves its cursor into
 * fields. Each resume reads that cursor back only when started is set, then steps forward.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

// Sequence bodies that walk the full slots of a hash table: kind 0 yields entries,
// 1 map keys, 2 set elements, 3 map values.
class HashTableFlow(
    val kind: Byte,
    completion: Continuation<Any?>?,
    val source: Any?,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * These fields hold the cursor across suspensions. index is the current group and word is that
     * group shifted so its low byte is the current slot. slot is that byte's position and bitCount
     * is how many slots the group scans.
     */
    lateinit var metadata: LongArray
    var lastIndex: Int = 0
    var index: Int = 0
    var bitCount: Int = 0
    var slot: Int = 0
    var word: Long = 0L
    var started: Boolean = false
    var scope: Any? = null
    var entries: Any? = null

    /**
     * Each call starts a new walk in a new instance, so this instance's cursor is never changed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as SequenceScope<*>
        val continuation = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(scope, continuation) as HashTableFlow).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as HashTableFlow).invokeSuspend(Result.success(Unit))
            2 -> (create(scope, continuation) as HashTableFlow).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as HashTableFlow).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The source is cast to the view type for the kind, so a mismatched source fails here rather
     * than during the scan.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> {
                val next = HashTableFlow(0, continuation, source as MapView)
                next.scope = value
                next
            }
            1 -> {
                val next = HashTableFlow(1, continuation, source as MapView)
                next.scope = value
                next
            }
            2 -> {
                val next = HashTableFlow(2, continuation, source as SetView)
                next.scope = value
                next
            }
            else -> {
                val next = HashTableFlow(3, continuation, source as ValuesView)
                next.scope = value
                next
            }
        } as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var slot = 0
        var bitCount = 0
        var word = 0L
        var index = 0
        val lastIndex: Int
        val metadata: LongArray
        val entries: Any?
        val scope: SequenceScope<Any?>
        var found = false
        if (started) {
            slot = this.slot
            bitCount = this.bitCount
            word = this.word
            index = this.index
            lastIndex = this.lastIndex
            metadata = this.metadata
            entries = this.entries
            scope = this.scope as SequenceScope<Any?>
            result.getOrThrow()
            // Step past the slot yielded last time.
            while (true) {
                // Shifting by 8 and adding one to slot moves to the next byte. When slot reaches
                // bitCount, a full-width group that is not the last continues the scan at the next
                // group, while the last group ends the sequence.
                word = word shr 8
                if (++slot >= bitCount) {
                    if (bitCount == 8 && index != lastIndex) {
                        index++
                        break
                    }
                    return Unit
                }
                // A byte below 128 has its top bit clear, and the code treats that as a full slot.
                if ((word and 0xffL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            result.getOrThrow()
            scope = this.scope as SequenceScope<Any?>
            when (kind.toInt()) {
                0 -> {
                    val view = source as MapView
                    entries = view
                    metadata = view.storage.metadata
                }
                1 -> {
                    val table = (source as MapView).storage
                    entries = table.keys
                    metadata = table.metadata
                }
                2 -> {
                    val table = (source as SetView).storage
                    entries = table.elements
                    metadata = table.metadata
                }
                else -> {
                    val table = (source as ValuesView).storage
                    entries = table.values
                    metadata = table.metadata
                }
            }
            // The walk covers groups 0 through size - 2, so a metadata array of fewer than two
            // words yields nothing.
            lastIndex = metadata.size - 2
            if (lastIndex < 0) {
                return Unit
            }
            index = 0
        }
        if (!found) {
            scan@ while (true) {
                word = metadata[index]
                // Skip groups whose slots are all empty or deleted.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group but the last scans 8 slots, and the last scans 7. For index 3
                    // and lastIndex 5, (3 - 5).inv() is 1, and 1 ushr 31 is 0, giving 8. For index
                    // 5, (0).inv() is -1, and -1 ushr 31 is 1, giving 7.
                    bitCount = 8 - ((index - lastIndex).inv() ushr 31)
                    slot = 0
                    while (slot < bitCount) {
                        if ((word and 0xffL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    // Only the last group is scanned with fewer than 8 slots, so reaching this
                    // point ends the sequence.
                    if (bitCount != 8) {
                        return Unit
                    }
                }
                if (index == lastIndex) {
                    return Unit
                }
                index++
            }
        }
        // Each group holds eight slots, so group 2, slot 3 maps to array index 19.
        val slotIndex = (index shl 3) + slot
        // Kind 0 pairs the key and value stored at the same index; the other kinds read the array
        // chosen on the first pass.
        val value: Any? = if (kind.toInt() == 0) {
            val table = (entries as MapView).storage
            StorageEntry(table.keys[slotIndex], table.values[slotIndex])
        } else {
            (entries as Array<Any?>)[slotIndex]
        }
        // The locals are written back so the next resume starts from exactly this slot.
        this.scope = scope
        this.entries = entries
        this.metadata = metadata
        this.lastIndex = lastIndex
        this.index = index
        this.word = word
        this.bitCount = bitCount
        this.slot = slot
        this.started = true
        // SequenceScope.yield called with this coroutine as its continuation.
        (SequenceScope<Any?>::yield as Function3<Any?, Any?, Any?, Any?>)(scope, value, this)
        return COROUTINE_SUSPENDED
    }
}

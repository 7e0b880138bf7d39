package unnamed

/**
 * The media engine's buffer allocator as ExoLoader's counting form (ExoLoader(registry, key))
 * wraps it: blocks handed out and back, each counted against the key that took it.
 */

/** Hands out fixed-size buffer blocks and takes them back. */
interface BlockAllocator {
    fun acquire(): AllocationBlock

    fun releaseAllocation(allocation: AllocationBlock)

    /** Takes back each block of the chain that starts at [node]. */
    fun release(node: AllocationNode?)

    /** Lets go of blocks kept for reuse that nothing holds. */
    fun trim()

    /** The size of each block, in bytes. */
    fun getBufferSize(): Int
}

/** One buffer block: its bytes from [offset] on. */
class AllocationBlock(@JvmField val data: ByteArray, @JvmField val offset: Int)

/** A chain of blocks given back together. */
interface AllocationNode {
    fun getAllocation(): AllocationBlock

    fun next(): AllocationNode?
}

/** Whose blocks a counter counts. */
class AllocationKey

/** How many blocks one key holds now. */
class AllocationCounter {
    @JvmField
    var count = 0
}

/** The shared allocator and the block count of each key. */
class AllocatorRegistry(@JvmField val delegate: BlockAllocator) {
    @JvmField
    val counters = HashMap<AllocationKey?, AllocationCounter>()
}

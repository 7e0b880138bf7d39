package unnamed

// Small values EpgChannelMatcher works with.

/** The provider rules EpgChannelMatcher.PROVIDERS lists; each adds the same fixed guide key (no settings of its own). */
class ProviderRule

/** The group bests that matched another entry: their indices in the matcher's combined list. */
class IndexSelection(@JvmField val indices: Set<Any?>) {
    companion object {
        /** The verdict for reliable titles written in different scripts: the channel gets "x:none:". */
        @JvmField
        val AMBIGUOUS: Any = Any()
    }
}

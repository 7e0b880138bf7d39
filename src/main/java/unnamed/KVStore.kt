package unnamed

/** MarqueeHub's name for its preference stores: each is a [ListCache], the kind chosen by the constructor. */
typealias KVStore = ListCache

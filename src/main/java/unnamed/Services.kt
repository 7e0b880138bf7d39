package unnamed

/** Hands a store the app's object graph (the MarqueeHub that created it), for the components it calls back. */
class Services(@JvmField val graph: MarqueeHub)

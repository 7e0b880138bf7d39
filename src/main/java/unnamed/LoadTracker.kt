package unnamed

/**
 * The loader MarqueeHub gives its logoCache: no first-commit class and no member is called on it;
 * the cache only keeps it (see MemoCache.loader).
 */
class LoadTracker

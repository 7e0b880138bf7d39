package unnamed

/** One guide-off entry of LockRepository's guide-off store: saved under its id as key, with its text value. */
class GuideOffEntry(@JvmField val id: Long, @JvmField val value: String)

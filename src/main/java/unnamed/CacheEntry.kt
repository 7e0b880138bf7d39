package unnamed

/**
 * A kind's chosen category as the category lists keep it: SettingsItemContent reads its [key],
 * the TV home (HomeScreensKt, through Errors2.rememberFlow) the same id as [categoryId].
 */
class CacheEntry(@JvmField val key: String?) {
    @JvmField val categoryId: String? = key
}

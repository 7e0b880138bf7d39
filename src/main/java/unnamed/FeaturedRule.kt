package unnamed

/**
 * A featured-category rule of HomeScreensKt.CategoryRow (the first commit's ChannelRule there; that
 * name is kotlin.Pair in the other files): a category whose words hold the include words and none
 * of the exclude words serves the rule. The rule table's contents are in no file: RULES is empty,
 * so no category is featured and nothing is hidden.
 */
class FeaturedRule(@JvmField val includeWords: ArrayList<String>, @JvmField val excludeWords: ArrayList<String>) {
    companion object {
        @JvmField val RULES: List<FeaturedRule> = emptyList()
    }
}

/** A rule with the first visible category that serves it. */
class RulePair(@JvmField val rule: FeaturedRule, @JvmField val category: Any?)

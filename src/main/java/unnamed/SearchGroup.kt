package unnamed

/** One group of search results under a guessed category name (ComposeUtils.groupByCategory; "Other" for the rest). */
data class SearchGroup(val name: String, val items: List<SearchItem>)

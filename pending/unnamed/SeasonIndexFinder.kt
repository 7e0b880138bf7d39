/*
 * Finds the list row of the first entry whose matched label equals target, counting from just past
 * the season rows. It then scrolls so that the row sits two rows below the top.
 */
package unnamed

class SeasonIndexFinder(
    private val seasons: ArrayList<*>,
    private val grouped: Boolean,
    private val groups: List<ChannelRule>,
    private val items: List<SearchItem>,
    private val scroller: ListScroller,
    private val matcher: (String) -> String,
    private val target: String,
) {
    suspend operator fun invoke() {
        // Stays -1 when nothing matches, which keeps the scroll check below false.
        var foundIndex = -1
        val header = seasons.size
        if (grouped) {
            var cum = header
            for (group in groups) {
                val rel = group.entries.indexOfFirst { matcher(it.label) == target }
                if (rel >= 0) {
                    // Each group takes one header row plus its entries; e.g. header 3, first group
                    // of 4 missed, match at 1 in the second gives 3+5+1+1=10.
                    foundIndex = cum + 1 + rel
                    break
                }
                cum += 1 + group.entries.size
            }
        } else {
            val rel = items.indexOfFirst { matcher(it.label) == target }
            if (rel >= 0) foundIndex = header + rel
        }
        // Only scroll when the target lies more than three rows past the header, leaving two rows above it
        if (foundIndex - seasons.size > 3) {
            scroller.animateScrollToPage(foundIndex - 2)
        }
    }
}

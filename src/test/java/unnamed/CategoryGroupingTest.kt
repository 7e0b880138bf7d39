package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The category picker's grouping of uncategorised entries by the words of their titles. */
class CategoryGroupingTest {
    private fun item(title: String) = SearchItem(title, title, null, null, false)

    @Test
    fun titlesAreGroupedByKeywordWithTheRestUnderOther() {
        val items = listOf(
            item("Sky Sports 1"), item("BBC News"), item("Pay Per View 1"), item("Sport Extra"), item("CNN News"), item("Random Channel"),
        )

        val grouped = CategoryFilterUi.groupByCategory(items)

        assertEquals(
            listOf("Sky Sports 1", "Sport Extra", "BBC News", "CNN News", "Pay Per View 1", "Random Channel"),
            grouped.map { it.title },
        )
        assertEquals(listOf("Sports", "Sports", "News", "News", null, null), grouped.map { it.category })
    }
}

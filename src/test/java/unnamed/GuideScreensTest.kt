package unnamed

import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The catch-up list's day labels and the locked-category test of the TV channel list's key handler (GuideScreens.kt). */
class GuideScreensTest {
    private fun noonOf(date: LocalDate) = date.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()

    @Test
    fun dayLabelsAreTodayYesterdayOrTheDate() {
        val today = LocalDate.now()
        assertEquals("Today", formatDayLabel(noonOf(today)))
        assertEquals("Yesterday", formatDayLabel(noonOf(today.minusDays(1))))
        assertEquals(dateFormatter.format(today.minusDays(2)), formatDayLabel(noonOf(today.minusDays(2))))
        assertEquals(dateFormatter.format(today.plusDays(1)), formatDayLabel(noonOf(today.plusDays(1))))
    }

    @Test
    fun onlyALockedProviderCategoryCountsWhileTheLockIsOn() {
        val locked = setOf("7")
        val sports = ChannelKey.Named("7", "live", "Sports")
        assertTrue(isFavouriteChannel(locked, mutableStateOf<Any?>(true), sports))
        assertFalse(isFavouriteChannel(locked, mutableStateOf<Any?>(false), sports))
        assertFalse(isFavouriteChannel(locked, mutableStateOf<Any?>(true), ChannelKey.Named("8", "live", "News")))
        assertFalse(isFavouriteChannel(locked, mutableStateOf<Any?>(true), ChannelKey.Favourites))
    }
}

package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The series screen's resume button (ScrollToItemAction kind 0) plays the episode list from the resume point. */
class SeriesResumeTest {

    private fun episode(id: Long, number: Int) = EpisodeInfo(id, 1, number, "Episode $number", "mkv", null, null, null, null)

    @Test
    fun resumeOpensThePlayerAtTheSavedEpisodeAndAnUnlistedOneOpensNothing() {
        val episodes = listOf(episode(11, 1), episode(12, 2), episode(13, 3))
        val playables = listOf("first", "second", "third")

        val navigator = DownloadsNavigator(Home)
        ScrollToItemAction(episodes, navigator, playables, SeriesStart(episodes[1], true, 0.4f)).invoke()
        assertEquals(PlaybackRequest(playables, 1, ResumeMode.RESUME), navigator.current)

        val other = DownloadsNavigator(Home)
        ScrollToItemAction(episodes, other, playables, SeriesStart(episode(99, 9), false, null)).invoke()
        assertEquals(listOf<Route>(Home), other.backStack.toList())
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The target of the home screens' item-actions dialog (SectionHelpers.PlayDialog; the one target
 * type chs17 asked for): the item's [kind] ("movie", "episode", "series"), its [id] (for an episode
 * its series) and, for an episode, its own [episodeId].
 */
data class ElementState(@JvmField val kind: String?, @JvmField val id: Long, @JvmField val episodeId: Long?)

object PosterHelper {
    /** The dialog target of a shown item (HomeScreensKt's PlaybackInfo: id, episodeId, kind). */
    @JvmStatic
    fun buildTarget(id: Long, episodeId: Long?, kind: String?): ElementState = ElementState(kind, id, episodeId)
}

/**
 * The item dialog's Details (HomeScreensKt: kind 0 the favourites page, 1 a category page, alike):
 * the dialog closes and the target's details open, a film's (MovieRoute) or a series' (SeriesRoute,
 * an episode's series too), as EpisodeAction opens a watched entry; other kinds only close it.
 */
class DialogDismiss(
    private val navigator: DownloadsNavigator, private val dialogItem: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        dialogItem.value = null
        val item = target as? ElementState ?: return
        when (item.kind) {
            "movie" -> navigator.navigate(MovieRoute(item.id))
            "series", "episode" -> navigator.navigate(SeriesRoute(item.id))
        }
    }
}

/**
 * The hub's requests to play (MarqueeHub.playback; HomeScreensKt's item dialog Play through
 * PlayAction): the last asked item as a PlaybackRequest, resumed from its saved position. The
 * app's root (AppContent) opens it as the player route and clears it (plainest form; not told).
 */
class PlaybackController {
    @JvmField val requested = MutableStateFlow<PlaybackRequest?>(null)

    fun play(item: Episode) {
        requested.value = PlaybackRequest(listOf(item), 0, ResumeMode.RESUME)
    }
}

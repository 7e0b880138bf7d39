@file:JvmName("DetailsScreenPieces")

package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The details screens' pieces that MediaDetailsScreenKt (MovieScreen, SeriesScreen) and
// MovieDetailsContent build, written from their call sites.

/**
 * The tab effect (a LaunchedEffect keyed on the opened title; kind 0 the film's recommendations,
 * 1 the series' similar titles): while no tab has been chosen, it waits until the first tab has
 * something to show (hasItems, read through rememberUpdatedState) and then keeps that tab as the
 * choice, so a later empty list does not move the screen to the other tab (plainest form; not
 * told what it waits for).
 */
class LoaderJob(
    @JvmField val selectedTab: MutableState<Any?>,
    @JvmField val hasItems: State<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedTab.value != null) return
        snapshotFlow { hasItems.value == true }.first { it }
        if (selectedTab.value == null) selectedTab.value = 0
    }
}

/** One title of a film's collection (Padding3.entries): its id and its card. */
class CollectionEntry(@JvmField val id: Long, @JvmField val item: MediaCard)

/**
 * The shown film's collection (MovieScreen's produceState, kind 0), paired with the id it was
 * asked for. Nothing in the catalogue, the provider's answers or the film-information service
 * names a collection, so it is the empty one (plainest form; not told).
 */
class MovieFetch2(
    @JvmField val repository: MediaRepository,
    @JvmField val currentMovieId: MutableLongState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        scope.value = Pair(currentMovieId.longValue, Padding3.EMPTY)
    }
}

/**
 * The series' kind and collection (SeriesScreen's produceState): as for films, no source names
 * one, so it is the empty one (plainest form; not told).
 */
class SeriesKindFetch(
    @JvmField val repository: MediaRepository,
    @JvmField val seriesId: Long,
    completion: Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        scope.value = Padding3.EMPTY
    }
}

/**
 * The trailer's key for a title matched on the film-information service (the details screens'
 * Trailer button shows while it is set): the service's video answer for the match, asked again
 * when the match changes; null while there is no match or no trailer.
 */
@Suppress("UNCHECKED_CAST")
fun rememberTrailerKey(details: MovieDetails?, composer: Composer): MutableState<Any?> {
    val hub = AppTheme.rememberAppState(composer)
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = mutableStateOf<Any?>(null)
        composer.updateRememberedValue(state)
    }
    val key = state as MutableState<Any?>
    val invalid = composer.changed(details) or composer.changedInstance(hub)
    var load = composer.rememberedValue()
    if (invalid || load === Composer.Empty) {
        load = TrailerKeyLoad(hub, details, key)
        composer.updateRememberedValue(load)
    }
    Activities.launchedEffect(load as Function2<Any?, Any?, Any?>, composer, details)
    return key
}

/** rememberTrailerKey's effect: the match's trailer key from the film-information client. */
class TrailerKeyLoad(
    private val hub: MarqueeHub,
    private val details: MovieDetails?,
    private val key: MutableState<Any?>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val match = details
        key.value = if (match == null) null
        else (hub.mediaIndex.tmdbClient.fetchVideos(match.type, match.id) as? VideoTrailer)?.key
    }
}

/**
 * The series screen's download handler: an episode to play (Episode, as SeriesScreen's playables
 * hold them) queued through the downloads' start action (MediaDownloadUi.rememberStartDownload),
 * which takes the enqueue request.
 */
@Suppress("UNCHECKED_CAST")
fun rememberDownloadHandler(composer: Composer): (Any?) -> Any? {
    val start = rememberStartDownload(composer)
    val invalid = composer.changed(start)
    var handler = composer.rememberedValue()
    if (invalid || handler === Composer.Empty) {
        handler = { item: Any? -> start(if (item is Episode) item.toDownloadRequest() else item) }
        composer.updateRememberedValue(handler)
    }
    return handler as (Any?) -> Any?
}

/** A film or episode to play as the download queue's request (the same values). */
fun Episode.toDownloadRequest(): DownloadRequest =
    DownloadRequest(kind, id, title ?: "", subtitle, ext, image, seriesId, season, episode)

/**
 * The series screen's episode list (a LazyColumn's content): a row per episode of the chosen
 * season with its progress and download; a press plays the series' episodes from it (resuming it
 * when it was left part way), a long press downloads just that one. The shelf (its title and
 * suggestions) follows the episodes while it has any.
 */
class EpisodeGrid(
    private val seasonEpisodes: List<*>,
    private val shelf: Pair<*, *>,
    private val progressByEpisode: Map<*, *>,
    private val downloadsByEpisode: Map<*, *>,
    private val episodes: List<*>,
    private val navigator: DownloadsNavigator,
    private val playables: List<*>,
    private val downloadHandler: (Any?) -> Any?,
    @Suppress("unused") private val appState: MarqueeHub,
) : (LazyListScope) -> kotlin.Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(seasonEpisodes) { item ->
            val episode = item as EpisodeInfo
            val progress = progressByEpisode[episode.id] as EpisodeProgressInfo?
            val resume = progress != null && progress.positionMs > 0L &&
                !Activities2.isCompleted(progress.positionMs, progress.durationMs)
            val play: () -> Any? = { ScrollToItemAction(episodes, navigator, playables, SeriesStart(episode, resume, null)).invoke() }
            val download: () -> Any? = {
                val index = episodes.indexOf(episode)
                if (index >= 0 && index < playables.size) downloadHandler(playables[index])
            }
            MediaDetailsScreenKt.EpisodeRow(episode, progress, downloadsByEpisode[episode.id] as DownloadItem?, play, download,
                currentComposer, 0)
        }
        val shelfItems = shelf.second as List<*>? ?: return
        if (shelfItems.isEmpty()) return
        scope.item {
            MediaDetailsScreenKt.InfoSection(0, currentComposer, shelf.first as String, shelfItems)
        }
    }
}

/**
 * The series screen's button row (a FlowRow's content): the series' own actions (the favourite
 * button), then the trailer while the title has one (no YouTube app shows the screen's message).
 * The collection state and the navigator are kept as given (plainest form; not told).
 */
class SeriesActionRow(
    private val actions: Any?,
    private val trailerKey: State<*>,
    private val message: MutableState<Any?>,
    @Suppress("unused") private val kindState: State<*>,
    @Suppress("unused") private val navigator: DownloadsNavigator,
) : Function3<Any?, Composer, Int, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> kotlin.Unit = {
        (actions as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        val key = trailerKey.value as String?
        if (key != null) {
            MediaDetailsScreenKt.TrailerButton(key, StateAction(message, 18.toByte()), currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, kotlin.Unit>).invoke(composer, 0)
    }
}

/**
 * The film's summary box (MovieDetailsContent, kind 2): the overview the screen picked, as the
 * series screen shows its own (OverviewText); the other values are kept as given (plainest form;
 * not told).
 */
class SummaryContent(
    @JvmField val tall: Boolean,
    @JvmField val details: MovieResponse?,
    @JvmField val remoteState: State<*>,
    @JvmField val overview: String?,
    @JvmField val detailsState: State<*>,
    @JvmField val kind: Byte,
) : Function3<Any?, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        OverviewText(remoteState, overview, kind).invoke(scope, composer, changed)
    }
}

/**
 * The film's action card when it has a collection (MovieDetailsContent): the download bar, then a
 * button per title of the collection; picking one shows it on this screen (the pending id the
 * screen's switch effect takes) and gives the Play button the focus again.
 */
class BadgesContent(
    private val item: Episode,
    private val badgeInfo: Padding3,
    private val currentMovieId: MutableLongState,
    private val pendingMovieId: MutableState<Any?>,
    private val requestFocus: MutableState<Any?>,
    @Suppress("unused") private val playFocus: FocusRequester,
) : Function3<Any?, Composer, Int, kotlin.Unit> {
    private val body: @Composable () -> kotlin.Unit = {
        ActionBar(item, null, 3, false)
        for (entry in badgeInfo.entries) {
            val title = entry as CollectionEntry
            AppTheme.ActionButton(title.item.title, { pick(title.id) }, Modifier, null,
                title.id == currentMovieId.longValue, 0, currentComposer, 0, 0)
        }
    }

    private fun pick(id: Long) {
        pendingMovieId.value = id
        requestFocus.value = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, kotlin.Unit>).invoke(composer, 0)
    }
}

/**
 * The key handler of the film screen's lower section (its tabs and cards): once a key is pressed
 * there, the Play button stops asking for the focus, and the tab on show is kept as the choice
 * when none was made (plainest form; not told). Keys pass on.
 */
class SectionKeyHandler(
    private val selectedIndex: Int,
    private val requestFocus: MutableState<Any?>,
    private val selectedSection: MutableState<Any?>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyDown) {
            requestFocus.value = false
            if (selectedSection.value == null) selectedSection.value = selectedIndex
        }
        return false
    }
}

/**
 * The film screen's card row (kind 4, a LazyRow's content): a poster per card; picking one shows
 * that film on this screen (the pending id) and gives the Play button the focus again.
 */
class ListRowLambda(
    private val cards: Collection<*>,
    private val currentMovieId: MutableLongState,
    private val pendingMovieId: MutableState<Any?>,
    private val requestFocus: MutableState<Any?>,
    @Suppress("unused") private val playFocus: FocusRequester,
    @Suppress("unused") private val kind: Byte,
) : (LazyListScope) -> kotlin.Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(cards.toList()) { item ->
            val card = item as MediaCard
            val onClick: () -> Any? = {
                if (card.id != currentMovieId.longValue) pendingMovieId.value = card.id
                requestFocus.value = true
            }
            GuideIcons.GuideCard(card.title, card.posterUrl, card.rating, null, false, onClick,
                ModifierFactory.sizedModifier(Modifier, 108f), null, null, null, false, false, currentComposer, 0, 0)
        }
    }
}

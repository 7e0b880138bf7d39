package unnamed

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The nav stack's back: a back press no screen takes leaves the current screen, and on the bottom
 * screen closes the activity ([activityOf] gives it, ActivityScope kind 5).
 */
object ContentWriter {
    /** MPEG audio frame headers' tables (FrameHeader): the MIME type by layer (I, II, III) and the version 1 sample rates. */
    @JvmField
    val layerNames: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

    @JvmField
    val sampleRates: IntArray = intArrayOf(44100, 48000, 32000)

    /** The bit rates (bits/s) by bitrate index 1..14: version 1 layers I, II, III; version 2 layer I; version 2 layers II and III. */
    @JvmField
    val bitratesV1L1: IntArray = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000)

    @JvmField
    val bitratesV1L2: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000)

    @JvmField
    val bitratesV1L3: IntArray = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000)

    @JvmField
    val bitratesV2L1: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000)

    @JvmField
    val bitratesV2: IntArray = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000)

    /** The shared empty stack trace a fast cancellation carries (MutationInterruptedException). */
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = arrayOf()

    /** The end marker of an inlined layout's source information (SettingsSections' rows). */
    @JvmStatic
    fun closeBlock(composer: androidx.compose.runtime.Composer) {
        androidx.compose.runtime.sourceInformationMarkerEnd(composer)
    }

    /** [modifier] that takes the focus once shown when [first] is true (CommonUi.firstFocus). */
    @JvmStatic
    fun focusOnStart(modifier: androidx.compose.ui.Modifier, first: Boolean, composer: androidx.compose.runtime.Composer) =
        CommonUi.firstFocus(modifier, first, composer)

    /** The PIN card's first key's modifier: it takes the focus once shown (CommonUi.firstFocus). */
    @JvmStatic
    fun focusModifier(composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier =
        CommonUi.firstFocus(androidx.compose.ui.Modifier, true, composer)

    /**
     * A key of the PIN card's keypad: the app's button (CommonUi.button) with [label]; a word key
     * ([wide]: Delete, Cancel) is wider than a digit's (plainest form; not told).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun keypadButton(label: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier? = null, wide: Boolean = false) {
        CommonUi.button(label, { onClick() }, (modifier ?: androidx.compose.ui.Modifier).width(if (wide) 96.dp else 56.dp), null, false)
    }

    /**
     * What the PIN card shows after "Forgot the PIN?" (pinText true): only a Back key, which [onClose]
     * takes back to the keypad (plainest form; not told: the first commit's pad is in no file).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PinPad(compact: Boolean, onClose: Function0<*>) {
        keypadButton("Back", onClose, null, true)
    }

    /** A row's busy indicator: the licence screens' spinner (Progress.spinner), its size defaulted by bit 2 of [defaults]. */
    @JvmStatic
    fun indicator(modifier: androidx.compose.ui.Modifier?, size: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        Progress.spinner(size, 0f, changed, (defaults shr 1) or 2, composer, modifier)

    /** [modifier] made clickable (foundation clickable), with an optional click label. */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, label: String?, onClick: Function0<*>): androidx.compose.ui.Modifier =
        modifier.clickable(onClickLabel = label) { onClick() }

    /** The film shelf's poster card (ItemContentLambda) under the name it calls it by (= ActionButtons.card, same values). */
    @JvmStatic
    fun render(title: String?, image: String?, ratingText: String?, progress: Float?, flag: Boolean, onClick: Function0<*>?, modifier: androidx.compose.ui.Modifier?,
               onLongClick: Function0<*>?, canDrag: Boolean, promoted: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ActionButtons.card(title, image, ratingText, progress, flag, onClick, modifier, onLongClick, canDrag, promoted, composer, changed, defaults)

    /** A home section's title, with an optional action at its end (e.g. "All channels"). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun sectionHeader(title: String, modifier: androidx.compose.ui.Modifier? = null, action: String? = null, onAction: Function0<*>? = null) {
        val colors = AppColors.current()
        Row(
            (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), color = Color(colors.textPrimary.toULong()), style = TextColors.title)
            if (action != null && onAction != null) {
                Text(action, Modifier.clickable { onAction() }.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(colors.accent.toULong()), style = TextColors.body)
            }
        }
    }

    /** The join-code form's heading (plainest form; not told): the title in the title style. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun writeHeader(title: String) {
        Text(title, color = Color(AppColors.current().textPrimary.toULong()), style = TextColors.title)
    }

    /**
     * The join-code form once a code has switched the device on (plainest form; not told): whose code it is and an OK
     * that calls [onAction]; [info] (the provider's trial) is not shown.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun writeTvProvider(person: String, @Suppress("UNUSED_PARAMETER") info: Any?, onAction: Function0<*>) {
        writeHeader("Switched on with $person's code")
        CommonUi.button("OK", { _: Any? -> onAction() }, Modifier, autoFocus = true)
    }

    /** The join-code form's code box: the screens' text box ([onDone] is its keyboard action), on the D-pad as on the TV. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun writeField(code: String, onChange: (String) -> Unit, onDone: Function0<*>, modifier: androidx.compose.ui.Modifier) {
        TextFields.textField(code, onChange, "Join code", modifier, 1, 7, false, { onDone() }, null, true, null)
    }

    /** The downloads lists' section header with its "All" action: sectionHeader under the name SettingsSections calls it by. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawTextButton(title: String, modifier: androidx.compose.ui.Modifier? = null, action: String? = null, onAction: Function0<*>? = null) =
        sectionHeader(title, modifier, action, onAction)

    /** A download action's button ([label], e.g. "Download season 2"): CommonUi.button; [icon] is not drawn, as CommonUi.button draws none. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawIconButton(label: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, icon: Int, autoFocus: Boolean = false) =
        CommonUi.button(label, { _: Any? -> onClick() }, modifier, icon, autoFocus)

    /** A round icon button (the player overlay's play/pause and full screen): Widgets.iconButton, same values. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun iconButton(icon: Int, label: String, onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier? = null, tint: Long = 0L,
                   size: Float = 0f, iconSize: Float = 0f, background: Long = 0L) =
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background)

    /** A text link (the overlay's "Report"): Buttons.textButton with the label alone. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun linkButton(label: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?) =
        Buttons.textButton(label, onClick, modifier, null, false, 0, androidx.compose.runtime.currentComposer, 0, 0)

    /** The phone details' metadata line (MediaDetailsContent): MediaDetailsScreenKt.MetadataLine, [expanded] its enriched badge. */
    @JvmStatic
    @Composable
    fun MetadataRow(parts: List<*>, expanded: Boolean) =
        MediaDetailsScreenKt.MetadataLine(parts, expanded, null, currentComposer, 0)

    /** A full-width action of the phone details (Resume, Start over, Play): CommonUi.button; [icon] is not drawn, [primary] takes the focus. */
    @JvmStatic
    @Composable
    fun ActionButton(label: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, icon: Int? = null, primary: Boolean = false) =
        CommonUi.button(label, { _: Any? -> onClick() }, modifier, icon, primary)

    /** The phone details' short message (e.g. the trailer's), [top] above it; nothing while there is none. */
    @JvmStatic
    @Composable
    fun StatusText(text: String?, top: Float = 8f) {
        if (text == null) return
        Spacer(Modifier.height(top.dp))
        Text(text, color = Color(AppColors.current().secondaryText.toULong()), style = TextColors.body)
    }

    /** The details' watch options as chips (MediaDetailsScreenKt.SelectableChip), the chosen one marked; nothing without options. */
    @JvmStatic
    @Composable
    fun WatchOptions(options: WatchOptions, onSelect: Function1<Any?, Any?>) {
        if (options.items.isEmpty()) return
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options.items) {
                MediaDetailsScreenKt.SelectableChip(option.label, option === options.selected, { onSelect(option) }, currentComposer, 0)
            }
        }
    }

    /** The plot; while it is loading and there is none yet, the busy indicator. */
    @JvmStatic
    @Composable
    fun Overview(text: String?, loading: Boolean) {
        if (text != null) {
            Text(text, color = Color(AppColors.current().textPrimary.toULong()), style = TextColors.body)
        } else if (loading) {
            indicator(null, 24f, currentComposer, 0, 0)
        }
    }

    /** The cast (the film-information service's): a heading and the names (plainest form; not told); nothing without any. */
    @JvmStatic
    @Composable
    fun CastRow(cast: List<*>) {
        if (cast.isEmpty()) return
        Spacer(Modifier.height(12.dp))
        Text("Cast", color = Color(AppColors.current().textPrimary.toULong()), style = TextColors.title)
        Text(cast.joinToString(", ") { (it as? CastMember)?.name ?: it.toString() },
            color = Color(AppColors.current().secondaryText.toULong()), style = TextColors.body)
    }

    /**
     * MovieRoute on a phone: the film's poster over the first commit's phone details (MediaDetailsContent kind 0: title,
     * year, runtime, genres, rating, Resume/Start over or Play, download, plot, cast), loaded as the TV's film screen
     * (MediaDetailsScreenKt.MovieScreen) loads them: the film row, its provider details, its film-information match and
     * its saved position. The poster's size and place and the screen's background, the theme's (plainest form; not told):
     * 160 dp wide, 2:3, above the details.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun MoviePhoneScreen(movieId: Long) {
        val hub = AppTheme.getMarqueeApp(currentComposer)
        val navigator = Surfaces.tonalShadow.current as DownloadsNavigator
        val repository = hub.repository
        val movieState = remember(movieId) { repository.movieFlow(movieId) as Flow<Any?> }.collectAsState(null)
        val movie = movieState.value as MovieItem? ?: return
        val cached = hub.metadataCache.movies[movie.id]
        val details = produceState<Any?>(if (cached != null) ResultReady(cached) else ResultPending.INSTANCE, movie) {
            MovieFetch3(hub, movie, null, 1).invoke(this)
        }
        val remote = produceState<Any?>(null, movie) { MovieFetch3(hub, movie, null, 0).invoke(this) }
        val progress = produceState<Any?>(null, movie) { MovieFetch4(repository, movie, null, 0).invoke(this) }
        val message = remember { mutableStateOf<Any?>(null) }
        val scope = rememberCoroutineScope()
        val clock = remember { Clock(SystemClock.elapsedRealtime()) }
        val pager = rememberPagerState { 0 }
        val response = (details.value as? ResultReady)?.value as MovieResponse?
        val info = remote.value as MovieDetails?
        val rating = response?.rating ?: movie.rating
        // As the TV's screen: the film-information match adds a plot, a rating or a cast the provider lacks.
        val enriched = (response?.overview == null && info?.overview != null) || (rating == null && info?.rating != null) ||
            info?.cast?.isNotEmpty() == true
        Column(Modifier.fillMaxSize().background(Color(AppColors.current().background.toULong())).verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp)) {
            LayoutKit.remoteImage(response?.posterUrl ?: movie.posterUrl, Modifier.padding(horizontal = 16.dp).width(160.dp).aspectRatio(2f / 3f),
                movie.title)
            Spacer(Modifier.height(16.dp))
            MediaDetailsContent(movie, response, rating, WatchOptions.NONE, enriched, navigator, clock, scope, pager,
                remote as MutableState<Any?>, progress, message, details as MutableState<Any?>).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The phone series list's header (ComposeBlock): the series' backdrop, then its poster beside Back and the
     * favourite button (the TV's labels, FavouriteButtonContent). Sizes and places (plainest form; not told): the
     * backdrop full width at 16:9, the poster 120 dp wide at 2:3.
     */
    @JvmStatic
    @Composable
    fun writeEntries(backdrop: String?, poster: String?, favourite: Boolean, onBack: Function0<*>, onFavourite: Function0<*>) {
        Column(Modifier.fillMaxWidth()) {
            if (backdrop != null) LayoutKit.remoteImage(backdrop, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                LayoutKit.remoteImage(poster, Modifier.width(120.dp).aspectRatio(2f / 3f))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    CommonUi.button("Back", { _: Any? -> onBack() }, null, null, false)
                    CommonUi.button(if (favourite) "Remove favourite" else "Favourite", { _: Any? -> onFavourite() }, null, null, false)
                }
            }
        }
    }

    /**
     * SeriesRoute on a phone: the first commit's phone series list (DetailScreenContent: header, the series' details
     * (MediaDetailsContent kind 1), the season chips, the season's download, its episodes, the titles like it and
     * its category shelf), loaded as the TV's series screen (MediaDetailsScreenKt.SeriesScreen) loads them, on the
     * theme's background (plainest form; not told).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SeriesPhoneScreen(seriesId: Long) {
        val hub = AppTheme.getMarqueeApp(currentComposer)
        val navigator = Surfaces.tonalShadow.current as DownloadsNavigator
        val repository = hub.repository
        val seriesState = remember(seriesId) { repository.seriesFlow(seriesId) as Flow<Any?> }.collectAsState(null)
        val reload = remember(seriesId) { mutableStateOf<Any?>(0) }
        val cached = hub.metadataCache.series[seriesId]
        val details = produceState<Any?>(if (cached != null) ResultReady(cached) else ResultPending.INSTANCE, seriesId, reload.value) {
            SeriesFetch(hub, seriesId, reload, null).invoke(this)
        }
        val progress = remember(seriesId) {
            Activities.observeTables(repository.database, arrayOf("progress"), ProgressQuery(seriesId, 3)) as Flow<Any?>
        }.collectAsState(emptyList<Any?>())
        val series = seriesState.value as SeriesItem? ?: return
        val remote = produceState<Any?>(null, seriesId, series) { SeriesDetailsFetch(hub, seriesId, series, null).invoke(this) }
        val category = produceState<Any?>(emptyList<Any?>(), seriesId, series.categoryId) {
            CategoryFetch(0, seriesId, null, repository, series).invoke(this)
        }
        val info = (details.value as? ResultReady)?.value as XtreamSeriesInfo?
        val episodes = (info?.episodes ?: emptyList<Any?>()) as List<Any?>
        val seasons = remember(episodes) { episodes.map { (it as EpisodeInfo).season }.distinct().sorted() }
        val history = progress.value as List<*>
        val chosen = rememberSaveable(seriesId) { mutableStateOf<Any?>(null) }
        val season = MediaDetailsScreenKt.selectedSeason(seasons, chosen.value as Int?, MediaDetailsScreenKt.resumePoint(episodes, history))
        val seasonEpisodes = episodes.filter { season != null && (it as EpisodeInfo).season == season }
        val playables = remember(episodes) { episodes.map { MediaDetailsScreenKt.toPlayable(it as EpisodeInfo, seriesId, series.title, series.posterUrl) } }
        val progressById = history.associateBy { (it as EpisodeProgressInfo).episodeId }
        val downloads = hub.downloads.items.collectAsState().value
            .filter { it.kind == "episode" && it.seriesId == seriesId }.associateBy { it.mediaId }
        val handler = rememberDownloadHandler(currentComposer)
        val rating = info?.rating ?: series.rating
        val match = remote.value as MovieDetails?
        // As the TV's screen: the film-information match adds a plot, a rating or a cast the provider lacks.
        val enriched = ((info?.overview ?: series.overview) == null && match?.overview != null) || (rating == null && match?.rating != null) ||
            match?.cast?.isNotEmpty() == true
        val message = remember { mutableStateOf<Any?>(null) }
        val options = remember { mutableStateOf<Any?>(WatchOptions.NONE) }
        val scope = rememberCoroutineScope()
        LazyColumn(Modifier.fillMaxSize().background(Color(AppColors.current().background.toULong()))) {
            DetailScreenContent(episodes, seasons, seasonEpisodes, info, series, navigator, scope, repository, seriesId, rating, enriched,
                playables, remote as MutableState<Any?>, options, progress as MutableState<Any?>, message, details as MutableState<Any?>,
                season, chosen, handler, progressById, downloads, hub, category as MutableState<Any?>).invoke(this)
        }
    }

    /** The Premium panel's status line for the store's billing [state]. */
    @JvmStatic
    fun formatStatus(state: ViewState): String = when {
        state.premium -> "Status: Premium"
        state.paymentPending -> "Status: payment pending"
        else -> "Status: free version"
    }

    @JvmStatic
    fun watchStack(stack: DownloadsNavigator, activityOf: Function0<*>) {
        val activity = activityOf() as ComposeActivity
        activity.addBackHandler(ComposeActivity.BackEntry(true) {
            if (!stack.goBack()) activity.finish()
        })
    }

    /** The lock list's row (ChannelRowContent), as LockRows draws it. */
    @JvmStatic
    fun channelRow(changed: Int, onClick: Function0<*>, composer: androidx.compose.runtime.Composer,
                   modifier: androidx.compose.ui.Modifier, name: String, selected: Boolean) =
        LockRows.channelRow(changed, onClick, composer, modifier, name, selected)

    /** The pairing screen's address and code (LoginScreens.PairingAddress); ScreenContentLambda 11 previews it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun addressPreview(address: String, code: String) {
        PairingAddress(address, code)
    }
}

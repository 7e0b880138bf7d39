package unnamed

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.util.performSuspending
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput

/*
 * The screens of MainActivity's routes that the first commit names but holds no screen for (see
 * NAMES.md). Each is the plainest screen that does what its route's name and MainActivity's call
 * say; where the first commit has the screen under another name, it is called.
 */

/** The app's hub and the nav stack, as the screens read them (MarqueeApp's container, Surfaces.tonalShadow). */
private val currentHub: MarqueeHub
    @Composable get() = AppTheme.getMarqueeApp(currentComposer)

private val currentNavigator: DownloadsNavigator
    @Composable get() = Surfaces.tonalShadow.current as DownloadsNavigator

/** A heading, lines of text and a row of buttons; the first button takes the focus. */
@Composable
private fun MessageScreen(title: String, lines: List<String>, vararg buttons: Pair<String, () -> Any?>) {
    val colors = AppColors.current()
    Column(
        Modifier.fillMaxSize().padding(horizontal = Surfaces.iconSize.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(title, color = Color(colors.textPrimary.toULong()), fontSize = 24.sp)
        for (line in lines) Text(line, color = Color(colors.secondaryText.toULong()))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            buttons.forEachIndexed { index, (label, action) ->
                CommonUi.button(label, { action() }, CommonUi.firstFocus(Modifier, index == 0, currentComposer), autoFocus = index == 0)
            }
        }
    }
}

/**
 * ExitRoute: what checkStartup puts over Home when the provider's status is red. It shows that
 * status (StatusMessages' card) and offers to change the address or login, or to leave the app.
 */
object ExitScreen {
    @Composable
    fun Content() {
        val hub = currentHub
        val nav = currentNavigator
        val activity = AndroidLocals.localContext.current as Activity
        val account = hub.protocolClient.state.collectAsState().value as ProviderInfo?
        val card = account?.let {
            StatusMessages.buildStatusCard(it, System.currentTimeMillis() / 1000, Surfaces.glowShadow.current as Boolean, 0)
        }
        MessageScreen(
            card?.title.orEmpty(), listOfNotNull(card?.message, card?.action),
            "Change address or login" to { nav.navigate(LoginRoute) },
            "Exit" to { activity.finish() },
        )
    }
}

/** ErrorRoute: nothing tells what went wrong, so the screen says only that, with a way back. */
@Composable
fun ErrorScreen() {
    val nav = currentNavigator
    MessageScreen("Something went wrong", emptyList(), "Back" to { nav.goBack() })
}

/**
 * FavoritesRoute: the favourites section of Home (HomeScreensKt.FavoritesHome), shown on its own.
 * What its onActive and onOpen receive is not told: onOpen opens a route it is given.
 */
@Composable
fun FavoritesScreen() {
    val nav = currentNavigator
    val composer = currentComposer
    HomeScreensKt.FavoritesHome(HomeScreensKt.rememberRowData(composer), true, { _: Any? -> },
        { target: Any? -> if (target is Route) nav.navigate(target) }, composer, 0)
}

/** PremiumRoute: the Premium settings column (PremiumPanelKt.PremiumPanel), with no licence note. */
object PremiumScreen {
    @Composable
    fun Content() {
        PremiumPanelKt.PremiumPanel(null, currentComposer, 0)
    }
}

/**
 * LicenseRoute: the licence status screen (ActivationScreens.statusScreen) for a locked licence:
 * its reason, the person who gave the access, this device's code, and "Check again" asking the
 * activation server anew. No login-change overlay and no other playlists are offered.
 */
object LicenseScreen {
    @Composable
    fun Content(licence: Any?) {
        val hub = currentHub
        val locked = licence as LockedInfo
        val checkAgain: suspend () -> Any? = { hub.syncQueue.refreshActivation(false) }
        @Suppress("UNCHECKED_CAST")
        ActivationScreens.statusScreen(locked.reason, locked.person, hub.syncQueue.formatDeviceId(),
            checkAgain as Function1<Any?, Any?>, null, emptyList<Any>(), { _: Any? -> }, null, currentComposer, 0)
    }
}

/**
 * The activation summary, in the settings' words: "Trial, <time left>" while a trial end is set,
 * else "Activated, ends <date>" or "Activated"; nothing while the licence is not activated.
 */
@Composable
private fun ActivationScreen(title: String) {
    val nav = currentNavigator
    val info = currentHub.syncQueue.status.collectAsState().value as? ActivatedInfo
    val summary = when {
        info == null -> null
        info.trialEnd != null -> "Trial, " + DateUtils.remaining(info.trialEnd, System.currentTimeMillis() / 1000L)
        info.accessEnd != null -> "Activated, ends " + DateUtils.formatDate(info.accessEnd)
        else -> "Activated"
    }
    MessageScreen(title, listOfNotNull(summary, info?.message), "OK" to { nav.goBack() })
}

/**
 * TrialRoute, which the trial notices open (the TV home's PairLambda 12, the phone's MenuActionRunner
 * 23): the first commit's join code form, as the licence screen shows it (JoinEntry); "Not now" and
 * Back go back.
 */
@Composable
fun ContentWriter.TrialScreen() {
    val nav = currentNavigator
    JoinEntry.screen(0, 0, { _: Any? -> nav.goBack() }, currentComposer, true)
}

/**
 * AccountRoute, which the status light opens (the TV home's IconLambda 5, the phone's MenuActionRunner
 * 20): the provider account's status card (StatusMessages.buildStatusCard: its light, title, what
 * happened and what to do) over the first commit's card buttons (ComposableLambda kind 1: "Check now",
 * "Change address or login", "Playlists"). What MainActivity's argument (null) holds is not told: it
 * is not read.
 */
@Composable
fun ContentWriter.AccountScreen(@Suppress("UNUSED_PARAMETER") note: Any?) {
    val hub = currentHub
    val nav = currentNavigator
    val compact = Surfaces.glowShadow.current as Boolean
    val account = hub.protocolClient.state.collectAsState().value as ProviderInfo?
    val card = account?.let { StatusMessages.buildStatusCard(it, System.currentTimeMillis() / 1000, compact, 0) }
    val colors = AppColors.current()
    val scope = rememberCoroutineScope()
    val checking = remember { mutableStateOf(false) }
    val buttons = remember(scope, hub, compact, nav) { ComposableLambda(scope, hub, compact, nav, checking) }
    Column(
        Modifier.fillMaxSize().padding(horizontal = Surfaces.iconSize.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (card != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Closer.statusLight(card.level)
                Spacer(Modifier.width(10.dp))
                Text(card.title, color = Color(colors.textPrimary.toULong()), fontSize = 24.sp)
            }
            for (line in listOfNotNull(card.message, card.action)) Text(line, color = Color(colors.secondaryText.toULong()))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) { buttons.invoke(this, currentComposer, 0) }
    }
}

/** ReadyRoute: the licence is activated. */
@Composable
fun ContentWriter.ReadyScreen() = ActivationScreen("Activated")

/**
 * PlayerPrefsRoute: the player's preferences, the first commit's settings rows for them
 * (SettingsMenuAction: picture size, video decoder, Dolby sound, skip step) under a header, laid as
 * the settings screen lays its list. Which rows are the player's is a reading (plainest form; not told).
 */
object CoreSupport {
    private val PLAYER_ROWS = listOf(16, 11, 0, 15)

    @Composable
    fun PlayerPrefsScreen() {
        val hub = currentHub
        val settings = hub.authState.state.collectAsState()
        Column(Modifier.fillMaxSize()) {
            AppTheme.screenHeader("Player", null, true, null, currentComposer, 6, 8)
            LazyColumn(contentPadding = PaddingValues(16.dp, 10.dp, 16.dp, 20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (kind in PLAYER_ROWS) item("player$kind") { SettingsMenuAction(hub, settings, kind.toByte()).invoke(this, currentComposer, 0) }
            }
        }
    }

    @Composable
    fun PlayerPrefsPhone() = PlayerPrefsScreen()
}

/**
 * PlayerRoute (MainActivity's name for a PlaybackRequest): plays [item] in the film player. It holds
 * the player screen's states that the first commit's key handler (RemoteKeyHandler: the skip steps
 * of the player settings on Left/Right, select for the options, play/pause) and steps
 * (PlaybackScreenKt) read and write, and draws its transport controls over the picture, the options
 * (play/pause and the stream's Sound/Subtitles/Quality rows, buildTrackOptions) and a track list
 * (PlayerOverlayKt.settingsEntry). An Episode (the details' film, a series' episode) plays from its
 * stream URL, at its saved position when [position] is ResumeMode.RESUME, and its progress is saved
 * every 10 s while it plays and on leaving; at its end the next item of [list] plays, or the screen
 * is left (PlaybackViewModel's rule). A String [item] (the Downloads' file) plays from [position]
 * (ms; none = the start).
 */
object PlayerScreens {
    @Composable
    fun Player(item: Any?, list: List<*>?, position: Any?) {
        val hub = currentHub
        val nav = currentNavigator
        val context = AndroidLocals.localContext.current
        val settings = hub.authState.state.collectAsState().value as PlayerSettings
        val current = remember(item) { mutableStateOf(item) }
        val shown = current.value
        val episode = shown as? Episode
        val client = hub.client()
        val url = if (episode == null) shown as String
            else if (episode.kind == "movie") client!!.movieUrl(episode.id, episode.ext) else client!!.seriesUrl(episode.id, episode.ext)
        val film = remember(url) { FilmPlayer(context, hub.http, settings, false) }
        val engine = film.exoPlayer
        val scope = rememberCoroutineScope()
        // The screen's states, in the order RemoteKeyHandler takes them.
        val optionsOpen = remember { mutableStateOf(false) }
        val panel = remember { mutableStateOf(PlayerPanel.Controls) }
        val typing = remember { mutableStateOf(false) }
        val seekSteps = remember { mutableIntStateOf(0) }
        val volumeStep = remember { mutableIntStateOf(0) }
        val shownPosition = remember { mutableLongStateOf(0L) }
        val shownCount = remember { mutableIntStateOf(0) }
        val preview = remember { mutableStateOf<Long?>(null) }
        val seekOffset = remember { mutableLongStateOf(0L) }
        val lastInteraction = remember { mutableLongStateOf(0L) }
        val indicator = remember { mutableStateOf<Long?>(null) }
        val seeking = remember { mutableStateOf(false) }
        val progress = remember { mutableStateOf<Any?>(null) }
        val error = remember(url) { mutableStateOf<Any?>(null) }
        val resume = remember { mutableStateOf<Any?>(null) }
        val stall = remember { mutableStateOf<Any?>(null) }
        val leftSeek = remember { mutableIntStateOf(0) }
        val rightSeek = remember { mutableIntStateOf(0) }
        val speed = remember(url) { mutableFloatStateOf(1f) }
        val dialog = remember { mutableStateOf<Any?>(null) }
        val optionsCursor = remember { mutableIntStateOf(0) }
        val backPresses = remember { mutableIntStateOf(0) }
        val tracks = remember { mutableStateOf<TrackKind?>(null) }
        val playing = remember(url) { mutableStateOf(true) }
        val duration = remember(url) { mutableLongStateOf(0L) }
        val keys = remember(settings, episode, film) {
            RemoteKeyHandler(false, settings, episode, engine, optionsOpen, panel, typing, current, seekSteps, volumeStep, scope,
                shownPosition, current, shownCount, preview, seekOffset, lastInteraction, indicator, seeking, hub, client, film,
                progress, error, resume, stall, leftSeek, rightSeek, speed, dialog, shownCount, dialog, optionsCursor, backPresses)
        }
        fun save(positionMs: Long, durationMs: Long) {
            if (episode != null) saveProgress(hub, hub.repository, null, null, episode, positionMs, durationMs)
        }
        LaunchedEffect(film) {
            val saved = if (episode == null || shown !== item || position != ResumeMode.RESUME) null
                else hub.repository.fetchCategoryRecord(episode.kind, episode.id) as HistoryEntry?
            film.open(url, saved?.positionMs ?: position as? Long ?: 0L, false, false)
            showControls(panel, shownCount)
            var ticks = 0
            while (true) {
                delay(500)
                // The player's position, length and play state for the controls; the film's failure as the screen's error.
                // the player has caught up with a seek: its position shows, and a drag on the seek bar starts from it
                if (!seeking.value) { shownPosition.longValue = engine.currentPosition; preview.value = null }
                if (engine.duration > 0L) duration.longValue = engine.duration
                playing.value = engine.playWhenReady && engine.playbackState != ExoPlayer.STATE_ENDED
                if (error.value == null && film.errorState.value != null) {
                    error.value = "This could not be played."
                    showControls(panel, shownCount)
                }
                if (seeking.value && SystemClock.elapsedRealtime() - lastInteraction.longValue > 2000L) {
                    seeking.value = false
                    seekOffset.longValue = 0L
                    indicator.value = null
                }
                if (engine.playbackState == ExoPlayer.STATE_ENDED) {
                    // PlaybackViewModel's end: saved as watched to its length, then the next episode or back.
                    save(duration.longValue, duration.longValue)
                    val next = nextItem(list, shown)
                    if (next != null) current.value = next else nav.goBack()
                    break
                }
                if (++ticks % 20 == 0 && engine.isPlaying) save(engine.currentPosition, engine.duration)
            }
        }
        // The controls go after 5 s without a key; a panel stays until it is closed.
        LaunchedEffect(shownCount.intValue, panel.value) {
            if (panel.value == PlayerPanel.Controls) {
                delay(5000)
                panel.value = PlayerPanel.None
            }
        }
        DisposableEffect(film) {
            onDispose {
                if (engine.playbackState != ExoPlayer.STATE_ENDED) save(engine.currentPosition, engine.duration)
                film.release()
            }
        }
        BackHandler(enabled = panel.value == PlayerPanel.Options || panel.value == PlayerPanel.Tracks) {
            if (panel.value == PlayerPanel.Tracks) {
                panel.value = PlayerPanel.Options
            } else {
                optionsOpen.value = false
                panel.value = PlayerPanel.None
            }
        }
        // A touch device (not a TV) has the first commit's touch controls (PlayerControlsOverlay), which a tap on
        // the picture shows and hides; their seek bar's drag goes through SeekStateHandler, which moves by a share
        // of two minutes from where the drag began, so the bar's share of the film is handed on as such a share.
        // Their full screen is their full form (title, picture, lock, next episode): the picture fills the screen already.
        val phone = Surfaces.glowShadow.current as Boolean
        val fullScreen = remember { mutableStateOf(false) }
        // The live player's screen lock (ChannelScreen's pieces): the lock hides the controls and the lock overlay's Unlock
        // lifts it and shows them again. Those pieces set a Boolean overlay flag (overlayVisible); the film's controls
        // are its panel, set alongside.
        val screenLock = remember { mutableStateOf(false) }
        val overlayVisible = remember { mutableStateOf(false) }
        val overlayTicks = remember { mutableIntStateOf(0) }
        val lock = remember { { TaggedPairAction(screenLock, overlayVisible, 3).invoke(); panel.value = PlayerPanel.None } }
        val unlock = remember { { UnlockOverlayAction(0, screenLock, overlayVisible, overlayTicks).invoke(); showControls(panel, shownCount) } }
        val seekRange = remember { mutableStateOf<PlaybackRange?>(null) }
        val seekDrag = remember(engine) { SeekStateHandler(engine, error, preview, preview, seekRange, duration, shownPosition, volumeStep, panel, shownCount) }
        val seekStart = remember(seekDrag) { mutableStateOf({ seekDrag.invoke(0f, SeekPhase.START) }) }
        val seekTo = remember(seekDrag) { mutableStateOf({ share: Float ->
            seekRange.value?.let { seekDrag.invoke((share * duration.longValue - it.start) / 120_000f, SeekPhase.MOVE) } }) }
        val seekEnd = remember(seekDrag) { mutableStateOf({ seekDrag.invoke(0f, SeekPhase.COMMIT) }) }
        val sliderValue = remember { mutableStateOf<Float?>(null) }
        val focus = remember { FocusRequester() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        Box(Modifier.fillMaxSize().background(Color.Black).focusRequester(focus).focusable()
            .onKeyEvent { keys.apply(it) as Boolean }
            .pointerInput(phone) {
                if (phone) detectTapGestures {
                    if (screenLock.value) return@detectTapGestures
                    if (panel.value == PlayerPanel.None) showControls(panel, shownCount)
                    else if (panel.value == PlayerPanel.Controls) panel.value = PlayerPanel.None
                }
            }) {
            val open = panel.value == PlayerPanel.Options
            // On a phone the touch controls stand for these (the select key's line), which are left for an error.
            if (if (phone) error.value != null else panel.value != PlayerPanel.None || seeking.value || error.value != null) {
                val isPlaying = playing.value && !film.isLoading
                val label = if (open) (if (playing.value) "Pause" else "Play") else "Pause and options"
                Column(Modifier.align(Alignment.BottomStart)) {
                    indicator.value?.let { offset ->
                        Text((if (offset < 0) "-" else "+") + formatStep((Math.abs(offset) / 1000).toInt()), color = Color.White,
                            fontSize = 20.sp, modifier = Modifier.padding(horizontal = 32.dp))
                    }
                    // what the film's loading has reached, while it gets ready
                    film.preparingMessage?.takeIf { engine.playbackState != ExoPlayer.STATE_READY }?.let { Text(it, color = Color.White, modifier = Modifier.padding(horizontal = 32.dp)) }
                    TransportControls(episode ?: Episode("file", 0L, url.substringAfterLast('/'), null, null, null),
                        shownPosition.longValue, engine.bufferedPosition, duration.longValue, isPlaying,
                        open || panel.value != PlayerPanel.Tracks, error.value, label, open, Modifier)
                }
            }
            if (phone) {
                val onTrack = { kind: Any? -> tracks.value = kind as TrackKind; panel.value = PlayerPanel.Tracks; Unit }
                val rows = PlayerOverlayKt.buildTrackOptions(film, null, onTrack, currentComposer, 0).map { (it as SettingsRow).title }
                val next = nextItem(list, shown)
                val playPause = {
                    togglePlayPause(engine, current, current, hub, client, film, progress, error, resume, lastInteraction)
                    playing.value = engine.playWhenReady
                    showControls(panel, shownCount)
                }
                val skip = { ms: Any? ->
                    seekBy(engine, scope, shownPosition, current, panel, shownCount, preview, seekOffset, lastInteraction, indicator, seeking, ms as Long)
                    showControls(panel, shownCount)
                }
                // the speed button: the next of the speed steps, after the last the first
                val nextSpeed = {
                    speed.floatValue = PlayerSettings.options.let { it[(it.indexOf(speed.floatValue) + 1) % it.size] as Float }
                    engine.setPlaybackSpeed(speed.floatValue)
                    showControls(panel, shownCount)
                }
                AnimatedVisibility(panel.value == PlayerPanel.Controls && error.value == null, Modifier.fillMaxSize(), enter = fadeIn(), exit = fadeOut()) {
                    PlayerControlsOverlay(fullScreen.value, { if (fullScreen.value) fullScreen.value = false else nav.goBack(); Unit },
                        TrackKind.AUDIO.label in rows, onTrack, TrackKind.SUBTITLES.label in rows, TrackKind.VIDEO.label in rows,
                        settings, { showControls(panel, shownCount) }, hub, speed.floatValue, nextSpeed, { nav.navigate(ProblemRoute("film", episode?.title)) }, lock,
                        next != null, { current.value = next }, episode ?: Episode("file", 0L, url.substringAfterLast('/'), null, null, null),
                        skip, playing.value && !film.isLoading, playPause, duration.longValue, shownPosition.longValue,
                        seekTo, seekStart, seekEnd, sliderValue, engine.bufferedPosition, film, { fullScreen.value = !fullScreen.value })
                        .invoke(this, currentComposer, 0)
                }
                Widgets.lockOverlay(screenLock.value, unlock, currentComposer, 390)
            }
            if (open) OptionsPanel(film, Modifier.align(Alignment.TopEnd)) { kind ->
                tracks.value = kind
                panel.value = PlayerPanel.Tracks
            }
            val kind = tracks.value
            if (panel.value == PlayerPanel.Tracks && kind != null) {
                PlayerOverlayKt.settingsEntry(kind, film, { panel.value = PlayerPanel.Options; Unit }, currentComposer, 0)
            }
        }
    }

    /** What plays after [shown] ends: the next episode of [list], none after the last (or for a file). */
    internal fun nextItem(list: List<*>?, shown: Any?): Any? {
        val next = list.orEmpty().indexOf(shown) + 1
        return if (shown is Episode && next in 1 until list.orEmpty().size) list!![next] else null
    }

    /** The options' rows (buildTrackOptions: Sound, Subtitles, Quality when the stream offers a choice). */
    @Composable
    private fun OptionsPanel(film: FilmPlayer, modifier: Modifier, onSelect: (TrackKind) -> Unit) {
        val rows = PlayerOverlayKt.buildTrackOptions(film, null, { kind: Any? -> onSelect(kind as TrackKind) }, currentComposer, 0)
        Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (row in rows) {
                row as SettingsRow
                CommonUi.button(row.title + "  " + row.value, { row.onClick.invoke() }, null, autoFocus = false)
            }
        }
    }

    /**
     * PlaybackQueue (the Downloads screen's play): the item at startAt played from its downloaded
     * file; with the file gone it says so. What ResumeMode.ASK asks is not told: it plays from the start.
     */
    @Composable
    fun Queue(queue: PlaybackQueue) {
        val nav = currentNavigator
        val request = queue.requests[queue.startAt] as DownloadRequest
        val file = currentHub.downloads.findFinishedFile(request.id, request.kind)
        if (file == null) {
            MessageScreen(request.title, listOf("This download is not on this device."), "Back" to { nav.goBack() })
        } else {
            Player(Uri.fromFile(file).toString(), queue.requests, null)
        }
    }
}

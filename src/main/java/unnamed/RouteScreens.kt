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
 * PlayerRoute (MainActivity's name for a PlaybackRequest): plays [item] in the film player, with its
 * title line, the player's message while it prepares or fails, Pause/Play and Back. An Episode (the
 * details' film, a series' episode) plays from its stream URL, at its saved position when [position]
 * is ResumeMode.RESUME, and its progress is saved every 10 s while it plays and on leaving; at its end
 * the next item of [list] plays, or the screen is left (PlaybackViewModel's rule). A String [item]
 * (the Downloads' file) plays from [position] (ms; none = the start).
 */
object PlayerScreens {
    @Composable
    fun Player(item: Any?, list: List<*>?, position: Any?) {
        val hub = currentHub
        val nav = currentNavigator
        val context = AndroidLocals.localContext.current
        var shown by remember(item) { mutableStateOf(item) }
        val episode = shown as? Episode
        val client = hub.client()
        val url = if (episode == null) shown as String
            else if (episode.kind == "movie") client!!.movieUrl(episode.id, episode.ext) else client!!.seriesUrl(episode.id, episode.ext)
        val player = remember(url) {
            FilmPlayer(context, hub.http, hub.authState.state.value as PlayerSettings, false)
        }
        fun save(engine: ExoPlayer) {
            val ep = episode ?: return
            val row = HistoryEntry(ep.kind, ep.id, engine.currentPosition, maxOf(engine.duration, 0L), System.currentTimeMillis(),
                ep.title, ep.image, ep.ext, ep.seriesId, ep.season, ep.episode)
            hub.scope.launch { performSuspending(hub.repository.driver, false, true) { hub.repository.addHistory(it, row) } }
        }
        LaunchedEffect(player) {
            val saved = if (episode == null || shown !== item || position != ResumeMode.RESUME) null
                else hub.repository.fetchCategoryRecord(episode.kind, episode.id) as HistoryEntry?
            player.open(url, saved?.positionMs ?: position as? Long ?: 0L, false, false)
            var ticks = 0
            while (true) {
                delay(500)
                val engine = player.exoPlayer
                if (engine.playbackState == ExoPlayer.STATE_ENDED) {
                    save(engine)
                    val next = list.orEmpty().indexOf(shown) + 1
                    if (episode != null && next in 1 until list.orEmpty().size) shown = list!![next] else nav.goBack()
                    break
                }
                if (++ticks % 20 == 0 && engine.isPlaying) save(engine)
            }
        }
        DisposableEffect(player) {
            onDispose {
                if (player.exoPlayer.playbackState != ExoPlayer.STATE_ENDED) save(player.exoPlayer)
                player.release()
            }
        }
        var playing by remember(player) { mutableStateOf(true) }
        // failureShown is the live controller's; a film's failure is the error its listener keeps
        val failed = player.failureShown.value as Boolean || player.errorState.value != null
        MessageScreen(
            episode?.title ?: url.substringAfterLast('/'),
            listOfNotNull(if (failed) "This could not be played." else player.preparingMessage),
            (if (playing) "Pause" else "Play") to {
                playing = !playing
                player.player.playWhenReady = playing
            },
            "Back" to { nav.goBack() },
        )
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

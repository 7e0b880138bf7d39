package unnamed

import kotlin.Unit
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/*
 * The live TV screen's (ChannelScreen) effects, loaders and actions, each a class the screen
 * builds and remembers. Several are kinds of one class, as the screen builds them.
 */

/** How long gesture feedback (kind 2) and the idle overlay (kind 3) stay up; the screen does not tell. */
private const val FEEDBACK_MS = 1_000L
private const val OVERLAY_MS = 5_000L

@Suppress("UNCHECKED_CAST")
private fun runBody(body: suspend (Any?) -> Unit, scope: Any?, continuation: Any?): Any? =
    (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

/**
 * Two callbacks of the screen. The PIN form (channel, controller, selected id, zap return, hub) is
 * what ParentalControl.requestPin runs once a locked channel's PIN is right: the channel is selected
 * and played as ChannelScreen.selectChannel does for an open one. Kind 5 runs when the screen's
 * lifecycle starts again: the current channel, stopped when the screen stopped, is opened again.
 */
class ScreenCallback private constructor(
    private val channel: Channel2?,
    private val controller: StreamController,
    private val selectedIdState: MutableState<Any?>?,
    private val zapReturn: MutableState<Any?>?,
    @Suppress("unused") private val appState: Any?,
    val kind: Byte,
) : () -> kotlin.Unit {
    constructor(channel: Channel2, controller: StreamController, selectedIdState: MutableState<Any?>, zapReturn: MutableState<Any?>, appState: Any?) :
        this(channel, controller, selectedIdState, zapReturn, appState, 0)

    @Suppress("UNUSED_PARAMETER")
    constructor(controller: StreamController, player: FilmPlayer, appState: Any?, scope: CoroutineScope, lifecycle: Any?, kind: Byte) :
        this(null, controller, null, null, appState, kind)

    override fun invoke() {
        val channel = channel
        if (channel == null) {
            if (controller.current() != null) controller.restart()
            return
        }
        selectedIdState!!.value = channel.id
        zapReturn!!.value = null
        StreamController.play(controller, channel, null, 4)
    }
}

/** Kind 2: the channel's favourite flag toggled in the catalogue (ChannelScreen.toggleFavourite). */
class RepositoryTask(
    private val repository: MediaRepository,
    private val channel: Channel2,
    @Suppress("unused") private val completion: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        withContext(Dispatchers.IO) { repository.setFavourite("live", channel.id, !channel.favourite) }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/**
 * The screen's two-value effects, by kind: 21 releases a player when it leaves (the screen builds a
 * new one when its settings change), after the controller's pending work is cancelled; 22 is the
 * channel loader: given the time (epoch seconds), the live query of the category the state holds;
 * 23 measures the keyboard over the view (the part of the window it covers) while the view is there.
 */
class TaggedEffect(private val first: Any?, private val second: Any?, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        21 -> {
            val controller = first as StreamController
            val player = second as FilmPlayer
            // While the live player is on screen it holds the provider's connection, which the
            // download queue counts (DownloadManager.activeCount) and waits for (plainest form; not told).
            val streams = (player.context.applicationContext as tv.marquee.player.MarqueeApp).container.downloads.activeCount
            streams.update { it + 1 }
            object : DisposableEffectResult {
                override fun dispose() {
                    streams.update { it - 1 }
                    controller.cancelJobs()
                    player.release()
                }
            }
        }
        22 -> {
            @Suppress("UNCHECKED_CAST")
            val category = (second as State<Any?>).value as ChannelKey
            val repository = first as MediaRepository
            val now = (arg as Number).toLong()
            // ChannelListKt.namedQuery's lists; the recent list holds 20 channels.
            when (category) {
                ChannelKey.All -> repository.allChannels(now)
                ChannelKey.Favourites -> repository.favouriteChannels(now)
                ChannelKey.Recent -> repository.recentChannels(20, now)
                is ChannelKey.Named -> repository.channelsInCategory(now, category.id)
            }
        }
        23 -> {
            val view = first as View
            val measured = second as MutableIntState
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val frame = Rect()
                view.getWindowVisibleDisplayFrame(frame)
                measured.intValue = maxOf(0, view.rootView.height - frame.bottom)
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            object : DisposableEffectResult {
                override fun dispose() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }
        else -> throw IllegalStateException("TaggedEffect kind $kind")
    }
}

/**
 * Kind 23: the first value of the saved selected-channel state, the channel the screen was opened
 * on (or none). Kind 22: the screen's stop, which cancels the controller's pending work.
 */
class TaggedInitializer(private val value: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        23 -> mutableStateOf(value)
        22 -> {
            (value as StreamController).cancelJobs()
            kotlin.Unit
        }
        else -> throw IllegalStateException("TaggedInitializer kind $kind")
    }
}

/**
 * The screen's three-state effects, by kind: 10 drops the order saved in the favourites once the
 * loaded channels come in that order (the catalogue has caught up with the save); 9 runs when the
 * screen is locked or unlocked: the gesture feedback is hidden and its count starts again.
 */
class TaggedStateTask(
    private val first: MutableState<Any?>,
    private val second: Any?,
    private val third: Any?,
    @Suppress("unused") private val completion: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        when (kind.toInt()) {
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val loaded = (third as State<Any?>).value as List<*>?
                val saved = first.value as List<*>?
                if (saved != null && loaded != null && loaded.map { (it as Channel2).id } == saved) {
                    first.value = null
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = false
                (third as MutableIntState).intValue = 0
            }
            else -> throw IllegalStateException("TaggedStateTask kind $kind")
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/**
 * Timers of the landscape player, by kind: 2 hides the gesture feedback (other holds it) a moment
 * after it shows (each new step of a gesture starts the wait again); 3 hides the overlay a while after it shows when no
 * picker is open (a key, a tap or a mode change starts the wait again).
 */
class TaggedFlagTask(
    private val visibleState: MutableState<Any?>,
    private val other: MutableState<Any?>,
    @Suppress("unused") private val completion: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        when (kind.toInt()) {
            2 -> if (visibleState.value == true) {
                delay(FEEDBACK_MS)
                visibleState.value = false
                other.value = null
            }
            3 -> if (visibleState.value == true && other.value == OverlayMode.None) {
                delay(OVERLAY_MS)
                visibleState.value = false
            }
            else -> throw IllegalStateException("TaggedFlagTask kind $kind")
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/**
 * The channel list's tasks, by kind: 6 produces the channel shown while nothing plays, the selected
 * one (from the list, else from the catalogue); 5 scrolls the list to the playing channel (else the
 * selected one) once the channels are loaded.
 */
class TaggedTask private constructor(
    private val channels: List<*>,
    private val selectedIdState: MutableState<Any?>,
    private val repository: MediaRepository?,
    private val listState: LazyListState?,
    private val channelsState: State<*>?,
    private val controller: StreamController?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNUSED_PARAMETER")
    constructor(channels: List<*>, selectedIdState: MutableState<Any?>, repository: MediaRepository, completion: Any?, kind: Byte) :
        this(channels, selectedIdState, repository, null, null, null, kind)

    @Suppress("UNUSED_PARAMETER")
    constructor(channels: List<*>, listState: LazyListState, channelsState: State<*>, controller: StreamController, selectedIdState: MutableState<Any?>, completion: Any?, kind: Byte) :
        this(channels, selectedIdState, null, listState, channelsState, controller, kind)

    private val body: suspend (Any?) -> Unit = { scope ->
        when (kind.toInt()) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val produced = scope as ProduceStateScope<Any?>
                val id = selectedIdState.value as Long?
                produced.value = if (id == null) null else
                    channels.firstOrNull { (it as Channel2).id == id }
                        ?: withContext(Dispatchers.IO) { repository!!.getConnection(id, System.currentTimeMillis() / 1000L) }
            }
            5 -> if (channelsState!!.value != null) {
                val id = controller!!.current()?.id ?: selectedIdState.value as Long?
                val index = channels.indexOfFirst { (it as Channel2).id == id }
                if (index >= 0) listState!!.scrollToItem(index)
            }
            else -> throw IllegalStateException("TaggedTask kind $kind")
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/** Kind 25: the channel list goes back to its top when the search text changes. */
class ScrollTask(
    @Suppress("unused") private val query: String,
    private val listState: LazyListState,
    @Suppress("unused") private val completion: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = { listState.scrollToItem(0) }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/**
 * The screen's first selection: the channel it was opened on (none: nothing) is looked up, selected
 * and played, as a tap on it would (a locked one asks for the PIN); then onConsumed tells the caller
 * the start channel is used.
 */
class SelectionEffect(
    private val initialChannelId: Long?,
    private val repository: MediaRepository,
    private val onConsumed: Function0<*>,
    private val controller: StreamController,
    private val appState: Any?,
    private val selectedIdState: MutableState<Any?>,
    @Suppress("unused") private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{
        val id = initialChannelId ?: return@body
        val channel = withContext(Dispatchers.IO) { repository.getConnection(id, System.currentTimeMillis() / 1000L) }
        if (channel != null && controller.current()?.id != id) {
            val select = ScreenCallback(channel, controller, selectedIdState, zapReturn = mutableStateOf(null), appState = appState)
            if (channel.locked) {
                ParentalControl.requestPin(channel.name + " is locked. Enter the PIN to watch it.") { select.invoke() }
            } else {
                select.invoke()
            }
        }
        onConsumed.invoke()
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/** Kind 1: whether the live channel with this id is a favourite (a read of the favorite table). */
class FavouriteQuery(private val id: Long, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as DatabaseConnection).prepare(
            "SELECT EXISTS(SELECT 1 FROM favorite WHERE kind = 'live' AND itemId = ?)",
        )
        try {
            statement.bindLong(1, id)
            return statement.step() && statement.getLong(0) != 0L
        } finally {
            statement.close()
        }
    }
}

/** The screen lock holds only in landscape: turning to portrait unlocks it. */
class OrientationEffect(
    private val landscape: Boolean,
    private val screenLockState: MutableState<Any?>,
    @Suppress("unused") private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        if (!landscape) screenLockState.value = false
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/** Turns the player to portrait or landscape by hand, as AutoRotateListener would on a turn. */
private fun turn(orientation: OrientationState, landscape: Boolean) {
    val flags = orientation.flags
    flags.landscape = landscape
    flags.landscapeSeen = false
    // Back in portrait by hand, the sensor may not turn to landscape again before the phone is upright.
    flags.portraitBlocked = !landscape
    orientation.landscapeState.value = landscape
}

/** The rotate button (kind 0 the landscape overlay's, 1 the portrait player's): the other orientation. */
class OrientationAction(private val orientation: OrientationState, val kind: Byte) : () -> kotlin.Unit {
    override fun invoke() = turn(orientation, !orientation.isLandscape())
}

/** Kind 23: back in the landscape player: an open picker closes; else the player turns to portrait. */
class OverlayBackAction(
    private val overlayModeState: MutableState<Any?>,
    private val orientation: OrientationState,
    val kind: Byte,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (overlayModeState.value != OverlayMode.None) {
            overlayModeState.value = OverlayMode.None
        } else {
            turn(orientation, false)
        }
    }
}

/**
 * On turning to landscape with a channel playing and the screen not locked, the overlay shows and
 * the swipe hint with it for a while; otherwise the hint goes.
 */
class OverlayTimerEffect(
    private val landscape: Boolean,
    @Suppress("unused") private val appState: Any?,
    private val screenLockState: State<*>,
    private val hasCurrent: State<*>,
    private val swipeHintState: MutableState<Any?>,
    private val overlayVisibleState: MutableState<Any?>,
    @Suppress("unused") private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        if (landscape && screenLockState.value != true && hasCurrent.value == true) {
            overlayVisibleState.value = true
            swipeHintState.value = true
            delay(OVERLAY_MS)
            swipeHintState.value = false
        } else {
            swipeHintState.value = false
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/** Kind 13: arranging starts from the favourites as listed, no channel moved yet. */
class ArrangeToggle(
    private val ordered: List<*>,
    private val orderDraft: MutableState<Any?>,
    private val movedIdState: MutableState<Any?>,
    val kind: Byte,
) : () -> kotlin.Unit {
    override fun invoke() = ChannelScreen.storeIds(ordered, orderDraft, movedIdState, null)
}

/**
 * The portrait player's overlay (ChannelScreen.compactOverlay's content): the channel's name at the
 * top, and play/pause, full screen (onRotate) and a problem report on the channel at the foot.
 */
class CompactOverlayContent(
    private val playing: Boolean,
    private val onPlayPause: Function0<kotlin.Unit>,
    private val onRotate: Function0<kotlin.Unit>,
    private val channel: Channel2?,
    private val onInfo: Function0<kotlin.Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color(0x55000000)),
        ) {
            if (channel != null) {
                androidx.compose.material3.Text(
                    channel.name ?: "", androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.TopStart).padding(12.dp),
                    color = androidx.compose.ui.graphics.Color.White, style = TextColors.title,
                )
            }
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.BottomCenter).padding(8.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
            ) {
                val white = androidx.compose.ui.graphics.Color.White.value.toLong()
                Widgets.iconButton(if (playing) tv.marquee.player.R.drawable.ic_pause else tv.marquee.player.R.drawable.ic_play,
                    if (playing) "Pause" else "Play", onPlayPause, null, white)
                Widgets.iconButton(tv.marquee.player.R.drawable.ic_full_screen, "Full screen", onRotate, null, white)
                Widgets.iconButton(tv.marquee.player.R.drawable.ic_badge, "Report a problem", onInfo, null, white)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
        return kotlin.Unit
    }
}

/** The channel sheet's list: a row a channel, the current one marked; a click hands the channel to onSelect. */
class ChannelListContent(
    private val channels: List<*>,
    private val now: Long,
    private val currentId: Long?,
    private val onSelect: Function1<Any?, *>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> kotlin.Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.items(channels.size) { index ->
            val channel = channels[index] as Channel2
            ChannelScreen.channelRow(
                channel, now, channel.id == currentId, { onSelect.invoke(channel) }, null, false, false, false, null, null,
                androidx.compose.ui.Modifier, androidx.compose.runtime.currentComposer, 0, 0,
            )
        }
    }
}

/**
 * A row of the player's track list (PlayerOverlayKt.settingsEntry through PlaybackActionTask): the
 * track's label, or the automatic / off choice's for the null entry, marked when it is the chosen
 * one; a click chooses it (PlaybackAction's track choice) and closes the list (onBack).
 */
class TrackRowContent(
    private val tracks: List<*>,
    private val selectedIndex: Int,
    private val kind: TrackKind,
    private val player: FilmPlayer,
    private val hub: Any?,
    private val onBack: Function0<*>,
    @Suppress("unused") private val expandedState: MutableState<Any?>,
    private val automaticLabel: String?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @androidx.compose.runtime.Composable
    private fun Row(index: Int) {
        val option = tracks[index] as TrackOption?
        val chosen = index == selectedIndex
        val colors = AppColors.current()
        androidx.compose.material3.Text(
            (if (chosen) "\u2713 " else "") + (option?.label ?: option?.name ?: automaticLabel ?: ""),
            androidx.compose.ui.Modifier.fillMaxSize()
                .background(androidx.compose.ui.graphics.Color((if (chosen) colors.accent else 0L).toULong()))
                .clickable { PlaybackAction(option, kind, player, hub, onBack, 4.toByte()).invoke() }
                .padding(horizontal = 12.dp, vertical = 10.dp),
            color = androidx.compose.ui.graphics.Color((if (chosen) colors.onAccent else colors.onSurface).toULong()),
            style = TextColors.body,
        )
    }

    private val content: @androidx.compose.runtime.Composable (Int) -> kotlin.Unit = { index -> Row(index) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(index as Int, composer as androidx.compose.runtime.Composer, 0)
        return kotlin.Unit
    }
}

/**
 * The producer of ChannelScreen.nowNext's programmes: the channel's stored guide (its linked guide's
 * id, else the provider's) from [now] on, by start, the first few (the one airing, then the next).
 */
class NowNextLoader(
    private val channel: Channel2,
    private val guide: ContentRepository,
    private val now: Long,
    @Suppress("unused") private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{ scope ->
        val epgId = channel.guideId ?: channel.epgId ?: return@body
        @Suppress("UNCHECKED_CAST")
        (scope as ProduceStateScope<Any?>).value =
            DatabaseCalls.runQuery(guide.api.driver, true, false, ChannelProgrammeQuery(4, now, epgId))
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/**
 * Keyed on the player being ready, failed and the current channel (ChannelScreen kind 7; the TV
 * guide's kind 3): records the last playback in the support store that PlayerReporter.describeStatus
 * reads for a problem report: what played ("channel"), whether it played fine, and when (epoch s).
 */
class PlaybackStateEffect(
    private val state: Any?,
    private val appState: Any?,
    @Suppress("unused") private val completion: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{
        val playOk = when (state) {
            is Playback.Ready -> true
            is Playback.Failed -> false
            else -> return@body
        }
        val prefs = (appState as MarqueeHub).playerReporter.settings.caughtOperationError as android.content.SharedPreferences
        prefs.edit().putString("playWhat", "channel").putBoolean("playOk", playOk)
            .putLong("playAt", System.currentTimeMillis() / 1000L).apply()
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/**
 * The overlays' report button (kind 0 the landscape overlay's, 1 the portrait player's): the problem
 * report opens on "A channel won't play" with the channel's title as its note, as the TV player's
 * "Report" menu entry takes the navigator and the title; from landscape the player turns to portrait
 * first.
 */
class InfoAction(
    private val title: String?,
    private val orientation: OrientationState,
    private val navigator: DownloadsNavigator,
    val kind: Byte,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (kind.toInt() == 0 && orientation.isLandscape()) turn(orientation, false)
        navigator.navigate(ProblemRoute("channel", title))
    }
}

/** The info row's chip: [channel], the shown channel under another quality, named by its quality tag. */
class ChannelAction(@JvmField val label: String, @JvmField val channel: Channel2)

/**
 * Kind 8: the shown channel's chip action, produced for the info row: another channel of the list
 * with the same name (the quality tag split off) and another id, if any (plainest form; not told).
 */
class ChannelActionLoader(
    private val repository: MediaRepository,
    private val channel: Channel2,
    @Suppress("unused") private val completion: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{ scope ->
        val name = channel.name ?: return@body
        val now = System.currentTimeMillis() / 1000L
        val channels = withContext(Dispatchers.IO) { repository.allChannels(now).first() }
        val other = channels.firstOrNull { it.id != channel.id && name.equals(it.name, ignoreCase = true) } ?: return@body
        @Suppress("UNCHECKED_CAST")
        (scope as ProduceStateScope<Any?>).value =
            ChannelAction(other.quality?.takeIf { it.isNotBlank() } ?: other.rawName ?: name, other)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBody(body, scope, continuation)
}

/**
 * The chip's click: [action]'s channel is selected and played (a locked one after its PIN), and the
 * zap return is kept, so the channel buttons step on from the channel the viewer came from
 * (ChannelScreen.skipLocked); going back to that channel ends the return.
 */
class ChannelActionHandler(
    @Suppress("unused") private val scope: CoroutineScope,
    @Suppress("unused") private val repository: MediaRepository,
    private val action: ChannelAction,
    private val infoChannel: Channel2,
    private val ordered: List<*>,
    private val zapReturn: MutableState<Any?>,
    private val controller: StreamController,
    @Suppress("unused") private val player: FilmPlayer,
    private val selectedIdState: MutableState<Any?>,
    @Suppress("unused") private val appState: Any?,
) : () -> kotlin.Unit {
    override fun invoke() {
        val target = action.channel
        val play = {
            val returnId = ChannelScreen.findActiveId(zapReturn, controller, ordered) ?: infoChannel.id
            selectedIdState.value = target.id
            zapReturn.value = if (returnId == target.id) null else kotlin.Pair(target.id, returnId)
            StreamController.play(controller, target, null, 4)
        }
        if (target.locked) {
            ParentalControl.requestPin(target.name + " is locked. Enter the PIN to watch it.") { play() }
        } else {
            play()
        }
    }
}

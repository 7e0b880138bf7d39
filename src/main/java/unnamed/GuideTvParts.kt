/*
 * The TV player screen's own pieces (GuideTvScreens.GuideChannelText, the first commit's
 * GuideScreens.ChannelGuide: the TV route of ChannelRef) that the first commit calls but does not
 * hold: its effects, its remote-key handler, its side panels and their list contents. Each is the
 * plainest working form its call shape and name imply; where a value's use is not told it says so.
 * Effects are the suspend blocks GuideChannelText hands to launchedEffect/produceState
 * (invoke(scope, continuation)); panels are the AnimatedVisibility contents it wraps with la0.G
 * (invoke(scope, composer, changed)).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.Unit
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import unnamed.TvOverlayMode as Mode

@Suppress("UNCHECKED_CAST")
private fun runBlock(body: suspend (Any?) -> Unit, scope: Any?, continuation: Any?): Any? =
    (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

private fun mode(state: MutableState<Any?>): Mode = state.value as Mode

/** The channel the TV player remembers across a configuration change (rememberSaveable): the one it opened on, then the playing one. */
class ChannelMemory(@JvmField var channelId: Long) : java.io.Serializable

/** ChannelLoader(repository, category, 18): the list of the chosen category, as the phone player's loader (TaggedEffect 22) reads it. */
class ChannelLoader(repository: MediaRepository, category: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function1<Any?, Any?> by TaggedEffect(repository, category, 22.toByte())

/** PlayerDisposal(hub, controller, player, 7): on leaving, the controller's jobs stop and the player is released (TaggedEffect 21). */
class PlayerDisposal(@Suppress("UNUSED_PARAMETER") hub: MarqueeHub, controller: StreamController, player: FilmPlayer,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Any?> by TaggedEffect(controller, player, 21.toByte())

/** StopAction(controller, 20), on ON_STOP: the controller's pending work stops (the phone player's TaggedInitializer 22). */
class StopAction(controller: StreamController, @Suppress("UNUSED_PARAMETER") kind: Int) :
    () -> Any? by TaggedInitializer(controller, 22.toByte())

/** StartAction(...), on ON_START: the stopped channel is opened again (ScreenCallback 5); the navigator's use is not told. */
class StartAction(controller: StreamController, @Suppress("UNUSED_PARAMETER") navigator: Any?, player: FilmPlayer, hub: MarqueeHub,
    scope: CoroutineScope, lifecycle: Any?) : () -> Any? by ScreenCallback(controller, player, hub, scope, lifecycle, 5.toByte())

/** ChannelPredicate(6): the locked test the zap step passes over (TaggedPredicate 2). */
class ChannelPredicate(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Any?> by TaggedPredicate(2.toByte())

/** i12(8): the channel list panel's saved position, starting at the top. */
class i12(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<Any?>(0)
}

/** Keyed on the controller: while nothing plays, the remembered channel is looked up and played. */
class ChannelRestorer(
    private val controller: StreamController, private val repository: MediaRepository, private val memory: ChannelMemory,
    @Suppress("unused") private val hub: MarqueeHub, @Suppress("unused") private val completion: Any?, val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{
        if (controller.currentChannel() != null) return@body
        val channel = withContext(Dispatchers.IO) { repository.getConnection(memory.channelId, System.currentTimeMillis() / 1000L) }
            ?: return@body
        StreamController.switchChannel(controller, channel, null, 6)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on the controller and the list being loaded: once the list is in, the screen counts it as checked (so a lost channel shows). */
class ChannelListWatcher(
    @Suppress("unused") private val controller: StreamController, @Suppress("unused") private val channels: List<*>,
    @Suppress("unused") private val repository: MediaRepository, private val channelsState: MutableState<Any?>,
    @Suppress("unused") private val memory: ChannelMemory, @Suppress("unused") private val hub: MarqueeHub,
    private val checked: MutableState<Any?>, @Suppress("unused") private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        if (channelsState.value != null) checked.value = true
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on the playing channel's id: the memory follows it. */
class ChannelMemoryUpdater(
    private val controller: StreamController, private val memory: ChannelMemory,
    @Suppress("unused") private val completion: Any?, val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        controller.currentChannel()?.let { memory.channelId = it.id }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on a failed playback: what a failure does to the hub is not told (the phone player's PlaybackStateEffect records it already). */
class ErrorEffect(@Suppress("unused") private val failed: Boolean, @Suppress("unused") private val hub: MarqueeHub,
    @Suppress("unused") private val completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {}

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** The hub's sound boost, read by the TV player: no boost or loudness setting is in any file, so it stays off (plainest form; not told). */
val MarqueeHub.audioBoost: StateFlow<Boolean> get() = boostOff

private val boostOff = MutableStateFlow(false)

/** The sleep timer as the TV player's options read it: the ms left until the hub's deadline, null while none is set. */
class SleepTimerView(private val end: StateFlow<Long?>) {
    fun remaining(): StateFlow<Long?> = MutableStateFlow(end.value?.let { at -> maxOf(0L, at - System.currentTimeMillis()) })
}

val MarqueeHub.sleepTimer: SleepTimerView get() = SleepTimerView(sleepTimerEnd)

/**
 * Two effects of the TV player: (controller, player, boost state) keyed on the boost (no boost
 * exists, so nothing to apply), and (mode, focus requester) keyed on the open overlay: with none or
 * only the banner open the screen's root takes the focus, so the remote's keys reach its handler.
 */
class PlayerEffects private constructor(private val mode: MutableState<Any?>?, private val focus: FocusRequester?) :
    Function2<Any?, Any?, Any?> {
    constructor(@Suppress("UNUSED_PARAMETER") controller: StreamController, @Suppress("UNUSED_PARAMETER") player: FilmPlayer,
        @Suppress("UNUSED_PARAMETER") boost: State<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(null, null)

    constructor(mode: MutableState<Any?>, focus: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(mode, focus)

    private val body: suspend (Any?) -> Unit = body@{
        val state = mode ?: return@body
        if (mode(state) == Mode.None || mode(state) == Mode.Banner) runCatching { focus!!.requestFocus() }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Produces the current channel's stored row (its favourite flag after a change), keyed on its id and the refresh count. */
class ChannelDetailsLoader(private val id: Long?, private val repository: MediaRepository, @Suppress("unused") private val refresh: MutableIntState,
    @Suppress("unused") private val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{ scope ->
        val channelId = id ?: return@body
        (scope as ProduceStateScope<Any?>).value =
            withContext(Dispatchers.IO) { repository.getConnection(channelId, System.currentTimeMillis() / 1000L) }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** One of a channel's other streams the options menu offers ("Switch"). */
class StreamSource(@JvmField val label: String, @JvmField val channel: Channel2)

/** The current channel's other streams: no source of alternative streams is in any file, so the list stays empty (plainest form; not told). */
class StreamSourcesLoader(@Suppress("unused") private val controller: StreamController, @Suppress("unused") private val repository: MediaRepository,
    @Suppress("unused") private val completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {}

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on the open overlay and the options' activity count: an open side panel closes after 15 s without a key (length not told). */
class OverlayTimeout(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("unused") private val completion: Any?,
    private val mode: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{
        if (mode(mode) == Mode.None || mode(mode) == Mode.Banner) return@body
        delay(15_000L)
        mode.value = Mode.None
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on the open overlay and the banner's count: the banner goes after the settings' banner seconds, its message with it. */
class OverlayResetter(private val settings: PlayerSettings, private val mode: MutableState<Any?>, private val message: MutableState<Any?>,
    @Suppress("unused") private val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{
        if (mode(mode) != Mode.Banner) return@body
        delay(settings.bannerSeconds * 1000L)
        mode.value = Mode.None
        message.value = null
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on the playing channel: a "skipped" mark that belongs to another channel is dropped. */
class PendingChannelEffect(private val skippedFrom: MutableState<Any?>, private val currentId: Long?, @Suppress("unused") private val message: MutableState<Any?>,
    @Suppress("unused") private val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        if (skippedFrom.value != null && skippedFrom.value != currentId) skippedFrom.value = null
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on a lost channel: a pending zap target goes with it (plainest form; not told). */
class LostChannelEffect(private val lost: Boolean, @Suppress("unused") private val channels: List<*>, @Suppress("unused") private val mode: MutableState<Any?>,
    private val selection: MutableState<Any?>, @Suppress("unused") private val completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        if (lost) selection.value = null
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Keyed on the list being loaded: a zap asked for before the list came (zapPending) is dropped once it is in (plainest form; not told). */
class ChannelListSync(@Suppress("unused") private val channels: List<*>, @Suppress("unused") private val controller: StreamController,
    private val channelsState: MutableState<Any?>, private val zapPending: MutableState<Any?>, @Suppress("unused") private val mode: MutableState<Any?>,
    @Suppress("unused") private val selection: MutableState<Any?>, @Suppress("unused") private val completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        if (channelsState.value != null) zapPending.value = false
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Back while a side panel is open: an open submenu closes first, else the panel (the options back to depth 1). */
class BackHandlerAction(private val mode: MutableState<Any?>, @Suppress("unused") private val selection: MutableState<Any?>,
    @Suppress("unused") private val controller: StreamController, private val message: MutableState<Any?>, private val optionsFocus: MutableIntState,
    @Suppress("unused") private val optionsScroll: MutableIntState, private val optionsDepth: MutableIntState,
    private val submenuOpen: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        if (submenuOpen.value == true) {
            submenuOpen.value = false
            optionsDepth.intValue = 1
            return Unit
        }
        message.value = null
        optionsFocus.intValue = 0
        mode.value = Mode.None
        return Unit
    }
}

/**
 * The TV player's remote keys (GuideChannelText's key handler; a different thing from the film
 * player's RemoteKeyHandler), as the banner's own hints tell them: with no side panel open, Left and
 * Right (and the channel keys) change to the previous and next channel (hideLockedChannel: locked
 * ones are passed over), Up and Down open the channel list, OK and Menu the options with the
 * channel's guide (hideOverlays). Other keys pass on.
 */
class LiveRemoteKeys(
    private val channels: List<*>, private val controller: StreamController, @Suppress("unused") private val player: FilmPlayer,
    private val mode: MutableState<Any?>, @Suppress("unused") private val listPosition: MutableState<Any?>, private val channelsState: MutableState<Any?>,
    private val message: MutableState<Any?>, private val interactions: MutableIntState, private val skippedFrom: MutableState<Any?>,
    private val selection: MutableState<Any?>, @Suppress("unused") private val zapPending: MutableState<Any?>,
    @Suppress("unused") private val digitEntry: MutableState<Any?>, @Suppress("unused") private val shownChannel: Channel2?,
    @Suppress("unused") private val scope: CoroutineScope, @Suppress("unused") private val repository: MediaRepository,
    @Suppress("unused") private val trackMenu: MutableState<Any?>, private val optionsFocus: MutableIntState,
    @Suppress("unused") private val optionsScroll: MutableIntState, private val optionsDepth: MutableIntState, private val submenuOpen: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        val key = KeyEventWrapper.nativeOf(event)
        if (mode(mode) != Mode.None && mode(mode) != Mode.Banner) return false
        val step = when (key.keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_CHANNEL_UP -> 1
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_CHANNEL_DOWN -> -1
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> 2
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_MENU -> 0
            else -> return false
        }
        if (key.action != KeyEvent.ACTION_DOWN) return true
        when (step) {
            0 -> hideOverlays(message, submenuOpen, mode, interactions, optionsFocus, optionsDepth)
            2 -> mode.value = Mode.List
            else -> hideLockedChannel(controller, channels, selection, channelsState, message, mode, interactions, skippedFrom, step)
        }
        return true
    }
}

/** The options' programme guide: the channel's stored programmes of today from the one airing, by start, as many as the panel (no scroll) holds: 8. */
class GuideRowsLoader(private val now: Long, private val hub: MarqueeHub, private val channel: Channel2,
    @Suppress("unused") private val completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{ scope ->
        val epgId = channel.guideId ?: channel.epgId ?: return@body
        val endOfDay = java.time.Instant.ofEpochSecond(now).atZone(java.time.ZoneId.systemDefault()).toLocalDate().plusDays(1)
            .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
        (scope as ProduceStateScope<Any?>).value =
            DatabaseCalls.runQuery(hub.epg.api.driver, true, false, ProgrammeRangeQuery(8, now, endOfDay, epgId))
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** Catch-up's list: the channel's programmes that ended within its archive days, latest first; a failed read is CatchUpFailed. */
class CatchUpLoader(private val now: Long, private val hub: MarqueeHub, private val channel: Channel2,
    @Suppress("unused") private val completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = body@{ scope ->
        val produced = scope as ProduceStateScope<Any?>
        val epgId = channel.guideId ?: channel.epgId
        if (epgId == null) {
            produced.value = CatchUpLoaded(emptyList<Any?>())
            return@body
        }
        produced.value = runCatching {
            val rows = DatabaseCalls.runQuery(hub.epg.api.driver, true, false,
                ProgrammeRangeQuery(500, now - maxOf(1, channel.archiveDays) * 86_400L, now, epgId)) as List<ProgrammeEntity>
            CatchUpLoaded(rows.filter { it.end <= now }.reversed())
        }.getOrElse { CatchUpFailed }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(body, scope, continuation)
}

/** "Guide wrong / Hide it": hands the channel to the options' hide callback. */
class HideGuideAction(private val onHide: Function1<Any?, Any?>, private val channel: Channel2, @Suppress("unused") private val guide: State<*>,
    @Suppress("unused") private val now: Long) : () -> Any? {
    override fun invoke(): Any? = onHide.invoke(channel)
}

/**
 * The options menu's clicks: 15 hands the stream source to onSource, 16 opens the problem report on the channel's title.
 * The film player's touch controls build it as (onTrack, 15|16|17) for Sound, Subtitles and Picture quality: each hands its
 * TrackKind (AUDIO, SUBTITLES, VIDEO) to onTrack, as the options' track rows do (TrackSelectBlock).
 */
class ClickAction(private val first: Any?, private val second: Any?, val kind: Int) : () -> Any? {
    constructor(onTrack: Function1<*, *>, kind: Byte) : this(onTrack, when (kind.toInt()) {
        15 -> TrackKind.AUDIO
        16 -> TrackKind.SUBTITLES
        17 -> TrackKind.VIDEO
        else -> throw IllegalArgumentException("ClickAction kind $kind")
    }, 15)

    override fun invoke(): Any? = when (kind) {
        15 -> (first as Function1<Any?, Any?>).invoke(second)
        16 -> (first as DownloadsNavigator).navigate(ProblemRoute("channel", second as String?))
        else -> throw IllegalArgumentException("ClickAction kind $kind")
    }
}

/** "Picture": the next scaling (ModelMapper 17, as the settings' row steps it). */
class PictureModeCycle(private val hub: MarqueeHub, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = hub.authState.updateSettings(ModelMapper(17.toByte()))
}

/** y30.G0(list, more): list.addAll(more). */
object TvListLetters {
    @JvmStatic
    fun <T> G0(list: MutableCollection<T>, more: Iterable<T>): Boolean = list.addAll(more)
}

/** jf4.g0(width, text): the channel number padded at the start to width (a reading). */
object TvTextLetters {
    @JvmStatic
    fun g0(width: Int, text: String): String = text.padStart(width, '0')
}

/** tu3.a(weight): the banner's text column takes the row's room left after the logo and before the hints (a filling weight, v42's element). */
object TvWeightLetters {
    @JvmStatic
    fun a(weight: Float): Modifier = FloatFlagModifierElement(weight, true)
}

/** The TV player's menu entries for the kinds of track the stream has (Sound, Subtitles, Quality): each opens that kind's list. */
@Suppress("UNUSED_PARAMETER")
fun trackOptions(player: FilmPlayer, focused: TrackKind?, onTrack: Function1<Any?, Any?>, composer: Composer, changed: Int): List<MenuItem> =
    listOf(TrackKind.AUDIO to "Sound", TrackKind.SUBTITLES to "Subtitles", TrackKind.VIDEO to "Quality")
        .filter { PlayerUi.hasTracks(player, it.first) }
        .map { (kind, label) -> MenuItem(label, "Choose", { onTrack.invoke(kind) }, focused == kind) }

/** The menu's settings entry: the player settings. */
fun settingsOption(composer: Composer): MenuItem {
    val navigator = composer.consume(Surfaces.tonalShadow) as DownloadsNavigator
    return MenuItem("Settings", "Player", { navigator.navigate(PlayerPrefsRoute) })
}

/** time pattern of the channel list's programme times: the device's 24 or 12 hour clock. */
@Suppress("UNUSED_PARAMETER")
fun timePattern(composer: Composer): String =
    if (android.text.format.DateFormat.is24HourFormat(composer.consume(AndroidLocals.localContext) as android.content.Context)) "HH:mm" else "h:mm a"

private val optionsMenu: @Composable (List<*>, Modifier, Function2<Any?, Any?, Any?>) -> Unit = { items, modifier, onDismiss ->
    Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        for (entry in items) {
            val item = entry as MenuItem
            Row(Modifier.fillMaxWidth().background(Color(0x33FFFFFF)).clickable {
                item.action.invoke()
                if (item.closes) onDismiss.invoke(item, null)
            }.focusable().padding(horizontal = 12.dp, vertical = 3.dp)) {
                Text(item.label, color = Color.White, fontSize = 15.sp, modifier = Modifier.weight(1f))
                Text(item.value, color = Color(0xCCFFFFFF), fontSize = 14.sp)
            }
        }
    }
}

/** The options menu: a row per entry (label, then its value); a click runs the entry and, for a closing one, dismisses. */
@Suppress("UNUSED_PARAMETER")
fun OptionsMenu(items: List<*>, modifier: Modifier, onDismiss: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    (optionsMenu as androidx.compose.runtime.internal.ComposableLambda).invoke(items, modifier, onDismiss, composer, 0)
}

private val videoScrim: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(0.6f to Color.Transparent, 1f to Color(0x99000000))))
}

/** The shade over the picture's lower part, under the banner and panels. */
@Suppress("UNUSED_PARAMETER")
fun VideoScrim(composer: Composer, changed: Int) {
    (videoScrim as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
}

private val keepAlive: @Composable (FilmPlayer) -> Unit = { _ ->
    val view = AndroidLocals.localView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}

/** Keeps the screen on while the TV player is shown. */
@Suppress("UNUSED_PARAMETER")
fun PlayerKeepAlive(player: FilmPlayer, composer: Composer, changed: Int) {
    (keepAlive as androidx.compose.runtime.internal.ComposableLambda).invoke(player, composer, 0)
}

private val noticeDialog: @Composable (Channel2, String, () -> Any?) -> Unit = { channel, text, dismiss ->
    AlertDialog(onDismissRequest = { dismiss() }, confirmButton = { TextButton({ dismiss() }) { Text("OK") } },
        title = { Text(channel.name ?: "") }, text = { Text(text) })
}

/** A notice about a channel (its name, the text) with OK. */
@Suppress("UNUSED_PARAMETER")
fun ChannelNoticeDialog(channel: Channel2, text: String, dismiss: () -> Any?, composer: Composer, changed: Int) {
    (noticeDialog as androidx.compose.runtime.internal.ComposableLambda).invoke(channel, text, dismiss, composer, 0)
}

private val bannerClock: @Composable () -> Unit = {
    if (LocalSettings.current.showClock) {
        val time = androidx.compose.runtime.produceState(java.time.LocalTime.now()) {
            while (true) {
                delay(60_000L - System.currentTimeMillis() % 60_000L)
                value = java.time.LocalTime.now()
            }
        }
        Text(PlayerOverlayKt.timeFormatter.format(time.value).lowercase(java.util.Locale.ROOT), color = Color.White, fontSize = 17.sp,
            style = TextColors.titleStyle)
    }
}

/**
 * The banner's clock (GuideCatchUpOverlay's CurrentTime): the time as the overlay clock
 * (PlayerOverlayKt.showClock) gives it, its format and size, gone with the clock setting off, but in
 * the banner's row: showClock's place at the screen's top corner (24 dp from the top) made the banner
 * taller than the 93 dp the options leave for it under their menu (plainest form; not told).
 */
@Suppress("UNUSED_PARAMETER")
fun CurrentTime(composer: Composer, changed: Int) {
    (bannerClock as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
}

private val screenBox: @Composable ((Composer) -> Unit) -> Unit = { body ->
    Box(Modifier.fillMaxSize()) { body(androidx.compose.runtime.currentComposer) }
}

/**
 * A panel's content laid in a box the size of the screen: the banner and the options place their
 * parts in the screen's box (BoxScope.align, at the bottom), which AnimatedVisibility's own layout
 * ignores in the content it wraps (plainest form; not told).
 */
private fun inScreenBox(composer: Composer, body: (Composer) -> Unit) {
    (screenBox as androidx.compose.runtime.internal.ComposableLambda).invoke(body, composer, 0)
}

/** The banner: the playing channel's line with its now/next (GuideCatchUpOverlay); Up/Down hints while other channels are listed. */
class BannerContent(private val channel: Channel2?, private val state: Playback, private val channels: List<*>, private val clock: State<*>,
    private val message: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val shown = channel ?: return Unit
        inScreenBox(composer as Composer) { c ->
            GuideCatchUpOverlay(shown, state, (clock.value as Number).toLong(), message.value as String?, true, channels.size > 1, c, 0, 0)
        }
        return Unit
    }
}

/** The options panel: the channel's programme guide and its menu (GuideProgrammesGrid), the callbacks switching the panels. */
class OptionsPanel(
    @Suppress("unused") private val ticks: MutableIntState, @Suppress("unused") private val scroll: MutableIntState,
    @Suppress("unused") private val depth: MutableIntState, @Suppress("unused") private val submenuOpen: MutableState<Any?>,
    private val mode: MutableState<Any?>, private val channel: Channel2?, private val state: Playback, private val player: FilmPlayer,
    private val scope: CoroutineScope, private val repository: MediaRepository, @Suppress("unused") private val listPosition: MutableState<Any?>,
    private val controller: StreamController, @Suppress("unused") private val channels: List<*>, @Suppress("unused") private val hub: MarqueeHub,
    @Suppress("unused") private val focus: MutableIntState, private val clock: State<*>, private val trackMenu: MutableState<Any?>,
    private val sources: State<*>, @Suppress("unused") private val message: MutableState<Any?>, @Suppress("unused") private val interactions: MutableIntState,
    @Suppress("unused") private val trackFocus: MutableIntState, @Suppress("unused") private val sleepTimer: State<*>,
    @Suppress("unused") private val notice: MutableState<Any?>, private val refresh: MutableIntState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibility: Any?, composer: Any?, changed: Any?): Any? {
        val shown = channel ?: return Unit
        val close = { mode.value = Mode.None }
        inScreenBox(composer as Composer) { c -> GuideProgrammesGrid(shown, state, (clock.value as Number).toLong(), player, trackMenu.value as TrackKind?,
            close,
            {
                ChannelScreen.toggleFavourite(scope, player.context, repository, shown)
                refresh.intValue++
            },
            { mode.value = Mode.Catchup },
            sources.value as List<*>? ?: emptyList<Any?>(),
            { source -> StreamController.switchChannel(controller, (source as StreamSource).channel, null, 6); close() },
            { kind -> trackMenu.value = kind; mode.value = Mode.Tracks },
            { mode.value = Mode.Info },
            { _, _ -> close() },
            shown.epgDropped != null,
            { _ -> close() },
            close,
            c, 0) }
        return Unit
    }
}

/** The categories panel (showCategoryScreen): a pick switches the list's category and opens the channel list. */
class CategoriesPanel(private val category: MutableState<Any?>, private val mode: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibility: Any?, composer: Any?, changed: Any?): Any? {
        showCategoryScreen(category.value as ChannelKey, { picked, _ ->
            category.value = picked
            mode.value = Mode.List
        }, composer as Composer, 0)
        return Unit
    }
}

/** The channel list panel (GuideCategoryDetail of the category's channels): a pick plays the channel, Left opens the categories. */
class ChannelListPanel(
    private val channels: List<*>, private val controller: StreamController, private val settings: PlayerSettings,
    @Suppress("unused") private val listPosition: MutableState<Any?>, private val category: MutableState<Any?>,
    @Suppress("unused") private val channelsState: MutableState<Any?>, private val clock: State<*>, private val message: MutableState<Any?>,
    private val mode: MutableState<Any?>, private val interactions: MutableIntState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibility: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val title = when (val key = category.value as ChannelKey) {
            ChannelKey.All -> "All channels"
            ChannelKey.Favourites -> "Favourites"
            ChannelKey.Recent -> "Recently watched"
            is ChannelKey.Named -> key.name ?: ""
        }
        @Suppress("UNUSED_VARIABLE") val unused = settings
        GuideCategoryDetail(title, channels, controller.currentChannel()?.id, null, (clock.value as Number).toLong(), false,
            { channel -> selectChannel(channel as Channel2, controller, mutableStateOf(null), channels, message, mode, interactions); Unit },
            { _ -> Unit },
            { mode.value = Mode.Categories },
            c, 0)
        return Unit
    }
}

/** The catch-up panel (GuideCatchUpSheet of the playing channel); Close goes back to the options. */
class CatchUpPanel(private val channel: Channel2?, private val clock: State<*>, @Suppress("unused") private val message: MutableState<Any?>,
    @Suppress("unused") private val focus: MutableIntState, @Suppress("unused") private val scroll: MutableIntState,
    @Suppress("unused") private val depth: MutableIntState, @Suppress("unused") private val submenuOpen: MutableState<Any?>,
    private val mode: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibility: Any?, composer: Any?, changed: Any?): Any? {
        val shown = channel ?: return Unit
        GuideCatchUpSheet(shown, (clock.value as Number).toLong(), { mode.value = Mode.Options }, composer as Composer, 0)
        return Unit
    }
}

private val tracksPanel: @Composable (String, List<String>, () -> Unit) -> Unit = { title, labels, back ->
    Box(Modifier.fillMaxHeight().width(370.dp).background(Color(0xF0101418))) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, color = Color.White, fontSize = 22.sp)
            for (label in labels) Text(label, color = Color(0xCCFFFFFF), fontSize = 16.sp)
            Text("Back", color = Color.White, fontSize = 16.sp, modifier = Modifier.clickable { back() }.focusable())
        }
    }
}

/** The tracks panel: the kind chosen in the options (Sound, Subtitles, Quality) and its tracks as the player lists them. */
class TracksPanel(@Suppress("unused") private val trackFocus: MutableIntState, private val trackMenu: MutableState<Any?>, private val player: FilmPlayer,
    @Suppress("unused") private val message: MutableState<Any?>, @Suppress("unused") private val focus: MutableIntState,
    @Suppress("unused") private val scroll: MutableIntState, @Suppress("unused") private val depth: MutableIntState,
    @Suppress("unused") private val submenuOpen: MutableState<Any?>, private val mode: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibility: Any?, composer: Any?, changed: Any?): Any? {
        val kind = trackMenu.value as TrackKind? ?: return Unit
        val (type, title) = when (kind) {
            TrackKind.AUDIO -> 1 to "Sound"
            TrackKind.VIDEO -> 2 to "Quality"
            TrackKind.SUBTITLES -> 3 to "Subtitles"
        }
        val labels = player.tracksOf(type).map { it.toString() }
        (tracksPanel as androidx.compose.runtime.internal.ComposableLambda).invoke(title, labels, { mode.value = Mode.Options }, composer as Composer, 0)
        return Unit
    }
}

private val infoPanel: @Composable (String, String) -> Unit = { title, status ->
    Box(Modifier.fillMaxSize().padding(48.dp), contentAlignment = Alignment.TopEnd) {
        Column(Modifier.background(Color(0xE0101418)).padding(24.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, color = Color.White, fontSize = 20.sp)
            Text(status, color = Color(0xCCFFFFFF), fontSize = 14.sp)
        }
    }
}

/** "Picture info": the channel's title and the player's status line. */
class InfoPanel(private val channel: Channel2?, @Suppress("unused") private val player: FilmPlayer, private val controller: StreamController,
    @Suppress("unused") private val navigator: DownloadsNavigator, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibility: Any?, composer: Any?, changed: Any?): Any? {
        val shown = channel ?: return Unit
        (infoPanel as androidx.compose.runtime.internal.ComposableLambda).invoke(shown.name ?: "", controller.currentPlayback().toString(), composer as Composer, 0)
        return Unit
    }
}

/** A copy of the channel with its favourite flag as given (the TV player's shown channel). */
fun Channel2.copy(isFavourite: Boolean): Channel2 = if (isFavourite == this.isFavourite) this else Channel2.withFavourite(this, isFavourite)

private fun keyTitle(key: ChannelKey): String = when (key) {
    ChannelKey.All -> "All channels"
    ChannelKey.Favourites -> "Favourites"
    ChannelKey.Recent -> "Recently watched"
    is ChannelKey.Named -> key.name ?: ""
}

private val rowText: @Composable (String, String?, Boolean, Modifier) -> Unit = { label, detail, current, modifier ->
    Row(modifier.fillMaxWidth().background(if (current) Color(0x55FFFFFF) else Color(0x22FFFFFF)).padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(label, color = Color.White, fontSize = 16.sp, maxLines = 1, modifier = Modifier.weight(1f))
        if (detail != null) Text(detail, color = Color(0xCCFFFFFF), fontSize = 13.sp, maxLines = 1)
    }
}

/**
 * The categories panel's rows (showCategoryScreen's list content): a row per entry (a category and
 * its channel count), the selected one marked and focused first; a click hands the category on.
 * Locked categories show "Locked" while the lock is on (what opening one asks is not told).
 */
class TvCategoryListContent(private val entries: List<*>, @Suppress("unused") private val selected: ChannelKey, private val selectedIndex: Int,
    private val onSelect: Function2<Any?, Any?, Any?>, private val lockState: State<*>, private val lockedIds: Set<*>,
    private val firstFocus: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(entries.size) { index ->
            val entry = entries[index] as Pair<*, *>
            val key = entry.first as ChannelKey
            val locked = lockState.value == true && key is ChannelKey.Named && key.id in lockedIds
            val focus = androidx.compose.runtime.remember { FocusRequester() }
            (rowText as androidx.compose.runtime.internal.ComposableLambda).invoke(keyTitle(key),
                if (locked) "Locked" else entry.second?.toString(), index == selectedIndex,
                Modifier.focusRequester(focus).clickable { onSelect.invoke(key, index) }.focusable(),
                androidx.compose.runtime.currentComposer, 0)
            if (index == selectedIndex && firstFocus.value == true) androidx.compose.runtime.LaunchedEffect(Unit) {
                runCatching { focus.requestFocus() }
                firstFocus.value = false
            }
        }
        return Unit
    }
}

/**
 * The channel list panel's rows (GuideCategoryDetail's list content): a row per channel (number and
 * name, its programme now), the playing one marked and the focused one first; a click plays it.
 */
class TvChannelListContent(private val channels: List<*>, @Suppress("unused") private val focusId: Long?, private val selectedId: Long?,
    private val selectedIndex: Int, private val onFocus: Function1<Any?, Any?>, @Suppress("unused") private val onBack: () -> Any?,
    @Suppress("unused") private val adultUnlocked: Boolean, @Suppress("unused") private val scope: CoroutineScope,
    private val onSelect: Function1<Any?, Any?>, private val firstFocus: MutableState<Any?>, @Suppress("unused") private val lockPrompt: MutableState<Any?>,
    private val settings: PlayerSettings, @Suppress("unused") private val timeFormat: String) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(channels.size) { index ->
            val channel = channels[index] as Channel2
            val focus = androidx.compose.runtime.remember { FocusRequester() }
            val label = if (settings.showChannelNumbers) "${channel.number}  ${channel.name}" else channel.name ?: ""
            (rowText as androidx.compose.runtime.internal.ComposableLambda).invoke(label, channel.nowTitle, channel.id == selectedId,
                Modifier.focusRequester(focus).onFocusChanged { if (it.isFocused) onFocus.invoke(channel) }
                    .clickable { onSelect.invoke(channel) }.focusable(),
                androidx.compose.runtime.currentComposer, 0)
            if (index == selectedIndex && firstFocus.value == true) androidx.compose.runtime.LaunchedEffect(Unit) {
                runCatching { focus.requestFocus() }
                firstFocus.value = false
            }
        }
        return Unit
    }
}

/** The catch-up sheet's rows: each past programme's day and time, then its title (how one is played back is not told). */
class CatchUpListContent(private val programmes: List<*>, @Suppress("unused") private val now: Long, @Suppress("unused") private val channel: Channel2,
    @Suppress("unused") private val title: String, @Suppress("unused") private val navigator: DownloadsNavigator) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(programmes.size) { index ->
            val programme = programmes[index] as ProgrammeEntity
            val start = java.time.Instant.ofEpochSecond(programme.start).atZone(java.time.ZoneId.systemDefault())
            (rowText as androidx.compose.runtime.internal.ComposableLambda).invoke(programme.title ?: "",
                start.format(java.time.format.DateTimeFormatter.ofPattern("EEE HH:mm")), false, Modifier.focusable(),
                androidx.compose.runtime.currentComposer, 0)
        }
        return Unit
    }
}

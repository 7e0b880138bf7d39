/*
 * The pieces the first commit's action sheet (ChannelActionsContent) calls and the first commit
 * holds nowhere: the sheet's subject and rows, the handlers of its rows, and the host that shows it
 * over a screen when a channel, a film or a series is held (plainest forms; not told beyond the
 * sheet's own calls).
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The sheet's heading: the held item's title. */
class SheetHeader(@JvmField val title: String)

/**
 * What the sheet acts on: its [header], its [type] ("live", "movie" or "series"), its [id] in the
 * catalogue and the name its PIN lock is kept under ([lockName]: a channel's raw name, a film's or a
 * series' name, as the lists' lock_now query reads them), with the rows above and below the sheet's own.
 */
class ActionSheet(
    val header: SheetHeader,
    val type: String,
    @JvmField val id: Long,
    @JvmField val lockName: String,
    val topActions: List<MenuAction> = emptyList(),
    val bottomActions: List<MenuAction> = emptyList(),
)

/** A row of the sheet's own: its label, its icon (a drawable id or none) and what it does. */
class MenuAction(val label: String, val iconRes: Int?, @JvmField val action: () -> Any?)

/** What the start row sets: the channel the app starts on ([channelId]), or none. */
fun interface ChannelStarter {
    fun start(channelId: Long?)
}

/** The sheet closes: its holder (the page's item-actions holder, if it came from one) and its selection let go. */
private fun closeSheet(holder: ItemActionsHolder?, selection: MutableState<*>) {
    holder?.clear(null)
    @Suppress("UNCHECKED_CAST")
    (selection as MutableState<Any?>).value = null
}

/** A top or bottom row: its action, then the sheet closes. Kind 1 = a top row, 0 = a bottom row (the same work). */
class ActionClickHandler(
    private val holder: ItemActionsHolder?,
    private val action: MenuAction,
    private val selection: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        action.action()
        closeSheet(holder, selection)
        return kotlin.Unit
    }
}

/** Add to or remove from the favourites: the catalogue's mark flips (off the main thread) and the sheet closes. */
class FavouriteToggle(
    private val holder: ItemActionsHolder?,
    private val scope: CoroutineScope,
    private val favourite: State<*>,
    private val repository: MediaRepository,
    private val sheet: ActionSheet,
    private val selection: MutableState<*>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val marked = !(favourite.value as Boolean)
        @Suppress("UNCHECKED_CAST")
        (favourite as? MutableState<Any?>)?.value = marked
        scope.launch(Dispatchers.IO) { repository.setFavourite(sheet.type, sheet.id, marked) }
        // The page that handed the item over is told its new mark (the holder's callback).
        @Suppress("UNCHECKED_CAST")
        (holder?.callback?.value as? Function1<Any?, Any?>)?.invoke(marked)
        closeSheet(holder, selection)
        return kotlin.Unit
    }
}

/** Start on this channel, or stop starting on it: the starter is told the channel or none, and the sheet closes. */
class StartChannelToggle(
    private val starting: Boolean,
    private val holder: ItemActionsHolder?,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") hub: MarqueeHub,
    @Suppress("UNUSED_PARAMETER") repository: MediaRepository,
    private val sheet: ActionSheet,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val starter: ChannelStarter,
    private val selection: MutableState<*>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        starter.start(if (starting) null else sheet.id)
        closeSheet(holder, selection)
        return kotlin.Unit
    }
}

/** "More like this": the film's or series' page, whose first shelf is the titles like it; the sheet closes. */
class RelatedContentAction(
    private val holder: ItemActionsHolder?,
    private val navigator: DownloadsNavigator,
    private val sheet: ActionSheet,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        holder?.clear(null)
        navigator.navigate(if (sheet.type == "series") SeriesRoute(sheet.id) else MovieRoute(sheet.id))
        return kotlin.Unit
    }
}

/** Lock with the PIN, or remove the lock: the item's lock key (LockRepository.setItemLocked) flips, and the sheet closes. */
class PinLockToggle(
    private val holder: ItemActionsHolder?,
    private val locked: Boolean,
    private val sheet: ActionSheet,
    @Suppress("UNUSED_PARAMETER") navigator: DownloadsNavigator,
    private val hub: MarqueeHub,
    @Suppress("UNUSED_PARAMETER") pin: String,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val selection: MutableState<*>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        hub.lockRepository.setItemLocked(sheet.type, sheet.lockName, !locked)
        closeSheet(holder, selection)
        return kotlin.Unit
    }
}

/** The channel list the start line names when no countdown text is given: all channels. */
object FallbackTitle {
    @JvmField
    val VALUE: ChannelKey = ChannelKey.All
}

/** The sheet's card modifier under its name there: the lists' remembered default modifier. */
object DefaultModifiers {
    @JvmStatic
    fun rememberDefaultModifier(composer: Composer): Modifier = UiHelpersScreens.rememberDefaultModifier(composer)
}

/** A padding value in dp, as the sheet passes it to Padding.padding. */
object PaddingSpecs {
    @JvmStatic
    fun toDp(value: Float): Float = value
}

/**
 * Shows the first commit's action sheet for [sheet] over the screen while it is set, its favourite
 * mark [favourite]; [close] lets it go ([holder], the page's item-actions holder, is let go too).
 * The PIN row is offered while the parental lock is on; the start row while a [starter] is given
 * (a channel's), as "Stop starting on this channel" while the channel is the start channel.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ItemActionsSheet(sheet: ActionSheet, favourite: Boolean, holder: ItemActionsHolder?, starter: ChannelStarter? = null, close: () -> kotlin.Unit) {
    val hub = rememberAppState()
    val scope = rememberCoroutineScope()
    val context = ContextHolder.localContext.current as Context
    val navigator = Surfaces.tonalShadow.current as DownloadsNavigator
    val favouriteState = remember(sheet) { mutableStateOf(favourite) }
    val starting = remember { mutableStateOf(false) }
    val pinPolicy = remember { mutableStateOf<Any?>(null) }
    pinPolicy.value = ParentalControl.pinEnabledFlow.collectAsState().value
    // The stored PIN the row needs: present while the lock is on (the sheet reads only that it is there).
    val pin = remember { mutableStateOf<String?>(null) }
    pin.value = if ((pinPolicy.value as PinState).enabled) "" else null
    val selection = remember(sheet) { mutableStateOf<Any?>(sheet) }
    if (selection.value == null) {
        // A row has done its work: the host lets the sheet go once this composition is applied.
        SideEffect { close() }
        return
    }
    val locked = MediaUtils2.encodeKeyPair(sheet.type, sheet.lockName) in
        (hub.lockRepository.stateFlow() as StateFlow<Set<String>>).collectAsState().value
    val settings = (hub.authState.state as StateFlow<PlayerSettings>).collectAsState().value
    val isStarting = starter != null && settings.startChannelId == sheet.id
    starting.value = isStarting
    val dismiss: () -> Any? = { holder?.clear(null); close() }
    Dialog(onDismissRequest = { dismiss() }) {
        ChannelActionsContent(
            sheet, settings, starting, favouriteState, scope, hub.catalogDao, selection, starter, isStarting, hub, false,
            context, navigator, locked, dismiss, holder, pin, pinPolicy,
        ).apply2(currentComposer, 0)
    }
}

/** The sheet for the item a page's item-actions holder keeps (a film or series poster held on Home). */
object ItemActionsSheets {
    /** While [holder] keeps a film or series of [kind] ("movie" or "series"), its action sheet is shown. */
    @JvmStatic
    @Composable
    fun show(holder: ItemActionsHolder, kind: String) {
        val item = holder.item.value as? MovieItem2 ?: return
        show(holder, kind, item, item.favorite)
    }

    /**
     * The same for a page of films and series both (Home's My things): the kind is the one the holder's key names. A
     * suggestion's card (Top 10, "Because you watched") carries no favourite mark, so the item is marked when the page's
     * favourite films and series (the repository's watchlist, the "Favourite movies and series" row) hold it.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun show(holder: ItemActionsHolder) {
        val kind = holder.key.value as? String
        val favourites = (rememberAppState().libraryCounts.watchlist as StateFlow<List<*>?>).collectAsState().value.orEmpty()
        val item = holder.item.value as? MovieItem2 ?: return
        val favourite = item.favorite || favourites.any {
            it is MovieItem && kind == "movie" && it.id == item.id || it is SeriesItem && kind == "series" && it.id == item.id
        }
        if (kind == "movie" || kind == "series") show(holder, kind, item, favourite)
    }

    @Composable
    private fun show(holder: ItemActionsHolder, kind: String, item: MovieItem2, favourite: Boolean) {
        ItemActionsSheet(ActionSheet(SheetHeader(item.name), kind, item.id, item.name), favourite, holder) { holder.clear(null) }
    }
}

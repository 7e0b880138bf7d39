/*
 * Pieces of the settings and playlist screens (PlaylistUi) that the first commit calls but does
 * not hold. Where the first commit does not tell what a piece draws, it has the plainest form its
 * call shape implies, marked "(plainest form; not told)".
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
private fun runBlock(composer: Composer, block: @Composable () -> kotlin.Unit) {
    (block as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
}

/**
 * The playlist switch dialog's content (PlaylistUi.SectionTitle, there s54): the playlist name
 * [title] over Cancel ([onDismiss]) and Switch ([onConfirm]) (plainest form; not told).
 */
class SwitchConfirmContent(private val title: String, private val onConfirm: Function0<*>, private val onDismiss: Function0<*>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        runBlock(c) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = TextColors.title)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { onDismiss() }) { Text("Cancel") }
                    TextButton(onClick = { onConfirm() }) { Text("Switch") }
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * The colour picker's content (PlaylistUi.ToggleAction, there e02): "Colour" over one
 * PlaylistUi.ItemLabel a colour, [current] marked; a pick hands the colour to [onSelect] and
 * closes the picker through [onDismiss] (plainest form; not told).
 */
class AccentPickerContent(
    private val current: Accent,
    private val onDismiss: Function0<*>,
    private val onSelect: Function1<Any?, *>,
    private val isPhone: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        runBlock(c) {
            Column(Modifier.padding(if (isPhone) 16.dp else 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Colour", style = TextColors.title)
                for (option in Accent.ENTRIES) {
                    PlaylistUi.ItemLabel(option, option == current, { onSelect(option); onDismiss() }, Modifier, currentComposer, 0)
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * A colour's card content (PlaylistUi.ItemLabel, there q54; (scope, composer, changed)): the
 * colour's name, scaled by [scale], in [accent], the picked one in the theme's accent colour, as
 * ChipContent marks a selected chip (plainest form; not told).
 */
class AccentOptionLabel(private val scale: Float, private val option: Accent, private val accent: Long, private val selected: Boolean) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        val color = if (selected) Theme.colors().accent else accent
        runBlock(c) {
            Text(
                option.name,
                Modifier.padding(horizontal = (14 * scale).dp, vertical = (8 * scale).dp),
                color = Color(color.toULong()),
                style = TextColors.label.copy(fontSize = TextColors.label.fontSize * scale),
            )
        }
        return kotlin.Unit
    }
}

/**
 * A settings row's content (PlaylistUi.SettingRow, there d54; (scope, composer, changed)): on the
 * row's [background], [title] with [value] under it, and [hint] at the end when there is one
 * (plainest form; not told). The rows' callers hand the short state ("On", "1 playlist") as
 * SettingRow's second value (here [hint]) and the sentence that explains the row as its fifth
 * (here [value]).
 */
class SettingRowContent(
    private val hint: String?,
    private val isPhone: Boolean,
    private val background: Long,
    private val title: String,
    private val value: String?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        runBlock(c) {
            Row(
                Modifier.fillMaxWidth().background(Color(background.toULong()))
                    .padding(horizontal = if (isPhone) 12.dp else 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = TextColors.body)
                    if (value != null) Text(value, color = Color(Theme.colors().textMuted.toULong()), style = TextColors.caption)
                }
                if (hint != null) Text(hint, color = Color(Theme.colors().textSecondary.toULong()), style = TextColors.body)
            }
        }
        return kotlin.Unit
    }
}

/**
 * The playlist switch's confirm (PlaylistUi.PlaylistScreen, there r54): the dialog closes and the
 * playlist [id] becomes the active one (PlaylistUi.switchPlaylist: the hub is rebuilt and the
 * activity recreated) (plainest form; not told what the other values are for).
 */
class PlaylistSwitchConfirm(
    private val id: Int,
    private val hub: MarqueeHub,
    private val context: android.content.Context,
    private val navigator: Any?,
    private val pendingSwitch: MutableState<Any?>,
    private val playlistIds: MutableState<Any?>,
    private val focusedId: MutableState<Any?>,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        pendingSwitch.value = null
        PlaylistUi.switchPlaylist(context, id)
    }
}

/**
 * The settings confirm dialog's OK (PlaylistUi.SettingsScreen, there oo; [confirmState] holds the
 * (message, action) pair): the dialog closes and [action] runs in the hub's scope (plainest form;
 * not told).
 */
class ConfirmDialogAction(
    private val hub: MarqueeHub,
    private val confirmState: MutableState<Any?>,
    private val action: BinaryFunction,
    @JvmField val kind: Byte,
) : Function1<Any?, kotlin.Unit> {
    override fun invoke(choice: Any?) {
        confirmState.value = null
        @Suppress("UNCHECKED_CAST")
        launch(hub.scope, null, action as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>, 3)
    }
}

/** The text a settings confirm dialog asks about (SettingsWidgets.ConfirmDialog) (plainest form; not told). */
class DialogMessage(@JvmField val text: String)

/**
 * The playlist list (PlaylistUi.PlaylistScreen, there p54; the LazyColumn's content): one
 * PlaylistUi.SettingRow a playlist id, named by its provider's user name (the active one's from
 * [providerState], the others' from [otherProviders]), each taking focus through its requester
 * in [requesters]; a click asks to switch to it ([pendingSwitch], which opens the confirm dialog)
 * (plainest form; not told what [nowSeconds] and [navigator] are for).
 */
class PlaylistListContent(
    private val playlistIds: MutableState<Any?>,
    private val hub: MarqueeHub,
    private val otherProviders: Map<Any?, Any?>,
    private val providerState: androidx.compose.runtime.State<Any?>,
    private val nowSeconds: Long,
    private val navigator: Any?,
    private val context: android.content.Context,
    private val requesters: MutableMap<Any?, Any?>,
    private val pendingSwitch: MutableState<Any?>,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        val ids = (playlistIds.value as List<*>).map { (it as Number).toInt() }
        for (id in ids) {
            scope.item(key = id) {
                val provider = (if (id == hub.activeId) providerState.value else otherProviders[id]) as ProviderInfo?
                val name = provider?.credentials?.username ?: "Playlist $id"
                PlaylistUi.SettingRow(
                    name, null, { pendingSwitch.value = id },
                    Modifier.focusRequester(PlaylistUi.callbackFor(requesters, id)), null, 0L, currentComposer, 0, 32,
                )
            }
        }
    }
}

/**
 * What the settings screen's error dialog tells (PlaylistUi.SettingsScreen's error state, shown by
 * PlaylistUi.showError): its message (plainest form; not told what else an error carries).
 */
class ErrorInfo(@JvmField val message: String)

/**
 * The error dialog's content (PlaylistUi.showError, there t54 with two values): the message over
 * OK, which closes it through [onDismiss] (plainest form; not told).
 */
class ErrorDialogContent(private val error: ErrorInfo, private val onDismiss: Function0<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        runBlock(c) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(error.message, style = TextColors.body)
                TextButton(onClick = { onDismiss() }) { Text("OK") }
            }
        }
        return kotlin.Unit
    }
}

/**
 * The settings list's body for the selected section (PlaylistUi.SettingsScreen, there n54; the
 * LazyColumn's content, rebuilt when any of its values changes). Each row is the first commit's
 * own row content for it, by section (Entity): PLAYLIST the provider's account row (SettingsSections 5; the list's
 * focus enters on it through [listCallback]), "Playlists" (SettingsScreenLambda 6), "Refresh channels, movies and
 * series now" (SettingsScreenLambda's default, with the sync status), "Downloads" (SettingsSections 6), "Refresh
 * guide now" (SettingsSections 8) and "Remove this playlist" (SettingsSections 7); START [StartPageRow], "Start
 * channel" (ComposableLambda kind 4), "Stop starting on this channel" (UpdateChannelContent type 0, while a start
 * channel is chosen) and "Start with the TV" (SettingsScreenLambda 7); the others as each case below tells. Which rows
 * make each section and their order are a reading (plainest form; not told). Not drawn: "Remove this device from
 * ...'s code" (SettingsScreenLambda 9), which needs the name of the code's owner, which nothing in the build holds;
 * for the same reason the join code row (JoinCodeContent) is handed no join and shows "Enter a join code".
 */
class SettingsListBody(
    private val isPhone: Boolean,
    private val hub: MarqueeHub,
    private val listCallback: androidx.compose.ui.focus.FocusRequester,
    private val navigator: DownloadsNavigator,
    private val focusTarget: DownloadManager2,
    private val selectedSection: MutableState<Any?>,
    private val providerState: androidx.compose.runtime.State<Any?>,
    private val syncStatus: MutableState<Any?>,
    private val syncResult: MutableState<Any?>,
    private val updaterState: MutableState<Any?>,
    private val settingsState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val pickerShown: MutableState<Any?>,
    private val extraCallback: androidx.compose.ui.focus.FocusRequester,
    private val uiScope: CoroutineScope,
    private val context: android.content.Context,
    private val extensionStatus: MutableState<Any?>,
    private val confirmState: MutableState<Any?>,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        when (selectedSection.value as Entity) {
            Entity.PLAYLIST -> {
                row(scope, "provider", SettingsSections(listCallback, focusTarget, navigator, providerState, 5.toByte()))
                row(scope, "playlists", SettingsScreenLambda(hub, focusTarget, navigator, 6.toByte()))
                row(scope, "refresh", SettingsScreenLambda(hub, syncStatus, providerState, 0.toByte()))
                // "Downloads" (SettingsSections 6: opens the downloads) and "Refresh guide now" (SettingsSections 8; its
                // two loading flags: the provider's guide refresh (SyncManager.busyView) and the extra guide, which
                // holds no running flag, so false).
                row(scope, "downloads", SettingsSections(hub, downloadsFocus, focusTarget, navigator, 6.toByte()))
                scope.item("guide") {
                    SettingsSections(hub, hub.sync.busyView.collectAsState(), notLoading, providerState, 8.toByte()).invoke(this, currentComposer, 0)
                }
                row(scope, "remove", SettingsSections(context, hub, navigator, providerState, 7.toByte()))
            }
            Entity.START -> {
                scope.item("startPage") { StartPageRow(hub, settingsState) }
                // "Start channel" (ComposableLambda kind 4): the channel watched last becomes the one the app starts on.
                row(scope, "startChannel", SettingsRowLambda(isPhone, startChannelFocus, uiScope, hub, settingsState, 4.toByte()))
                // "Stop starting on this channel" (UpdateChannelContent type 0), while a start channel is chosen.
                if ((settingsState.value as PlayerSettings).startChannelId != null) {
                    listRow(scope, "stopStartChannel", UpdateChannelContent(isPhone, hub, startChannelFocus))
                }
                row(scope, "startWithTv", SettingsScreenLambda(hub, context, settingsState, 7.toByte()))
            }
            // The lock's on/off row (SettingsSections kind 1: a new PIN through PinPrompts, off after the PIN).
            // Then, while the lock is on, its rows (ParentalSettings: "Lock categories" opens ActionZeta).
            Entity.PARENTAL -> {
                row(scope, "parental", SettingsSections(listCallback, focusTarget, navigator, PinPrompts, 1.toByte()))
                row(scope, "parentalRows", ParentalSettings(hub, navigator, focusTarget, PinPrompts, 2.toByte()))
            }
            // The look rows (SettingsMenuAction 2-8) with "Colour" (SettingsScreenLambda 5: its press shows the
            // screen's colour picker through pickerShown; the picker hands focus back through extraCallback).
            Entity.LOOK -> {
                menuRow(scope, 2)
                row(scope, "colour", SettingsScreenLambda(extraCallback, settingsState, pickerShown, 5.toByte()))
                for (kind in 3..8) menuRow(scope, kind)
            }
            // The player rows (SettingsMenuAction 0, 1, 9-16), picture and sound first.
            Entity.PLAYER -> for (kind in PLAYER_ROWS) menuRow(scope, kind)
            // Premium's row (ComposableLambda kind 5, focus key "premium"): opens the premium screen (RouteAction 3).
            Entity.PREMIUM -> row(scope, "premium", SettingsRowLambda(hub, isPhone, premiumFocus, focusTarget, navigator))
            // The hub extension's section and the hidden one: the code holds no rows of theirs.
            Entity.EXTENSION, Entity.HIDDEN -> {}
            // The app update row (UpdateChannelContent type 1).
            Entity.UPDATES -> listRow(scope, "update", UpdateChannelContent(hub, isPhone, updateFocus))
            // The favourites' rows (FavouritesSettingsContent 0-2): on/off, what is kept, stop.
            Entity.DATA -> for (kind in 0..2) listRow(scope, "favourites$kind", FavouritesSettingsContent(hub.account, kind.toByte()))
            // "This copy of ..." (SettingsScreenLambda 8, DeviceInfoRow): this copy's licence and this device's code.
            // Then the join code row (JoinCodeContent: no join is held, so "Enter a join code", opening the join form).
            Entity.DEVICE -> {
                row(scope, "thisCopy", DeviceInfoRow(hub, deviceFocus, ActionHost(uiScope), 8.toByte()))
                row(scope, "joinCode", JoinCodeContent(null, null, if (isPhone) "phone" else "TV", hub, joinFocus, focusTarget, uiScope, navigator))
            }
        }
    }

    private fun menuRow(scope: androidx.compose.foundation.lazy.LazyListScope, kind: Int) =
        row(scope, "menu$kind", SettingsMenuAction(hub, settingsState, kind.toByte()))

    private val downloadsFocus = androidx.compose.ui.focus.FocusRequester()
    private val startChannelFocus = androidx.compose.ui.focus.FocusRequester()
    private val premiumFocus = androidx.compose.ui.focus.FocusRequester()
    private val updateFocus = androidx.compose.ui.focus.FocusRequester()
    private val deviceFocus = androidx.compose.ui.focus.FocusRequester()
    private val joinFocus = androidx.compose.ui.focus.FocusRequester()

    /** A row whose content casts its item scope to ListScope (the held-out row files' name for it). */
    private fun listRow(scope: androidx.compose.foundation.lazy.LazyListScope, key: String, content: Function3<Any?, Any?, Any?, Any?>) =
        scope.item(key) { content.invoke(ListScope(this), currentComposer, 0) }
    private val notLoading = androidx.compose.runtime.mutableStateOf(false)

    private companion object {
        val PLAYER_ROWS = listOf(16, 11, 0, 1, 9, 10, 12, 13, 14, 15)
    }

    private fun row(scope: androidx.compose.foundation.lazy.LazyListScope, key: String, content: Any) =
        Value3.addItem(scope, key, androidx.compose.runtime.internal.composableLambdaInstance(key.hashCode(), true, content), 0)
}

/**
 * The start page row (plainest form; not told): what the app opens on (PlayerSettings.openOn, which
 * MainActivity.checkStartup applies at the next start), in the mode's own words; a press steps to
 * the next mode (ModelMapper 21, which skips the chosen channel while none is chosen).
 */
@Composable
fun StartPageRow(hub: MarqueeHub, settings: androidx.compose.runtime.State<Any?>) {
    val mode = (settings.value as PlayerSettings).openOn.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
    PlaylistUi.settingRow("Start page", mode, { hub.authState.updateSettings(ModelMapper(21.toByte())) }, null, null, 0L, currentComposer, 6, 56)
}

/**
 * The end of "Remove this playlist" (PlaylistUi.clearAllData, there ba kind 12, launched in the
 * hub's scope after the downloads and locks are cleared): the playlist's database (what it kept of
 * the catalogue, favourites, history and positions) and its saved login are cleared; with another
 * playlist ([otherId]) the removed one leaves the list and [otherId] becomes the active one,
 * without one the same, now empty, playlist starts again at sign-in (PlaylistUi.switchPlaylist
 * rebuilds the hub and recreates the activity either way) (plainest form; not told).
 */
class PlaylistRemoval(
    private val hub: MarqueeHub,
    private val otherId: Int?,
    private val context: android.content.Context,
    private val navigator: DownloadsNavigator?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    private val body: suspend () -> kotlin.Unit = {
        val id = hub.activeId
        withContext(Dispatchers.IO) {
            hub.db.clearAllTables()
            hub.provider.prefs.edit().clear().commit()
        }
        if (otherId != null) hub.config.removeProfile(id)
        PlaylistUi.switchPlaylist(context, otherId ?: id)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}

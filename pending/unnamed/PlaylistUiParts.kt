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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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
 * row's [background], [title] with [hint] under it, and [value] at the end when there is one
 * (plainest form; not told).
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
                    if (hint != null) Text(hint, color = Color(Theme.colors().textMuted.toULong()), style = TextColors.caption)
                }
                if (value != null) Text(value, color = Color(Theme.colors().textSecondary.toULong()), style = TextColors.body)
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

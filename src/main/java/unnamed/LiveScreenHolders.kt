package unnamed

import kotlin.Unit
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition's lifecycle owner, as the live screen reads it from Java. */
object LifecycleLocals {
    @JvmField
    val OWNER: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

/** The live screen's dialogs. */
object Dialogs {
    private val channelBox: @Composable (Channel2, String?, Function0<*>) -> Unit = { channel, text, onDismiss ->
        ChannelOptionsDialog(channel, text ?: "") { onDismiss.invoke() }
    }

    /**
     * The options of [channel] (holding it in the list) with [text]: the channel list's ChannelOptionsDialog, whose
     * Add to Favourites the list's empty Favourites text names; Close or a tap outside runs [onDismiss].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun channelDialog(channel: Channel2, text: String?, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        (channelBox as androidx.compose.runtime.internal.ComposableLambda).invoke(channel, text, onDismiss, composer, 0)
    }
}

/** The live channel list's bars: the category chips, the category picker and the search field (ListChrome's calls). */
object LiveListBars {
    @Composable
    private fun Chip(label: String, selected: Boolean, locked: Boolean, onClick: () -> kotlin.Unit) {
        val colors = AppColors.current()
        androidx.compose.foundation.layout.Box(
            Modifier.background(Color((if (selected) colors.accent else colors.surface).toULong()), RoundedCornerShape(16.dp))
                .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
        ) {
            Text(if (locked) "\uD83D\uDD12 $label" else label, color = Color((if (selected) colors.onAccent else colors.onSurface).toULong()), style = TextColors.body)
        }
    }

    private val bar: @Composable (List<*>, List<*>, Any?, Function1<Any?, *>, Function1<Any?, *>, Function1<Any?, *>, Function0<*>, Function0<*>, Boolean) -> kotlin.Unit =
        { groups, shown, selected, labelOf, isLocked, onSelect, onOpenPicker, onToggleSearch, searching ->
            androidx.compose.foundation.lazy.LazyRow(
                contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val keys = groups + shown
                items(keys.size) { index ->
                    val key = keys[index]
                    Chip(labelOf.invoke(key) as String, key == selected, isLocked.invoke(key) == true) { onSelect.invoke(key) }
                }
                item { Chip("More\u2026", false, false) { onOpenPicker.invoke() } }
                item { Chip(if (searching) "Close search" else "Search", searching, false) { onToggleSearch.invoke() } }
            }
        }

    /** The category chips: the fixed groups, then the shown provider groups; More opens the picker, Search toggles the search. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun categoryBar(groups: List<*>, shown: List<*>, selected: Any?, labelOf: Function1<*, *>, isLocked: Function1<*, *>, onSelect: Function1<*, *>,
                    onOpenPicker: Function0<*>, onToggleSearch: Function0<*>, searching: Boolean, composer: Composer, changed: Int, defaults: Int) {
        (bar as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(groups, shown, selected, labelOf, isLocked, onSelect, onOpenPicker, onToggleSearch, searching, composer, 0)
    }

    private val picker: @Composable (List<*>, List<*>, Any?, Function1<Any?, *>, Function1<Any?, *>, Function0<*>) -> kotlin.Unit =
        { fixed, provider, selected, isLocked, onPick, onClose ->
            val colors = AppColors.current()
            Column(Modifier.fillMaxSize().background(Color(colors.surface.toULong())).padding(12.dp)) {
                androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Categories", Modifier.weight(1f), color = Color(colors.onSurface.toULong()), style = TextColors.title)
                    Text("Close", Modifier.clickable { onClose.invoke() }.padding(8.dp), color = Color(colors.onSurface.toULong()))
                }
                val entries = fixed + provider
                androidx.compose.foundation.lazy.LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(entries.size) { index ->
                        val entry = entries[index] as CategoryItem
                        val chosen = entry.value == selected
                        Text(
                            (if (isLocked.invoke(entry) == true) "\uD83D\uDD12 " else "") + entry.name + (if (entry.count > 0) "  (${entry.count})" else ""),
                            Modifier.fillMaxSize().background(Color((if (chosen) colors.accent else colors.surface).toULong()))
                                .clickable { onPick.invoke(entry.value) }.padding(horizontal = 12.dp, vertical = 10.dp),
                            color = Color((if (chosen) colors.onAccent else colors.onSurface).toULong()),
                        )
                    }
                }
            }
        }

    /** The category picker over the list: the fixed groups, then the provider's; a pick hands on its key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun categoryPicker(fixed: List<*>, provider: List<*>, selected: Any?, isLocked: Function1<*, *>, onPick: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int) {
        (picker as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(fixed, provider, selected, isLocked, onPick, onClose, composer, 0)
    }

    private val search: @Composable (String, Function1<Any?, *>, String, Modifier, Boolean) -> kotlin.Unit = { value, onChange, hint, modifier, focus ->
        val colors = AppColors.current()
        val requester = androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() }
        androidx.compose.foundation.text.BasicTextField(
            value, { onChange.invoke(it) },
            modifier.fillMaxWidth().focusRequester(requester)
                .background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(12.dp),
            textStyle = TextColors.body.copy(color = Color(colors.onSurface.toULong())),
            singleLine = true,
            decorationBox = { field ->
                androidx.compose.foundation.layout.Box {
                    if (value.isEmpty()) Text(hint, color = Color(colors.onSurfaceVariant.toULong()), style = TextColors.body)
                    field()
                }
            },
        )
        if (focus) androidx.compose.runtime.LaunchedEffect(requester) { requester.requestFocus() }
    }

    /** The search field: [value] with [hint] while empty; a change goes to [onChange]; [focus] takes the focus at once. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun searchField(value: String, onChange: Function1<*, *>, hint: String, modifier: Modifier?, focus: Boolean, composer: Composer, changed: Int, defaults: Int) {
        (search as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(value, onChange, hint, modifier ?: Modifier, focus, composer, 0)
    }
}

/**
 * The landscape player's overlay (ChannelScreen.playerOverlay's content): the channel's name and its
 * number at the top; at the foot the previous and next channel (onZap -1 / +1), play/pause, the
 * favourite, the sound, subtitle and picture pickers where the stream offers a choice (onMode), the
 * touch lock, a problem report on the channel (onInfo) and the way back to portrait (onRotate).
 */
class LiveOverlayContent(
    private val channel: Channel2?,
    private val onRotate: Function0<kotlin.Unit>,
    private val hasAudio: Boolean,
    private val onMode: Function1<Any?, *>,
    private val hasSubtitles: Boolean,
    private val hasVideo: Boolean,
    private val onFavourite: Function0<kotlin.Unit>,
    private val onInfo: Function0<kotlin.Unit>,
    private val onLock: Function0<kotlin.Unit>,
    private val onZap: Function1<Any?, *>,
    private val playing: Boolean,
    private val error: Boolean,
    private val onPlayPause: Function0<kotlin.Unit>,
    @Suppress("unused") private val now: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable () -> kotlin.Unit = {
        val white = Color.White.value.toLong()
        Box(Modifier.fillMaxSize().background(Color(0x55000000))) {
            if (channel != null) {
                Text("${channel.number}  ${channel.name ?: ""}" + if (error) "  \u2013 not playing" else "",
                    Modifier.align(Alignment.TopStart).padding(16.dp), color = Color.White, style = TextColors.title)
            }
            androidx.compose.foundation.layout.Row(
                Modifier.align(Alignment.BottomCenter).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Widgets.iconButton(tv.marquee.player.R.drawable.ic_previous, "Previous channel", { onZap.invoke(-1); kotlin.Unit }, null, white)
                Widgets.iconButton(if (playing) tv.marquee.player.R.drawable.ic_pause else tv.marquee.player.R.drawable.ic_play,
                    if (playing) "Pause" else "Play", onPlayPause, null, white)
                Widgets.iconButton(tv.marquee.player.R.drawable.ic_next, "Next channel", { onZap.invoke(1); kotlin.Unit }, null, white)
                if (channel != null) {
                    Widgets.iconButton(if (channel.favourite) tv.marquee.player.R.drawable.ic_favourite else tv.marquee.player.R.drawable.ic_favourite_off,
                        if (channel.favourite) "Remove from favourites" else "Add to favourites", onFavourite, null, white)
                }
                if (hasAudio) Widgets.iconButton(tv.marquee.player.R.drawable.ic_sound, "Sound", { onMode.invoke(OverlayMode.Audio); kotlin.Unit }, null, white)
                if (hasSubtitles) Widgets.iconButton(tv.marquee.player.R.drawable.ic_subtitles, "Subtitles", { onMode.invoke(OverlayMode.Subtitles); kotlin.Unit }, null, white)
                if (hasVideo) Widgets.iconButton(tv.marquee.player.R.drawable.ic_quality, "Picture", { onMode.invoke(OverlayMode.Video); kotlin.Unit }, null, white)
                Widgets.iconButton(tv.marquee.player.R.drawable.ic_lock, "Lock the screen", onLock, null, white)
                Widgets.iconButton(tv.marquee.player.R.drawable.ic_badge, "Report a problem", onInfo, null, white)
                Widgets.iconButton(tv.marquee.player.R.drawable.ic_full_screen_exit, "Leave full screen", onRotate, null, white)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as Function2<Composer, Int, kotlin.Unit>).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}

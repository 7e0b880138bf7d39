package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/**
 * The settings screen's colour picker choice (PlaylistUi.SettingsScreen, kind 1; the picker is
 * PlaylistUi.ToggleAction over the settings' accent): the picked accent becomes the settings'
 * accent colour in the hub's settings store (authState, the PlayerSettings store), every other
 * value kept (copyWith's mask keeps all but the accent).
 */
class AccentChoice(@JvmField val hub: MarqueeHub, @JvmField val kind: Byte) : (Any?) -> kotlin.Unit {
    override fun invoke(choice: Any?) {
        hub.authState.updateSettings { current ->
            PlayerSettings.copyWith(
                current as PlayerSettings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false, false,
                choice as Accent, false, false, null, null, null, null, null, null, false, 0, null, null, null, null, null,
                false, null, 32768.inv(), 1,
            )
        }
    }
}

/**
 * The settings side menu's focus entry (PlaylistUi.SettingsScreen, kind 3; the menu column's
 * focusProperties): focus coming into the menu lands on the selected section's row ([requesters]
 * holds one requester a section, in ItemKind order); with no section selected it enters as usual.
 */
class SectionMenuFocus(@JvmField val requesters: List<*>, @JvmField val selected: State<*>, @JvmField val kind: Byte) :
    (FocusProperties) -> kotlin.Unit {
    override fun invoke(properties: FocusProperties) {
        properties.onEnter = {
            val section = selected.value as Entity?
            if (section != null) (requesters[section.ordinal] as FocusRequester).requestFocus()
        }
    }
}

/**
 * The settings list's focus entry (PlaylistUi.SettingsScreen, kind 0; the list column's
 * focusProperties): focus coming into the list lands on the row [target] is attached to.
 */
class ListFocusEntry(@JvmField val target: FocusRequester, @JvmField val kind: Byte) : (FocusProperties) -> kotlin.Unit {
    override fun invoke(properties: FocusProperties) {
        properties.onEnter = { target.requestFocus() }
    }
}

/**
 * The playlist screen's focus effect (PlaylistUi.PlaylistScreen; a LaunchedEffect keyed on the
 * focused playlist id): the row of that playlist takes focus, through its requester in
 * [requesters] (PlaylistUi.callbackFor adds one when missing); no id, nothing to do.
 */
class PlaylistFocusEffect(
    @JvmField val focusedId: State<*>,
    @JvmField val requesters: MutableMap<Any?, Any?>,
    completion: Continuation<*>?,
) : BinaryFunction {
    /** Runs as the effect's block (scope, completion); it never suspends. */
    override fun apply2(p0: Any?, p1: Any?): Any? {
        val id = focusedId.value as Int? ?: return kotlin.Unit
        PlaylistUi.callbackFor(requesters, id).requestFocus()
        return kotlin.Unit
    }
}

/*
 * Small pieces of the settings screen (PlaylistUi) that the first commit calls but does not hold.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * The settings screen's clicks (PlaylistUi's a7): kind 27, a confirm row's press ([first] is the
 * action): the first press arms [state], a press while armed disarms it and runs the action;
 * kind 28, a section of the menu ([first] is the section): selects it in [state].
 */
class SettingsClick(private val first: Any?, private val state: MutableState<Any?>, @JvmField val kind: Byte) : Function0<kotlin.Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            27 -> if (state.value == true) {
                state.value = false
                (first as Function0<*>).invoke()
            } else {
                state.value = true
            }
            else -> state.value = first
        }
    }
}

/** The phone settings tabs' label of a section (PlaylistUi's u04, kind 28): the section's label. */
class SectionLabel(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(section: Any?): Any? = (section as Entity).label
}

/** The phone settings tabs' selection (PlaylistUi's kc, kind 26): the chosen section goes into [state]. */
class SectionSelect(private val state: MutableState<Any?>, @JvmField val kind: Byte) : Function1<Any?, kotlin.Unit> {
    override fun invoke(section: Any?) {
        state.value = section
    }
}

/** The settings list's body on TV (PlaylistUi's tf1, kind 4): the remembered list content, run in the LazyColumn's scope. */
class ListBody(private val content: Function1<Any?, Any?>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = content(scope)
}

package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Key handlers of the TV home's header (HomeScreensKt.AccountScreen), by kind; each answers whether
 * it used the key. Kind 12 (the tab row): D-pad down goes to the trial notice's button while that
 * notice shows (the licence is an ActivatedInfo with a trial end, as the notice's own test reads
 * it). Kind 13 (that button): D-pad up goes back to the shown tab. Other kinds (SettingsScreenLambda,
 * EpisodeViewRow) are not written.
 */
class RowLambda private constructor(private val first: Any?, private val second: Any?, private val kind: Byte) : (Any?) -> Boolean {
    constructor(licence: State<*>, button: FocusRequester, kind: Byte) : this(licence as Any?, button as Any?, kind)

    constructor(requesters: List<*>, tabs: MutableIntState, kind: Byte) : this(requesters as Any?, tabs as Any?, kind)

    override fun invoke(event: Any?): Boolean {
        val keyEvent = event as KeyEvent
        if (keyEvent.type != KeyEventType.KeyDown) return false
        return when (kind.toInt()) {
            12 -> {
                val licence = (first as State<*>).value
                if (keyEvent.key != Key.DirectionDown || licence !is ActivatedInfo || licence.trialEnd == null) return false
                (second as FocusRequester).requestFocus()
                true
            }
            13 -> {
                if (keyEvent.key != Key.DirectionUp) return false
                ((first as List<*>)[(second as MutableIntState).intValue] as FocusRequester).requestFocus()
                true
            }
            else -> throw IllegalStateException("RowLambda kind $kind")
        }
    }
}

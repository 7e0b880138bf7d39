package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlinx.coroutines.launch

/**
 * The update card's action (UpdateStatusCards.UpdateStatusCard; kind 4, the one made). When the card
 * set a button label in [buttonState] ("Update now" for a found version, "Try again" after a failed
 * download) it shows a button that starts the download on the hub's scope and then calls [onClick];
 * with no label it shows nothing.
 */
class UpdateActionContent(
    private val buttonState: ValueHolder,
    private val onClick: Function0<*>,
    private val hub: MarqueeHub,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val label = buttonState.value as String? ?: return
        val block: @Composable () -> Unit = {
            CommonUi.button(label, {
                hub.scope.launch { hub.updater.downloadUpdate() }
                onClick.invoke()
            }, null, null, false, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlinx.coroutines.launch

/**
 * Kind 1, the settings row "Remove this device from <person>'s code": asks the activation service
 * to free this device's place (ActivationManager.leaveDevice); when that does not go through,
 * [failed] turns true and the row shows its connection text.
 */
class RemoveLambda(
    @JvmField val hub: MarqueeHub,
    @JvmField val failed: MutableState<Boolean>,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("RemoveLambda kind $kind")
        failed.value = false
        hub.scope.launch {
            if (!hub.syncQueue.leaveDevice()) failed.value = true
        }
        return Unit
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Where the settings' "This copy of ..." row (DeviceInfoRow, SettingsScreenLambda kind 8) runs its press: the screen's scope. */
class ActionHost(@JvmField val scope: CoroutineScope)

/**
 * Kind 2, the press on "This copy of ..." (DeviceInfoRow): checks this copy again with the licence service now
 * (ActivationManager.refreshActivation), whose answer the row's summary follows; a refusal leaves a valid stored
 * activation as it is (plainest form; not told).
 */
class DeviceLambda(private val host: ActionHost, private val hub: MarqueeHub, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() != 2) throw IllegalStateException("DeviceLambda kind $kind")
        host.scope.launch { hub.syncQueue.refreshActivation(false) }
        return kotlin.Unit
    }
}

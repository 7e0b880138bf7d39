package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 0, the settings' "Enter a join code" row (JoinCodeContent): opens the join code form (TrialRoute). */
class JoinClickAction(private val navigator: DownloadsNavigator, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("JoinClickAction kind $kind")
        navigator.navigate(TrialRoute)
        return kotlin.Unit
    }
}

/**
 * Kind 0, the press on the joined row ("...'s join code", JoinCodeContent): checks this copy again with the licence
 * service now (ActivationManager.refreshActivation), as the row's end date follows it (plainest form; not told).
 */
class JoinedClickAction(private val scope: CoroutineScope, private val hub: MarqueeHub, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("JoinedClickAction kind $kind")
        scope.launch { hub.syncQueue.refreshActivation(false) }
        return kotlin.Unit
    }
}

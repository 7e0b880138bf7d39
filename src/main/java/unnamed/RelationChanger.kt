package unnamed

import kotlin.Unit
import kotlinx.coroutines.launch

/**
 * Kind 10, the settings row "Refresh guide now": reloads the provider's guide when no other load
 * holds the connection (SyncManager.refreshGuideIfFree), then the extra guide (ExtraGuideLoader),
 * the two parts the row reports on.
 */
class RelationChanger(@JvmField val hub: MarqueeHub, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (kind.toInt() != 10) throw IllegalStateException("RelationChanger kind $kind")
        hub.scope.launch {
            hub.clientFactory.refreshGuideIfFree()
            hub.guideLoader.refreshInBackground(true)
        }
        return Unit
    }
}

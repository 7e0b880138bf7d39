/*
 * With variant 0, this only pumps the manager's queue for the item. Otherwise it waits on the
 * downloads flow, stamps the check time on the manager and the shared field, records it, and then
 * starts the item.
 */
package unnamed

import android.os.SystemClock

class ClockSyncCoroutine(
    private val manager: DownloadManager,
    private val item: DownloadItem,
    private val variant: Byte,
) : SuspendLambda(2) {

    suspend fun invokeSuspend() {
        if (variant == 0.toByte()) {
            manager.pumpQueue(item)
            return
        }

        // suspends on the downloads flow before taking the timestamp
        awaitFirst(manager.downloadsFlow, QueueWaiter(0, null, manager))

        manager.lastCheckTime = SystemClock.elapsedRealtime()
        // The shared field copies the instance stamp, so both hold the same time.
        DownloadManager.sharedCheckTime = manager.lastCheckTime
        manager.recordTime()
        manager.start(item.key(), ClockSyncState(1))
    }
}

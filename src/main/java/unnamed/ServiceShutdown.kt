package unnamed

import android.app.NotificationManager
import android.app.Service
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.marquee.player.DownloadService

/**
 * The download service's worker: runs the queue, keeps the notification in step with the list,
 * and when the queue has nothing left takes the service out of the foreground and stops it.
 */
class ServiceShutdown(
    private val downloads: DownloadManager,
    private val service: DownloadService,
    private val manager: NotificationManager,
    private val container: MarqueeHub,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every change of the list rebuilds the notification under the foreground id.
        val updates = scope.launch {
            downloads.downloads.collect { manager.notify(7, service.buildNotification(it)) }
        }
        try {
            downloads.start()
        } finally {
            updates.cancel()
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }
}

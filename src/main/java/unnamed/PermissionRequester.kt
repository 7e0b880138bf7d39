package unnamed

/**
 * Asks the user for the notification permission (API 33 and later), so the download service's
 * progress notification can show. EnqueueAction calls it before queuing a download; the downloads
 * screens get one from their activity-result launcher.
 */
fun interface PermissionRequester {
    fun requestNotificationPermission()
}

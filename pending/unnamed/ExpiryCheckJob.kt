/*
 * One check asks the cache for a range from stored settings at the current Unix second, posting an
 * ExpiryNotice on a result and otherwise setting the flag; the other installs a ready update,
 * waits while downloading or idle, and otherwise starts a check.
 */
package unnamed
import androidx.compose.runtime.MutableState as MutableState2

internal suspend fun expiryCheckRepo(repo: MediaRepository, flow: MutableState2<Boolean>) {
    val dao = repo.cacheDao
    val start = dao.loadSettings()?.let {
        dao.queryRange(it, System.currentTimeMillis() / 1000)
    }
    if (start != null) {
        repo.defaultPrefs.post(ExpiryNotice(start))
    } else {
        // Also reached when no settings are stored.
        flow.value = true
    }
}

internal suspend fun expiryCheckStatus(repo: MediaRepository, flow: MutableState2<UpdateState>) {
    val manager = repo.statusUpdater
    when (flow.value) {
        is UpdateReady -> manager.install()
        is UpdateDownloading, UpdateIdle -> Unit
        else -> manager.check(false)
    }
}

package unnamed

/** Where the app's own update stands; [Updater] (UpdateState.kt) moves it, the update screens show it. */
interface UpdateState : UpdateStatus

/** Nothing checked yet, or the last check was dropped. */
object UpdateIdle : UpdateState

object UpdateChecking : UpdateState

/** The last check found no newer version. */
object UpToDate : UpdateState

/** The new version is being downloaded, [percent] of it so far. */
data class UpdateDownloading(@JvmField val percent: Int) : UpdateState

/** A check, download or install failed; [message] tells the user. */
data class UpdateFailed(@JvmField val message: String) : UpdateState

/** The system installer was opened with the downloaded version. */
object UpdateInstalling : UpdateState

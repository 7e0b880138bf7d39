/*
 * Keeps at most one session through the fetch channel. On the Main scope, input kind 4 opens a
 * session and kind 5 sends an exit for it. Stopping or destroying cancels an exit instead.
 */
package unnamed

class SessionController(
    var channel: FetchSource,
) : BaseController(),
    InputListener {

    var session: MutableSession? = null

    override fun onStop() {
        closeSession()
    }

    override fun onEvent(kind: InputEvent, scope: CoroutineScope3, timestamp: Long) {
        when (scope) {
            CoroutineScope3.Main -> {
                when (kind.kind) {
                    4 -> startSession(scope2()) { ensureSession() }
                    5 -> startSession(scope2()) { releaseSession() }
                }
            }

            else -> {}
        }
    }

    suspend fun ensureSession() {
        if (session == null) {
            val s = MutableSession()
            channel.fetch(s)
            // The session is stored only after fetch returns, so a throwing fetch leaves none
            // recorded.
            session = s
        }
    }

    suspend fun releaseSession() {
        val s = session

        if (s != null) {
            channel.fetch(SessionExit(s))
            session = null
        }
    }

    fun closeSession() {
        val s = session

        if (s != null) {
            // cancel is called from this non-suspending method, so lifecycle callbacks can reach
            // it directly.
            channel.cancel(SessionExit(s))
            session = null
        }
    }

    override fun onDestroy() {
        closeSession()
    }
}

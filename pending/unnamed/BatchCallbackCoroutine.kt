package unnamed

internal class BatchCallbackCoroutine(
    private val enabled: Boolean,
    private val sessionHolder: ActivityHost,
    private val callback: ResultCallback,
) {
    suspend fun invokeSuspend() {
        // When disabled, the callback is never called.
        if (!enabled) return
        // The first check passes 2 and the retry passes 10; the callback gets the latest result.
        var alive = sessionHolder.connection.check(2)
        if (!alive) {
            // Not ready yet: prepare the settings, reset every item and check again.
            MetalShader2.prepare(sessionHolder.settings)
            sessionHolder.items().forEach {
                it.reset(0, 0)
            }
            alive = sessionHolder.connection.check(10)
        }
        callback.onResult(alive)
    }
}

/*
 * Dispatches on mode: 0 waits a second, then starts warming id; 1 schedules its release; any other
 * value calls FilmWarmUp.stopForOtherUse.
 */
package unnamed

class PrefetchWorker(
    private val id: String,
    private val appState: AppState
) {
    suspend fun run(mode: Int) {
        when (mode) {
            0 -> {
                DelayUtils.delay(1_000)
                FilmWarmUp.start(id, appState.loader, 30_000, PrefetchCallback(16))
            }
            1 -> {
                FilmWarmUp.scheduleRelease(this.id)
            }
            else -> {
                FilmWarmUp.stopForOtherUse()
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.delay

class FavouritesRefreshJob() {
    suspend fun run() {
        // Waits 30 minutes (30 × 60 × 1000 ms) before resetting.
        delay(30 * 60 * 1000L)
        ParentalControl.resetLockout()
    }
}

/*
 * Runs a DbActionFunction that carries the delay and key through Room's suspending helper on the
 * repository driver.
 */
package unnamed

import androidx.room.util.performSuspending as runTransactionSuspend

class TimedLaunch(private val driver: MediaRepository, private val key: String, private val delayMs: Long) {
    suspend fun run(): Any? {
        return runTransactionSuspend(driver.driver, true, false, DbActionFunction(delayMs, key))
    }
}

package unnamed

class TimedLaunch(private val driver: XtreamDatabaseQueries, private val key: String, private val delayMs: Long) {
    suspend fun run(): Any? {
        // Each run opens its own transaction, built from the stored delay and key.
        return runTransactionSuspend(driver.driver, true, false, DbActionFunction(delayMs, key))
    }
}

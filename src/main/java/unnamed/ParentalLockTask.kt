package unnamed

import androidx.room.RoomDatabase

/**
 * Writes the parental locks in force into the lock_now table (MultiSuspendLambda case 23 runs it
 * on the IO dispatcher for each emission of case 24's combined flow). [items] are, in order: the
 * PIN state (ParentalControl.pinEnabledFlow), whether the app is locked now
 * (ParentalControl.lockedFlow), the lock keys of [lock] and whether a provider is signed in.
 * A key reads "<scope>|<kind>|<name>" (scope c a category by its full name, i an item by name;
 * LockRepository.setItemLocked writes "i|<kind>|<name>"). The queries read lock_now that way:
 * a row of kind '*' turns locked rows into blocked ones, which the lists leave out. With the PIN
 * off no lock is in force and the table stays empty.
 */
class ParentalLockTask(
    private val lock: ParentalLock,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val pinOn = (items[0] as PinState).enabled
        val lockedNow = items[1] as Boolean
        val keys = items[2] as Set<*>
        Alignment2.runSync(lock.lockDatabase as RoomDatabase, false, true) { connection ->
            connection as DatabaseConnection
            DatabaseOperation(23.toByte()).invoke(connection)
            if (pinOn) {
                for (key in keys) {
                    val parts = (key as String).split('|', limit = 3)
                    if (parts.size == 3) insert(connection, parts[1], parts[0], parts[2])
                }
                if (lockedNow) insert(connection, "*", "*", "*")
            }
            kotlin.Unit
        }
        return kotlin.Unit
    }

    private fun insert(connection: DatabaseConnection, kind: String, scope: String, name: String) {
        val statement = connection.prepareStatement("INSERT OR IGNORE INTO lock_now (kind, scope, name) VALUES (?, ?, ?)")
        try {
            statement.bindText(1, kind)
            statement.bindText(2, scope)
            statement.bindText(3, name)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

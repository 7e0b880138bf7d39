/*
 * Stand-in for Room's androidx.room.util.DBUtil (room-runtime, not served here): runs a DAO's
 * block on the database's connection, blocking or suspending, inside a transaction when asked.
 * The suspending form moves the work to Dispatchers.IO, as Room's query dispatcher does.
 */
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DatabaseConnection

fun <R> performBlocking(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (DatabaseConnection) -> R,
): R {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    if (!inTransaction) {
        return block(db.connection)
    }
    return db.runInTransaction<R> { block(db.connection) }
}

suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (DatabaseConnection) -> R,
): R = withContext(Dispatchers.IO) {
    if (!inTransaction) {
        block(db.connection)
    } else {
        db.runInTransaction<R> { block(db.connection) }
    }
}

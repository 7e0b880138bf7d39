/*
 * Stand-in for Room's androidx.room.coroutines.FlowUtil (room-runtime, not served here): a flow
 * of a query's result that runs the query when collected and again each time the invalidation
 * tracker reports a change to one of the named tables; and the tracker's own flow of the names of
 * changed tables.
 */
@file:JvmName("FlowUtil")

package androidx.room.coroutines

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.DatabaseConnection
import unnamed.TableChangeTracker

/** The names of the given tables that changed, once at the start (all of them) and after each change. */
fun invalidationFlow(tracker: TableChangeTracker, tableNames: Array<String>, emitInitialState: Boolean = true): Flow<Set<String>> =
    callbackFlow {
        val observer = object : TableChangeTracker.Observer(*tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(tables)
            }
        }
        tracker.addObserver(observer)
        if (emitInitialState) {
            send(tableNames.toSet())
        }
        awaitClose { tracker.removeObserver(observer) }
    }.buffer(Channel.CONFLATED).flowOn(Dispatchers.IO)

fun <R> createFlow(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    block: (DatabaseConnection) -> R,
): Flow<R> =
    invalidationFlow(db.invalidationTracker(), tableNames)
        .conflate()
        .map { androidx.room.util.performSuspending(db, true, inTransaction, block) }

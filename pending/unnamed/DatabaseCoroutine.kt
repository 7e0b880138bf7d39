/*
 * Runs one of five suspend bodies, chosen by a mode byte. The constructor arguments sit in four
 * untyped slots, and invoke casts them back to the types each mode expects. The secondary
 * constructors set up three of the modes: mode 3 holds a mutex around a scoped sync job, mode 4
 * observes database tables, and mode 1 drives a per-frame loop. Modes 0 and 2 get their slots only
 * from the primary constructor. Mode 0 feeds an upstream flow into a shared stateflow, and mode 2
 * looks up the program airing now.
 */
package unnamed
import androidx.compose.runtime.MutableState as MutableState2

import androidx.compose.runtime.MutableLongState
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// mode selects which of the coroutine bodies below runs
class DatabaseCoroutine(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val extra: Any?,
    private val mode: Byte
) {
    /**
     * Mode 3: the mutex goes in the tertiary slot and the job in extra, matching the casts in that
     * branch.
     */
    constructor(mutex: Mutex, task: SyncJob) : this(null, null, mutex, task, 3)

    /**
     * Mode 4: tracker, table ids and table names fill the first three slots; extra stays null.
     */
    constructor(tracker: TableChangeTracker, tableIds: IntArray, tableNames: Array<String>) :
            this(tracker, tableIds, tableNames, null, 4)

    /**
     * Mode 1: the state goes in secondary and the target in tertiary, with primary left null.
     */
    constructor(state: MutableState2<*>, target: FrameTarget) : this(null, state, target, null, 1)

    /**
     * Slots filled for a different mode fail the casts with ClassCastException. The receiver is
     * cast to a CoroutineScope in mode 1 and to a FlowCollector in mode 4; other modes ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val started = primary as SharingStarted
                val upstream = secondary as Flow<Any?>
                val shared = tertiary as MutableStateFlow<Any?>
                // Eagerly starts collecting at once, and the collect suspends until upstream
                // completes.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    // Other strategies turn subscriber-count changes into commands. Repeated
                    // commands are dropped, and collectLatest cancels the running action when a
                    // new command arrives.
                    started.command(shared.subscriptionCount).distinctUntilChanged()
                        .collectLatest(SharingCommandAction(upstream, shared, extra, null, 2))
                    return Unit
                }
                // lazily: wait for the first subscriber before collecting
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
                return Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val state = secondary as MutableState2<*>
                val target = tertiary as FrameTarget
                // The scale lives in a shared ref so each FrameStep can change it and the loop can
                // read it after the frame.
                val scale = ScaleRef()
                scale.value = 1.0f
                while (true) {
                    val step = FrameStep(state, target, scale, scope, 2)
                    // A FrameGuard element in the context reports a missing frame clock and ends
                    // the loop with null.
                    if (coroutineContext[FrameGuard.Key] != null) {
                        FrameErrors.missingFrameClock()
                        return null
                    }
                    frameClock(coroutineContext).withFrame(step)
                    // wait while the frame scale is zero
                    if (scale.value == 0.0f) {
                        stateFlowOf(ScopeProbe(scope, 12)).first(ScaleNonZero())
                    }
                }
            }
            2 -> {
                val nowPlaying = primary as NowPlayingState
                // Nothing is fetched when a program is already set.
                if (nowPlaying.program() != null) {
                    return Unit
                }
                val repository = secondary as MediaRepository
                val channelId = tertiary as MutableLongState
                // The repository takes the time in whole seconds: 5_250 ms becomes 5.
                val program = repository.programAt(channelId.longValue, System.currentTimeMillis() / 1000L)
                if (program != null) {
                    showProgram(nowPlaying, extra as AppState, program)
                }
                return Unit
            }
            3 -> {
                val mutex = tertiary as Mutex
                val task = extra as SyncJob
                // The lock is held until the whole scoped task finishes, so bodies sharing one
                // mutex run one after another.
                mutex.withLock {
                    coroutineScope(ScopedTask(task, null, 1))
                }
                return Unit
            }
            else -> {
                val tracker = primary as TableChangeTracker
                val tableIds = secondary as IntArray
                val collector = receiver as FlowCollector<Any?>
                val counter = tracker.counter
                val lock: ReentrantLock = counter.lock
                var shouldSync = false
                lock.lock()
                try {
                    var added = false
                    for (tableId in tableIds) {
                        // The post-increment compares the old count, so going from 0 to 1 marks a
                        // table's first observer and requests a sync.
                        if (counter.counts[tableId]++ == 0L) {
                            counter.needsSync = true
                            added = true
                        }
                    }
                    shouldSync = added || counter.needsSync || counter.forceSync
                } finally {
                    lock.unlock()
                }
                // The sync runs in the database context, outside the lock, before any change is
                // collected.
                if (shouldSync) {
                    withContext(databaseContext(tracker.database, false), TrackerSync(6, null, tracker))
                }
                try {
                    // Any throwable from collecting, including cancellation, undoes the increments
                    // and is then rethrown.
                    tracker.changeSignal.collect(
                        TableChangeCollector(ValueHolder(), collector, tertiary as Array<String>, tableIds)
                    )
                } catch (e: Throwable) {
                    // release the observation counts taken above
                    val releaseLock: ReentrantLock = counter.lock
                    releaseLock.lock()
                    try {
                        for (tableId in tableIds) {
                            // A count dropping from 1 to 0 leaves the table unobserved, which also
                            // requests a sync.
                            if (counter.counts[tableId]-- == 1L) {
                                counter.needsSync = true
                            }
                        }
                    } finally {
                        releaseLock.unlock()
                    }
                    throw e
                }
            }
        }
    }
}

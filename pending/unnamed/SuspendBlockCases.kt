package unnamed
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.ContinuationInterceptor as Dispatcher

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.net.Inet4Address
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import unnamed.served.AnyFunction1 as Callback
import unnamed.served.MutableFlag as MutableValue
import unnamed.PlayerPanel as ScreenTab
import unnamed.DelayUtils as Timing
import unnamed.served.AnyProduceStateScope as ValueProducer

// SuspendBlock run cases 0, 2-9, 11-13, 15 and the default, moved unchanged: no file builds these kinds (1, 10 and 14 are built).
class SuspendBlockCases {

    suspend fun runCase0(param0: Any, param1: Any, param2: Any, param3: Any) {
        CoroutineHelpers.scoped(
            ScopedBlock(
                param0 as ActionScope,
                param1 as Callback,
                param2 as ActionHandler,
                param3 as ActionState,
                null,
                0.toByte()
            )
        )
    }

    suspend fun runCase2(param0: Any, param1: Any, param2: Any) {
        val mainJob = CoroutineHelpers.launch(
            param0 as TaskScope,
            ContextDefaults.worker,
            TaskBlock(param1 as TaskOwner, param2 as TaskItem, null, 0.toByte()),
            2
        )
        // Record the running job with the item's id so other code can find it while it runs.
        param1.activeTask = ActiveTask(
            param2.id(),
            mainJob
        )
        // The watcher runs in the caller's scope without the worker dispatcher and is cancelled
        // once the main job ends.
        val watchJob =
            CoroutineHelpers.launch(param0, null, TaskBlock(param1, param2, null, 1.toByte()), 3)
        mainJob.join()
        // Stop the watcher only after the main job has finished, then clear activeTask so it never
        // points at a completed job.
        watchJob.cancel(null)
        param1.activeTask = null
    }

    suspend fun runCase3(param0: Any, param1: Any, param2: Any) {
        val holder = param0 as StateHolder
        // Forward progress updates until a finished or failed state arrives.
        while (true) {
            val state = holder.current
            if (state is FinishedState || state is FailedState) break
            if (state is ProgressState) {
                (param2 as Callback).call(state)
            }
            val next = (param1 as StateSource).updates?.receive()
            holder.current = next
        }
    }

    suspend fun runCase4(param0: Any, param1: Any, param2: Any?, param3: Any) {
        param0 as AppModel
        val sender = param0.feedback

        // A null or blank text is reported as "nothing".
        var str = param2 as String?
        if (str != null && !str.isBlank()) str = param2
        else str = null
        if (str == null) str = "nothing"

        // An empty trimmed value drops the " while" part. For example, "Step 3" and "x" give
        // "Guide is wrong: Step 3 showed x".
        val trimX = ((param3 as MutableValue).value as String).trim()

        sender.send(
            "other",
            "Guide is wrong: " + param1 + " showed " + str + if (trimX.isEmpty()) "" else " while $trimX"
        )
    }

    suspend fun runCase5(param0: Any, param1: Any, param2: Any, param3: Any) {
        param0 as SyncManager

        // Merge the default set with the given one. Both are sets, so duplicates collapse.
        val merged = SetOps.plus(
            CollectionOps.toSet(
                DefaultSets.values
            ),
            param2 as Set<*>
        )
        param0.sync(
            param1 as SyncTarget,
            merged,
            param3 as Set<*>
        )
    }

    suspend fun runCase6(param0: Any, param1: Any, param2: Any, param3: Any) {
        param0 as SyncManager
        CoroutineHelpers.collectEach(
            param1 as StateStream,
            SyncBlock(param0, null, 0.toByte())
        )
        (param2 as AtomicBoolean).set(true)
        param0.status.refresh()
        param3 as Completion
        param3.complete()
    }

    suspend fun runCase7(
        param0: Any,
        param1: Any,
        param2: Any,
        param3: Any
    ) {
        val indexes = param2 as List<*>
        val index0 =
            indexes.indexOfFirst {
                (param1 as Callback).call(it) == param3 as String?
            }
        val value =
            param0 as ListScrollState
        // Scroll only when the matching item is not among the visible ones.
        if (index0 >= 0 &&
            value.layout().visibleItems.none { (it as VisibleItem).index == index0 }
        ) {
            // Scroll to the item just before the match so there is one item of context above it,
            // clamped at zero. A match at 5 scrolls to 4, and a match at 0 scrolls to 0.
            var indexX2 = index0 - 1
            if (indexX2 < 0) {
                indexX2 = 0
            }
            value.scrollTo(
                indexX2
            )
        }
    }

    suspend fun runCase8(
        param0: Any,
        param1: Any,
        param2: Any
    ) {
        (param0 as ValueProducer).value =
            CollectionOps.toList(
                ItemQueries.fetch(
                    param1 as ItemDao,
                    param2 as ItemQuery
                ) as List<*>
            )
    }

    suspend fun runCase9(param0: Any, param1: Any, param2: Any, param3: Any) {
        val param0 = param0 as NetworkClient
        try {
            CoroutineHelpers.collectEach(
                FlowOps.from(BlockFlow(ClientBlock(15.toByte(), null, param0))),
                AddressBlock(6.toByte(), null, param3 as Inet4Address)
            )
        } catch (e: CancellationException) {
            // Rethrow cancellation so the coroutine still stops. The generic catch below would
            // otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Any other failure ends quietly, without setting the flag or sending the signal.
            return
        }

        (param1 as BooleanHolder).value = true
        (param2 as SignalSink).offer(Signal.instance)
    }

    suspend fun runCase11(param0: Any, param1: Any, param2: Any, param3: Any) {
        val param0 = param0 as TaskScope
        // Run the block in a transaction context bound to the current dispatcher.
        val dispatcher = param0.context().get(ContextKeys.interceptor)!! as Dispatcher
        val element = TransactionElement(dispatcher)
        val context = ContextOps.plus(dispatcher, element)
        val transactionContext =
            context.plus(ThreadValueElement(context, (param1 as TransactionDatabase).transactionId))
        val result = CoroutineHelpers.withContext(transactionContext, param3 as TransactionBlock)
        (param2 as ResultContinuation).resumeWith(result)
    }

    suspend fun runCase12(param0: Any, param1: Any?, param2: Any, param3: Any) {
        param0 as AppModel

        param0.syncManager.reset()
        param0.cache.clear()
        var store = param0.firstStore
        // commit writes synchronously, so the cleared preferences are stored before the next step.
        store.preferences.edit().clear().commit()
        store.state.update(
            null,
            EmptyValues.empty
        )
        store = param0.secondStore
        store.preferences.edit().clear().commit()
        store.state.update(
            null,
            EmptyValues.empty
        )
        store = param0.thirdStore
        store.preferences.edit().clear().commit()
        store.state.update(
            null,
            EmptyValues.empty
        )
        // With a non-null value, remove the handle and start with that value, leaving the back
        // stack as it was.
        if (param1 != null) {
            param0.host.remove(
                param0.handle
            )

            ContextActions.start(
                param2 as Context,
                param1 as Int
            )
            return
        }
        val backStack = param3 as BackStack
        // Otherwise reset the back stack to the root entry alone.
        backStack.entries.clear()
        backStack.entries.add(
            RootEntry.instance
        )
    }

    suspend fun runCase13(param0: Any, param1: Any, param2: Any) {
        (param0 as ValueProducer).value =
            DatabaseOps.perform(
                (param1 as ItemDao).database,
                true,
                false,
                QueryBlock(
                    (param2 as ItemKey).name,
                    param2.stamp.value,
                    2.toByte()
                )
            )
    }

    suspend fun runCase15(suppressed: Boolean, d: MutableValue, u: MutableValue, getNewIntent: ScreenAction) {
        if (!suppressed) {
            // Act only when the flag is false and the tab is none of Options, Tracks or Info. Any
            // failure from perform is ignored.
            if (!(u.value as Boolean) &&
                d.value as ScreenTab != ScreenTab.Options &&
                d.value as ScreenTab != ScreenTab.Tracks &&
                d.value as ScreenTab != ScreenTab.Info
            ) {
                try {
                    getNewIntent.perform()
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    suspend fun runDefault(
        suppressed: Boolean,
        lock: MutableValue,
        requestPermissions: MutableValue,
        uncaughtException: MutableValue,
        saveState: SavedValues
    ) {
        if (!suppressed) {
            ScreenEffects.update(lock, requestPermissions, uncaughtException, saveState)
        }
    }
}

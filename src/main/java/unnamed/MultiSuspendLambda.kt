/*
 * A single two-argument suspend lambda class carries many unrelated coroutine bodies, from
 * emitting drag interactions and turning network callbacks into channels to scrolling lists,
 * polling state and running database work. invoke passes p1 and the continuation in p2 to create,
 * which builds a fresh instance, and then starts that instance's invokeSuspend with Unit.
 * invokeSuspend is a resumable state machine keyed on the invoked flag: the first pass rethrows
 * any failure in result, reads its inputs, sets invoked and makes its suspending call with this as
 * continuation, and a pass with invoked true handles the awaited result. receiver and invoked are
 * the only fields changed between passes, and several cases clear or replace receiver before
 * suspending. Case 24 nests the class in itself by building a case-23 instance as the collector of
 * a combined flow.
 */
package unnamed

import kotlin.Unit
import android.net.NetworkRequest
import android.util.Log
import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import unnamed.served.ChannelScope
import unnamed.served.ContinuationHandle
import unnamed.served.DataCollector
import unnamed.served.FlowSource
import unnamed.served.SharedSource
import unnamed.served.SuspendBlock2
import unnamed.served.Bounds
import unnamed.served.FlowSource as ObservableSource
import unnamed.served.MutableFlag
import androidx.compose.foundation.relocation.BringIntoViewRequester as BringIntoViewTarget
import androidx.compose.ui.Modifier.Node as NodeScope
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import kotlinx.coroutines.CoroutineScope as ListenerScope
import unnamed.RangeUtils as Ranges
import unnamed.StateSetter as BoundsCollector
import unnamed.TextSelectionState as TextFieldState
import androidx.compose.foundation.MutatePriority as InputPriority
import androidx.compose.foundation.interaction.DragInteraction.Start as StartInteraction
import androidx.compose.foundation.interaction.DragInteraction.Stop as StopInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.room.RoomDatabase as AppDatabase
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import kotlinx.coroutines.Job as JobHandle
import unnamed.PollingViewModel as FlowTarget
import unnamed.served.FlowSource as ValueSource
import unnamed.ProofRetryLoop as TargetCollector
import unnamed.DownloadManager2 as ConnectionProbe
import androidx.compose.ui.focus.FocusManager as StatusSinkImpl
import androidx.compose.ui.focus.FocusDirection
import unnamed.SourceFetchResult as FetchResult
import unnamed.ImageSource as BodySource
import unnamed.served.AnyValue as CallArgument
import unnamed.served.SuspendBlock1 as DelayedAction
import unnamed.served.SuspendBlock1 as SuspendingTask
import unnamed.served.AnyValue as ActionArg
import unnamed.SwitchTask as CloseAction
import unnamed.InternetReachability as NetworkMonitor
import unnamed.InternetReachability as ConnectivityWatcher
import unnamed.served.FlowSource as SharedState
import unnamed.served.FlowSource as DataFlow

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 * [receiver] holds the lambda's receiver or first captured value, [captured] the other captured value.
 */
class MultiSuspendLambda : BaseSuspendLambda, SuspendBlock2 {
    /**
     * Set to true just before a body's first suspending call; invokeSuspend reads false as a fresh
     * start and true as a resumed pass, where result carries the awaited call's value or failure.
     */
    var invoked = false

    /**
     * Read by create and invokeSuspend; values 0 to 28 have their own branch in invokeSuspend, and
     * any other value runs the database connection body.
     */
    val caseIndex: Byte
    /**
     * create passes this unchanged to every new instance, and each body casts it to the type it
     * expects, so a caseIndex paired with the wrong captured value fails with ClassCastException
     * on the first pass.
     */
    val captured: Any?

    var receiver: Any? = null

    /**
     * Used by create for the cases that take their receiver from the invocation argument; receiver
     * starts null and is set right after. Case 24 also uses it to build a case-23 instance with no
     * completion and the lock as captured.
     */
    constructor(caseIndex: Byte, completion: ContinuationHandle?, captured: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Used by create for the remaining cases, so the new instance starts with the same receiver as
     * the one it was created from.
     */
    constructor(receiver: Any?, captured: Any?, completion: ContinuationHandle?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * p2 must be the continuation, or the cast fails with ClassCastException. For cases 2, 16, 17
     * and 28 the caller always gets COROUTINE_SUSPENDED, whatever the body returned. Every other
     * case passes the body's own result through: Unit, a value, null or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
        2, 16, 17, 28 -> {
            (create(p2 as ContinuationHandle, p1) as MultiSuspendLambda).invokeSuspend(Unit)
            suspended
        }
        else -> (create(p2 as ContinuationHandle, p1) as MultiSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * For cases 2, 3, 4, 7, 12, 14, 15, 20, 22 and 23, the value passed in becomes the new instance's
     * receiver. Every other case ignores value and keeps the receiver stored on this instance.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (caseIndex.toInt()) {
        2 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        3 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        4 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        7 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        12 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        14 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        15 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        20 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        22 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }
        23 -> return MultiSuspendLambda(caseIndex, completion, captured).also {
            it.receiver = value
        }}
        // Each call returns a fresh instance whose invoked flag is false, so one lambda object can
        // be invoked many times without one run seeing the state of another.
        return MultiSuspendLambda(receiver, captured, completion, caseIndex)
    }

    /**
     * Returning anything other than COROUTINE_SUSPENDED completes the lambda with that value.
     * Returning COROUTINE_SUSPENDED means the call made with this as continuation will later
     * re-enter here with invoked true and its outcome in result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
        // Emits the captured drag-start interaction into the interaction source held in receiver.
        // On the resumed pass the body only rethrows a failure and returns Unit.
        0 -> {
            var outcome: Any? = unit
            if (!invoked) {
                CoroutineResults.throwOnFailure(result)
                val sink = receiver as InteractionSink
                val event = captured as StartInteraction
                // invoked is set before emit, so if emit suspends, the resumed pass takes the else
                // branch and does not emit a second time.
                invoked = true
                if (sink.emit(event, this) == suspended) {
                    outcome = suspended
                }
            } else {
                if (invoked) CoroutineResults.throwOnFailure(result) else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }}
            return outcome
        }

        // Same flow as case 0, but it emits the captured drag-stop interaction.
        1 -> {
            var outcome: Any? = unit
            if (!invoked) {
                CoroutineResults.throwOnFailure(result)
                val sink = receiver as InteractionSink
                val event = captured as StopInteraction
                invoked = true
                if (sink.emit(event, this) == suspended) {
                    outcome = suspended
                }
            } else {
                if (invoked) CoroutineResults.throwOnFailure(result) else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }}
            return outcome
        }

        2 -> {
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineResults.throwOnFailure(result)
            } else {
                CoroutineResults.throwOnFailure(result)
                val scope = receiver as ListenerScope
                val owner = captured as ListenerOwner
                receiver = scope
                invoked = true
                // Suspends until cancelled; the handler undoes the registration.
                val call = CancellableCall(1, Intercepts.intercepted(this))
                call.initCancellability()
                // This acquires the slot's token, wraps slot and token in a Registration and
                // stores it in slot.current. Only then is the cancel handler attached, holding the
                // scope and owner it needs to undo this.
                val slot = owner.slot
                val token = slot.token
                token.acquire()
                val registration = Registration(slot, token)
                slot.current.set(registration)
                call.onCancel(CancelHandler(scope, owner, 0))
                if (call.awaitResult() == suspended) {
                    return suspended
                }
            }
            // No value is expected here. A non-suspending awaitResult and a resumed pass both end
            // in Failures.noValue, and null is returned.
            Failures.noValue()
            return null
        }

        // Keeps a popup aligned with its anchor view, moving it only when the anchor's screen
        // position has changed.
        3 -> {
            val scope: ScopeHandle
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A resumed pass first finishes the frame it was waiting for, with the same
                // comparison as the end of the loop, and then falls into the loop for the next
                // frame.
                scope = receiver as ScopeHandle
                CoroutineResults.throwOnFailure(result)
                val popup = captured as AnchoredPopupView
                val location = popup.locationBuffer
                if (popup.isAttachedToWindow) {
                    // The old coordinates are copied out before getLocationOnScreen overwrites the
                    // shared buffer. For example, old (100, 40) and new (100, 52) differ in y, so
                    // updatePosition runs, while an unchanged anchor costs only the read.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                scope = receiver as ScopeHandle
            }
            // Re-checks the anchor position on every frame while the scope is active.
            while (true) {
                // The loop ends with Unit once the scope is no longer active, so cancelling the
                // scope is what stops the tracking.
                if (!CoroutineBuilders.isActive(scope)) {
                    return unit
                }
                val frameTask = FrameTask(5)
                // receiver and invoked are refreshed before every suspension, so each resumed pass
                // finds the scope again in receiver.
                receiver = scope
                invoked = true
                val context = this.context
                // A context carrying restrictedKey makes the body call Failures.restrictedContext
                // and leave the loop before awaiting any frame. It then ends with null.
                if (context.get(ContextKeys.restrictedKey) != null) {
                    Failures.restrictedContext()
                    break
                }
                if (CoroutineExtras.frameClock(context).awaitFrame(frameTask, this) == suspended) {
                    return suspended
                }
                val popup = captured as AnchoredPopupView
                val location = popup.locationBuffer
                // A detached popup skips the comparison and waits for the next frame, leaving the
                // buffer holding the last position read.
                if (!popup.isAttachedToWindow) {
                    continue
                }
                val oldX = location[0]
                val oldY = location[1]
                popup.anchorView.getLocationOnScreen(location)
                if (oldX == location[0] && oldY == location[1]) {
                    continue
                }
                popup.updatePosition()
            }
            return null
        }

        // Registers a DefaultNetworkCallback that writes into the channel in receiver, then
        // suspends in awaitClose with a CloseAction built from the monitor and callback.
        4 -> {
            var outcome: Any? = unit
            val monitor = captured as NetworkMonitor
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val channel = receiver as ChannelScope
                val callback = DefaultNetworkCallback(channel, 0)
                monitor.connectivityManager.registerDefaultNetworkCallback(callback)
                val closeAction = CloseAction(monitor, callback, 3)
                // receiver is cleared before suspending; from here on the channel is held by the
                // callback and by awaitClose.
                receiver = null
                invoked = true
                if (CoroutineResults.awaitClose(channel, closeAction, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Collects the observable source in receiver into a BoundsCollector built from the
        // captured Bounds, completing with Unit when collection ends.
        5 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val source = receiver as ObservableSource
                val bounds = captured as Bounds
                val collector = BoundsCollector(bounds, 6)
                invoked = true
                if (CoroutineExtras.collectWith(source, collector, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Scrolls the list state in receiver to the item after the captured index. For example,
        // captured 4 scrolls to index 5.
        6 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val state = receiver as ListState
                val index = captured as Int
                val items = ListScroller.items
                invoked = true
                if (ListScroller.scrollToIndex(state, index + 1, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Forwards the captured flow into the collector held in receiver. The receiver reference
        // is dropped before collection starts, since the collect call already holds it.
        7 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val collector = receiver as DataCollector
                val source = captured as FlowSource
                receiver = null
                invoked = true
                if (source.collect(collector, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Animates the controller's offset back, then clears the visibility flag and runs the
        // captured Runnable. Those last two steps run on the first pass if animateBy does not
        // suspend, or else on the resumed pass.
        8 -> {
            val controller = receiver as DismissController
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineResults.throwOnFailure(result)
            } else {
                CoroutineResults.throwOnFailure(result)
                // animateBy takes a delta, so passing zero minus the current offset lands exactly
                // on zero. For example, an offset of 120 gives a step of -120.
                val animated = controller.offsetAnimation
                invoked = true
                // Animates the offset back to zero.
                val step = animated.animateBy(0.0f - animated.offset, this)
                if (step == suspended) {
                    return suspended
                }
            }
            (controller.visibility.state as MutableFlag).setValue(false)
            (captured as Runnable).run()
            return unit
        }

        // Calls the receiver block with the captured argument and completes with the block's
        // result, either returned directly or delivered in result on resume.
        9 -> {
            val outcome: Any?
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                    outcome = result
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val block = receiver as SuspendBlock2
                val argument = captured as CallArgument
                invoked = true
                outcome = block.invoke(argument, this)
                if (outcome == suspended) {
                    return suspended
                }
            }
            return outcome
        }

        // Like case 9, but it passes the value read from the captured holder at the first pass.
        // Later changes to the holder do not affect this call.
        10 -> {
            val outcome: Any?
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                    outcome = result
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val block = receiver as SuspendBlock2
                val value = (captured as ValueHolder).value
                invoked = true
                outcome = block.invoke(value, this)
                if (outcome == suspended) {
                    return suspended
                }
            }
            return outcome
        }

        // Brings the cursor area into view. It maps the selection start into transformed text,
        // clamps it with Ranges.coerceIn to between 0 and the laid-out text length, and asks the
        // captured requester to show the bounds at that offset.
        11 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val state = receiver as TextFieldState
                val mapping = state.offsetMapping
                val selection = state.currentValue().selection
                val rangeMarker = TextRangeInfo.marker
                // The selection start is packed into the upper 32 bits.
                val offset = mapping.mapToTransformed((selection shr 32).toInt())
                // The !! throws NullPointerException when there is no layout holder or no current
                // layout, so this body depends on text having been laid out first.
                val snapshot = state.layoutHolder?.currentLayout()!!
                val layout = snapshot.textLayout
                val bounds = layout.boundsFor(Ranges.coerceIn(offset, 0, layout.input.text.content.length))
                val target = captured as BringIntoViewTarget
                invoked = true
                if (target.bringIntoView(bounds, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Runs tap detection on the pointer scope in receiver with a TapHandler built from the
        // captured text state. It completes with Unit when detection returns.
        12 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val scope = receiver as PointerScope
                val state = captured as TextFieldState
                val handler = TapHandler(state, 1)
                invoked = true
                if (Gestures.detectTaps(scope, null, null, handler, this, 7) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Wraps a FlowBlock built from the source in receiver and the captured target into a flow,
        // and collects it with a TargetCollector for the same target.
        13 -> {
            var outcome: Any? = unit
            val target = captured as FlowTarget
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val source = receiver as ValueSource
                val flow = FlowFactory.wrap(FlowBlock(source, target, 0))
                val handler = TargetCollector(target, null)
                invoked = true
                if (FlowCalls.collectFlow(flow, handler, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Emits the captured pending item into the collector in receiver. A null item skips the
        // emit, and the lambda completes at once with Unit without ever setting invoked.
        14 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val item = (captured as PendingItem).item
                if (item != null) {
                    val collector = receiver as DataCollector
                    receiver = null
                    invoked = true
                    if (collector.emit(item, this) == suspended) {
                        outcome = suspended
                    }
                }
            }
            return outcome
        }

        // Turns network callbacks for the request below into channel values, then waits in
        // awaitClose with a CloseAction for the watcher and callback.
        15 -> {
            var outcome: Any? = unit
            val watcher = captured as ConnectivityWatcher
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val channel = receiver as ChannelScope
                val callback = WatcherNetworkCallback(channel, watcher)
                // Wi-Fi and Ethernet networks, with or without internet capability.
                val request = NetworkRequest.Builder().removeCapability(12)
                    .addTransportType(1).addTransportType(3).build()
                // The current status is sent before registering, so a collector starts with a
                // value instead of waiting for the first callback.
                channel.trySend(watcher.currentStatus())
                watcher.connectivityManager.registerNetworkCallback(request, callback)
                val closeAction = CloseAction(watcher, callback, 13)
                // As in case 4, receiver is cleared before suspending, and the channel stays
                // reachable through the callback and awaitClose.
                receiver = null
                invoked = true
                if (CoroutineResults.awaitClose(channel, closeAction, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Starts observing the node in receiver with the captured callback. A resumed pass never
        // produces a value: it only rethrows a failure or reaches Failures.noValue.
        16 -> {
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineResults.throwOnFailure(result)
                    Failures.noValue()
                }
                return null
            } else {
                CoroutineResults.throwOnFailure(result)
                val node = receiver as NodeScope
                val callback = captured as NodeCallback
                invoked = true
                // The return value of observe is not checked, because this body reports suspension
                // either way.
                NodeObservers.observe(node, callback, this)
            }
            return suspended
        }

        // Refreshes the polling target every 250 ms. If delay finishes without suspending, the
        // loop simply repeats, so the body only leaves by suspending, by cancellation or by a
        // failure in result.
        17 -> {
            if (invoked && !invoked) {
                ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                return null
            } else {
                // A resumed pass also runs this branch, so each elapsed delay triggers exactly one
                // more refresh before the next delay.
                CoroutineResults.throwOnFailure(result)
                do {
                    Polling.refresh(receiver as PollingTarget, captured as PollingState)
                    invoked = true
                } while (FlowCalls.delay(250L, this) != suspended)
            }
            return suspended
        }

        // Waits 550 ms, then calls the receiver block with the captured argument. It completes
        // with Unit and drops the block's return value.
        18 -> {
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineResults.throwOnFailure(result)
            } else {
                CoroutineResults.throwOnFailure(result)
                invoked = true
                if (FlowCalls.delay(550L, this) == suspended) {
                    return suspended
                }
            }
            (receiver as DelayedAction).invoke(captured as ActionArg)
            return unit
        }

        // Runs the probe's check with 60 as argument. Only a false answer moves focus through the
        // captured focus manager, in the Right direction; true leaves focus unchanged.
        19 -> {
            val response: Any?
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineResults.throwOnFailure(result)
                response = result
            } else {
                CoroutineResults.throwOnFailure(result)
                val probe = receiver as ConnectionProbe
                invoked = true
                response = probe.check(60, this)
                if (response == suspended) {
                    return suspended
                }
            }
            // The cast fails with ClassCastException if check resolves to anything but a Boolean.
            if (!(response as Boolean)) {
                (captured as StatusSinkImpl).moveFocus(FocusDirection.Right)
            }
            return unit
        }

        // Reads the response body through the captured fetcher and returns a FetchResult. That
        // result holds the body source, a MIME type resolved from the fetcher's source and the
        // response content type, and a network origin.
        20 -> {
            val fetcher = captured as NetworkFetcher
            val response = receiver as NetworkResponse
            val source: Any?
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineResults.throwOnFailure(result)
                source = result
            } else {
                CoroutineResults.throwOnFailure(result)
                val body = response.body
                // A missing body is reported through ErrorLog, and the lambda completes with null
                // instead of a FetchResult.
                if (body == null) {
                    ErrorLog.report("body == null")
                    return null
                }
                // response is stored back in receiver, so the resumed pass, which re-reads
                // receiver at the top of the case, still has it for the content type.
                receiver = response
                invoked = true
                source = fetcher.readBody(body, this)
                if (source == suspended) {
                    return suspended
                }
            }
            val bodySource = source as BodySource
            val mimeType = NetworkFetcher.resolveMimeType(fetcher.source, response.details.contentType())
            return FetchResult(bodySource, mimeType, DataOrigin.NETWORK)
        }

        // Runs the captured block inside a scroll of the node's scroll state at UserInput
        // priority, and completes with Unit when the scroll returns.
        21 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val scrollState = (receiver as ScrollableNode).scrollState
                val block = captured as SuspendBlock2
                invoked = true
                if (scrollState.scroll(InputPriority.UserInput, block, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Pairs the captured task with a job launched in the receiver scope. The job is cancelled
        // whenever the task ends, whether it returns, throws at once or fails on resume.
        22 -> {
            val job: JobHandle
            val value: Any?
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume, receiver already holds the job, stored before the task could suspend.
                // A failure delivered in result therefore still cancels the job before being
                // rethrown.
                job = receiver as JobHandle
                value = try {
                    CoroutineResults.throwOnFailure(result)
                    result
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                // The launched job runs alongside the task and is cancelled when it ends.
                job = CoroutineBuilders.launch(receiver as ScopeHandle, null, LaunchBlock(2, null, 0), 3)
                value = try {
                    val task = captured as SuspendingTask
                    // receiver switches from the scope to the job before the task starts, because
                    // the resumed pass needs only the job.
                    receiver = job
                    invoked = true
                    task.invoke(this)
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                if (value == suspended) {
                    return suspended
                }
            }
            // Normal completion on either pass cancels the job and returns the task's value
            // unchanged.
            job.cancel(null)
            return value
        }

        // Runs a ParentalLockTask on the items in receiver using BackgroundDispatcher. Any
        // Exception other than CancellationException is caught, logged as a warning with only its
        // class name, and the lambda still completes with Unit.
        23 -> {
            val failure: Exception
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                failure = try {
                    CoroutineResults.throwOnFailure(result)
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                failure = try {
                    val items = receiver as List<*>
                    val defaultDispatcher = DispatcherHolder.DEFAULT
                    val dispatcher = BackgroundDispatcher.INSTANCE
                    val task = ParentalLockTask(captured as ParentalLock, items, null)
                    // receiver is cleared once the task holds the items, before withContext can
                    // suspend.
                    receiver = null
                    invoked = true
                    if (CoroutineBuilders.withContext(dispatcher, task, this) == suspended) {
                        return suspended
                    }
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e
                }
            }
            Log.w("Marquee", "Parental lock: " + failure.javaClass.simpleName)
            return unit
        }

        // Combines four flows with a CombineLambda: the pin-enabled flow, the locked flow, the
        // lock's settings and a wrap of the captured source.
        24 -> {
            var outcome: Any? = unit
            val lock = receiver as ParentalLock
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val settings = lock.settingsFlow as SharedState
                val sourceFlow = FlowFactory.wrap(captured as ValueSource)
                val combiner = CombineLambda(5, null)
                val flows = arrayOf<DataFlow>(ParentalControl.pinEnabledFlow, ParentalControl.lockedFlow, settings, sourceFlow)
                val combined = FlowBlock(flows, combiner, 2)
                // The collector is a case-23 lambda with the lock as captured. Each combined value
                // arrives through invoke, becomes that instance's receiver in create, and must be
                // a List for the cast in case 23.
                val collector = MultiSuspendLambda(23, null, lock)
                invoked = true
                if (FlowCalls.collectFlow(combined, collector, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        // Scrolls the captured list back to index 0 when the receiver string is non-empty. An
        // empty string completes at once with Unit and leaves invoked false.
        25 -> {
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                if ((receiver as String).length > 0) {
                    val state = captured as ListState
                    invoked = true
                    if (ListState.scrollTo(state, 0, this) == suspended) {
                        outcome = suspended
                    }
                }
            }
            return outcome
        }

        26 -> {
            if (!invoked || invoked) {
                CoroutineResults.throwOnFailure(result)
                // Pushes the playback position every 250 ms until the session is gone.
                do {
                    // This body never changes receiver, so a null session ends the lambda at once
                    // with Unit. A non-null session keeps updating the captured PositionState with
                    // the player position until cancelled.
                    val session = receiver as PlaybackSession? ?: return unit
                    (captured as PositionState).update(session.player.position())
                    invoked = true
                } while (FlowCalls.delay(250L, this) != suspended)
                return suspended
            }
            ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Calls the captured block with the TextClassifier in receiver and completes with the
        // block's result. A null classifier skips the call, and the lambda completes with null.
        27 -> {
            var outcome: Any? = null
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                    outcome = result
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val classifier = receiver as TextClassifier?
                if (classifier != null) {
                    val block = captured as SuspendBlock2
                    invoked = true
                    outcome = block.invoke(classifier, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
            }
            return outcome
        }

        // Collects the shared source in receiver with the captured block. Like case 16, it always
        // reports suspension, and a resumed pass only rethrows a failure or reaches
        // Failures.noValue.
        28 -> {
            if (invoked) {
                if (!invoked) {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineResults.throwOnFailure(result)
                    Failures.noValue()
                }
                return null
            } else {
                CoroutineResults.throwOnFailure(result)
                val source = receiver as SharedSource
                val block = captured as SuspendBlock2
                invoked = true
                FlowCollectors.collectAll(source, block, this)
            }
            return suspended
        }

        else -> {
            // Default body: runs a TableTask for the database and the captured string array on a
            // connection from the pool behind the database's connection manager, passing false as
            // the first argument to useConnection.
            var outcome: Any? = unit
            if (invoked) {
                if (invoked) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    ErrorLog.report("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineResults.throwOnFailure(result)
                val database = receiver as AppDatabase
                val manager = database.connectionManager
                // A null connectionManager is reported through lateinitMissing and then a
                // NullPointerException is thrown, so useConnection is never reached without a
                // manager.
                if (manager == null) {
                    CoroutineBuilders.lateinitMissing("connectionManager")
                    throw NullPointerException()
                }
                @Suppress("UNCHECKED_CAST")
                val task = TableTask(database, captured as Array<String>, null, 0)
                invoked = true
                if ((manager.pool as ConnectionPool).useConnection(false, task, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }}
    }
}

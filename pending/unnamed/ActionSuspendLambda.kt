/*
 * Runs one of eleven coroutine bodies chosen by the byte label, each reading its inputs from the
 * same three captured fields plus the spill slot `L$0` and the slot `result`. A caller enters
 * through apply, which asks create for a fresh copy carrying the same label and captured values
 * (and, for some labels, the receiver) and then runs invokeSuspend on that copy. invokeSuspend
 * splits on started: the first pass does the work up to a suspending call, having saved anything
 * needed later into `result` or `L$0`. A resumed pass rebuilds its locals from those slots and
 * finishes with the value it was resumed with.
 */
package unnamed

import android.view.View
import java.time.format.DateTimeFormatter
import unnamed.served.AnyFunction1 as UnaryFunction
import unnamed.served.AnyFunction3 as TernaryFunction
import unnamed.served.AnyProduceStateScope as StateProducerScope
import androidx.compose.ui.geometry.Rect as Bounds
import unnamed.BaseSuspendLambda as SuspendLambdaBase
import unnamed.served.ContinuationHandle as CoroutineContinuation
import unnamed.served.AnyState as ReadableState
import unnamed.served.MutableFlag as MutableStateValue
import unnamed.Unit as UnitValue
import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.foundation.relocation.BringIntoViewRequester

/** Suspend lambda whose body is chosen by [label]; the slot fields hold its captured values. */
class ActionSuspendLambda : SuspendLambdaBase, BinaryFunction {
    // Set just before the body suspends, so the next call resumes instead of starting over.
    @JvmField var started: Boolean = false
    /**
     * Selects the body in apply, create and invokeSuspend; create copies it unchanged, so a lambda
     * never switches body.
     */
    @JvmField val label: Byte
    /**
     * Spill slot: holds a captured value for some labels and, for labels 4, 6, 7 and 10, a value
     * saved across a suspension.
     */
    @JvmField var `L$0`: Any? = null
    /**
     * The three generic capture slots; their declared names say nothing about their contents,
     * which each label casts to its own types.
     */
    @JvmField val lazyMeasurable: Any?
    @JvmField val modifier: Any?
    @JvmField val windowInsets: Any?
    @JvmField var result: Any? = null

    /**
     * Used by create for labels 4, 6, 7 and 10, which have no captured `L$0`; the two 2 passed to
     * super is the lambda's arity.
     */
    constructor(
        lazyMeasurable: Any?,
        modifier: Any?,
        windowInsets: Any?,
        completion: CoroutineContinuation?,
        label: Byte
    ) : super(2, completion) {
        this.label = label
        this.lazyMeasurable = lazyMeasurable
        this.modifier = modifier
        this.windowInsets = windowInsets
    }

    /**
     * Used for labels 0, 8 and 9, which capture one extra value into `L$0` and receive their scope
     * later through `result`.
     */
    constructor(
        initialSpill: Any?,
        lazyMeasurable: FunctionType?,
        modifier: Any?,
        windowInsets: Any?,
        completion: CoroutineContinuation?,
        label: Byte
    ) : super(2, completion) {
        this.label = label
        this.`L$0` = initialSpill
        this.lazyMeasurable = lazyMeasurable
        this.modifier = modifier
        this.windowInsets = windowInsets
    }

    /**
     * Used for labels 1, 2, 3 and 5, which capture two extra values directly into `result` and
     * `L$0` and take no receiver.
     */
    constructor(
        initialResult: Any?,
        initialSpill: Any?,
        lazyMeasurable: Any?,
        modifier: Any?,
        windowInsets: Any?,
        completion: CoroutineContinuation?,
        label: Byte
    ) : super(2, completion) {
        this.label = label
        this.result = initialResult
        this.`L$0` = initialSpill
        this.lazyMeasurable = lazyMeasurable
        this.modifier = modifier
        this.windowInsets = windowInsets
    }

    /**
     * p2 is the receiver and p1 the caller's continuation; the receiver type differs by label, and
     * every branch runs a new copy, never this instance.
     */
    override fun apply(p2: Any?, p1: Any?): Any? {
        val label = this.label
        val unit = UnitValue.INSTANCE
        when (label.toInt()) {
            0 -> {
                val scope = p2 as LaunchScope?
                (create(p1 as CoroutineContinuation?, scope) as ActionSuspendLambda).invokeSuspend(unit)
                // For label 0 the outcome of invokeSuspend is ignored and suspension is always
                // reported, since that body only ever ends by throwing.
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
            1, 2, 3, 5, 7, 8, 9 -> {
                val scope = p2 as LaunchScope?
                return (create(p1 as CoroutineContinuation?, scope) as ActionSuspendLambda).invokeSuspend(unit)
            }
            4, 6 -> {
                val scope = p2 as StateProducerScope?
                return (create(p1 as CoroutineContinuation?, scope) as ActionSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val receiver = p2 as ScrollDispatchScope?
                return (create(p1 as CoroutineContinuation?, receiver) as ActionSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured fields into a new instance with the same label; labels 0, 4, 6, 8, 9 and
     * 10 also store thisRef (the receiver) in `result`, while the others copy `result` and `L$0`
     * across.
     */
    override fun create(completion: CoroutineContinuation?, thisRef: Any?): CoroutineContinuation {
        val label = this.label
        val windowInsets = this.windowInsets
        val modifier = this.modifier
        val lazyMeasurable = this.lazyMeasurable
        when (label.toInt()) {
            0 -> {
                // `L$0` is forwarded as the host, and the receiver is attached afterwards because
                // the constructor has no slot for it.
                val actionSuspendLambda = ActionSuspendLambda(
                    this.`L$0` as InputSessionHost?,
                    lazyMeasurable as UnaryFunction?,
                    modifier as SessionTracker?,
                    windowInsets as SessionRequest?,
                    completion,
                    0.toByte()
                )
                actionSuspendLambda.result = thisRef
                return actionSuspendLambda
            }
            // Labels 1, 2, 3 and 5 ignore thisRef entirely, so their copy depends only on the
            // values captured here.
            1 -> return ActionSuspendLambda(
                this.result as TextInputState?,
                this.`L$0` as MutableStateValue?,
                lazyMeasurable as LayoutInfo?,
                modifier as EditProcessor?,
                windowInsets as KeyboardController?,
                completion,
                1.toByte()
            )
            2 -> return ActionSuspendLambda(
                this.result as BringIntoViewRequester?,
                this.`L$0` as TextFieldValue?,
                lazyMeasurable as TextInputState?,
                modifier as TextLayoutHolder?,
                windowInsets as OffsetMapping?,
                completion,
                2.toByte()
            )
            3 -> return ActionSuspendLambda(
                this.result as MutableStateValue?,
                this.`L$0` as List<*>?,
                lazyMeasurable as MutableStateValue?,
                modifier as MutableStateValue?,
                windowInsets as IntStateHolder?,
                completion,
                3.toByte()
            )
            // The receiver here is the produce-state scope that the body later writes its entry
            // into.
            4 -> {
                val actionSuspendLambda = ActionSuspendLambda(
                    lazyMeasurable as Long?,
                    modifier as EntryRepository?,
                    windowInsets as IntStateHolder?,
                    completion,
                    4.toByte()
                )
                actionSuspendLambda.result = thisRef
                return actionSuspendLambda
            }
            5 -> return ActionSuspendLambda(
                this.result as List<*>?,
                this.`L$0` as LazyListController?,
                lazyMeasurable as MutableStateValue?,
                modifier as SelectionSource?,
                windowInsets as MutableStateValue?,
                completion,
                5.toByte()
            )
            6 -> {
                val actionSuspendLambda = ActionSuspendLambda(
                    lazyMeasurable as List<*>?,
                    modifier as MutableStateValue?,
                    windowInsets as EntryRepository?,
                    completion,
                    6.toByte()
                )
                actionSuspendLambda.result = thisRef
                return actionSuspendLambda
            }
            // Label 7 neither takes a receiver nor copies `result` or `L$0`; both start empty and
            // are filled only before suspending.
            7 -> return ActionSuspendLambda(
                lazyMeasurable as ResultMap?,
                modifier as NamedRequest?,
                windowInsets as RequestHandler?,
                completion,
                7.toByte()
            )
            8 -> {
                val actionSuspendLambda = ActionSuspendLambda(
                    this.`L$0` as PointerScope?,
                    lazyMeasurable as DragCallback?,
                    modifier as DragConfig?,
                    windowInsets as PressGestureScope?,
                    completion,
                    8.toByte()
                )
                actionSuspendLambda.result = thisRef
                return actionSuspendLambda
            }
            9 -> {
                val actionSuspendLambda = ActionSuspendLambda(
                    this.`L$0` as PointerScope?,
                    lazyMeasurable as UnaryFunction?,
                    modifier as TernaryFunction?,
                    windowInsets as UnaryFunction?,
                    completion,
                    9.toByte()
                )
                actionSuspendLambda.result = thisRef
                return actionSuspendLambda
            }
            else -> {
                val actionSuspendLambda = ActionSuspendLambda(
                    lazyMeasurable as WheelScrollLogic?,
                    modifier as ScrollAxisLogic?,
                    windowInsets as ValueHolder<*>?,
                    completion,
                    10.toByte()
                )
                actionSuspendLambda.result = thisRef
                return actionSuspendLambda
            }
        }
    }

    /**
     * Each branch treats started as the resume marker: false means first entry with result
     * expected to be a success, true means result is the outcome of the call it suspended on.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val fallbackIndex = 0
        var unit: Any? = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val lazyMeasurable = this.lazyMeasurable
        val windowInsets = this.windowInsets
        val modifier = this.modifier
        when (label.toInt()) {
            0 -> {
                // Label 0 sets up an input session, publishes it on the tracker and hands control
                // to the host until the session ends.
                val tracker = modifier as SessionTracker
                val host = this.`L$0` as InputSessionHost
                val started = this.started
                val error: Throwable
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        // A normal resume still throws here, so this body never returns a value;
                        // any exit passes through the cleanup that clears currentSession.
                        throw NothingValueException()
                    } catch (e1: Throwable) {
                        error = e1
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = this.result as LaunchScope?
                    val view: View = host.view
                    val holder = DualHolder(view)
                    val session = InputSession(host.view, SessionCallback(windowInsets as SessionRequest?), holder)
                    // The extra job is launched into the receiver scope only when the feature flag
                    // is on, and shares the holder with the session.
                    if (FeatureFlags.enabled) {
                        Coroutines.launch(scope, null, LaunchLambda(tracker, holder, null, 0.toByte()), 3)
                    }
                    val callback = lazyMeasurable as UnaryFunction?
                    if (callback != null) {
                        callback.invoke(session)
                    }
                    // Published before runSession so the tracker already sees the session while
                    // the host is running it.
                    tracker.currentSession = session
                    try {
                        this.started = true
                        host.runSession(session, this)
                        return suspended
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                // Clearing currentSession before rethrowing stops the tracker from keeping a
                // session whose run has ended, by failure or cancellation.
                tracker.currentSession = null
                throw error
            }
            1 -> {
                // Label 1 collects a snapshot flow of the captured state into a text collector,
                // and disposes the captured state however collection ends.
                val state = this.result as TextInputState
                val started = this.started
                var error: Throwable? = null
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e1: Throwable) {
                        error = e1
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val stateValue = this.`L$0` as MutableStateValue?
                        val flow = FlowBuilders.snapshotFlow(StateLambda(stateValue, 14.toByte()))
                        val collector = TextCollector(
                            state,
                            lazyMeasurable as LayoutInfo?,
                            modifier as EditProcessor?,
                            windowInsets as KeyboardController?,
                            0.toByte()
                        )
                        this.started = true
                        // When collect suspends, disposal is deferred to the resumed pass, which
                        // reaches the same cleanup below.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                // The state is disposed on both the failing and the normal path; on failure the
                // error is rethrown after disposal.
                if (error != null) {
                    SessionCleanup.dispose(state)
                    throw error
                }
                SessionCleanup.dispose(state)
                return unit
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = this.result as BringIntoViewRequester
                    val value = this.`L$0` as TextFieldValue
                    // Label 2 works out a cursor rectangle for the selection end and asks the
                    // requester to bring it into view.
                    val delegate = (lazyMeasurable as TextInputState).delegate
                    val layout = (modifier as TextLayoutHolder).value
                    val mapping = windowInsets as OffsetMapping
                    this.started = true
                    // The selection end is mapped from original to transformed text, because the
                    // layout measures the transformed text.
                    val offset = mapping.originalToTransformed(TextRanges.end(value.selection))
                    val bounds: Bounds
                    // For text "abc" with an identity mapping, an end of 2 uses the rect at 2,
                    // while an end of 3 equals the length and falls to the next case.
                    if (offset < layout.layoutInput.text.string.length) {
                        bounds = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        // A cursor after the last character takes the rect of that last character,
                        // offset 3 giving cursorRect(2) in the example.
                        bounds = layout.cursorRect(offset - 1)
                    } else {
                        val size = TextSizing.computeDefaultSize(delegate.style, delegate.density, delegate.fontResolver)
                        // Empty text with offset 0 gets a rect one pixel wide at the origin, its
                        // height taken from the low 32 bits of the computed default size.
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    // Reports suspension only when bringIntoView suspended; any other outcome
                    // finishes with the unit value.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val stateValue = this.result as MutableStateValue?
                    val flow = FlowBuilders.snapshotFlow(StateLambda(stateValue, 19.toByte()))
                    val collector = StateCollector(
                        this.result as MutableStateValue?,
                        this.`L$0` as List<*>?,
                        lazyMeasurable as MutableStateValue?,
                        modifier as MutableStateValue?,
                        windowInsets as IntStateHolder?
                    )
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                // Label 4 loads one entry by id and writes it, or null, into the produce-state
                // scope.
                val id = lazyMeasurable as Long?
                var scope = this.result as StateProducerScope?
                val started = this.started
                val entry: Entry?
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    if (id != null) {
                        val counter = windowInsets as IntStateHolder
                        val formatter: DateTimeFormatter = DateFormats.FORMATTER
                        // No load is attempted when the id is null or the counter is not positive;
                        // the scope then receives null.
                        if (counter.count() > 0) {
                            val repository = modifier as EntryRepository
                            val longValue: Long = id
                            // The repository gets the current time as whole seconds since the
                            // epoch, e.g. 1700000000123 ms becomes 1700000000.
                            val now = System.currentTimeMillis() / 1000L
                            // The scope moves from `result` into `L$0` before the suspending load,
                            // and the resume path reads it back from there.
                            this.result = null
                            this.`L$0` = scope
                            this.started = true
                            val outcome = repository.loadEntry(longValue, now, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            entry = outcome as Entry?
                        } else {
                            entry = null
                        }
                    } else {
                        entry = null
                    }
                } else {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.`L$0` as StateProducerScope?
                    ResultUtils.throwOnFailure(result)
                    val outcome = result
                    entry = outcome as Entry?
                }
                // Both the direct path and the resumed path end here with a single write of the
                // entry to the scope.
                scope!!.value = entry
                return unit
            }
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Label 5 scrolls a lazy list near the selected entry, and only once the
                    // loaded list state is non-null.
                    val loaded: ReadableState = lazyMeasurable as MutableStateValue
                    val emptyList: List<*> = DefaultLists.EMPTY
                    if ((loaded.value as List<*>?) != null) {
                        val entries = this.result as List<*>
                        val selection = modifier as SelectionSource
                        val fallbackId: ReadableState = windowInsets as MutableStateValue
                        val iterator = entries.iterator()
                        var index = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                // No match gives index -1, which after subtracting 2 becomes -3
                                // and falls back to item 0.
                                index = -1
                                break
                            }
                            val entryId = (iterator.next() as Entry).id
                            // The selected entry is read again for each element; when there is
                            // none, the fallback id state decides the match.
                            val current = selection.selectedEntry()
                            val id: Long?
                            if (current != null) {
                                val currentId = current.id
                                id = currentId
                            } else {
                                id = fallbackId.value as Long?
                            }
                            if (id != null && entryId == id) {
                                break
                            }
                            index++
                        }
                        val controller = this.`L$0` as LazyListController?
                        index -= 2
                        val target = if (index >= 0) index else fallbackIndex
                        this.started = true
                        if (LazyListController.scrollToItem(controller, target, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                }
                return unit
            }
            6 -> {
                // Label 6 resolves the entry for the selected id: from the list first, then from
                // the repository, and otherwise a fallback pick from the list.
                val list = lazyMeasurable as List<*>
                var scope = this.result as StateProducerScope?
                val started = this.started
                var entry: Entry?
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val selectedId: ReadableState = modifier as MutableStateValue
                    val emptyList: List<*> = DefaultLists.EMPTY
                    val value = selectedId.value as Long?
                    if (value == null) {
                        // With no selected id nothing is loaded; the fallback pick goes straight
                        // into the scope.
                        entry = CollectionUtils.pickFallback(list) as Entry?
                        scope!!.value = entry
                        return unit
                    }
                    val repository = windowInsets as EntryRepository
                    val longValue = value.toLong()
                    val iterator = list.iterator()
                    var candidate: Any? = null
                    // Linear search for the first element whose id equals the selected id; every
                    // element is cast to Entry, so the list must hold only entries.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while ((candidate as Entry).id != longValue)
                    entry = candidate as Entry?
                    if (entry == null) {
                        val now = System.currentTimeMillis() / 1000L
                        this.result = null
                        this.`L$0` = scope
                        this.started = true
                        val outcome = repository.loadEntry(longValue, now, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        entry = outcome as Entry?
                    }
                } else {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.`L$0` as StateProducerScope?
                    ResultUtils.throwOnFailure(result)
                    val outcome = result
                    entry = outcome as Entry?
                }
                // A null from the repository also ends in the fallback pick, so the scope is given
                // null only when pickFallback itself returns null.
                if (entry == null) {
                    entry = CollectionUtils.pickFallback(list) as Entry?
                }
                scope!!.value = entry
                return unit
            }
            7 -> {
                val started = this.started
                val key: String?
                val map: ResultMap
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = this.`L$0` as String?
                    map = this.result as ResultMap
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Label 7 runs the handler on the request and stores its outcome in the map
                    // under the request name.
                    map = lazyMeasurable as ResultMap
                    val request = modifier as NamedRequest
                    key = request.name
                    val handler = windowInsets as RequestHandler
                    // The map and the key are saved before the call, because after a suspension
                    // they are read back from `result` and `L$0`, not from the captured fields.
                    this.result = map
                    this.`L$0` = key
                    this.started = true
                    outcome = handler.handle(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A repeated request name overwrites the earlier outcome if ResultMap follows
                // usual map put semantics.
                map.put(key, outcome)
                return unit
            }
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Label 8 keeps detecting gestures on the pointer scope, handing each one to a
                    // lambda built from the receiver scope and the drag callbacks.
                    val scope = this.result as LaunchScope?
                    val pointerScope = this.`L$0` as PointerScope
                    val gesture = GestureLambda(
                        scope,
                        lazyMeasurable as DragCallback?,
                        modifier as DragConfig?,
                        windowInsets as PressGestureScope?,
                        null,
                        2.toByte()
                    )
                    this.started = true
                    if (GestureDetection.awaitEachGesture(pointerScope, gesture, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9 -> {
                val pointerScope = this.`L$0` as PointerScope
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = this.result as LaunchScope?
                    val pressScope = PressGestureScope(pointerScope)
                    val tap = TapLambda(
                        scope,
                        pressScope,
                        lazyMeasurable as UnaryFunction?,
                        modifier as TernaryFunction?,
                        windowInsets as UnaryFunction?,
                        null
                    )
                    this.started = true
                    if (GestureDetection.awaitEachGesture(pointerScope, tap, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // The last label drives wheel scrolling: it scrolls by the pending event, then
                // keeps pulling further events from the channel while they are not consumed.
                val logic = modifier as ScrollAxisLogic
                @Suppress("UNCHECKED_CAST")
                val eventRef = windowInsets as ValueHolder<Any?>
                val wheel = lazyMeasurable as WheelScrollLogic
                val started = this.started
                val receiver: ScrollDispatchScope
                var ref: ValueHolder<Any?>
                var outcome: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    @Suppress("UNCHECKED_CAST")
                    ref = this.`L$0` as ValueHolder<Any?>
                    receiver = this.result as ScrollDispatchScope
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    receiver = this.result as ScrollDispatchScope
                    // The event offset is turned into one axis value, reversed when the logic
                    // calls for it, and turned back into an offset before scrolling.
                    val delta = logic.reverseIfNeeded(logic.toAxisValue((eventRef.value as WheelEvent).offset))
                    val scrollingLogic = wheel.scrollingLogic
                    scrollingLogic.applyConsumed(
                        scrollingLogic.toAxisValue(
                            receiver.scrollBy(1, scrollingLogic.reverseOffset(scrollingLogic.toOffset(delta)))
                        )
                    )
                    // A consumed event ends the body straight after this first scroll, without
                    // waiting on the channel.
                    if ((eventRef.value as WheelEvent).consumed) {
                        return unit
                    }
                    val channel = wheel.channel
                    this.result = receiver
                    this.`L$0` = eventRef
                    this.started = true
                    // The receiver and the event holder are saved into `result` and `L$0` so the
                    // loop can continue after a resume.
                    outcome = Coroutines.runScoped(VariantLambda(22.toByte(), null, channel), this)
                    if (outcome === suspended) {
                        val marker = suspended
                        return marker
                    }
                    ref = eventRef
                }
                while (true) {
                    // The outcome of the scoped call replaces the current event in the holder,
                    // since ref and eventRef are the same holder.
                    ref.value = outcome
                    // Feed the pending event into the per-axis velocity trackers.
                    val event = eventRef.value as WheelEvent
                    // The packed offset splits into two floats, the high 32 bits going to the
                    // first tracker and the low 32 bits to the second, each paired with the event
                    // time.
                    val trackers = wheel.velocityTrackers
                    val time = event.time
                    val offset = event.offset
                    (trackers.first as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset shr 32).toInt()))
                    (trackers.second as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))
                    // A second event already waiting in the channel is recorded too and merged
                    // into the current one, so one scroll step covers both.
                    val next = WheelScrollLogic.pollNext(wheel.channel)
                    if (next != null) {
                        val nextTrackers = wheel.velocityTrackers
                        val nextTime = next.time
                        val nextOffset = next.offset
                        (nextTrackers.first as AxisVelocityTracker).addDataPoint(nextTime, Float.fromBits((nextOffset shr 32).toInt()))
                        (nextTrackers.second as AxisVelocityTracker).addDataPoint(nextTime, Float.fromBits((nextOffset and 0xffffffffL).toInt()))
                        // Only the merged event is stored, so the scroll step that follows uses
                        // the combined offset.
                        eventRef.value = (eventRef.value as WheelEvent).merge(next)
                    }
                    val delta = logic.reverseIfNeeded(logic.toAxisValue((eventRef.value as WheelEvent).offset))
                    val scrollingLogic = wheel.scrollingLogic
                    scrollingLogic.applyConsumed(
                        scrollingLogic.toAxisValue(
                            receiver.scrollBy(1, scrollingLogic.reverseOffset(scrollingLogic.toOffset(delta)))
                        )
                    )
                    // The loop ends normally only when an event is consumed; otherwise it waits
                    // for the next event.
                    if ((eventRef.value as WheelEvent).consumed) {
                        return unit
                    }
                    val channel = wheel.channel
                    this.result = receiver
                    this.`L$0` = eventRef
                    this.started = true
                    outcome = Coroutines.runScoped(VariantLambda(22.toByte(), null, channel), this)
                    if (outcome === suspended) {
                        break
                    }
                    ref = eventRef
                }
                // Reached only by breaking out after the scoped call suspended, so the body
                // reports suspension.
                unit = suspended
                return unit
            }
        }
    }
}

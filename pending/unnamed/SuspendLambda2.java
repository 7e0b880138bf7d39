/*
 * A suspend lambda taking a coroutine scope and a continuation, whose work depends on the kind
 * byte. Kind 0 pages title data out of the database into a background writer. Kind 1 runs a
 * blocking block that turns interrupts into cancellation, and kind 2 attaches a lifecycle
 * observer. Kind 3 syncs a clock to the current channel's start time, kind 4 clears a selection,
 * and kind 5 runs a block on an event dispatcher while waiting for its job. apply2 builds a fresh
 * copy through create and runs invokeSuspend on it once. Any throwable from a branch is rethrown
 * unchanged.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Pair;
import kotlin.ResultKt;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class SuspendLambda2 extends SuspendLambda implements BinaryFunction {
    public final byte kind;
    public final Object arg;
    /**
     * Not final, because kinds 1, 2 and 5 set it after construction to the scope that was passed
     * to create.
     */
    public Object receiver;

    public SuspendLambda2(Object receiver, Object arg, AsyncSource completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Leaves receiver null; create fills it in afterwards.
     */
    public SuspendLambda2(byte kind, AsyncSource completion, Object arg) {
        super(2, completion);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final AsyncSource create(AsyncSource asyncSource, Object obj) {
        Object arg = this.arg;
        // Kinds 0, 3 and 4 carry this instance's receiver into the copy, while kinds 1, 2 and 5
        // take obj, the scope, as their receiver.
        switch (kind) {
            case 0:
                return new SuspendLambda2((SuggestionRepository) this.receiver, (Slot) arg, asyncSource, (byte) 0);
            case 1: {
                SuspendLambda2 suspendLambda22 = new SuspendLambda2((byte) 1, asyncSource, (Function0) arg);
                suspendLambda22.receiver = obj;
                return suspendLambda22;
            }
            case 2: {
                SuspendLambda2 suspendLambda23 = new SuspendLambda2((byte) 2, asyncSource, (LifecycleScopeImpl) arg);
                suspendLambda23.receiver = obj;
                return suspendLambda23;
            }
            case 3:
                return new SuspendLambda2((StreamController) this.receiver, (Clock) arg, asyncSource, (byte) 3);
            case 4:
                return new SuspendLambda2((MovieCategory) this.receiver, (ScreenState) arg, asyncSource, (byte) 4);
            // Any kind above 4 is rebuilt as kind 5.
            default: {
                SuspendLambda2 suspendLambda26 = new SuspendLambda2((byte) 5, asyncSource, (BinaryFunction) arg);
                suspendLambda26.receiver = obj;
                return suspendLambda26;
            }
        }
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        AsyncSource completion = (AsyncSource) obj2;
        switch (this.kind) {
            case 0:
                ((SuspendLambda2) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendLambda2) create(completion, scope)).invokeSuspend(unit);
            case 2:
                ((SuspendLambda2) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendLambda2) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendLambda2) create(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendLambda2) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            Unit unit = Unit.INSTANCE;
            Object result = null;
            Object arg = this.arg;
            switch (this.kind) {
                case 0: {
                    SuggestionRepository suggestionRepository = (SuggestionRepository) this.receiver;
                    // Rethrows if the incoming value is a failed result, before any work starts.
                    ResultKt.throwOnFailure(it);
                    // Two passes, movies first and then series, and each pass queries through a
                    // different database task.
                    for (String type : (List<String>) Errors2.listOf(new String[]{"movie", "series"})) {
                        List list;
                        // Pages through each type until a batch comes back smaller than 2000
                        do {
                            if (MediaDownloadUi.equalsNullSafe(type, "movie")) {
                                list = (List) ComposeUtils.runInTransaction(suggestionRepository.dao.db, true, false, new DatabaseTask((byte) 12));
                            } else {
                                list = (List) ComposeUtils.runInTransaction(suggestionRepository.dao.db, true, false, new DatabaseTask((byte) 11));
                            }
                            // An empty batch ends the current type at once, with nothing written
                            // or counted.
                            if (list.isEmpty()) {
                                break;
                            }
                            // Each entity becomes a pair of its id and its parsed title; for
                            // example, an entity with id 42 yields a pair with key 42.
                            ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
                            for (MatchCandidate entity : (List<MatchCandidate>) list) {
                                Long valueOf = Long.valueOf(entity.getId());
                                Logger4 titleUtils = SuggestionRepository.titleUtils;
                                arrayList.add(new Pair(valueOf, Logger4.parseTitle(entity.getTitle())));
                            }
                            Repository database = suggestionRepository.database;
                            BackgroundTask2 backgroundTask = new BackgroundTask2(arrayList, type, suggestionRepository, (byte) 2);
                            database.getClass();
                            // The pairs are handed, together with the type, to the repository's
                            // executor as a background task.
                            database.execute(new ReportTextRequest(backgroundTask, (byte) 26));
                            Slot slot = (Slot) arg;
                            // The slot's count adds up rows across both types; for example,
                            // batches of 2000 and 150 add 2150.
                            slot.count += list.size();
                        } while (list.size() >= 2000);
                    }
                    return unit;
                }
                case 1: {
                    CoroutineScope blockingCoroutine = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(it);
                    CoroutineContext coroutineContext = blockingCoroutine.getCoroutineContext();
                    Function0 block = (Function0) arg;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The interrupt state is registered as a handler on the job of the scope's
                        // context before the block runs.
                        ThreadInterruptState interruptState = new ThreadInterruptState();
                        interruptState.cancelHandle = Padding.registerHandler(Padding.requireJob(coroutineContext), interruptState);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = ThreadInterruptState.STATE_OFFSET;
                            // The state word decides the path. A 0 is swapped for 0, retrying if
                            // the swap fails, and then the block runs. A 2 or 3 also runs the
                            // block, and any other value is reported as an invalid state.
                            int state = unsafe.getIntVolatile(interruptState, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadInterruptState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptState, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return block.call();
                            } finally {
                                // clearInterrupt runs whether the block returns or throws.
                                interruptState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException cause) {
                        // An InterruptedException becomes a CancellationException that keeps the
                        // interrupt as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(cause);
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(it);
                    CoroutineScope blockingCoroutine2 = (CoroutineScope) this.receiver;
                    LifecycleScopeImpl config = (LifecycleScopeImpl) arg;
                    Handler2 lifecycle = config.lifecycle;
                    // The observer is added only when the lifecycle is at or past INITIALIZED;
                    // otherwise the scope's job is cancelled with no cause.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(config);
                    } else {
                        Padding.cancel(blockingCoroutine2.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(it);
                    Channel2 curChannel = ((StreamController) this.receiver).getCurrentChannel();
                    // Without a current channel, the clock is left unchanged.
                    if (curChannel != null) {
                        long startTime = curChannel.startTime;
                        Clock sceneTime = (Clock) arg;
                        DateTimeFormatter dateTimeFormatter = GuideScreens.dateFormatter;
                        sceneTime.setTime(startTime);
                    }
                    return unit;
                }
                case 4:
                    ResultKt.throwOnFailure(it);
                    // The selection is reset to null only when the category receiver is null.
                    if (((MovieCategory) this.receiver) == null) {
                        ((ScreenState) arg).selection.setValue(null);
                    }
                    return unit;
                default: {
                    ResultKt.throwOnFailure(it);
                    // The element stored under that key must be a CoroutineDispatcher; getClass
                    // throws NullPointerException if it is missing.
                    CoroutineContextElement eventDispatcher = ((CoroutineScope) this.receiver).getCoroutineContext().get(StatusMessages.weightPolicy);
                    eventDispatcher.getClass();
                    CoroutineDispatcher eventDispatcher2 = (CoroutineDispatcher) eventDispatcher;
                    ParentJob parent = Padding.newJob();
                    SuspendTaskContinuation runContinuation = new SuspendTaskContinuation(parent, (BinaryFunction) arg, null, (byte) 14);
                    // The block starts undispatched on the root scope, tied to a fresh job, so the
                    // loop below can watch that job.
                    MediaDownloadUi.startCoroutine(RootScope.INSTANCE, eventDispatcher2, StartMode.UNDISPATCHED, runContinuation);
                    // While the job is incomplete, the loop waits by running a ScopeLambda in the
                    // dispatcher's context and returns its result. An InterruptedException
                    // restarts the wait.
                    while (parent.getState() instanceof IncompleteState) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = MathUtils.runInContext(eventDispatcher2, new ScopeLambda((byte) 8, null, parent));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // Once the job is complete, an exceptional state rethrows its cause and any
                    // other state is unboxed into the result.
                    Object state = parent.getState();
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) state).cause;
                        }
                        result = Padding.unboxState(state);
                    } else {
                        Log3.illegalState("This job has not completed yet");
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable itself, so checked exceptions pass through without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked throwable escape a method that declares no such exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

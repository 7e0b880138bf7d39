/*
 * Packs many small one-argument callbacks into one Function1. The id byte picks a switch branch,
 * and first and second carry the two values that branch captured; each branch casts them back to
 * its own types on every invoke. Each branch also reads p0 as the type it expects, so a mismatched
 * argument fails with a ClassCastException. The branches share no state beyond the three fields:
 * completion handlers, Compose draw, effect and lazy-list builders, database inserts, lifecycle
 * stepping and touch forwarding. An id with no case of its own, such as 10 or 25, runs the default
 * branch.
 */
package unnamed;

import unnamed.Favorite;
import kotlin.jvm.functions.Function4;

import unnamed.ItemKeyLambda;import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.Recomposer;
import androidx.compose.foundation.gestures.Orientation;
import android.graphics.Insets;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;

public final class LambdaFunction implements Function1 {
    /**
     * Branch selector fixed at construction, so one instance runs the same case on every call.
     */
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * The id comes last in the argument list although it is stored first; nothing checks that
     * first and second match the types the chosen case casts them to.
     */
    public LambdaFunction(Object obj, Object obj2, byte b) {
        this.id = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only case 15 uses this: it stays null on the path where a state has no down event, and
        // becomes Unit when the loop ends normally.
        Unit result = null;
        // Shared scratch int starting at 0: case 8 uses it as a 0/1 flag, case 16 as the loop
        // index and case 23 as the bottom inset.
        int i = 0;
        switch (this.id) {
            case 0:
                Throwable th = (Throwable) p0;
                FetchSource fetchSource = (FetchSource) this.first;
                PendingEntry pendingEntry = (PendingEntry) this.second;
                // Runs on every completion, whether or not it carries a throwable.
                fetchSource.canHandle(pendingEntry);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope launchScope = (CoroutineScope) p0;
                // Each launch builds a new holder that pairs the target with a fresh report
                // request over the captured reporter.
                return new InputConnectionHolder((InputTarget) this.first, new ReportTextRequest((TextReporter) this.second, (byte) 0));
            case 2:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) p0;
                PositionedPopup positionIndicator = (PositionedPopup) this.first;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.second;
                // The provider is set before recomputing, so updatePosition works from the new
                // one.
                positionIndicator.setPositionProvider(positionProvider);
                positionIndicator.updatePosition();
                return new DisposeAction((byte) 0);
            case 3:
                TaskHolder taskHolder = (TaskHolder) this.first;
                WaiterHolder waiterHolder = (WaiterHolder) this.second;
                Throwable completion = (Throwable) p0;
                Unit unit = Unit.INSTANCE;
                // Cancels any pending task and resumes any parked waiter with Unit, then clears
                // both fields, so a second call finds nulls and does nothing more.
                TaskHandle taskHandle = taskHolder.task;
                if (taskHandle != null) {
                    taskHandle.cancel();
                }
                taskHolder.task = null;
                Waiter waiter = waiterHolder.waiter;
                if (waiter != null) {
                    waiter.resume(unit);
                }
                waiterHolder.waiter = null;
                return unit;
            case 4:
                DrawScope Canvas = (DrawScope) p0;
                Brush paint = (Brush) this.second;
                Canvas.getClass();
                DrawDefaults.drawPathDefault(Canvas, (Path) this.first, paint, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 5:
                DrawScope Canvas2 = (DrawScope) p0;
                Brush paint2 = (Brush) this.second;
                Canvas2.getClass();
                DrawDefaults.drawPathDefault(Canvas2, ((Outline.Generic) this.first).getPath(), paint2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 6:
                // Uses the query spec captured at creation, while case 22 reads the spec from
                // state on each call.
                return ChannelListKt.channelsQuery((ChannelQuerySpec) this.first, (MediaRepository) this.second, ((Long) p0).longValue());
            case 7:
                List it = (List) p0;
                Set set = (Set) this.first;
                ListKind item = (ListKind) this.second;
                it.getClass();
                // Example: a set of 3 gives "The 3 <label> categories are now numbers 1 to 3.";
                // the list argument is only null-checked.
                int size = set.size();
                String label = item.getLabel();
                return IoUtils.appendNumberAndText(new StringBuilder("The ").append(size).append(" ").append(label).append(" categories are now numbers 1 to "), set.size(), ".");
            case 8:
                ContentEntry requested = (ContentEntry) this.first;
                String str = (String) this.second;
                ContentEntry received = (ContentEntry) p0;
                received.getClass();
                // True only for an entry with a different id whose normalized name equals str, so
                // the same id gives false even when the name matches.
                if (received.id != requested.id) {
                    Regex keyParserHolder = NameNormalizer.parser;
                    if (MediaDownloadUi.equalsNullSafe(NameNormalizer.normalize(received.name), str)) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 9:
                HighlightState highlightState = (HighlightState) this.first;
                Brush v = (Brush) this.second;
                DrawScope DrawBehind = (DrawScope) p0;
                DrawBehind.getClass();
                // Paints the brush rectangle only while pressed or focused; in every other state
                // nothing is drawn behind the content.
                if ((Boolean) highlightState.pressed.getValue() || (Boolean) highlightState.focused.getValue()) {
                    DrawDefaults.drawRectDefault(DrawBehind, v, 0L, 0L, 0.0f, null, null, 126);
                }
                return Unit.INSTANCE;
            case 11:
                Slot slot = (Slot) this.first;
                Slot slot2 = (Slot) this.second;
                MatchResult addRow = (MatchResult) p0;
                // -1 marks an unset start, so only the first match's start is kept, while each
                // match overwrites the end. After matches over 2..4 and then 8..9, slot holds 2
                // and slot2 holds 10.
                if (slot.value == -1) {
                    slot.value = addRow.getRange().getFirst();
                }
                slot2.value = addRow.getRange().getLast() + 1;
                // Each match maps to an empty string.
                return "";
            case 12:
                List tabs = (List) this.first;
                MutableIntState selected = (MutableIntState) this.second;
                ((Offset) p0).getClass();
                // The action is looked up at tap time, so the current selection decides which one
                // runs; an index outside tabs makes get throw.
                Function0 tabAction = (Function0) tabs.get(selected.getIntValue());
                Function0 none = tabAction;
                tabAction.invoke();
                return Unit.INSTANCE;
            case 13:
                MediaRepository queries = (MediaRepository) this.first;
                HiddenCategory hiddenCategory = (HiddenCategory) this.second;
                DatabaseConnection connection = (DatabaseConnection) p0;
                connection.getClass();
                // Inserts through the connection passed as the argument; case 14 does the same
                // with a favorite and returns the insert's result instead of Unit.
                queries.recentQueries.insertRecord(connection, hiddenCategory);
                return Unit.INSTANCE;
            case 14:
                MediaRepository queries2 = (MediaRepository) this.first;
                Favorite favoriteItem = (Favorite) this.second;
                DatabaseConnection connection2 = (DatabaseConnection) p0;
                connection2.getClass();
                return queries2.programmeQueries.insertFavorite(connection2, favoriteItem);
            case 15:
                Handler2 handler2 = (Handler2) this.first;
                LifecycleOwner host = (LifecycleOwner) this.second;
                Map.Entry entry = (Map.Entry) p0;
                entry.getClass();
                LifecycleObserver key = (LifecycleObserver) entry.getKey();
                KeyedByKey keyedByKey = (KeyedByKey) entry.getValue();
                // Step the observer down, one event at a time, until it reaches the current state.
                while (true) {
                    Lifecycle.State state = keyedByKey.minValue;
                    Lifecycle.State currentState = handler2.state;
                    ArrayList parentStates = handler2.parentStates;
                    // Stops once the observer is no higher than the owner's state, or when a newer
                    // event has arrived, and leaves any remaining steps to a later pass.
                    if (state.compareTo(currentState) <= 0 || handler2.newEventOccurred) {
                        break;
                    }
                    ExoLoader exoLoader = handler2.observerMap;
                    exoLoader.getClass();
                    key.getClass();
                    // Also stops if the observer is no longer in the map, for example after an
                    // earlier dispatch in this loop removed it.
                    if (!((HashTableStorage) exoLoader.sessions).contains(key)) {
                        break;
                    }
                    Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
                    Lifecycle.State minValue = keyedByKey.minValue;
                    companion.getClass();
                    minValue.getClass();
                    // Lifecycle.State ordinals 2, 3 and 4 are CREATED, STARTED and RESUMED, and
                    // they map to ON_DESTROY, ON_STOP and ON_PAUSE. DESTROYED and INITIALIZED have
                    // no down event.
                    int ordinal = minValue.ordinal();
                    Lifecycle.Event event;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                event = null;
                            } else {
                                event = Lifecycle.Event.ON_PAUSE;
                            }
                        } else {
                            event = Lifecycle.Event.ON_STOP;
                        }
                    } else {
                        event = Lifecycle.Event.ON_DESTROY;
                    }
                    if (event == null) {
                        Failures.failWith(keyedByKey.minValue, "no event down from ");
                        return result;
                    }
                    // The event's target state sits on parentStates only while dispatch runs and
                    // is popped right after it.
                    parentStates.add(event.getTargetState());
                    keyedByKey.dispatch(host, event);
                    CollectionAdder.removeLast(parentStates);
                }
                result = Unit.INSTANCE;
                return result;
            case 16:
                List spans = (List) this.first;
                RangeQuery rangeQuery = (RangeQuery) this.second;
                EntryWriter writer = (EntryWriter) p0;
                // A null result writes nothing. Each found pair writes its style key with the
                // provider's packed value, or 0 when the pair has no provider.
                ArrayList found = RangeFinder.findInRange(spans, rangeQuery.bounds);
                if (found != null) {
                    int count = found.size();
                    for (; i < count; i++) {
                        ValuePair pair = (ValuePair) found.get(i);
                        StyleKey styleKey = (StyleKey) pair.first;
                        Function0 provider = (Function0) pair.second;
                        EntryWriter.write(writer, styleKey, provider != null ? ((PackedSize) provider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                Categories2 categories2 = (Categories2) this.first;
                String channelName = (String) this.second;
                List home = (List) p0;
                home.getClass();
                // Posts a type 2 message whose text is built from "Channel: " plus the name,
                // together with the list.
                categories2.post(new UiMessage(2, MediaUtils2.describe("Channel: " + channelName, home)));
                return Unit.INSTANCE;
            case 18:
                ((StateStore) this.first).set((StateKey) this.second, p0);
                return Unit.INSTANCE;
            case 19:
                LazyListScope LazyColumn = (LazyListScope) p0;
                List items = (List) this.first;
                MarqueeHub marqueeHub = (MarqueeHub) this.second;
                LazyColumn.getClass();
                // The key, content-type and item-content lambdas all index into items, whose size
                // is read once here.
                SimpleLambda keyLambda = new SimpleLambda((byte) 13);
                int size2 = items.size();
                ItemKeyLambda indexedLambda = new ItemKeyLambda(keyLambda, items, (byte) 26);
                ItemKeyFunction itemKeyFunction = new ItemKeyFunction(items, (byte) 20);
                ItemContentLambdaCases itemContentLambda = new ItemContentLambdaCases(items, items, marqueeHub, (byte) 1);
                LazyColumn.items(size2, indexedLambda, itemKeyFunction, (Function4) new ComposableLambdaImpl(802480018, true, itemContentLambda));
                return Unit.INSTANCE;
            case 20:
                String kind = (String) this.first;
                SortOrder resumePoint = (SortOrder) this.second;
                PlayerSettings current = (PlayerSettings) p0;
                current.getClass();
                // Each mask clears the default bit of the one position argument that is supplied.
                int mask;
                SortOrder otherPoint;
                // For "movie" the resume point fills the first of the two position arguments and
                // the second is null; any other kind, null included, swaps them.
                if (MediaDownloadUi.equalsNullSafe(kind, "movie")) {
                    mask = -134217729;
                    otherPoint = null;
                } else {
                    mask = -268435457;
                    otherPoint = resumePoint;
                    resumePoint = null;
                }
                return PlayerSettings.copyWith(current, 0, 0, null, null, null, false, 0, false, false, null, false, false, false, false, null, false, false, null, null, null, null, null, null, false, 0, null, resumePoint, otherPoint, null, null, false, null, mask, 1);
            case 21:
                PlayerHost playerHost = (PlayerHost) this.first;
                FilmPlayer filmPlayer = (FilmPlayer) this.second;
                ((DisposableEffectScope) p0).getClass();
                return new DisposeHandle(playerHost, filmPlayer, (byte) 0);
            case 22:
                MediaRepository queries3 = (MediaRepository) this.first;
                State filterState = (MutableState) this.second;
                // Unboxing makes a null id throw. The spec is read from state on each call, so
                // later filter changes apply.
                long longValue = (Long) p0;
                return ChannelListKt.channelsQuery((ChannelQuerySpec) filterState.getValue(), queries3, longValue);
            case 23:
                View report = (View) this.first;
                MutableIntState imeBottom = (MutableIntState) this.second;
                ((DisposableEffectScope) p0).getClass();
                // Registers a global layout listener and seeds imeBottom at once from the view's
                // current root insets, using 0 when there are none.
                LayoutListener layoutListener = new LayoutListener(report, imeBottom);
                report.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                int flagValue = ViewInsetsApi.flag;
                InsetsSnapshot insets = RootInsets.getRootInsets(report);
                if (insets != null) {
                    Insets imeInsets = insets.impl.getInsets(8);
                    if (imeInsets != null) {
                        i = imeInsets.bottom;
                    }
                }
                imeBottom.setIntValue(i);
                // The returned handle holds the view and the listener it registered.
                return new DisposeHandle(report, layoutListener, (byte) 1);
            case 24:
                String newValue = (String) p0;
                SoftwareKeyboardController softKeyboard = (SoftwareKeyboardController) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                newValue.getClass();
                // Stores the text first, then hides the keyboard only when a controller exists.
                mutableState2.setValue(newValue);
                if (softKeyboard != null) {
                    softKeyboard.hide();
                }
                return Unit.INSTANCE;
            case 26:
                HttpSourceFactory httpSourceFactory = (HttpSourceFactory) this.first;
                TouchInterop touchInterop = (TouchInterop) this.second;
                MotionEvent motionEvent = (MotionEvent) p0;
                int actionMasked = motionEvent.getActionMasked();
                Function1 handler = touchInterop.onTouchEvent;
                // Action 0 is ACTION_DOWN, and only there does the handler's answer set
                // dispatchState for the gesture; later events are forwarded and their result is
                // ignored.
                if (actionMasked == 0) {
                    if (handler == null) {
                        // The handler is a late-set property, so a call before it is assigned
                        // throws instead of returning.
                        MediaDownloadUi.throwUninitializedProperty("onTouchEvent");
                        throw null;
                    }
                    httpSourceFactory.dispatchState = ((Boolean) handler.invoke(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    if (handler == null) {
                        MediaDownloadUi.throwUninitializedProperty("onTouchEvent");
                        throw null;
                    }
                    handler.invoke(motionEvent);
                }
                return Unit.INSTANCE;
            case 27:
                RunLoop runLoop = (RunLoop) this.first;
                Throwable th2 = (Throwable) this.second;
                Throwable it4 = (Throwable) p0;
                // Records the close cause and moves the flow to ShutDown under the same lock, so
                // the two are updated together.
                synchronized (runLoop.stateLock) {
                    if (th2 != null) {
                        if (it4 != null) {
                            // A CancellationException is not attached. Any other completion error
                            // is added as suppressed to th2, which stays the close cause; with th2
                            // null the cause is null whatever p0 is.
                            Throwable suppressed = it4 instanceof CancellationException ? null : it4;
                            if (suppressed != null) {
                                UtilityBase.addSuppressed(th2, suppressed);
                            }
                        }
                    } else {
                        th2 = null;
                    }
                    runLoop.closeCause = th2;
                    MutableStateFlow flow = runLoop.stateFlow;
                    flow.getClass();
                    flow.setValue(Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            case 28:
                DraggableTarget draggableState = (DraggableTarget) this.first;
                UiStateHolder dragStrategy = (UiStateHolder) this.second;
                DragDelta drag = (DragDelta) p0;
                // Reverse flips the sign, and orientation decides which copy of the delta is
                // scaled and dispatched.
                float sign = drag.reverse ? -1.0f : 1.0f;
                long delta = drag.delta;
                draggableState.dispatchDrag(1, OffsetMath.times(dragStrategy.orientation == Orientation.Horizontal ? OffsetMath.copyDefault(delta, 0.0f, 1) : OffsetMath.copyDefault(delta, 0.0f, 2), sign));
                return Unit.INSTANCE;
            default:
                LazyListScope LazyColumn2 = (LazyListScope) p0;
                ItemSection section = (ItemSection) this.first;
                Function0 drawable2 = (Function0) this.second;
                LazyColumn2.getClass();
                // The item count is read once from section.items, and the content lambda reads the
                // same section.
                int size3 = section.items.size();
                SectionItemContent sectionItemContent = new SectionItemContent(section, drawable2);
                Value3.itemsDefault(LazyColumn2, size3, null, new ComposableLambdaImpl(-944014988, true, sectionItemContent), 6);
                return Unit.INSTANCE;
        }
    }
}

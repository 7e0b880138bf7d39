/*
 * Packs many small UI and platform actions into one Function0: invoke switches on the kind byte
 * and casts first and second to whatever that case needs, so a task whose kind does not match its
 * two objects fails with ClassCastException when run. The general constructor takes the kind
 * directly, while the other two fix it at 25 and 17. The cases cover accessibility scroll updates,
 * slot-table searches, JSON name maps, navigation, network-callback teardown, the sleep timer and
 * PIN prompts. The fields are final, so an instance always runs the same case on the same pair of
 * objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class SwitchTask implements Function0 {
    /**
     * Selects the case in invoke; any value outside 0 to 28 falls through to the default case.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 25, the subscription-page case, keeping the context and the failure flag.
     */
    public SwitchTask(Context context, CoroutineScope scope, MutableState failed) {
        this.kind = 25;
        this.first = context;
        this.second = failed;
    }

    public SwitchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 17, the parental-lock case, keeping the prompter and the lock state.
     */
    public SwitchTask(DownloadsNavigator navigator, PinPrompter prompter, MutableState parentalState) {
        this.kind = 17;
        this.first = prompter;
        this.second = parentalState;
    }

    /**
     * Most cases return Unit; cases 0, 5, 6, 7, 14 and 26 return the value they compute.
     */
    @Override // unnamed.Drawable2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                return ComposeRootView.handleMotionEvent((ComposeRootView) first, (MotionEvent) second);
            // Reports the scroll of one semantics node: each delta is the range's current value
            // minus the last recorded one, or zero when either is missing, so an old value of 10
            // and a current one of 25 give 15.
            case 1: {
                SemanticsScopeNode item = (SemanticsScopeNode) first;
                ComposeAccessibilityDelegate delegate = (ComposeAccessibilityDelegate) second;
                ScrollRange horizontal = item.horizontalRange;
                ScrollRange vertical = item.verticalRange;
                Float oldHorizontal = item.oldHorizontal;
                Float oldVertical = item.oldVertical;
                float deltaX = (horizontal == null || oldHorizontal == null) ? 0.0f : ((Number) horizontal.value.invoke()).floatValue() - oldHorizontal.floatValue();
                float deltaY = (vertical == null || oldVertical == null) ? 0.0f : ((Number) vertical.value.invoke()).floatValue() - oldVertical.floatValue();
                // Bounds are refreshed, the view invalidated and a subtree change sent only when
                // the node actually moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int viewId = delegate.toVirtualViewId(item.nodeId);
                    // The focused and cursor nodes have their screen bounds recomputed after the
                    // move; an IllegalStateException while doing so is swallowed, and the rest of
                    // the case still runs.
                    TranslationEntry focused = (TranslationEntry) delegate.currentNodes().get(delegate.focusedViewId);
                    if (focused != null) {
                        try {
                            NodeInfoWrapper focusedInfo = delegate.focusedNodeInfo;
                            if (focusedInfo != null) {
                                Rect bounds = delegate.boundsInScreen(focused);
                                focusedInfo.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                            // refreshing the bounds is best effort
                        }
                    }
                    TranslationEntry cursor = (TranslationEntry) delegate.currentNodes().get(delegate.cursorViewId);
                    if (cursor != null) {
                        try {
                            NodeInfoWrapper cursorInfo = delegate.cursorNodeInfo;
                            if (cursorInfo != null) {
                                Rect bounds = delegate.boundsInScreen(cursor);
                                cursorInfo.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                            // refreshing the bounds is best effort
                        }
                    }
                    delegate.view.invalidate();
                    // The ranges are stored and the change is sent only when the scrolled node is
                    // still in the table and has a layout node.
                    TranslationEntry scrolled = (TranslationEntry) delegate.currentNodes().get(viewId);
                    if (scrolled != null) {
                        Handle handle = scrolled.node;
                        if (handle != null) {
                            LayoutTreeNode layoutNode = handle.layoutNode;
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.horizontalRanges.set(viewId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.verticalRanges.set(viewId, vertical);
                                }
                                delegate.sendSubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Recorded on every call, whether the node moved or not, so the next delta is
                // measured from this call.
                if (horizontal != null) {
                    item.oldHorizontal = (Float) horizontal.value.invoke();
                }
                if (vertical != null) {
                    item.oldVertical = (Float) vertical.value.invoke();
                }
                return unit;
            }
            // Runs the supplier now and keeps its result in the holder.
            case 2:
                ((ValueHolder) first).value = ((Function0) second).invoke();
                return unit;
            // Removes the network callback from the connectivity manager; case 13 does the same
            // for another callback type.
            case 3: {
                InternetReachability hub = (InternetReachability) first;
                DefaultNetworkCallback networkCallbackListener = (DefaultNetworkCallback) second;
                hub.connectivityManager.unregisterNetworkCallback(networkCallbackListener);
                return unit;
            }
            case 4: {
                TextFieldValue value = (TextFieldValue) first;
                MutableState state = (MutableState) second;
                // The state is written only when TextRangeUtils.selectionOrCompositionChanged
                // reports a difference from the stored value.
                if (TextRangeUtils.selectionOrCompositionChanged(value, (TextFieldValue) state.getValue())) {
                    state.setValue(value);
                }
                return unit;
            }
            case 5: {
                PendingTextUpdate update = (PendingTextUpdate) first;
                AnnotatedString textValue = (AnnotatedString) second;
                // With no pending update, the given text comes back unchanged; otherwise each
                // listener, in order, edits one shared editor seeded with the update's value.
                if (update != null) {
                    CallbackList listeners = update.listeners;
                    if (!listeners.isEmpty()) {
                        TextValueEditor editor = new TextValueEditor(update.value);
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(editor);
                        }
                        // The edited value is saved back before it is returned; a null saved value
                        // falls back to the given text.
                        update.value = editor.value;
                    }
                    AnnotatedString updated = update.value;
                    if (updated != null) {
                        textValue = updated;
                    }
                    return textValue;
                }
                return textValue;
            }
            // Finds where the object in second sits in the composer's slot table and returns a
            // trace of it, joined with the composer's call stack.
            case 6: {
                SlotComposer composer = ((CompositionHandle) first).composer;
                SlotStore table = composer.slotTable;
                SlotCursor cursor = table.openCursor();
                SlotLocation location = null;
                try {
                    // find the first node or data slot that holds the target, directly or wrapped
                    search:
                    for (int group = 0; group < table.groupCount; group++) {
                        // Within a group, the node is checked before its data slots, and the first
                        // match, either by identity or through a RememberedWrapper, ends the
                        // search.
                        if (cursor.isNode(group)) {
                            Object node = cursor.nodeAt(group);
                            if (node == second || (node instanceof RememberedWrapper ? ((RememberedWrapper) node).wrapped : null) == second) {
                                location = new SlotLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = cursor.groups;
                        int start = SlotGroups.dataStart(group, groups);
                        int next = group + 1;
                        // A group's data runs from its own start to the next group's start, read
                        // from entry 4 of that group's five-int record, or to slotsSize for the
                        // last group; e.g. start 36 and a next start of 40 give 4 slots.
                        int slotCount = (next < cursor.groupsSize ? groups[next * 5 + 4] : cursor.slotsSize) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object data = cursor.slotAt(group, slot);
                            if (data == second || (data instanceof RememberedWrapper ? ((RememberedWrapper) data).wrapped : null) == second) {
                                location = new SlotLocation(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // Closes the cursor even if a cast or read throws.
                    cursor.close();
                }
                List list;
                if (location != null) {
                    int group = location.group;
                    Integer dataIndex = location.dataIndex;
                    // A fresh cursor is opened for the trace, because the search cursor is already
                    // closed.
                    SlotCursor traceCursor = table.openCursor();
                    ArrayList trace;
                    try {
                        trace = SlotTraces.buildTrace(traceCursor, group, dataIndex);
                    } finally {
                        traceCursor.close();
                    }
                    list = CollectionUtils.concat(trace, composer.callStack());
                } else {
                    // No match yields an empty list, but a CompositionTrace is still returned with
                    // the composer's info.
                    list = CollectionsKt.emptyList();
                }
                return new CompositionTrace(list, composer.compositionInfo);
            }
            case 7:
                return PositionUtils.roundedInRoot((LayoutCoordinates) first, ((Function0) second).invoke());
            case 8: {
                EventSource source = (EventSource) first;
                source.sink.accept((EventItem) second);
                return unit;
            }
            case 9:
                ((DownloadsNavigator) first).navigate(new EventRoute(((Event) second).value));
                return unit;
            // Sets the sync to the opposite of the state's current flag; the state itself is not
            // written here.
            case 10:
                ((FavouritesSync) first).setEnabled(!((Boolean) ((MutableState) second).getValue()).booleanValue());
                return unit;
            case 11:
                ((ValueHolder) first).value = MathUtils.toState((ValueStream) second, StartPolicy.DEFAULT);
                return unit;
            case 12:
                ((TreeUpdater) first).remove((BaseController) second);
                return unit;
            case 13: {
                InternetReachability monitor = (InternetReachability) first;
                WatcherNetworkCallback callback = (WatcherNetworkCallback) second;
                monitor.connectivityManager.unregisterNetworkCallback(callback);
                return unit;
            }
            // Builds a map from each alternative JSON name to the index of the element that
            // declares it.
            case 14: {
                SerialDescriptor textIndex = (SerialDescriptor) first;
                Json settings = (Json) second;
                Map map = new LinkedHashMap<>();
                JsonNamesMapKt.namingStrategy(textIndex, settings);
                int count = textIndex.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable items = textIndex.getElementAnnotations(index);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : items) {
                        if (annotation instanceof JsonNames) {
                            matching.add(annotation);
                        }
                    }
                    // singleOrNull gives null when an element has no JsonNames annotation or more
                    // than one, so such an element adds nothing.
                    JsonNames alternativeNames = (JsonNames) CollectionsKt.singleOrNull(matching);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String str : names) {
                                // The wording of the message depends on whether the descriptor's
                                // kind is an enum.
                                String str2 = MediaDownloadUi.equalsNullSafe(textIndex.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name already in the map throws a decoding exception that names
                                // both elements, even when one element lists the same name twice;
                                // e.g. a name on elements 0 and 2 fails at element 2.
                                if (map.containsKey(str)) {
                                    String message = "The suggested name '" + str + "' for " + str2 + " " + textIndex.getElementName(index)
                                            + " is already one of the names for " + str2 + " "
                                            + textIndex.getElementName(((Number) MapUtils.getOrThrow(str, map)).intValue()) + " in " + textIndex;
                                    throw JsonExceptionsKt.JsonDecodingException(-1, message);
                                }
                                map.put(str, index);
                            }
                        }
                    }
                }
                // An empty result is replaced by MapsKt.emptyMap().
                return map.isEmpty() ? MapsKt.emptyMap() : map;
            }
            case 15:
                ((Function1) first).invoke(((WrappedValue) second).value);
                return unit;
            case 16: {
                DownloadsNavigator downloadsNavigator = (DownloadsNavigator) first;
                downloadsNavigator.navigate(new TitledRoute(2, IoUtils.joinStrings("Channel: ", (String) second)));
                return unit;
            }
            case 17: {
                PinPrompter prompter = (PinPrompter) first;
                // With the lock on, turning it off goes through ParentalControl.runIfPinEnabled
                // with the unlock prompt; with the lock off, the prompter asks for a new PIN.
                if (((PinState) ((MutableState) second).getValue()).enabled) {
                    ParentalControl parentalControl = ParentalControl.INSTANCE;
                    ParentalControl.runIfPinEnabled("Enter the PIN to turn the parental lock off.", new ClearPinAction((byte) 1));
                } else {
                    prompter.prompt("Choose a 4-digit PIN", new SuspendingLoop(2, null, (byte) 1));
                }
                return unit;
            }
            case 18:
                ((Function1) first).invoke(((SelectedItem) second).value);
                return unit;
            case 19:
                ((Function1) first).invoke(second);
                return unit;
            case 20:
                ((Function1) first).invoke((Event) second);
                return unit;
            case 21: {
                Context context = (Context) first;
                // A false result from openYoutubeVideo shows a toast instead.
                if (!YoutubeLinks.openYoutubeVideo(context, (String) second)) {
                    Toast.makeText(context, "No YouTube app on this phone", 0).show();
                }
                return unit;
            }
            case 22: {
                ScheduleState category = (ScheduleState) first;
                ((MutableState) second).setValue(ContentScreensKt.filterKey(category));
                return unit;
            }
            case 23: {
                MutableState importState = (MutableState) first;
                ScanController controller = (ScanController) second;
                ScanState scanState = (ScanState) importState.getValue();
                ScanState none = ScanState.None;
                // Any state other than None is reset to None first, and only a call made from None
                // dismisses the controller.
                if (scanState != none) {
                    importState.setValue(none);
                } else {
                    controller.dismiss();
                }
                return unit;
            }
            case 24: {
                MarqueeHub hub = (MarqueeHub) first;
                Integer current = (Integer) second;
                List minutes = PlayerOverlayKt.sleepTimerMinutes;
                Iterator it = minutes.iterator();
                Object next;
                // pick the first option above the current one plus one
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    int intValue = ((Number) next).intValue();
                    // A null current takes the first option; otherwise the first value greater
                    // than current + 1 is chosen, so with options 15, 30 and 60 and a current of
                    // 15, the pick is 30.
                    if (current == null || intValue > current.intValue() + 1) {
                        break;
                    }
                }
                // Once current is at least the last option minus one, the timer is cleared; with
                // options ending in 60, a current of 60 gives null.
                Integer choice = (Integer) (current != null
                        && current.intValue() >= ((Number) CollectionUtils.last(minutes)).intValue() - 1 ? null : next);
                // The end is in wall-clock milliseconds: 30 minutes gives now plus 1,800,000, and
                // a null choice clears the end.
                hub.getSleepTimerEnd().setValue(choice != null ? Long.valueOf(choice.intValue() * 60000L + System.currentTimeMillis()) : null);
                return unit;
            }
            case 25: {
                Context context = (Context) first;
                MutableState failed = (MutableState) second;
                // Builds a Google Play subscriptions address that carries this app's package name.
                Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions?sku=cherry_premium&package=" + context.getPackageName());
                Object result;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", parse).addFlags(268435456));
                    result = unit;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                // failed becomes true if startActivity threw any Throwable and false when it
                // returned, so a later success clears an earlier failure.
                failed.setValue(Boolean.valueOf(result instanceof Result.Failure));
                return unit;
            }
            case 26: {
                String selectedId = (String) first;
                List channels = (List) second;
                Object match = null;
                // Returns state holding selectedId only when some channel has that id; a null id,
                // a null or empty list, or no match gives state of null.
                if (selectedId != null && channels != null && !channels.isEmpty()) {
                    Iterator it = channels.iterator();
                    while (it.hasNext()) {
                        if (MediaDownloadUi.equalsNullSafe(((ChannelEntry) it.next()).id, selectedId)) {
                            match = selectedId;
                            break;
                        }
                    }
                }
                return MathUtil.stateOf(match);
            }
            case 27: {
                Function0 action = (Function0) first;
                MutableState confirmed = (MutableState) second;
                // Two-step confirm: the first call only sets confirmed, and each later call runs
                // the action, because nothing here resets the flag.
                if (((Boolean) confirmed.getValue()).booleanValue()) {
                    action.invoke();
                } else {
                    confirmed.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 28: {
                ChoiceValue choice = (ChoiceValue) first;
                ((MutableState) second).setValue(choice);
                return unit;
            }
            // Covers every kind not listed above; it navigates Home only when providerInfo is
            // non-null.
            default: {
                ProviderInfo providerInfo = (ProviderInfo) first;
                DownloadsNavigator downloadsNavigator = (DownloadsNavigator) second;
                if (providerInfo != null) {
                    downloadsNavigator.navigate(Home.INSTANCE);
                }
                return unit;
            }
        }
    }
}

package unnamed;

import unnamed.ChannelKey;
import androidx.compose.foundation.gestures.ScrollScope;

import unnamed.MediaRepository;import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

// ComposeBlockLambda cases 0-4, 6-12, 18-22, 24 and the default, moved unchanged: no file builds these kinds (5, 13-17, 23 and 25 are built and stay).
final class ComposeBlockLambdaCases {
    public final byte kind;
    public final Object first;
    public final Object second;

    ComposeBlockLambdaCases(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The slot argument is not stored, so this behaves exactly like the other constructor.
     */
    ComposeBlockLambdaCases(byte kind, int slot, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object apply2(Object o, Object o1) {
        byte kind = this.kind;
        ByteSpec empty = ScreenDefaults.Default;
        Modifier.Companion palette = Modifier.Companion;
        ResultValue result = null;
        String text = null;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // Each kind selects one of the bodies bundled in this class.
        switch (kind) {
            case 0:
                {
                    ContentItem item = (ContentItem) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // The body runs only when S accepts bit 0 of flags and the check that the low
                    // two bits are not 2. Otherwise V() is called and nothing is emitted.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier modifier = Modifier.g(ModifierFactory.c, item.a, ListUtil.l);
                        MeasurePolicy boxPolicy = BoxLayoutFactory.c(StatusMessages.m, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ListUtil.R(composer, modifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        // The field S, which is separate from the S(...) method above, picks
                        // between k with the node constructor and n0.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals and hash are set, then e runs, then the modifier is set.
                        // Cases 18 and 19 keep the same order.
                        ComposerUpdates.g(StatusMessages.G, composer, boxPolicy);
                        ComposerUpdates.g(StatusMessages.F, composer, locals);
                        Integer integer = hashCode;
                        ComposerUpdates.g(StatusMessages.H, composer, integer);
                        ComposerUpdates.e(composer);
                        ComposerUpdates.g(StatusMessages.E, composer, materialized);
                        content.h(composer, 0);
                        // Closes the group opened by e0. Each e0 in this class is matched by one
                        // later p(true).
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TimedSequenceHolder holder = (TimedSequenceHolder) first;
                    ItemUpdateDispatcher dispatcher = (ItemUpdateDispatcher) second;
                    int index = (Integer) o;
                    ModifierChainWalker walker = (ModifierChainWalker) o1;
                    // The dispatcher is told about the item, and r is signalled, only when
                    // holder.b.b(walker.f) returns false. i runs before r is signalled.
                    if (!holder.b.b(walker.f)) {
                        dispatcher.i(index, walker);
                        dispatcher.r.b(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    BinaryFunction content = (BinaryFunction) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The incoming Integer is only null-checked, and the callee always gets
                    // MediaUtils2.s(1) instead of the caller's flags. The other delegating cases
                    // follow this shape with their own fixed value.
                    PlayerUtils.b(modifier, content, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String title = (String) first;
                    ScheduleState state = (ScheduleState) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ChannelListKt.PosterShelf(title, state, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ContentRoot root = (ContentRoot) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeUtils.b(ContentLocals.h.a(root), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    LoadableSourceSet set = (LoadableSourceSet) first;
                    ContextMenuState menuState = (ContextMenuState) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The reference to set.data is stored in the slot and rebuilt only when
                        // set changed or the slot is still empty. Its value is read through the
                        // source on every pass.
                        boolean changed = composer.changed(set);
                        Object state = composer.rememberedValue();
                        if (changed || state == empty) {
                            state = ReferenceAdapter.b(new FunctionReference(0, set, LoadableSourceSet.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0));
                            composer.updateRememberedValue(state);
                        }
                        State source = (State) state;
                        ContextMenuContent.a(menuState, (ContextMenuData) source.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ContextMenuState menuState = (ContextMenuState) first;
                    ContextMenuData data = (ContextMenuData) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ContextMenuContent.a(menuState, data, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String title = (String) first;
                    Function0 icon = (Function0) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // This call passes s(49), not s(1), and each delegating case keeps its own
                    // fixed value.
                    MediaDetailsScreenKt.TrailerButton(title, icon, composer, MediaUtils2.s(49));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Item2 item = (Item2) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ListUtil.i(item, modifier, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ArrayList list = (ArrayList) first;
                    ExtraGuideLoader loader = (ExtraGuideLoader) second;
                    String key = (String) o;
                    ProgrammeEntity data = (ProgrammeEntity) o1;
                    key.getClass();
                    data.getClass();
                    String detail;
                    // The third text is passed through u0 with 200 and a non-null detail with 600.
                    // A null detail stays null.
                    list.add(new ProgrammeEntry(key, data.start, data.end, StringUtils2.u0(200, data.title), (detail = data.description) != null ? StringUtils2.u0(600, detail) : text));
                    // Hand over a full batch of 500 entries and start collecting anew.
                    if (list.size() == 500) {
                        MediaRepository queries = loader.f;
                        // The batch is taken before clear(). Entries are added one at a time, so
                        // the list never grows past 500. Fewer than 500 leftover entries are not
                        // written by this case.
                        List batch = CollectionUtils.m1(list);
                        ComposeUtils.I(queries.a, false, true, new BatchWriter(queries, batch, (byte) 1));
                        list.clear();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    MutableState selected = (MutableState) first;
                    MutableState viewMode = (MutableState) second;
                    ChannelKey channel = (ChannelKey) o;
                    boolean booleanValue = (Boolean) o1;
                    channel.getClass();
                    // When the flag is true, the channel goes through runIfUnlocked with a PIN
                    // message and both states. Otherwise it is selected and the view is set to
                    // List directly.
                    if (booleanValue) {
                        ParentalControl parental = ParentalControl.INSTANCE;
                        ParentalControl.runIfUnlocked(StringUtils.b(ChannelListKt.titleOf(channel), " is locked. Enter the PIN to open it."), new PinPromptAction(channel, selected, viewMode));
                    } else {
                        selected.setValue(channel);
                        viewMode.setValue(ChannelViewMode.List);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ChannelKey channel = (ChannelKey) first;
                    BinaryFunction content = (BinaryFunction) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    GuideScreens.b(channel, content, composer, MediaUtils2.s(49));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    PairingInfo pairing = (PairingInfo) first;
                    MutableIntState seconds = (MutableIntState) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Builds an outer column holding a steps column and, only when pairing is
                    // non-null, a row with a dot and a countdown.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ByteSpec arrangement = ComposeUtils.e;
                        Alignment3 alignment = StatusMessages.y;
                        ColumnMeasurePolicy columnPolicy = StyleDefaults.rememberStyle(arrangement, alignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ListUtil.R(composer, palette);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        CompositionKey setPolicy = StatusMessages.G;
                        ComposerUpdates.g(setPolicy, composer, columnPolicy);
                        CompositionKey setLocals = StatusMessages.F;
                        ComposerUpdates.g(setLocals, composer, locals);
                        Integer integer = hashCode;
                        CompositionKey setHash = StatusMessages.H;
                        ComposerUpdates.g(setHash, composer, integer);
                        ComposerUpdates.e(composer);
                        CompositionKey setModifier = StatusMessages.E;
                        ComposerUpdates.g(setModifier, composer, columnModifier);
                        ColumnMeasurePolicy stepsPolicy = StyleDefaults.rememberStyle(new Padding(10.0F, new Log3((byte) 3)), alignment, composer, 6);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap stepsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier stepsModifier = ListUtil.R(composer, palette);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.g(setPolicy, composer, stepsPolicy);
                        ComposerUpdates.g(setLocals, composer, stepsLocals);
                        Strings.u(hashCode1, composer, setHash, composer);
                        ComposerUpdates.g(setModifier, composer, stepsModifier);
                        ContentWriter.T(1, "Open the camera on your phone.", composer, 54);
                        ContentWriter.T(2, "Point it at this code.", composer, 54);
                        ContentWriter.T(3, "Type your details on the phone and press Send.", composer, 54);
                        composer.endNode();
                        // Both branches open a group that p(false) closes: Strings.v with key
                        // 715481516, or b0 with 716065804. The structure is balanced either way,
                        // and the final p(true) closes the outer column.
                        if (pairing != null) {
                            Strings.v(composer, 715481516, palette, 12.0F, composer);
                            Alignment2 rowAlignment = StatusMessages.w;
                            RowMeasurePolicy rowPolicy = PainterFactory.a(ComposeUtils.a, rowAlignment, composer, 48);
                            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ListUtil.R(composer, palette);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdates.g(setPolicy, composer, rowPolicy);
                            ComposerUpdates.g(setLocals, composer, rowLocals);
                            Strings.u(hashCode2, composer, setHash, composer);
                            ComposerUpdates.g(setModifier, composer, rowModifier);
                            Modifier dotModifier = ModifierFactory.i(palette, 9.0F);
                            Colors colors = Theme.a;
                            BoxLayoutFactory.a(Modifier.g(dotModifier, Theme.c().o, CornerSizeKt.a), composer, 0);
                            Spacers.d(composer, ModifierFactory.k(palette, 8.0F));
                            // Minutes are seconds / 60, and the rest, seconds % 60, is passed to
                            // g0 with width 2. For 125 seconds that gives 2 and "5".
                            String waiting = "Waiting for your phone… " + seconds.h() / 60 + ":" + StringUtils2.g0(2, String.valueOf(seconds.h() % 60));
                            TextStyle style = TextColors.d;
                            TextComposable.b(waiting, null, Theme.c().f, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(716065804);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Function0 onRemote = (Function0) first;
                    MutableIntState seconds = (MutableIntState) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier modifier = ModifierFactory.c(palette, 1.0F);
                        RowMeasurePolicy rowPolicy = PainterFactory.a(ComposeUtils.a, StatusMessages.v, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ListUtil.R(composer, modifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.g(StatusMessages.G, composer, rowPolicy);
                        ComposerUpdates.g(StatusMessages.F, composer, locals);
                        Integer integer = hashCode;
                        ComposerUpdates.g(StatusMessages.H, composer, integer);
                        ComposerUpdates.e(composer);
                        ComposerUpdates.g(StatusMessages.E, composer, materialized);
                        // Created only while the slot is empty, with no change key, so it keeps
                        // the seconds state seen in the first composition.
                        Object onNewCode = composer.rememberedValue();
                        if (onNewCode == empty) {
                            onNewCode = new ByteSpecAction(seconds, (byte) 2);
                            composer.updateRememberedValue(onNewCode);
                        }
                        Surfaces.e("Make a new code", (Function0) onNewCode, Surfaces.m(SizeModifiers.a(1.0F), true, composer), null, false, 2, composer, 196662, 24);
                        Spacers.d(composer, ModifierFactory.k(palette, 10.0F));
                        Surfaces.e("Type with the remote instead", onRemote, SizeModifiers.a(1.4F), null, false, 2, composer, 196614, 24);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    FocusState focus = (FocusState) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ContentWriter.a0(focus, modifier, composer, MediaUtils2.s(49));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    NavigationState navigation = (NavigationState) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    NavigationViews.b(navigation, modifier, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    String title = (String) first;
                    String message = (String) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ProblemReportSupport.a(title, message, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Modifier modifier = (Modifier) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    DatabaseUtils.a(modifier, content, composer, MediaUtils2.s(49));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Fills builder with classifier entries when a matching cached result exists,
                    // plus the default items from Runner and the entries from DatabaseUtils.c.
                    StateHolder holder = (StateHolder) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    Pointer builder = (Pointer) o;
                    Context context = (Context) o1;
                    boolean flag = holder.h();
                    TextValue textValue = holder.k();
                    String selectedText;
                    if (textValue != null) {
                        selectedText = textValue.m;
                    } else {
                        selectedText = null;
                    }
                    TextRange range = holder.w;
                    TextRange mappedRange;
                    if (range != null) {
                        // Both 32-bit halves of the packed range are mapped separately.
                        long packed = range.a;
                        Modifier mapping = holder.b;
                        // For packed (3 << 32) | 7, the halves 3 and 7 are each passed to o and
                        // then repacked by FocusSearch.b.
                        long mappedPacked = FocusSearch.b(mapping.o((int) (packed >> 32)), mapping.o((int) (packed & 4294967295L)));
                        mappedRange = new TextRange(mappedPacked);
                    } else {
                        mappedRange = null;
                    }
                    Tracker tracker = holder.j;
                    Runner defaultItems = new Runner(holder, scope, context, (byte) 17);
                    PoolHandle poolHandle = ThreadPools.a;
                    // TextClassification.getActions exists from API 28, so the classifier path
                    // needs that level, a selection, a mapped range and a ThreadedTracker.
                    if (Build.VERSION.SDK_INT >= 28 && selectedText != null && mappedRange != null && tracker != null && tracker instanceof ThreadedTracker) {
                        ThreadedTracker threadedTracker = (ThreadedTracker) tracker;
                        long rangeValue = mappedRange.a;
                        Object owner = threadedTracker.h;
                        Mutex lock = threadedTracker.e;
                        // When f() returns false, the cached value is not read and result stays
                        // null. A cached value is used only if both its range and its text match
                        // the current ones, and c(null) is called after the read.
                        if (lock.f()) {
                            ResultValue value = (ResultValue) threadedTracker.g.getValue();
                            result = value == null || !TextRange.b(rangeValue, value.b) || !ListUtil.k(selectedText, value.a) ? null : value;
                            lock.c(null);
                        }
                        if (result == null) {
                            defaultItems.a(builder);
                        } else {
                            ArrayList icons = result.d;
                            TextClassification classification = result.c;
                            // The first action, at index 0, goes in before the default items and
                            // the rest go in after them. Without actions, one entry with index -1
                            // is added only if there is an icon or label and also an intent or
                            // click listener.
                            if (!classification.getActions().isEmpty()) {
                                Drawable drawable = (Drawable) icons.get(0);
                                ActionEntry entry = new ActionEntry(owner, classification, 0, drawable);
                                builder.a.a(entry);
                            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                                Drawable icon = classification.getIcon();
                                ActionEntry entry = new ActionEntry(owner, classification, -1, icon);
                                builder.a.a(entry);
                            }
                            defaultItems.a(builder);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // Index 0 was added above, so it is skipped here. icons is indexed in
                            // step with the actions and must hold one drawable per action.
                            for (int i = 0; i < size; i++) {
                                RemoteAction action = actions.get(i);
                                if (i > 0) {
                                    Drawable drawable = (Drawable) icons.get(i);
                                    ActionEntry entry = new ActionEntry(owner, classification, i, drawable);
                                    builder.a.a(entry);
                                }
                            }
                        }
                        // DatabaseUtils.c runs on both paths whenever the selection and the mapped
                        // range exist.
                        DatabaseUtils.c(builder, context, flag, selectedText, mappedRange.a);
                    } else {
                        defaultItems.a(builder);
                        if (selectedText != null && mappedRange != null) {
                            DatabaseUtils.c(builder, context, flag, selectedText, mappedRange.a);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

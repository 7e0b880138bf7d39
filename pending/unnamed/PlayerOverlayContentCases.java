package unnamed;

import java.util.Map;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import unnamed.TextAlignment;
import unnamed.ErrorLog;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.RowMeasurePolicy;
import unnamed.MarqueeHub;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import tv.marquee.player.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import tv.marquee.player.R;
import kotlin.jvm.functions.Function3;

/**
 * PlayerOverlayContent's kinds that nothing in the app builds, moved here with their lines:
 * 0 to 5 and 10, and 9 (a modifier that only ContentLambda4's held-out cases build).
 * 7 and 8 are built only by MediaUtils2Screens.renderToggle/renderItemsList, which nothing calls.
 * The default (a download's title, subtitle and full-screen button, built by no file) came too.
 */
public final class PlayerOverlayContentCases implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PlayerOverlayContentCases(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    // One class backs several composable lambdas; kind selects the body and what first/second hold.
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        Modifier modifier = BaseModifier.instance;
        // rememberedValue() returns this value for a slot that was never filled. Every body
        // compares against it by identity to decide when to build and store a value.
        Object empty = ScreenDefaults.Default;
        // Every layout node in this class is created from this one factory.
        Function0 nodeFactory = ViewNode.restartMarker;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    Unit result = unit;
                    String label = (String) first;
                    State valueState = (MutableState) second;
                    StateHolder2 scope = (StateHolder2) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    // Skip test shared by the kinds without a flag fill-in. Under mask 0x11 the
                    // body is passed over only when the value is exactly 16 (bit 4 set, bit 0
                    // clear); any other value runs it.
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        Modifier fill = ModifierFactory.Fill;
                        long overlayColor = Color2.withAlpha(Color2.Black, 0.55F);
                        Shape shape = CoroutineUtilsKt.rectangle;
                        Modifier background = Accessibility.background(fill, overlayColor, shape);
                        RowMeasurePolicy rowPolicy = PainterFactory.create(Alignment2.typeOne, ComposeKeys.rowTop, composer, 0);
                        // Long.hashCode folds the 64-bit compound key into an int as (int) (key ^
                        // (key >>> 32)).
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = CoroutineUtilsKt.resolveModifier(composer, background);
                        UiNodes.companion.getClass();
                        // A node is created only while inserting. On later passes the existing
                        // node is reused, and only the setters below are applied.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Every layout node in this class uses the same setter order: measure
                        // policy, locals, key hash, endUpdate, then modifier.
                        ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, rowPolicy);
                        ComposerUpdates.set(ComposeKeys.SetResolvedLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerUpdates.set(ComposeKeys.SetCompositeKeyHash, composer, keyHashValue);
                        ComposerUpdates.endUpdate(composer);
                        ComposerUpdates.set(ComposeKeys.SetModifier, composer, resolved);
                        PlaylistUi.SliderRow("Left side: brightness", "\u2195", Fraction.of(0.4F), false, composer, 54, 8);
                        Modifier divider = ModifierFactory.width(ModifierFactory.fillHeight(modifier, 1.0F), 1.0F);
                        long white = Color2.White;
                        BoxLayoutFactory.box(Accessibility.background(divider, Color2.withAlpha(white, 0.35F), shape), composer, 6);
                        // Side weights 0.4 + 0.2 + 0.4 fill the whole row; 0.19999999 is the float
                        // just below 0.2. The middle row shows the current valueState text with
                        // label as its second string.
                        PlaylistUi.SliderRow((String) valueState.getValue(), label, Fraction.of(0.19999999F), true, composer, 3072, 0);
                        BoxLayoutFactory.box(Accessibility.background(ModifierFactory.width(ModifierFactory.fillHeight(modifier, 1.0F), 1.0F), Color2.withAlpha(white, 0.35F), shape), composer, 6);
                        PlaylistUi.SliderRow("Right side: volume", "\u2195", Fraction.of(0.4F), false, composer, 54, 8);
                        // Closes the row node opened by startNode above. Each startNode here pairs
                        // with one endGroup(true).
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    Unit result = unit;
                    ThemeConfig config = Theme.config;
                    Map answers = (Map) first;
                    AnswerOption option = (AnswerOption) second;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        Modifier padded = CoroutineUtilsKt.paddingSymmetric(ModifierFactory.Fill, 12.0F, 0.0F, 2);
                        Alignment.Vertical rowCenter = ComposeKeys.rowCenter;
                        RowMeasurePolicy rowPolicy = PainterFactory.create(Alignment2.typeOne, rowCenter, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = CoroutineUtilsKt.resolveModifier(composer, padded);
                        UiNodes.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        CompositionKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
                        ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        CompositionKey setLocals = ComposeKeys.SetResolvedLocals;
                        ComposerUpdates.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        CompositionKey setKeyHash = ComposeKeys.SetCompositeKeyHash;
                        ComposerUpdates.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdates.endUpdate(composer);
                        CompositionKey setModifier = ComposeKeys.SetModifier;
                        ComposerUpdates.set(setModifier, composer, resolved);
                        // The dot colour and the status text below both look up answers by
                        // option.target. null means no result yet, TRUE gives success and FALSE
                        // gives error.
                        String lookupKey = option.target;
                        String detail = option.target;
                        Boolean status = (Boolean) answers.get(lookupKey);
                        long statusColor;
                        if (status == null) {
                            statusColor = Theme.colors().muted;
                        } else if (status.equals(Boolean.TRUE)) {
                            statusColor = Theme.colors().success;
                        } else {
                            if (!status.equals(Boolean.FALSE)) {
                                Errors.unexpected();
                                return null;
                            }
                            statusColor = Theme.colors().error;
                        }
                        BoxLayoutFactory.box(Accessibility.background(ModifierFactory.size(modifier, 9.0F), statusColor, DotShapes.round), composer, 0);
                        Spacers.spacer(composer, ModifierFactory.width(modifier, 10.0F));
                        // Weight 1 with fill true, so the text column takes the row width left
                        // after the 9-unit dot and the 10- and 8-unit spacers.
                        LayoutSize weight = new LayoutSize(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = RememberUtil.rememberStyle(Alignment2.emptyTag, ComposeKeys.columnStart, composer, 0);
                        String detailText = detail;
                        long detailColor = statusColor;
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = CoroutineUtilsKt.resolveModifier(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerUpdates.set(setLocals, composer, columnLocals);
                        ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposerUpdates.set(setModifier, composer, columnModifier);
                        String title = option.label;
                        TextStyle mediumStyle = TextColors.medium;
                        TextComposable.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, mediumStyle, composer, 0, 3120, 55294);
                        TextStyle smallStyle = TextColors.small;
                        TextComposable.text(detailText, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null, smallStyle, composer, 0, 3120, 55290);
                        // Closes the inner column; the endGroup(true) further down closes the
                        // outer row.
                        composer.endNode();
                        Spacers.spacer(composer, ModifierFactory.width(modifier, 8.0F));
                        Boolean answer = (Boolean) answers.get(detailText);
                        String statusText;
                        // Same three-way split as the dot colour: null gives "Checking…", TRUE
                        // gives "Answering", FALSE gives "No answer". The text is drawn in
                        // detailColor, the dot's colour.
                        if (answer == null) {
                            statusText = "Checking\u2026";
                        } else if (answer.equals(Boolean.TRUE)) {
                            statusText = "Answering";
                        } else {
                            if (!answer.equals(Boolean.FALSE)) {
                                Errors.unexpected();
                                return null;
                            }
                            statusText = "No answer";
                        }
                        TextComposable.text(statusText, null, detailColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, smallStyle, composer, 0, 3072, 57338);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    Unit result = unit;
                    Function1 builder = (Function1) first;
                    Scope slot = (Scope) second;
                    ColumnScope area = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentHost();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentHost host = (ContentHost) remembered;
                        // The ContentHost is kept across passes, so its children are cleared
                        // before builder runs. Without this, each recomposition would append the
                        // builder's entries again.
                        host.children.clear();
                        builder.invoke(host);
                        host.render(slot, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    Unit result = unit;
                    MainActivity activity = (MainActivity) first;
                    MarqueeHub appState = (MarqueeHub) second;
                    Function1 content = (Function1) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    ActivityRegistry registry = MainActivity.stateSaver;
                    if ((changes & 6) == 0) {
                        // The two bits under 0x6 say whether content changed. When the caller
                        // leaves them 0, the composer is asked, and 4 (changed) or 2 (same) is
                        // stored so the skip test below can read it.
                        changes |= composer.changedInstance(content) ? 4 : 2;
                    }
                    // The body is skipped only when the masked value is exactly 18 (0x12): bit 1
                    // set (content same), bit 4 set and bit 0 clear. A changed content (4 instead
                    // of 2) or a set bit 0 makes it run.
                    if (composer.shouldExecute((changes & 0x13) != 18, changes & 1)) {
                        // (changes & 0xe) == 4 holds when the step above found content changed.
                        // The non-short-circuit | runs every changedInstance call on each pass;
                        // with ||, a true left side would skip the later checks.
                        boolean invalid = (changes & 0xe) == 4 | composer.changedInstance(activity) | composer.changedInstance(appState);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // Rebuilt only when content, activity or appState differ or nothing
                            // was stored yet. Otherwise LoginScreen gets the same ExitAction
                            // instance on each pass.
                            remembered = new ExitAction(content, activity, appState);
                            composer.updateRememberedValue(remembered);
                        }
                        SignInScreens.LoginScreen(48, 0, (Function1) remembered, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    Unit result = unit;
                    String group = (String) first;
                    List items = (List) second;
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        Modifier padded = CoroutineUtilsKt.paddingEach(ModifierFactory.fraction(modifier, 1.0F), 16.0F, 18.0F, 16.0F, 4.0F);
                        Alignment.Vertical rowCenter = ComposeKeys.rowCenter;
                        RowMeasurePolicy rowPolicy = PainterFactory.create(Alignment2.typeOne, rowCenter, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = CoroutineUtilsKt.resolveModifier(composer, padded);
                        UiNodes.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, rowPolicy);
                        ComposerUpdates.set(ComposeKeys.SetResolvedLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerUpdates.set(ComposeKeys.SetCompositeKeyHash, composer, keyHashValue);
                        ComposerUpdates.endUpdate(composer);
                        ComposerUpdates.set(ComposeKeys.SetModifier, composer, resolved);
                        // An empty group name shows as "Other". Locale.ROOT keeps upper-casing the
                        // same on every device: "films" becomes "FILMS", while a Turkish default
                        // locale would give a dotted capital I.
                        String heading = (group.length() == 0 ? "Other" : group).toUpperCase(Locale.ROOT);
                        TextStyle captionStyle = TextColors.caption;
                        ThemeConfig config = Theme.config;
                        long labelColor = Theme.colors().label;
                        LayoutSize weight = new LayoutSize(1.0F, true);
                        TextComposable.text(heading, weight, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
                        // The count is the full size of items, shown beside the heading.
                        String count = String.valueOf(items.size());
                        TextStyle smallStyle = TextColors.small;
                        TextComposable.text(count, null, Theme.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    Unit result = unit;
                    MovieItem movie = (MovieItem) first;
                    State detailsState = (MutableState) second;
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, 1 & changes)) {
                        PlaylistUi.MovieDetailsScreen("movie", movie.title, (MovieDetails) detailsState.getValue(), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 10:
                {
                    MarqueeHub appState = (MarqueeHub) first;
                    FavouritesSync sync = appState.syncWorker;
                    DialogState dialog = (DialogState) second;
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16 ? true : fallback, changes & 1)) {
                        // The second sentence is added only when the observed enabledRef is true
                        // and apiUrl is set. observeAsState is the left operand of &&, so it runs
                        // on every pass whatever apiUrl holds.
                        String description = "Removes favourites, recently watched and resume positions"
                                .concat(((Boolean) Accessibility.observeAsState(sync.getEnabled(), composer).getValue()).booleanValue() && sync.apiUrl != null
                                ? ". With Favourites follow you on, the favourites go from your other devices too." : "");
                        boolean invalid = composer.changedInstance(dialog) | composer.changedInstance(appState);
                        Object remembered = composer.rememberedValue();
                        // Rebuilt when dialog or appState is a different instance, or when nothing
                        // was stored yet.
                        if (invalid || remembered == empty) {
                            remembered = new ClearAllDataAction(dialog, appState, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        SettingsRows.ConfirmAction("Clear favourites and history", description, null, (Function1) remembered, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Function1 initial = (Function1) first;
                    Function1 wrap = (Function1) second;
                    Modifier base = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    Integer changes = (Integer) arg2;
                    // This kind returns the wrapped modifier, not unit, and ignores changes. The
                    // four rememberedValue reads below must stay in this order and all run on
                    // every pass. Each read takes the next slot, and its result is cast to a fixed
                    // type.
                    composer.startReplaceableGroup(759876635);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = SharedStateHolder.wrapInEffect(initial);
                        composer.updateRememberedValue(remembered);
                    }
                    State target = (State) remembered;
                    Object rememberedHolder = composer.rememberedValue();
                    // The holder starts from target's value at first composition, with Empty.spec
                    // and Empty.threshold. Later passes reuse it unchanged.
                    if (rememberedHolder == empty) {
                        PointValue start = (PointValue) target.getValue();
                        long packed = start.packed;
                        AnimSpec spec = Empty.spec;
                        long threshold = Empty.threshold;
                        PointValue thresholdPoint = new PointValue(threshold);
                        rememberedHolder = new OffsetHolder(start, spec, thresholdPoint, 8);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    OffsetHolder holder = (OffsetHolder) rememberedHolder;
                    boolean changed = composer.changedInstance(holder);
                    Object rememberedTask = composer.rememberedValue();
                    // The effect task is rebuilt when the holder instance changes, and it is
                    // launched through LaunchedEffect with unit as its key.
                    if (changed || rememberedTask == empty) {
                        rememberedTask = new EffectTask(target, holder, null, (byte) 15);
                        composer.updateRememberedValue(rememberedTask);
                    }
                    Activities.LaunchedEffect((Function2) rememberedTask, composer, unit);
                    ValueTrack state = holder.state;
                    boolean stateChanged = composer.changed(state);
                    Object rememberedCause = composer.rememberedValue();
                    // The action over holder.state is rebuilt when that state changes; wrap turns
                    // it into the returned modifier.
                    if (stateChanged || rememberedCause == empty) {
                        rememberedCause = new CauseAction(state, (byte) 0);
                        composer.updateRememberedValue(rememberedCause);
                    }
                    Modifier modified = (Modifier) wrap.invoke((Function1) rememberedCause);
                    // Closes the replaceable group opened at the top on the only exit path.
                    composer.endReplaceGroup();
                    return modified;
                }
            case 7:
                {
                    Unit result = unit;
                    ChannelItem channel = (ChannelItem) first;
                    State playingState = (MutableState) second;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if ((changes & 6) == 0) {
                        // Same flag fill-in as kind 3, here keyed on scope, because the modifier
                        // below aligns through scope.
                        changes |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changes & 0x13) != 18, changes & 1)) {
                        Modifier padded = CoroutineUtilsKt.paddingSymmetric(scope.align(modifier, ComposeKeys.boxCenter), 5.0F, 0.0F, 2);
                        Alignment.Horizontal columnCenter = ComposeKeys.columnCenter;
                        ColumnMeasurePolicy columnPolicy = RememberUtil.rememberStyle(Alignment2.emptyTag, columnCenter, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = CoroutineUtilsKt.resolveModifier(composer, padded);
                        UiNodes.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
                        ComposerUpdates.set(ComposeKeys.SetResolvedLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerUpdates.set(ComposeKeys.SetCompositeKeyHash, composer, keyHashValue);
                        ComposerUpdates.endUpdate(composer);
                        ComposerUpdates.set(ComposeKeys.SetModifier, composer, resolved);
                        String name = channel.name;
                        TextStyle nameStyle = TextColors.mediumStrong;
                        TextAlignment centered = new TextAlignment(3);
                        TextComposable.text(name, null, 0L, 0L, 0L, centered, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 54782);
                        String subtitle = channel.subtitle;
                        TextStyle smallStyle = TextColors.small;
                        long subtitleColor;
                        // An unselected channel uses the label colour. A selected one uses accent
                        // at 70 % alpha while playing and secondaryText otherwise.
                        if (!channel.selected) {
                            ThemeConfig config = Theme.config;
                            subtitleColor = Theme.colors().label;
                        } else if ((Boolean) playingState.getValue()) {
                            ThemeConfig config = Theme.config;
                            subtitleColor = Color2.withAlpha(Theme.colors().accent, 0.7F);
                        } else {
                            ThemeConfig config = Theme.config;
                            subtitleColor = Theme.colors().secondaryText;
                        }
                        TextComposable.text(subtitle, null, subtitleColor, 0L, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, smallStyle, composer, 0, 3120, 54778);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    CompositionKey setModifier = ComposeKeys.SetModifier;
                    CompositionKey setKeyHash = ComposeKeys.SetCompositeKeyHash;
                    CompositionKey setLocals = ComposeKeys.SetResolvedLocals;
                    CompositionKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
                    ArrayList channels = (ArrayList) first;
                    Function2 onClick = (Function2) second;
                    BoxWithConstraintsScope area = (BoxWithConstraintsScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if ((changes & 6) == 0) {
                        // Same flag fill-in, keyed on area, because tile width below is derived
                        // from area.maxWidth().
                        changes |= composer.changed(area) ? 4 : 2;
                    }
                    Unit result;
                    if (composer.shouldExecute((changes & 0x13) != 18, changes & 1)) {
                        // Fewest rows of at most ten tiles, spread evenly; tiles share the width, capped at 150.
                        int rowCount = (channels.size() + 9) / 10;
                        // Example: 23 channels give rowCount (23 + 9) / 10 = 3 and perRow (23 + 3
                        // - 1) / 3 = 8, so chunking yields rows of 8, 8 and 7 rather than 10, 10
                        // and 3.
                        int perRow = rowCount == 0 ? 1 : (channels.size() + rowCount - 1) / rowCount;
                        // Six units of gap sit between each pair of tiles. Example: maxWidth 400
                        // with 8 per row gives (400 - 7 * 6) / 8 = 44.75; 1000 gives 119.75; only
                        // results above 150 are cut by the cap below.
                        float tileWidth = (ConstraintUtils.maxWidth(area) - (perRow - 1) * 6.0F) / perRow;
                        DpValue width = new DpValue(tileWidth);
                        DpValue maxWidth = new DpValue(150.0F);
                        // Caps the width at 150; narrower results are kept as computed.
                        if (width.compareTo(maxWidth) > 0) {
                            width = maxWidth;
                        }
                        result = unit;
                        ErrorLog columnRule = new ErrorLog((byte) 3);
                        ColumnMeasurePolicy columnPolicy = RememberUtil.rememberStyle(new SpacedArrangement(6.0F, columnRule), ComposeKeys.columnStart, composer, 6);
                        int rows = rowCount;
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = CoroutineUtilsKt.resolveModifier(composer, modifier);
                        UiNodes.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerUpdates.set(setLocals, composer, locals);
                        ComposerUpdates.set(setKeyHash, composer, keyHash);
                        ComposerUpdates.endUpdate(composer);
                        ComposerUpdates.set(setModifier, composer, resolved);
                        // Puts the variable number of rows under one fixed key. It is closed by
                        // the endGroup(false) after the loop, before endGroup(true) closes the
                        // column node.
                        composer.startReplaceableGroup(1738529873);
                        // For a non-empty list perRow is at least 1, so chunked gets a valid size;
                        // only the last chunk may be shorter.
                        ArrayList chunks = ListUtils.chunked(channels, perRow);
                        int size = chunks.size();
                        int rowIndex = 0;
                        int position = 0;
                        while (position < size) {
                            Object chunk = chunks.get(position);
                            position++;
                            int nextRowIndex = rowIndex + 1;
                            // rowIndex can only go negative by wrapping past Integer.MAX_VALUE;
                            // that case throws instead of giving the click action a negative
                            // index.
                            if (rowIndex < 0) {
                                Errors2.indexOverflow();
                                throw null;
                            }
                            Iterable rowItems = (List) chunk;
                            ErrorLog rowRule = new ErrorLog((byte) 3);
                            RowMeasurePolicy rowPolicy = PainterFactory.create(new SpacedArrangement(6.0F, rowRule), ComposeKeys.rowTop, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = CoroutineUtilsKt.resolveModifier(composer, modifier);
                            UiNodes.companion.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
                            ComposerUpdates.set(setLocals, composer, rowLocals);
                            ComposerUpdates.set(setKeyHash, composer, rowKeyHash);
                            ComposerUpdates.endUpdate(composer);
                            ComposerUpdates.set(setModifier, composer, rowModifier);
                            // Inner group for the tiles of one row. It is closed by
                            // endGroup(false) before endGroup(true) closes the row node.
                            composer.startReplaceableGroup(1453864270);
                            Iterator iterator = rowItems.iterator();
                            while (iterator.hasNext()) {
                                ChannelItem channel = (ChannelItem) iterator.next();
                                Modifier tileModifier = ModifierFactory.width(modifier, width.value);
                                // Because | is used, all three changed calls run for every tile.
                                // The click action is rebuilt when onClick, rowIndex or rows
                                // differs.
                                boolean invalid = composer.changed(onClick) | composer.changed(rowIndex);
                                boolean changed = invalid | composer.changed(rows);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new ItemClickAction(onClick, rowIndex, rows, (byte) 2);
                                    composer.updateRememberedValue(remembered);
                                }
                                ChannelTiles.tile(channel, ClickModifiers.clickable(tileModifier, (Function1) remembered), composer, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            rowIndex = nextRowIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        result = unit;
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    DownloadRequest item = (DownloadRequest) first;
                    Function1 onFullScreen = (Function1) second;
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        Modifier baseModifier = BaseModifier.instance;
                        Modifier padded = CoroutineUtilsKt.paddingEachDefault(baseModifier, 16.0F, 14.0F, 16.0F, 0.0F, 8);
                        ColumnMeasurePolicy columnPolicy = RememberUtil.rememberStyle(Alignment2.emptyTag, ComposeKeys.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = CoroutineUtilsKt.resolveModifier(composer, padded);
                        UiNodes.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
                        ComposerUpdates.set(ComposeKeys.SetResolvedLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerUpdates.set(ComposeKeys.SetCompositeKeyHash, composer, keyHashValue);
                        ComposerUpdates.endUpdate(composer);
                        ComposerUpdates.set(ComposeKeys.SetModifier, composer, resolved);
                        String title = item.title;
                        TextStyle titleStyle = TextStyles.copy(TextColors.large, 0L, ResultChecksKt.sp(20), null, null, 0L, null, null, 0L, null, 16777213);
                        TextComposable.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55294);
                        // Both branches open and close a group under different keys. The group
                        // layout therefore depends on whether a subtitle exists, not on its text.
                        if (item.subtitle != null) {
                            ComposeHelpers.startGroupWithSpacer(composer, -131963757, baseModifier, 4.0F, composer);
                            String subtitle = item.subtitle;
                            TextStyle mediumStyle = TextColors.medium;
                            ThemeConfig config = Theme.config;
                            TextComposable.text(subtitle, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 2, false, 2, 0, null, mediumStyle, composer, 0, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-131767713);
                            composer.endReplaceGroup();
                        }
                        Spacers.spacer(composer, ModifierFactory.height(baseModifier, 14.0F));
                        PlaylistUi.FullScreenButton("Full screen", onFullScreen, null, R.drawable.ic_fullscreen, true, composer, 24582, 4);
                        Spacers.spacer(composer, ModifierFactory.height(baseModifier, 14.0F));
                        TextStyle smallStyle = TextColors.small;
                        ThemeConfig config = Theme.config;
                        TextComposable.text("Swipe up on the picture, or turn the phone, for full screen. In full screen, slide up or down on the left side for brightness and on the right side for volume, and swipe down in the middle to come back here. Double tap a side of the picture to skip 30 s, hold it for 2x speed, and swipe across it to move through the film.",
                                null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

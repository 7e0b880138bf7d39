/*
 * Builds several different Compose UI blocks through one Function3, with the byte kind choosing
 * which one runs on each invoke. Case 1 draws a pill-shaped search field. Cases 2 to 7 and 9 fill
 * lazy-list items with section tabs, a continue-watching row, favourite channels, the colour
 * setting, the playlist count, the start-with-the-TV toggle and remove-device actions. Every other
 * kind value, including 0 and 8, falls into the refresh-status row. The three stored slots hold
 * inputs whose types change with kind, and each branch casts them its own way. Callbacks are
 * cached in composer slots, and the order of the rememberedValue calls inside a branch must stay
 * the same between compositions.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.provider.Settings;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Composable content blocks shared by several screens; {@code kind} picks which block runs.
 */
public final class SettingsScreenLambda implements Function3 {
    /**
     * Branch selector read by invoke. Kinds with no case of their own (0, 8 and anything above 9)
     * all run the default refresh-status branch.
     */
    public final byte kind;
    /**
     * Input slots that each branch casts to its own types. For example, first is the query String
     * for kind 1 but a List for kinds 2 and 3, so a mismatched kind and slot set fails with
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SettingsScreenLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Convenience form for kind 3 only. It puts the state in second and the navigator in third,
     * which is the crossed layout that case 3 casts back.
     */
    public SettingsScreenLambda(List list, DownloadsNavigator navigator, MutableState state) {
        kind = 3;
        this.first = list;
        this.third = navigator;
        this.second = state;
    }

    /**
     * The first argument is the block's receiver (a Function2 slot for kind 1, a LazyItemScope
     * otherwise). The third argument is the boxed Compose change-flag int. Every branch except the
     * default returns Unit; the default returns null when the load status matches none of its
     * known types.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = ModifierBase.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot nothing has been stored in yet.
        // Comparing against it decides whether a cached callback must be created for the first
        // time.
        Object empty = ScreenDefaults.empty;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean alwaysFalse = false;
        switch (kind) {
            case 1:
                {
                    String query = (String) first;
                    Function1 onClear = (Function1) second;
                    String placeholder = (String) third;
                    Function2 content = (Function2) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    content.getClass();
                    // Fills the content's change bits only when the caller left them unknown.
                    // changedInstance compares by identity, giving 4 (changed) or 2 (same).
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(content) ? 4 : 2;
                    }
                    // Masking with 0x13 keeps bit 0 and the content's bits 1–2 plus bit 4. For
                    // example, flags 18 gives 18 & 19 = 18, so the composer may skip. Flags 22
                    // (content changed) gives 22 & 19 = 22, which is not 18, so the block runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // A 44-tall row clipped with corner radius 22, which is half the height,
                        // so the ends are fully round.
                        Modifier clipped = Clipping.clip(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 44.0F),
                                Shapes.rounded(22.0F));
                        Theme theme = AppTheme.current;
                        Modifier padded = ComposeHelpers.padding(
                                ComposeExt.background(clipped, AppTheme.colors().surface, ComposeHelpers.rectangleShape),
                                14.0F, 0.0F, 6.0F, 0.0F, 10);
                        androidx.compose.ui.Alignment.Vertical centerVertically = StatusMessages.centerVertically;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(ComposeUtils.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materialize(composer, padded);
                        UiNodes.companion.getClass();
                        // Opens the row's layout node. The node is created on first composition
                        // and reused afterwards. Its setters then apply the measure policy, the
                        // composition locals, the key hash and the modifier. The matching endNode
                        // closes the row after the optional Clear button.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
                        NavMap.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = StatusMessages.setLocals;
                        NavMap.set(setLocals, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = StatusMessages.setKeyHash;
                        NavMap.set(setKeyHash, composer, keyHashBoxed);
                        NavMap.finishKeyHash(composer);
                        NodeSetter setModifier = StatusMessages.setModifier;
                        NavMap.set(setModifier, composer, materialized);
                        // The search icon is drawn at 18×18 in the theme's content colour, then a
                        // 10-wide spacer separates it from the text area.
                        Painter searchIcon = PainterResources.painterResource(2131165303, composer, 0);
                        long iconColor = AppTheme.colors().content;
                        IconKit.icon(searchIcon, null, Sizes.size(modifier, 18.0F), iconColor, composer, 440, 0);
                        Spacers.spacer(composer, Sizes.width(modifier, 10.0F));
                        // The text area is a Box given weight 1, so it takes the row width left
                        // after the icon and the Clear button.
                        FloatFlagModifierElement weight = new FloatFlagModifierElement(1.0F, true);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(StatusMessages.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposeHelpers.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NavMap.set(setMeasurePolicy, composer, boxPolicy);
                        NavMap.set(setLocals, composer, boxLocals);
                        Concat.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        NavMap.set(setModifier, composer, boxModifier);
                        // The placeholder appears only while the query is empty. Each branch opens
                        // a replace group with its own key, so the composer keeps the two shapes
                        // apart instead of reusing the text's slots.
                        if (query.length() == 0) {
                            composer.startReplaceGroup(419014406);
                            TextStyle hintStyle = TextStyles.copyWith(TextColors.body, 0L, Strings.sp(16), null, null, 0L,
                                    null, null, 0L, null, 16777213);
                            TextComposable.text(placeholder, null, AppTheme.colors().content, 0L, 0L, null, 0L, 0, false,
                                    1, 0, null, hintStyle, composer, 0, 3072, 57338);
                        } else {
                            composer.startReplaceGroup(419110506);
                        }
                        composer.endReplaceGroup();
                        // The caller's input content is composed inside the same Box after the
                        // placeholder, so it is stacked over the hint. Only bits 1–3 of the flags
                        // are passed on.
                        content.invoke(composer, flags & 0xe);
                        composer.endNode();
                        // The Clear button exists only while there is text. Its click lambda wraps
                        // onClear and is rebuilt only when onClear is no longer equal to the
                        // cached one.
                        if (query.length() > 0) {
                            composer.startReplaceGroup(-1541222484);
                            TextStyle labelStyle = TextColors.small;
                            long accent = AppTheme.colors().accent;
                            Modifier clearShape = Clipping.clip(modifier, Shapes.rounded(8.0F));
                            boolean clearChanged = composer.changed(onClear);
                            Object onClick = composer.rememberedValue();
                            if (clearChanged || onClick == empty) {
                                onClick = new CallbackLambda(onClear, (byte) 2);
                                composer.updateRememberedValue(onClick);
                            }
                            TextComposable.text("Clear",
                                    ComposeHelpers.symmetricPadding(
                                            ContentWriter.clickable(clearShape, null, (Function0) onClick), 8.0F, 6.0F),
                                    accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65528);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1540954768);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node opened at the start of this branch, balancing the
                        // two reusable nodes.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    List list = (List) first;
                    Integer selected = (Integer) second;
                    MutableState state = (MutableState) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    // For item blocks the mask 0x11 keeps bit 0 and bit 4. For example, flags 16
                    // allows skipping, while 17 or 0 gives a different value and always runs.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        Spacers.spacer(composer, Sizes.height(modifier, 14.0F));
                        // The key function has no inputs, so it is created once per item and kept
                        // for as long as the item stays composed.
                        Object keyCallback = composer.rememberedValue();
                        if (keyCallback == empty) {
                            keyCallback = new KeyLambda((byte) 16);
                            composer.updateRememberedValue(keyCallback);
                        }
                        Function1 keyOf = (Function1) keyCallback;
                        boolean stateChanged = composer.changed(state);
                        // The selection callback wraps the MutableState and is rebuilt when the
                        // state no longer compares equal. This slot must be read after the key
                        // slot above.
                        Object onSelect = composer.rememberedValue();
                        if (stateChanged || onSelect == empty) {
                            onSelect = new StateLambda(state, (byte) 13);
                            composer.updateRememberedValue(onSelect);
                        }
                        SettingsWidgets.SectionTabs(list, selected, keyOf, (Function1) onSelect, null, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    List list = (List) first;
                    DownloadsNavigator downloadsNavigator = (DownloadsNavigator) third;
                    MutableState state = (MutableState) second;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        // Header, then a horizontal lazy row with 16 padding and 10 between items.
                        // The item content is rebuilt only when the list or navigator changes by
                        // identity; the state is captured but not checked.
                        ContentWriter.sectionHeader("Continue watching", null, null, null, composer, 6, 14);
                        PaddingValues padding = ComposeHelpers.paddingValues(16.0F, 2);
                        SpacedArrangement spacing = new SpacedArrangement(10.0F, new ErrorLog((byte) 3));
                        boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(downloadsNavigator);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            content = new SeasonTabs(list, downloadsNavigator, state, (byte) 8);
                            composer.updateRememberedValue(content);
                        }
                        Closer.lazyRow(null, null, padding, spacing, null, null, false, null, (Function1) content, composer,
                                24576, 491);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function1 onShowAll = (Function1) first;
                    List channels = (List) second;
                    Function2 onChannel = (Function2) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The header's "All channels" action wraps onShowAll. It is cached until
                        // onShowAll stops comparing equal to the cached value.
                        boolean showAllChanged = composer.changed(onShowAll);
                        Object onClick = composer.rememberedValue();
                        if (showAllChanged || onClick == empty) {
                            onClick = new CallbackLambda(onShowAll, (byte) 8);
                            composer.updateRememberedValue(onClick);
                        }
                        ContentWriter.sectionHeader("Favourite channels", null, "All channels", (Function0) onClick,
                                composer, 390, 2);
                        // The per-channel callback wraps onChannel the same way and is passed with
                        // the channel list to the channel strip.
                        boolean channelChanged = composer.changed(onChannel);
                        Object onSelect = composer.rememberedValue();
                        if (channelChanged || onSelect == empty) {
                            onSelect = new ChannelLambda(onChannel, (byte) 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        ButtonPanel.channels(channels, (Function1) onSelect, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    FocusRequester actionCallback = (FocusRequester) first;
                    State listSource = (State) second;
                    MutableState state = (MutableState) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        // Shows the accent colour's name from the current settings value. Reading
                        // the State during composition makes this item recompose when the settings
                        // change.
                        String colourName = ((PlayerSettings) listSource.getValue()).accent.name;
                        Modifier focused = CoroutineRunner.focusRequester(modifier, actionCallback);
                        // The click lambda captures the MutableState only on first composition and
                        // is never rebuilt, even if a different state object is passed later.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ColourLambda(state, (byte) 12);
                            composer.updateRememberedValue(onClick);
                        }
                        PlaylistUi.settingRow("Colour", colourName, (Function0) onClick, focused,
                                "The highlight colour on every page: the logo, the chosen tab, progress lines and buttons.",
                                0L, composer, 24966, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    MarqueeHub marqueeHub = (MarqueeHub) first;
                    DownloadManager2 download2 = (DownloadManager2) second;
                    DownloadsNavigator downloadsNavigator = (DownloadsNavigator) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        // Chooses the singular only for exactly one playlist. For example, 0 or 3
                        // go through numberWith with " playlists".
                        int size = marqueeHub.library.playlists().size();
                        String count = size == 1 ? "1 playlist" : Concat.numberWith(size, " playlists");
                        // The row modifier is decorated with the download manager under the
                        // "playlists" key, then the navigator-backed click lambda is cached by
                        // navigator identity.
                        Modifier grouped = SettingRow.decorateItem(ModifierBase.INSTANCE, download2, "playlists", false,
                                composer, 390, 4);
                        boolean navigatorChanged = composer.changedInstance(downloadsNavigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            onClick = new NavigatorLambda(downloadsNavigator, (byte) 29);
                            composer.updateRememberedValue(onClick);
                        }
                        PlaylistUi.settingRow("Playlists", count, (Function0) onClick, grouped,
                                "Add another playlist, or switch between the ones you have", 0L, composer, 24582, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    MarqueeHub marqueeHub = (MarqueeHub) first;
                    Context context = (Context) second;
                    State listSource = (State) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        // The overlay permission is queried once and cached in this item's slot. A
                        // change while the item stays composed is not seen until the item leaves
                        // and re-enters composition.
                        Object canDraw = composer.rememberedValue();
                        if (canDraw == empty) {
                            canDraw = Settings.canDrawOverlays(context);
                            composer.updateRememberedValue(canDraw);
                        }
                        boolean canDrawOverlays = (Boolean) canDraw;
                        String state = PlaylistUi.onOffLabel(((PlayerSettings) listSource.getValue()).startWithTv);
                        // The longer text is used only when start-with-the-TV is on but overlays
                        // cannot be drawn. Every other combination gets the standard description.
                        String description = ((PlayerSettings) listSource.getValue()).startWithTv && !canDrawOverlays
                                ? "Goes back to your start page each time the TV comes back on. Opening by itself after the TV has been restarted is not switched on for this device."
                                : "Opens by itself after the TV has been restarted, and goes back to your start page each time the TV comes back on";
                        boolean hubChanged = composer.changedInstance(marqueeHub);
                        Object onClick = composer.rememberedValue();
                        if (hubChanged || onClick == empty) {
                            onClick = new HubLambda(marqueeHub, (byte) 21);
                            composer.updateRememberedValue(onClick);
                        }
                        PlaylistUi.settingRow("Start with the TV", state, (Function0) onClick, null, description, 0L,
                                composer, 6, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    String ownerName = (String) first;
                    String deviceName = (String) second;
                    MarqueeHub marqueeHub = (MarqueeHub) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        // A per-item Boolean state starting false. It is passed to the remove
                        // callback below, and reading it here makes the description switch
                        // whenever it changes.
                        Object failedState = composer.rememberedValue();
                        if (failedState == empty) {
                            failedState = MathUtil.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(failedState);
                        }
                        MutableState failed = (MutableState) failedState;
                        // Example: ownerName "Sam" gives the title "Remove this device from Sam's
                        // code".
                        String title = Concat.join3("Remove this device from ", ownerName, "'s code");
                        String description;
                        if ((Boolean) failed.getValue()) {
                            String appName = AppInfo.name;
                            description = "Couldn't reach Maple Stream's service. Check the internet connection, then try again.";
                        } else {
                            String appName = AppInfo.name;
                            description = Concat.join5("Frees its place on ", ownerName,
                                    "'s code. Maple Stream then stops working on this ", deviceName,
                                    " until it is given a code again.");
                        }
                        boolean hubChanged = composer.changedInstance(marqueeHub);
                        Object onClick = composer.rememberedValue();
                        // The remove callback gets both the hub and the failure state. It is
                        // rebuilt only when the hub instance changes; the same cached state object
                        // stays captured.
                        if (hubChanged || onClick == empty) {
                            onClick = new RemoveLambda(marqueeHub, failed, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        PlaylistUi.actionRow(title, description, null, (Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MarqueeHub marqueeHub = (MarqueeHub) first;
                    State refreshSource = (State) second;
                    State providerSource = (State) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The status label maps a network status to its own label and a login
                        // notice to "Failed". Idle gives no label, and any other status returns
                        // null from invoke without drawing the row.
                        LoadStatus value = (LoadStatus) refreshSource.getValue();
                        String status;
                        if (value instanceof LoadStatus.NetworkStatus) {
                            status = ((LoadStatus.NetworkStatus) value).getLabel();
                        } else if (value instanceof LoadStatus.LoginNotice) {
                            status = "Failed";
                        } else {
                            if (!ComposeHelpers.areEqual(value, LoadStatus.Idle.INSTANCE)) {
                                Errors.noWhenBranch();
                                return null;
                            }
                            status = null;
                        }
                        // The detail text is chosen in priority order. A login notice's message
                        // wins; next comes an estimate from a running load's expected
                        // milliseconds; last comes the provider's last-refresh time. When none
                        // applies, the detail is null.
                        LoadStatus value1 = (LoadStatus) refreshSource.getValue();
                        LoadStatus.LoginNotice refreshFailed;
                        if (value1 instanceof LoadStatus.LoginNotice) {
                            refreshFailed = (LoadStatus.LoginNotice) value1;
                        } else {
                            refreshFailed = null;
                        }
                        String detail;
                        if (refreshFailed != null) {
                            detail = refreshFailed.getMessage();
                        } else {
                            LoadStatus value2 = (LoadStatus) refreshSource.getValue();
                            LoadStatus.NetworkStatus running;
                            if (value2 instanceof LoadStatus.NetworkStatus) {
                                running = (LoadStatus.NetworkStatus) value2;
                            } else {
                                running = null;
                            }
                            LoadProgress progress;
                            Number total;
                            if (running != null && (progress = running.getProgress()) != null
                                    && (total = progress.getExpectedMs()) != null) {
                                detail = CatalogueLoadScreen.formatEstimate(total.longValue());
                                // Upper-cases only the first character with Locale.ROOT, so the
                                // result does not depend on the device language. For example, a
                                // string starting "a" starts "A"; an empty estimate is left as is.
                                if (detail.length() > 0) {
                                    String firstLetter = String.valueOf(detail.charAt(0));
                                    firstLetter.getClass();
                                    String upper = firstLetter.toUpperCase(Locale.ROOT);
                                    upper.getClass();
                                    detail = upper + detail.substring(1);
                                }
                            } else {
                                ProviderInfo providerInfo = (ProviderInfo) providerSource.getValue();
                                if (providerInfo != null) {
                                    long lastRefresh = providerInfo.lastRefreshEpochSeconds;
                                    Number number = lastRefresh;
                                    // A stored time of 0 or below counts as never refreshed and
                                    // gives no detail. A positive value is formatted in the
                                    // device's default time zone after "Last refreshed ".
                                    if (lastRefresh <= 0L) {
                                        number = null;
                                    }
                                    if (number != null) {
                                        long seconds = number.longValue();
                                        detail = Strings.concat("Last refreshed ",
                                                PlaylistUi.dateFormatter.format(Instant.ofEpochSecond(seconds)
                                                .atZone(ZoneId.systemDefault())));
                                    } else {
                                        detail = null;
                                    }
                                } else {
                                    detail = null;
                                }
                            }
                        }
                        // The refresh action is cached by hub identity, then the row shows the
                        // fixed title with the status and detail chosen above.
                        boolean hubChanged = composer.changedInstance(marqueeHub);
                        Object onClick = composer.rememberedValue();
                        if (hubChanged || onClick == empty) {
                            onClick = new HubLambda(marqueeHub, (byte) 13);
                            composer.updateRememberedValue(onClick);
                        }
                        PlaylistUi.settingRow("Refresh channels, movies and series now", status, (Function0) onClick,
                                null, detail, 0L, composer, 6, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

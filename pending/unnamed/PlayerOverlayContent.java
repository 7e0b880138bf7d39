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

public final class PlayerOverlayContent implements Function3 {
    public final byte kind;
    /**
     * Their meaning depends on kind. invoke casts first and second to the types its branch
     * expects, so a mismatched pair throws ClassCastException on first use.
     */
    public final Object first;
    public final Object second;

    /**
     * kind picks the body in invoke. Values 0 to 10 each have their own body; any other value runs
     * default, which expects an Item2 and a Callback.
     */
    public PlayerOverlayContent(Object first, Object second, byte kind) {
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
            case 6:
                {
                    Unit result = unit;
                    List channels = (List) first;
                    Function2 onSelect = (Function2) second;
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        PlaylistUi.SectionHeader("Recently watched channels", null, null, null, composer, 6, 14);
                        boolean changed = composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Rebuilt only when onSelect changes; otherwise FilterChips keeps
                            // getting the same action.
                            remembered = new ChannelSelectAction(onSelect, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ContentScreensKt.FilterChips(channels, (Function1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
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
                        int perRow = (channels.size() + rowCount - 1) / rowCount;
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

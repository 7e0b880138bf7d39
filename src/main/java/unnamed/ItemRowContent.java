/*
 * Renders one lazy-list item of a card row, picking among five branches by a variant byte fixed at
 * construction. Compose calls invoke with the item scope, the index, the composer and the caller's
 * change bits. Each branch works out which arguments changed, then either skips its group or reads
 * the element at that index from the shared list and draws a card. Each branch keeps its click
 * handler in the composition and rebuilds it only when the navigator or the element instance
 * changes. Variant 2 reads SeriesItem elements; every other branch reads ChildMetadata.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import java.util.List;

public final class ItemRowContent implements Function4 {
    /**
     * Chooses the switch branch in invoke: 0 to 3 pick their own cases and any other value falls
     * to the default position-badge layout.
     */
    public final byte variant;
    /**
     * The element type must match the variant (SeriesItem for 2, ChildMetadata otherwise) or the
     * cast in invoke throws.
     */
    public final List items;
    /**
     * Captured by every click action; a different instance makes the remembered handler stale, so
     * it is rebuilt.
     */
    public final DownloadsNavigator navigator;

    /**
     * Arguments come in the order list, navigator, variant, which differs from the field order.
     */
    public ItemRowContent(List items, DownloadsNavigator state, byte variant) {
        this.variant = variant;
        this.items = items;
        this.navigator = state;
    }

    @Override
    public final Object invoke(Object $this$item, Object index, Object $composer, Object $dirty) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Value rememberedValue returns for a slot that was never written; seeing it forces the
        // click handler to be created.
        Object emptyKey = ScreenDefaults.Default;
        Modifier centerAlignment = Modifier.Companion;
        List items = this.items;
        // Bit values recorded when the composer reports the index (16) or the scope (2) as
        // unchanged.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        DownloadsNavigator navigator = this.navigator;
        switch (variant) {
            case 0:
                {
                    LazyItemScope key = (LazyItemScope) $this$item;
                    int index2 = ((Number) index).intValue();
                    Composer composer = (Composer) $composer;
                    int changed = ((Number) $dirty).intValue();
                    // bits 4/32 mark a changed scope/index, 2/16 an unchanged one
                    int dirty;
                    // The composer is asked about the scope only when the caller set neither scope
                    // bit (mask 6); otherwise the caller's bits are kept.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(key) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    // The same for the index under mask 0x30, e.g. changed = 0 with the same scope
                    // and a moved index gives dirty = 2 | 32 = 34.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index2) ? 32 : indexUnchanged;
                    }
                    // The body runs unless dirty & 0x93 is exactly 146, meaning bits 2, 16 and 128
                    // are set and bit 1 is clear; e.g. dirty 18 still runs because bit 128 is
                    // clear.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // An index outside the list makes items.get throw.
                        ChildMetadata entry = (ChildMetadata) items.get(index2);
                        // Each branch opens a replace group under its own key and must close it
                        // with endReplaceGroup before returning, or the composition's groups are
                        // left unbalanced.
                        composer.startReplaceGroup(-1037812496);
                        MovieItem2 item = entry.item;
                        String str = item.title;
                        MediaRef summary = ChannelListKt.toSummary(item, entry.type);
                        MovieItem2 item2 = entry.item;
                        String currentParent = item2.subtitle;
                        Double rating = item2.rating;
                        Float score = item2.progress;
                        boolean highlight = item2.watched;
                        // Variant 0 uses a 74-unit size, while the other branches use 108.
                        Modifier itemModifier = ModifierFactory.sizedModifier(centerAlignment, 74.0F);
                        // The non-short-circuit | makes both changedInstance calls run every time,
                        // so the composer sees the same sequence of checks on each pass.
                        boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(entry);
                        Object onClick = composer.rememberedValue();
                        // A new handler is built when an input instance changed or the slot is
                        // still empty, and it is stored so later passes reuse the same object.
                        if (invalid || onClick == emptyKey) {
                            onClick = new ItemClickAction(navigator, entry, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        GuideIcons.GuideCard(str, currentParent, rating, score, highlight, (Function0) onClick, itemModifier, null, null, summary, false, false, composer, 1572864, 3456);
                        composer.endReplaceGroup();
                    } else {
                        // With nothing changed and no force bit, the group is skipped and the
                        // earlier output stays.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope key = (LazyItemScope) $this$item;
                    int index2 = ((Number) index).intValue();
                    Composer composer = (Composer) $composer;
                    int changed = ((Number) $dirty).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(key) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index2) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ChildMetadata entry2 = (ChildMetadata) items.get(index2);
                        composer.startReplaceGroup(1225451085);
                        MovieItem2 item3 = entry2.item;
                        String str = item3.title;
                        String currentParent = item3.subtitle;
                        // Unlike case 0, the rating is passed as formatted text rather than as the
                        // raw Double.
                        String currentTitle = MediaDetailsScreenKt.formatRating(item3.rating);
                        MovieItem2 item4 = entry2.item;
                        Float score = item4.progress;
                        boolean highlight = item4.watched;
                        boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(entry2);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == emptyKey) {
                            // Function1 code 3 here, 4 in case 3 and 5 in the default distinguish
                            // otherwise identical clicks on the same navigator.
                            onClick = new ItemClickAction(navigator, entry2, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionButtons.card(str, currentParent, currentTitle, score, highlight, (Function0) onClick, ModifierFactory.sizedModifier(centerAlignment, 108.0F), null, false, false, composer, 1572864, 896);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope key = (LazyItemScope) $this$item;
                    int index2 = ((Number) index).intValue();
                    Composer composer = (Composer) $composer;
                    int changed = ((Number) $dirty).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(key) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index2) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Case 2 expects SeriesItem elements and passes null in the progress
                        // position used by the other card calls.
                        SeriesItem seasonItem = (SeriesItem) items.get(index2);
                        composer.startReplaceGroup(-195207188);
                        String str = seasonItem.title;
                        String currentParent = seasonItem.subtitle;
                        String currentTitle = MediaDetailsScreenKt.formatRating(seasonItem.rating);
                        boolean highlight = seasonItem.watched;
                        // The handler here depends on the series item instance instead of a
                        // ChildMetadata entry.
                        boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(seasonItem);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == emptyKey) {
                            onClick = new SeriesClickAction(navigator, seasonItem, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionButtons.card(str, currentParent, currentTitle, null, highlight, (Function0) onClick, ModifierFactory.sizedModifier(centerAlignment, 108.0F), null, false, false, composer, 1575936, 896);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    LazyItemScope key = (LazyItemScope) $this$item;
                    int index2 = ((Number) index).intValue();
                    Composer composer = (Composer) $composer;
                    int changed = ((Number) $dirty).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(key) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index2) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Same layout as case 1; only the group key and the click code differ.
                        ChildMetadata collection = (ChildMetadata) items.get(index2);
                        composer.startReplaceGroup(-1386149670);
                        MovieItem2 item4 = collection.item;
                        String str = item4.title;
                        String currentParent = item4.subtitle;
                        String currentTitle = MediaDetailsScreenKt.formatRating(item4.rating);
                        MovieItem2 item5 = collection.item;
                        Float score = item5.progress;
                        boolean highlight = item5.watched;
                        boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(collection);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == emptyKey) {
                            onClick = new ItemClickAction(navigator, collection, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionButtons.card(str, currentParent, currentTitle, score, highlight, (Function0) onClick, ModifierFactory.sizedModifier(centerAlignment, 108.0F), null, false, false, composer, 1572864, 896);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope key = (LazyItemScope) $this$item;
                    int index2 = ((Number) index).intValue();
                    Composer composer = (Composer) $composer;
                    int changed = ((Number) $dirty).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(key) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index2) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ChildMetadata entry = (ChildMetadata) items.get(index2);
                        composer.startReplaceGroup(-1653656436);
                        // Positions are 1-based: index 9 shows 10, so its row width is 56 + 108 =
                        // 164, while index 8 shows 9 and gets 34 + 108 = 142.
                        int position = index2 + 1;
                        // two-digit positions need a wider badge column
                        Modifier rowModifier = ModifierFactory.sizedModifier(centerAlignment, (position >= 10 ? 56.0F : 34.0F) + 108.0F);
                        Alignment topStart = LayoutDefaults.TOP_START;
                        // Box measure policy anchored at the top-start corner.
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(topStart, false);
                        // The composite key hash is narrowed from long to int before it is set on
                        // the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Helpers.materializeModifier(composer, rowModifier);
                        // Emits the Box node directly: a node is created only while inserting and
                        // reused on recomposition; the setters below must run between
                        // startReusableNode and endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(UiNodes.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // Pushes the measure policy, composition locals, key hash and modifier
                        // onto the current node.
                        NodeUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(LayoutDefaults.SET_RESOLVED_LOCAL_MAP, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
                        long badgeSize = ResultChecksKt.checkedSize(88);
                        BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
                        // The badge is aligned to the box's top start and shows the 1-based
                        // position.
                        CountBadges.showCountBadge(position, badgeSize, Helpers.padAllSidesWithDefaults(scope.align(centerAlignment, topStart), 0.0F, 92.0F, 0.0F, 0.0F, 13), composer, 48);
                        MovieItem2 item5 = entry.item;
                        String str = item5.title;
                        String currentParent = item5.subtitle;
                        String currentTitle = MediaDetailsScreenKt.formatRating(item5.rating);
                        MovieItem2 item6 = entry.item;
                        Float score = item6.progress;
                        boolean highlight = item6.watched;
                        boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(entry);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == emptyKey) {
                            onClick = new ItemClickAction(navigator, entry, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        // The card is aligned to the box's top end while the badge sits at its top
                        // start, so they take opposite corners.
                        ActionButtons.card(str, currentParent, currentTitle, score, highlight, (Function0) onClick, ModifierFactory.sizedModifier(scope.align(centerAlignment, LayoutDefaults.TOP_END), 108.0F), null, false, false, composer, 0, 896);
                        // The node is closed before the replace group, the reverse of the order
                        // they were opened in.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

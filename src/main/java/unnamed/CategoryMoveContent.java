/*
 * Composable lambda for a sheet that moves one category within an ordered list. With kind 0 it
 * draws the sheet: a rounded, padded card with the category title, its one-based position out of
 * count, and a column of buttons wired to the stored Function0 callbacks. With kind 1 it forwards
 * every stored value to CategoryOrderScreen.categoryMoveSheet instead. The constructor used fixes
 * kind, and apply2 returns Unit.INSTANCE either way.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.BiasAlignment;
public final class CategoryMoveContent implements BinaryFunction {

    /**
     * index is the category's zero-based position among count entries.
     */
    public final Item category;
    public final int index;
    public final int count;
    /**
     * When categoryCount is non-null, it adds a button that moves that many categories to the top.
     */
    public final Integer categoryCount;
    public final Function0 onMoveToTop;
    public final Function0 onMoveToBottom;
    public final Function0 onMoveAllToTop;
    public final Function0 onMoveWithArrows;
    public final Function0 onCancel;

    /**
     * 0 renders the sheet content; any other value delegates to categoryMoveSheet.
     */
    public final byte kind;

    /**
     * Builds the rendering variant (kind 0). Note that categoryCount comes after the two
     * single-move callbacks in this parameter list.
     */
    public CategoryMoveContent(
            Item category,
            int index,
            int count,
            Function0 onMoveToTop,
            Function0 onMoveToBottom,
            Integer categoryCount,
            Function0 onMoveAllToTop,
            Function0 onMoveWithArrows,
            Function0 onCancel) {
        kind = 0;
        this.category = category;
        this.index = index;
        this.count = count;
        this.onMoveToTop = onMoveToTop;
        this.onMoveToBottom = onMoveToBottom;
        this.categoryCount = categoryCount;
        this.onMoveAllToTop = onMoveAllToTop;
        this.onMoveWithArrows = onMoveWithArrows;
        this.onCancel = onCancel;
    }


    /**
     * Builds the delegating variant (kind 1) with categoryCount fourth. The trailing int tells
     * this overload apart from the other.
     */
    public CategoryMoveContent(
            Item category,
            int index,
            int count,
            Integer categoryCount,
            Function0 onMoveToTop,
            Function0 onMoveToBottom,
            Function0 onMoveAllToTop,
            Function0 onMoveWithArrows,
            Function0 onCancel,
            int type) {
        kind = 1;
        this.category = category;
        this.index = index;
        this.count = count;
        this.categoryCount = categoryCount;
        this.onMoveToTop = onMoveToTop;
        this.onMoveToBottom = onMoveToBottom;
        this.onMoveAllToTop = onMoveAllToTop;
        this.onMoveWithArrows = onMoveWithArrows;
        this.onCancel = onCancel;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // (changed & 3) != 2 and changed & 1 go to composer.shouldExecute. When it returns
                // false, the whole group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The modifier chain from the inside out is: default modifier, clip to a
                    // 14-radius rounded shape, themed background, 18 padding, then width limited
                    // to 340.
                    Modifier box = Sizing.limitWidth(MediaDownloadUi.withPadding(Accessibility.background(Padding.clip(ModifierDefaults.rememberDefaultModifier(composer), Shapes.rounded(14.0f)), Theme.colors().background, MediaDownloadUi.getDefaultPolicy()), 18.0f), 340.0f);
                    EmptyTag empty = ComposeUtils.emptyTag;
                    BiasAlignment.Horizontal topBias = StatusMessages.topBias;
                    // Outer column policy built from the empty tag and top alignment. It is
                    // written into the node below together with the key hash, the local map and
                    // the materialized modifier.
                    ColumnMeasurePolicy boxMeasurePolicy = StyleDefaults.rememberStyle(empty, topBias, composer, 0);
                    int hash12 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = MediaDownloadUi.materialize(composer, box);
                    CompositionLocals.instance.getClass();
                    composer.startReusableNode();
                    Function0 contentConstructor = ComposeUiNode.Companion.getConstructor();
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(contentConstructor);
                    } else {
                        composer.useNode();
                    }
                    CompositionKey minPolicy = StatusMessages.minPolicy;
                    ComposerUpdates.set(minPolicy, composer, boxMeasurePolicy);
                    CompositionKey fixedPolicy = StatusMessages.fixedPolicy;
                    ComposerUpdates.set(fixedPolicy, composer, currentCompositionLocalScope);
                    Integer valueOf = hash12;
                    CompositionKey setMaxThanCurrent = StatusMessages.maxPolicy;
                    ComposerUpdates.set(setMaxThanCurrent, composer, valueOf);
                    ComposerUpdates.commit(composer);
                    CompositionKey fillPolicy = StatusMessages.fillPolicy;
                    ComposerUpdates.set(fillPolicy, composer, contentModifier);
                    TextStaticComposable.text(CategoryOrderScreen.titleOf(this.category), null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, TextColors.headline, composer, 0, 3120, 55294);
                    Modifier.Companion palette = Modifier.Companion;
                    Spacers.space(composer, Sizing.height(palette, 4.0f));
                    // The position is shown one-based, so index 2 with count 10 passes 3 and 10
                    // along with the Number and of prefixes.
                    String string = Strings.joinNumbers(this.index + 1, this.count, "Number ", " of ");
                    TextStyle textStyle = TextColors.body;
                    TextStaticComposable.text(string, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    Spacers.space(composer, Sizing.height(palette, 14.0f));
                    // Inner button column spaced by 8, with the same node setup as the outer
                    // column and the same node constructor.
                    ColumnMeasurePolicy buttonsPolicy = StyleDefaults.rememberStyle(new SpacedArrangement(8.0f, new ErrorLog((byte) 3)), topBias, composer, 6);
                    int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsModifier = MediaDownloadUi.materialize(composer, palette);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(minPolicy, composer, buttonsPolicy);
                    ComposerUpdates.set(fixedPolicy, composer, buttonsLocals);
                    // Stands where the outer node wrote its key hash with ComposerUpdates.set
                    // under the same maxPolicy key.
                    Strings.applyKeyHash(buttonsHash, composer, setMaxThanCurrent, composer);
                    ComposerUpdates.set(fillPolicy, composer, buttonsModifier);
                    // The top button shows only when the category is not first. Each branch opens
                    // a replace group with its own key, so the two branches stay separate groups.
                    if (this.index > 0) {
                        composer.startReplaceGroup(-1945947850);
                        MenuItems.menuButton("Move to the top", this.onMoveToTop, MenuItems.initialFocus(Sizing.fillWidth(palette, 1.0f), true, composer), null, false, 0, composer, 6, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1945811388);
                        composer.endReplaceGroup();
                    }
                    // The bottom button shows only when the category is not last, so with count 1
                    // neither single-move button appears. Its initialFocus flag is true only at
                    // index 0, where the top button is absent, so at most one of the two passes
                    // true.
                    if (this.index < this.count - 1) {
                        composer.startReplaceGroup(-1945766934);
                        MenuItems.menuButton("Move to the bottom", this.onMoveToBottom, MenuItems.initialFocus(Sizing.fillWidth(palette, 1.0f), this.index == 0, composer), null, false, 0, composer, 6, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1945618940);
                        composer.endReplaceGroup();
                    }
                    Integer num = this.categoryCount;
                    if (num != null) {
                        composer.startReplaceGroup(-1945578113);
                        // Shown only when categoryCount is set. The label joins the count with
                        // category.typeLabel, so 5 and a label L read Move all 5 L categories to
                        // the top.
                        MenuItems.menuButton("Move all " + num + ' ' + this.category.typeLabel + " categories to the top", this.onMoveAllToTop, Sizing.fillWidth(palette, 1.0f), null, false, 0, composer, 384, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1945419548);
                        composer.endReplaceGroup();
                    }
                    // The arrows and Cancel buttons always show.
                    MenuItems.menuButton("Move with the arrows", this.onMoveWithArrows, Sizing.fillWidth(palette, 1.0f), null, false, 0, composer, 390, 56);
                    MenuItems.menuButton("Cancel", this.onCancel, Sizing.fillWidth(palette, 1.0f), null, false, 0, composer, 390, 56);
                    // The first endNode closes the button column and the second closes the outer
                    // card, matching the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // Delegating variant: the changed int is only null-checked, and
                // FlowRunner.updateFlags(100663297) supplies the flags passed to
                // categoryMoveSheet.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags = FlowRunner.updateFlags(100663297);
                CategoryOrderScreen.categoryMoveSheet(this.category, this.index, this.count, this.categoryCount, this.onMoveToTop, this.onMoveToBottom, this.onMoveAllToTop, this.onMoveWithArrows, this.onCancel, composer, flags);
            }
        }
        return unit;
    }
}

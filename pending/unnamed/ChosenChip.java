/*
 * Composable lambda that draws a style chip as a padded column holding a miniature preview frame,
 * a 7-unit spacer and a label row. Inside the frame, the blocks are scaled by size and colored
 * from the chip style and the tint. The frame also holds a bottom track whose inner fill uses the
 * style color. The label row shows the style title and, only when selected is true, a round badge
 * with an icon in the theme's primary colors. Every layout node follows the same sequence: compute
 * its policy, key hash, locals and materialized modifier; start a reusable node; create it or
 * reuse it; then apply the shared setters.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShape;
public final class ChosenChip implements Function3 {
    /**
     * Scale factor multiplied into every offset and size inside the preview. For example, at size
     * 2 the header bar is 48 by 8 and sits at offset (12, 12).
     */
    public final float size;
    public final ChipStyle style;
    /**
     * Fill color for the two side-by-side blocks in the preview.
     */
    public final long tint;
    /**
     * When true, the label row gets the badge; otherwise it gets an empty replaceable group.
     */
    public final boolean selected;

    public ChosenChip(float size, ChipStyle chip, long tint, boolean selected) {
        this.size = size;
        this.style = chip;
        this.tint = tint;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope rowScope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // getClass forces a null check on the scope argument, which the body does not otherwise
        // use.
        rowScope.getClass();

        // When shouldExecute says the body may be skipped, skipToGroupEnd runs instead, so the
        // nodes emitted by the previous composition are kept as they are.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = MediaDownloadUi.padAll(base, 6.0F);
            ColumnPolicy columnPolicy = StyleDefaults.rememberStyle(ComposeUtils.emptyTag, StatusMessages.topBias, composer, 0);
            // Each node reads the composite key hash and the current locals just before it starts,
            // so the values belong to that node's position in the tree.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValuesMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = MediaDownloadUi.materialize(composer, padded);
            NodeDefaults.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The same node constructor is used by every node below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created at this position. On recomposition the
            // existing node there is reused instead.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // These setters are fetched once and reused by every later node. Each node gets its
            // measure policy, locals, key hash and modifier applied through them.
            UpdateFunction setPolicy = StatusMessages.minPolicy;
            ComposerUpdates.set(setPolicy, composer, columnPolicy);
            UpdateFunction setLocals = StatusMessages.fixedPolicy;
            ComposerUpdates.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            UpdateFunction setKeyHash = StatusMessages.maxPolicy;
            ComposerUpdates.set(setKeyHash, composer, columnKeyHashValue);
            ComposerUpdates.create(composer);
            UpdateFunction setModifier = StatusMessages.fillPolicy;
            ComposerUpdates.set(setModifier, composer, columnModifier);

            // preview frame
            Modifier fullWidth = Sizing.fraction(base, 1.0F);
            float size = this.size;
            // The frame is 56 times size wide, for example 84 at size 1.5, with a 6-unit corner
            // shape.
            Modifier preview = Padding.padding(Sizing.width(fullWidth, 56.0F * size), CornerSizeKt.cornerSize(6.0F));
            long previewColor = MathUtils.colorFromLong(4278716426L);
            BorderType defaultShape = MediaDownloadUi.getDefaultPolicy();
            Modifier framed = Brushes.border(Accessibility.background(preview, previewColor, defaultShape), 1.0F,
                    MathUtils.colorFromLong(4280690220L), CornerSizeKt.cornerSize(6.0F));
            BoxAlignment topStart = StatusMessages.topStartAlignment;
            BoxPolicy framePolicy = BoxLayoutFactory.measurePolicy(topStart, false);
            int frameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValuesMap frameLocals = composer.getCurrentCompositionLocalMap();
            Modifier frameModifier = MediaDownloadUi.materialize(composer, framed);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(setPolicy, composer, framePolicy);
            ComposerUpdates.set(setLocals, composer, frameLocals);
            // Nested nodes write their key hash through Strings.updateKeyHash with the same
            // setter, instead of a direct set.
            Strings.updateKeyHash(frameKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, frameModifier);

            // Shared inset. The header bar and the first block start at x = 6 * size, and the
            // bottom track is padded by the same amount.
            float inset = 6.0F * size;
            Modifier headerBar = Sizing.size(Offsets.offset(base, inset, inset), 24.0F * size, 4.0F * size);
            ChipStyle style = this.style;
            BoxLayoutFactory.box(Accessibility.background(headerBar, style.color, CornerSizeKt.cornerSize(2.0F)), composer, 0);
            // Both lower blocks are 26 by 22 at y = 16 * size, placed at x 6 and 36. At size 1 the
            // first ends at 32, which leaves a 4-unit gap before the second.
            float blockTop = 16.0F * size;
            Modifier firstOffset = Offsets.offset(base, inset, blockTop);
            float blockWidth = 26.0F * size;
            float blockHeight = 22.0F * size;
            Modifier firstBlock = Sizing.size(firstOffset, blockWidth, blockHeight);
            RoundedCornerShape blockShape = CornerSizeKt.cornerSize(4.0F);
            long tint = this.tint;
            BoxLayoutFactory.box(Accessibility.background(firstBlock, tint, blockShape), composer, 0);
            BoxLayoutFactory.box(Accessibility.background(Sizing.size(Offsets.offset(base, 36.0F * size, blockTop), blockWidth, blockHeight),
                    tint, CornerSizeKt.cornerSize(4.0F)), composer, 0);
            // The third block is square, 26 by 26 at (66, 14) times size, so it sits two units
            // higher than the other blocks. It is outlined at width 1.5 in the highlight color.
            Modifier squareBlock = Accessibility.background(Sizing.size(Offsets.offset(base, 66.0F * size, 14.0F * size), blockWidth, blockWidth),
                    MathUtils.colorFromLong(4280953393L), CornerSizeKt.cornerSize(4.0F));
            long outlineColor = Color2.highlight;
            BoxLayoutFactory.box(Brushes.border(squareBlock, 1.5F, outlineColor, CornerSizeKt.cornerSize(4.0F)), composer, 0);

            // bottom track
            BoxAlignment bottomStart = StatusMessages.bottomStartAlignment;
            // Bottom-start aligned track, 3 units high after the inset padding, with a background
            // of the outline color at 14 percent alpha.
            Modifier track = Accessibility.background(
                    Padding.padding(
                            Sizing.height(Sizing.fraction(MediaDownloadUi.padSymmetric(ShapeFactory.Default.boxed(base, bottomStart), inset, inset), 1.0F), 3.0F),
                            CornerSizeKt.cornerSize(2.0F)),
                    Color2.withAlpha(outlineColor, 0.14F), defaultShape);
            BoxPolicy trackPolicy = BoxLayoutFactory.measurePolicy(topStart, false);
            int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValuesMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackModifier = MediaDownloadUi.materialize(composer, track);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(setPolicy, composer, trackPolicy);
            ComposerUpdates.set(setLocals, composer, trackLocals);
            Strings.updateKeyHash(trackKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, trackModifier);
            // The inner fill uses fraction 0.6 and height fraction 1 in the style color, drawn
            // inside the track node.
            BoxLayoutFactory.box(Accessibility.background(Sizing.heightFraction(Sizing.fraction(base, 0.6F), 1.0F), style.color, defaultShape), composer, 0);
            // Closes the track node first, then the frame node; the calls must stay nested in this
            // order.
            composer.endNode();
            composer.endNode();
            // This spacer is emitted into the column, between the preview frame and the label row.
            Spacers.spacer(composer, Sizing.width(base, 7.0F));

            // label row
            Bias centerBias = StatusMessages.centerHorizontalBias;
            Modifier rowPadding = MediaDownloadUi.padSymmetricWithDefaults(base, 2.0F, 0.0F, 2);
            RowPolicy rowPolicy = PainterFactory.rememberPainter(ComposeUtils.typeOne, centerBias, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValuesMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = MediaDownloadUi.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(setPolicy, composer, rowPolicy);
            ComposerUpdates.set(setLocals, composer, rowLocals);
            Strings.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, rowModifier);
            String title = style.title;
            TextAppearance textStyle = TextColors.Default;
            // The title gets weight 1 with fill, so it takes the row width left over after the
            // badge.
            TextLabels.label(title, new WeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55292);
            // Replaceable groups with distinct keys let the composer tell the two branches apart.
            // The unselected branch emits an empty group so that later slots keep their positions.
            if (this.selected) {
                composer.startReplaceableGroup(1735787455);
                // 18-unit square badge using the default corner shape, filled with the theme
                // primary color, with its content centered.
                Modifier circle = Padding.padding(Sizing.squareSize(base, 18.0F), CornerSizeKt.defaultCornerSize);
                ThemeLocal colorsLocal = Theme.colors;
                Modifier badge = Accessibility.background(circle, Theme.current().primary, defaultShape);
                BoxPolicy badgePolicy = BoxLayoutFactory.measurePolicy(StatusMessages.centerAlignment, false);
                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                LocalValuesMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeModifier = MediaDownloadUi.materialize(composer, badge);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposerUpdates.set(setPolicy, composer, badgePolicy);
                ComposerUpdates.set(setLocals, composer, badgeLocals);
                Strings.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, badgeModifier);
                // The icon is 12 units square and tinted with the theme onPrimary color.
                ChipComposables.Chip(ResourceUtils.painterResource(2131165280, composer, 0), "Chosen", Sizing.squareSize(base, 12.0F),
                        Theme.current().onPrimary, composer, 440, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1736119000);
                composer.endReplaceGroup();
            }

            // Closes the row, then the column that was opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            // Keeps the previously composed content unchanged.
            composer.skipToGroupEnd();
        }

        // Function3 must return a value, so the lambda returns Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Renders one of two Compose layouts, chosen by which constructor set variant: a list row
 * (optional circular icon badge, a column with an optional uppercased label over a title, an
 * optional indicator, then a trailing text or count) or a notice that a code belongs to another
 * subscription, with a warning header, explanation, two buttons and a bordered note. invoke
 * receives the layout scope, the Composer and the change bitmask, and returns Unit. Fields are
 * shared by both variants but hold different kinds of values in each. Every layout node is emitted
 * in the same order: take a measure policy, key hash, locals and materialized modifier, then start
 * a reusable node, create it or reuse it, apply the setters, emit children and end the node.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SubscriptionMismatchContent implements Function3 {
    // 0: list row with icon, label and value; 1: subscription mismatch notice
    public final byte variant;
    /**
     * In variant 0 this is the trailing accent-coloured caption, and when it is null the count is
     * shown instead. In variant 1 it is the first value spliced into the explanation sentence.
     */
    public final String primaryText;
    /**
     * In variant 0 this is shown uppercased above the title and is omitted when null. In variant 1
     * it is the second value in the explanation sentence.
     */
    public final String labelText;
    /**
     * In variant 0 this is the title line of the row. In variant 1 it is the last value in the
     * explanation sentence.
     */
    public final String titleText;
    /**
     * In variant 0 a true value adds an 8dp spacer and an indicator after the column. In variant 1
     * it selects compact sizes (40dp badge, 20dp icon, 24/28sp headline instead of 48, 24 and
     * 30/34) and a fixed 24dp spacer in place of the flexible one.
     */
    public final boolean flag;
    /**
     * Holds an Painter for variant 0 and the "Type another code" Drawable2 for variant 1.
     */
    public final Object iconOrAction;
    /**
     * Holds an Integer count in variant 0 and the "Back" callback in variant 1. In variant 0 the
     * count is unboxed whenever primaryText is null, so it must be non-null in that case.
     */
    public final Object countOrAction;

    /**
     * The icon may be null, in which case the row starts directly with the text column and has no
     * badge or 9dp gap.
     */
    public SubscriptionMismatchContent(Painter icon, boolean flag, String primaryText, Integer count, String labelText, String titleText) {
        variant = 0;
        this.iconOrAction = icon;
        this.flag = flag;
        this.primaryText = primaryText;
        this.countOrAction = count;
        this.labelText = labelText;
        this.titleText = titleText;
    }

    /**
     * The two callbacks are wired to the "Type another code" and "Back" text buttons in that
     * order.
     */
    public SubscriptionMismatchContent(String primaryText, String labelText, String titleText, boolean flag, Function0 onTypeAnother, Function0 onBack) {
        variant = 1;
        this.primaryText = primaryText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.flag = flag;
        this.iconOrAction = onTypeAnother;
        this.countOrAction = onBack;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        // This is the change-bit value recorded for the scope in variant 1 when the composer
        // reports the scope as unchanged, against 4 when it changed.
        int unchangedFlag = 2;
        Object countOrAction = this.countOrAction;
        Object iconOrAction = this.iconOrAction;
        boolean flag = this.flag;
        String labelText = this.labelText;
        // Only variant 0 takes the row branch; any other value falls through to the notice layout.
        switch (variant) {
            case 0:
                {
                    Painter icon = (Painter) iconOrAction;
                    Integer count = (Integer) countOrAction;
                    RowScope invoke = (RowScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    // Dereferencing the scope makes a null scope fail here with a
                    // NullPointerException before anything is emitted.
                    invoke.getClass();
                    // Masking with 0x11 keeps bits 0 and 4, and a result of 16 (bit 4 set, bit 0
                    // clear) reports no parameter change. For example, changed = 16 passes false,
                    // so the composer may skip to the group end, while changed = 17 or 0 forces
                    // the body to run.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier rowPadding = MediaDownloadUi.paddingSymmetricDefaults(ModifierFactory.fillWidth, 13.0F, 0.0F, 2);
                        androidx.compose.ui.Alignment.Vertical centerVertically = StatusMessages.centerVertically;
                        RowMeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        // The composite key hash identifies this node's position in the
                        // composition and is stored on the node through the key-hash setter below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = MediaDownloadUi.materialize(composer, rowPadding);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // A reusable node must be started before any setter runs. When inserting,
                        // a fresh node is built from the UI node constructor, otherwise the node
                        // already at this slot is reused, so the setters update it in place.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = StatusMessages.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = StatusMessages.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeSetter setModifier = StatusMessages.setModifier;
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // Each branch opens a replace group with its own key, and the empty group
                        // in the else branch keeps the slot table shaped the same whether or not
                        // an icon is present.
                        if (icon != null) {
                            composer.startReplaceGroup(1518273410);
                            // The badge is a 25dp circle filled with the accent colour at 16%
                            // alpha, and it centres a 13dp accent-tinted icon.
                            Modifier circle = ClipKt.clip(ModifierFactory.size(modifier, 25.0F), CornerSizeKt.circle);
                            Theme theme = AppTheme2.instance;
                            Modifier iconBackground = Accessibility.background(circle, Color2.withAlpha(AppTheme2.colors().accent, 0.16F), MediaDownloadUi.getRectangle());
                            MeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(StatusMessages.center, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = MediaDownloadUi.materialize(composer, iconBackground);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocals, composer, boxLocals);
                            Helpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, boxModifier);
                            IconKit.icon(icon, null, ModifierFactory.size(modifier, 13.0F), AppTheme2.colors().accent, composer, 440, 0);
                            // Ending the badge box here makes the 9dp spacer that follows a
                            // sibling in the row instead of a child of the badge.
                            composer.endNode();
                            Spacer.add(composer, ModifierFactory.width(modifier, 9.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1518664537);
                            composer.endReplaceGroup();
                        }
                        FloatFlagModifierElement weight = new FloatFlagModifierElement(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, StatusMessages.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The column is materialized with the element built from 1.0F and true, so
                        // its measured width depends on that element, not on padding.
                        Modifier columnModifier = MediaDownloadUi.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        Helpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        if (labelText != null) {
                            composer.startReplaceGroup(1679255753);
                            // Locale.ROOT makes the uppercasing independent of the device locale,
                            // so for example an "i" never turns into a dotted capital under
                            // Turkish rules.
                            String upperLabel = labelText.toUpperCase(Locale.ROOT);
                            upperLabel.getClass();
                            TextStyle overline = TextColors.overline;
                            Theme theme = AppTheme2.instance;
                            TextComposable.text(upperLabel, null, AppTheme2.colors().label, 0L, 0L, null, 0L, 2, false, 1, 0, null, overline, composer, 0, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1679390851);
                            composer.endReplaceGroup();
                        }
                        TextStyle title = TextColors.title;
                        TextComposable.text(this.titleText, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, title, composer, 0, 3120, 55294);
                        // This closes the text column, so the indicator and trailing text below
                        // are placed in the outer row.
                        composer.endNode();
                        if (flag) {
                            // No explicit start call appears before the endReplaceGroup in this
                            // branch, unlike the else branch, so this helper call must open the
                            // group with the given key for the two to stay balanced.
                            StringBuilderUtil.withWidthSpacer(composer, 1519041218, modifier, 8.0F, composer);
                            ContentWriter.indicator(null, 0.0F, composer, 0, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1519124825);
                            composer.endReplaceGroup();
                        }
                        String primaryText = this.primaryText;
                        // The trailing item is either primaryText in the accent colour or, when it
                        // is null, the count in the label colour, and each is preceded by an 8dp
                        // spacer.
                        if (primaryText != null) {
                            StringBuilderUtil.withWidthSpacer(composer, 1519159793, modifier, 8.0F, composer);
                            TextStyle caption = TextColors.caption;
                            Theme theme = AppTheme2.instance;
                            TextComposable.text(primaryText, null, AppTheme2.colors().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            // Without a text value the count is shown instead
                            StringBuilderUtil.withWidthSpacer(composer, 1519319815, modifier, 8.0F, composer);
                            // Unboxing here throws if count is null, which is why primaryText must
                            // be set whenever no count is given.
                            String countText = String.valueOf(count.intValue());
                            TextStyle caption = TextColors.caption;
                            Theme theme = AppTheme2.instance;
                            TextComposable.text(countText, null, AppTheme2.colors().label, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        }
                        // This closes the outer row opened at the start of the branch.
                        composer.endNode();
                    } else {
                        // When skipping is allowed, the composer keeps the previously emitted row
                        // and none of the nodes above are rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // For variant 1 the caller must pass a ColumnScope, not the RowScope used by
            // variant 0.
            default:
                {
                    Function0 onTypeAnother = (Function0) iconOrAction;
                    Function0 onBack = (Function0) countOrAction;
                    // Variant 1 casts the first argument to ColumnScope, so calling it with a
                    // RowScope fails with a ClassCastException at this point.
                    ColumnScope invoke2 = (ColumnScope) o1;
                    Composer composer2 = (Composer) o2;
                    int changed2 = (Integer) o3;
                    invoke2.getClass();
                    // Bits 1–2 (mask 6) carry the scope's change state. When the caller leaves
                    // them at zero, the composer is asked directly. For example, changed2 = 0 with
                    // an unchanged scope becomes 2.
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer2.changed(invoke2) ? 4 : unchangedFlag;
                    }
                    // Masking with 0x13 keeps bits 0, 1 and 4, and 18 means the scope is unchanged
                    // (2) and bit 4 (16) is set. For example, 16 | 2 = 18 passes false and allows
                    // skipping, while 16 | 4 = 20 forces the body to run.
                    if (composer2.shouldExecute((changed2 & 0x13) != 18, changed2 & 1)) {
                        androidx.compose.ui.Alignment.Vertical centerVertically = StatusMessages.centerVertically;
                        Arrangement.Horizontal start = Arrangements.start;
                        RowMeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(start, centerVertically, composer2, 48);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        // The header row uses a bare Modifier, so it wraps its content and has no
                        // padding.
                        Modifier rowModifier = MediaDownloadUi.materialize(composer2, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                        NodeSetter setLocals = StatusMessages.setLocals;
                        NodeUpdater.set(setLocals, composer2, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = StatusMessages.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer2, boxedKeyHash);
                        NodeUpdater.updateKeyHash(composer2);
                        NodeSetter setModifier = StatusMessages.setModifier;
                        NodeUpdater.set(setModifier, composer2, rowModifier);
                        Modifier badgeSize = ModifierFactory.size(modifier, flag ? 40.0F : 48.0F);
                        Theme theme = AppTheme2.instance;
                        // The warning badge is a circle whose size depends on flag, filled with
                        // the warning colour at 14% alpha, and the icon is centred inside it by
                        // the box policy below.
                        Modifier badgeBackground = Accessibility.background(badgeSize, Color2.withAlpha(AppTheme2.colors().warning, 0.14F), CornerSizeKt.circle);
                        MeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(StatusMessages.center, false);
                        int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier boxModifier = MediaDownloadUi.materialize(composer2, badgeBackground);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, boxPolicy);
                        NodeUpdater.set(setLocals, composer2, boxLocals);
                        Helpers.setKeyHash(boxKeyHash, composer2, setKeyHash, composer2);
                        NodeUpdater.set(setModifier, composer2, boxModifier);
                        // Loads the warning icon drawable by its resource id and tints it with the
                        // theme's warning colour.
                        Painter warningIcon = PainterResources.painterResource(2131165292, composer2, 0);
                        long warningColor = AppTheme2.colors().warning;
                        IconKit.icon(warningIcon, null, ModifierFactory.size(modifier, flag ? 20.0F : 24.0F), warningColor, composer2, 56, 0);
                        // Ending the box here puts the 14dp spacer and the headline beside the
                        // badge in the header row.
                        composer2.endNode();
                        Spacer.add(composer2, ModifierFactory.width(modifier, 14.0F));
                        TextStyle headline = TextColors.headline;
                        // The headline copies the headline style with a bold weight and
                        // flag-dependent sizes: 24sp text on 28sp lines in compact mode, otherwise
                        // 30sp on 34sp.
                        long fontSize = TextUnits.sp(flag ? 24 : 30);
                        long lineHeight = TextUnits.sp(flag ? 28 : 34);
                        TextComposable.text("This code belongs to another subscription", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, TextStyles.copy(headline, 0L, fontSize, FontWeight.Companion.getBold(), null, 0L, null, null, lineHeight, null, 16646137), composer2, 6, 0,
                                65534);
                        // This closes the header row, so the spacers, texts and rows that follow
                        // stack inside the caller's column.
                        composer2.endNode();
                        Spacer.add(composer2, ModifierFactory.height(modifier, 14.0F));
                        StringBuilder builder = new StringBuilder();
                        // The explanation is assembled from primaryText, labelText and titleText
                        // interleaved with fixed phrases, and the finished String is taken from
                        // the second helper call.
                        Strings.appendAll(builder, this.primaryText, " works only on devices signed in with ", labelText, " TV subscription. This ");
                        String explanation = Strings.append(builder, this.titleText, " is signed in with a different one.");
                        TextStyle body = TextColors.body;
                        // The body copy is restyled to 15sp text on 22sp lines and drawn in the
                        // text colour at 85% alpha, and the hint below builds an identical style.
                        TextStyle bodyStyle = TextStyles.copy(body, 0L, TextUnits.sp(15), null, null, 0L, null, null, TextUnits.sp(22), null, 16646141);
                        TextComposable.text(explanation, null, Color2.withAlpha(AppTheme2.colors().text, 0.85F), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0,
                                65530);
                        Spacer.add(composer2, ModifierFactory.height(modifier, 8.0F));
                        String appLabel = AppConstants.label;
                        TextStyle hintStyle = TextStyles.copy(body, 0L, TextUnits.sp(15), null, null, 0L, null, null, TextUnits.sp(22), null, 16646141);
                        TextComposable.text("Ask the person who gave you Orbit Player for your own code. It takes them a moment.", null,
                                Color2.withAlpha(AppTheme2.colors().text, 0.85F), 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer2, 0, 0, 65530);
                        Spacer.add(composer2, ModifierFactory.height(modifier, 20.0F));
                        // The button row aligns its children to the top and uses the same start
                        // arrangement as the header row.
                        RowMeasurePolicy buttonRowPolicy = PainterFactory.rowMeasurePolicy(start, StatusMessages.top, composer2, 0);
                        int buttonKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap buttonLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = MediaDownloadUi.materialize(composer2, modifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, buttonRowPolicy);
                        NodeUpdater.set(setLocals, composer2, buttonLocals);
                        Helpers.setKeyHash(buttonKeyHash, composer2, setKeyHash, composer2);
                        NodeUpdater.set(setModifier, composer2, buttonRowModifier);
                        // Only the first button passes true and this modifier chain, while "Back"
                        // passes false and no modifier.
                        Buttons.textButton("Type another code", onTypeAnother, ContentWriter.focusOnStart(modifier, true, composer2), null, true, 0, composer2, 24582, 40);
                        Spacer.add(composer2, ModifierFactory.width(modifier, 10.0F));
                        Buttons.textButton("Back", onBack, null, null, false, 0, composer2, 6, 60);
                        composer2.endNode();
                        // Both branches end at the shared endReplaceGroup below. The non-compact
                        // branch opens its group explicitly and adds a spacer built from the same
                        // 1.0F/true element the variant-0 column uses, and the compact branch's
                        // helper opens its group and adds a fixed 24dp height spacer.
                        if (!flag) {
                            composer2.startReplaceGroup(-892492472);
                            Spacer.add(composer2, new FloatFlagModifierElement(1.0F, true));
                        } else {
                            StringBuilderUtil.withHeightSpacer(composer2, -892491413, modifier, 24.0F, composer2);
                        }
                        composer2.endReplaceGroup();
                        // One 10dp rounded shape is shared by the surface background and the 1dp
                        // outline border, so both follow the same corners. The card fills the full
                        // width and is padded by 14dp and 11dp.
                        RoundedCornerShape cardShape = CornerSizeKt.rounded(10.0F);
                        Modifier cardModifier = MediaDownloadUi.paddingSymmetric(Borders.border(Accessibility.background(ModifierFactory.fillMaxWidth(modifier, 1.0F), AppTheme2.colors().surface, cardShape), 1.0F, AppTheme2.colors().outline, cardShape), 14.0F, 11.0F);
                        RowMeasurePolicy cardPolicy = PainterFactory.rowMeasurePolicy(start, centerVertically, composer2, 48);
                        int cardKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap cardLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = MediaDownloadUi.materialize(composer2, cardModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, cardPolicy);
                        NodeUpdater.set(setLocals, composer2, cardLocals);
                        Helpers.setKeyHash(cardKeyHash, composer2, setKeyHash, composer2);
                        NodeUpdater.set(setModifier, composer2, cardMaterialized);
                        // The card holds a single note in the subtle text colour using the
                        // unmodified body style.
                        TextComposable.text("Orbit Player never sends your username or password anywhere. It only checks a scrambled mark of your login, which cannot be turned back into it.",
                                null, AppTheme2.colors().subtleText, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer2, 0, 0, 65530);
                        // This closes the card row, which is the last node emitted in the notice.
                        composer2.endNode();
                    } else {
                        // Skipping keeps the previously emitted notice when neither the scope nor
                        // the forced-recompose bit requires a rerun.
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

/*
 * Static guide UI pieces for Compose: a plus-shaped stroke icon, a 13sp text style and a dark
 * gradient brush, each built once in the static initializer. There are composables for guide cards
 * and rows, and helpers that pick display strings. Each composable follows Compose's restartable
 * pattern: it compares its parameters with the composer to build dirty flags, skips its body when
 * nothing changed, and applies the defaults flagged in defaultFlags. It then draws through
 * Surfaces.StyledButton with a remembered content lambda and registers an update object, so its
 * group can be recomposed with the same arguments. GuideCard also keeps remembered state for
 * focus, hidden labels and a name looked up asynchronously from a cache.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.ResultKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;

public abstract class GuideIcons {
    /**
     * Plus-shaped stroke icon on a 24x24 viewport.
     */
    public static final ImageVector icon;

    /**
     * 13sp variant of the default text style.
     */
    public static final TextStyle textStyle;

    /**
     * Gradient from transparent to 92% black.
     */
    public static final GradientBrush brush;

    static {
        // Width, height and viewport are all 24 units, so path coordinates map directly onto the
        // icon.
        final ImageVectorBuilder builder = new ImageVectorBuilder(24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        final SolidFill stroke = new SolidFill(Color2.Foreground);
        final int fillType = PathDefaults.fillType;
        // Two strokes: from (12,5) down to y=19, and from (5,12) across to x=19, crossing at
        // (12,12) to form the plus.
        final ArrayList l = new ArrayList(32);
        l.add(new MoveTo(12.0f, 5.0f));
        l.add(new VerticalTo(19.0f));
        l.add(new MoveTo(5.0f, 12.0f));
        l.add(new HorizontalTo(19.0f));
        // The builder can produce only one ImageVector; a consumed builder reports an illegal
        // state here.
        if (builder.consumed) {
            Log2.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The path goes into the last group in the builder's list, stroked with the foreground
        // SolidFill.
        final ArrayList groups = builder.groups;
        ((VectorGroup) groups.get(groups.size() - 1)).children.add(new ThemedLabelParams("", l, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 0, 4.0f, 0.0f, 1.0f, 0.0f));
        icon = builder.build();
        final TextStyle l2 = TextColors.defaultStyle;
        // Font size and line height are both 13sp, so the line box equals the glyph size; the rest
        // of defaultStyle is kept.
        final long fontSize = ResultChecksKt.sp(13);
        final long lineHeight = ResultChecksKt.sp(13);
        textStyle = TextStyles.copy(l2, 0L, fontSize, FontWeights.titleWeight, null, 0L, null, null, lineHeight, null, 16646137);
        // Two stops: fully transparent first, then black at 0.92 alpha.
        final Color2[] array = new Color2[2];
        final long transparent = Color2.Transparent;
        array[0] = new Color2(transparent);
        final long shade = Color2.withAlpha(Color2.Black, 0.92f);
        array[1] = new Color2(shade);
        brush = ByteSpec.gradientOf(Errors2.asList(array));
    }

    /**
     * Full-width card showing the label of [connection]; taller when
     * [selected] is set.
     */
    public static final void GuideDescription(final Channel2 connection, final long itemId, final Function0 content, final Modifier modifier, final Function0 content2, boolean selected, final Composer composer2, final int changedFlags, final int defaultFlags) {
        // getClass() dereferences connection and content, so a null argument throws a
        // NullPointerException here.
        connection.getClass();
        content.getClass();
        composer2.startRestartGroup(-1075224653);
        // Each parameter owns a three-bit slot in dirty: connection reports 4 if changed or 2 if
        // not, itemId 32 or 16, content 256 or 128, and modifier 2048 or 1024. The caller's
        // changedFlags are ORed in.
        final int dirty = changedFlags | (composer2.changed(connection) ? 4 : 2) | (composer2.changed(itemId) ? 32 : 16) | (composer2.changedInstance(content) ? 256 : 128) | (composer2.changed(modifier) ? 2048 : 1024);
        final int content2Default = defaultFlags & 0x10;
        int dirty2;
        Function0 composableLambda2;
        // Default flag 0x10 means content2 was omitted; its slot gets 0x6000, which includes the
        // "same" bit, so the omitted value never forces execution.
        if (content2Default != 0) {
            dirty2 = dirty | 0x6000;
            composableLambda2 = content2;
        }
        else {
            composableLambda2 = content2;
            dirty2 = dirty | (composer2.changedInstance(content2) ? 16384 : 8192);
        }
        final int selectedDefault = defaultFlags & 0x20;
        if (selectedDefault != 0) {
            dirty2 |= 0x30000;
        }
        else if ((changedFlags & 0x30000) == 0x0) {
            dirty2 |= (composer2.changed(selected) ? 131072 : 65536);
        }
        boolean selectedValue;
        // The mask keeps bit 0 plus the "same" bit of each of the six slots (2, 16, 128, 1024,
        // 8192, 65536); only when the result equals 74898, with every slot unchanged, may the
        // composer skip the body.
        if (composer2.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            if (content2Default != 0) {
                composableLambda2 = null;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            final String guideText = getGuideText(connection, composer2);
            // The card is 88dp tall when selected and 78dp otherwise, and always fills the width.
            final Modifier cardModifier = Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), selected ? 88.0f : 78.0f);
            selectedValue = selected;
            // The content lambda is remembered under a fixed key and captures selected,
            // connection, itemId and the resolved text.
            final ComposableLambdaImpl composableLambda3 = Composable.rememberLambda(-1490567304, new GuideDescriptionContent(selectedValue, connection, itemId, guideText), composer2);
            // Shifting by 6 moves content's slot (bits 7–8) into bits 1–3 (mask 0xE) and
            // content2's slot (bits 13–14) into bits 7–9 (mask 0x380), matching StyledButton's
            // first and third parameters.
            final int shifted = dirty2 >> 6;
            Surfaces.StyledButton(content, cardModifier, composableLambda2, null, 0L, 0L, 0L, 0.0f, 0L, composableLambda3, composer2, shifted & 0xE | 0x30000000 | shifted & 0x380, 504);
        }
        else {
            composer2.skipToGroupEnd();
            // When the body is skipped no default is applied, so the update object receives the
            // caller's selected value unchanged.
            selectedValue = selected;
        }
        // endRestartGroup can return null; when a scope exists, it stores an update object that
        // re-invokes the function with these arguments and the original flags.
        final ScopeUpdateScope jobSupport = composer2.endRestartGroup();
        if (jobSupport != null) {
            jobSupport.updateScope(new GuideDescriptionUpdate(connection, itemId, content, modifier, composableLambda2, selectedValue, changedFlags, defaultFlags));
        }
    }

    /**
     * Full-width 59dp card for one channel row of the guide.
     */
    /** A jump-back channel's tile (ChannelRowRenderer): LiveGridParts' ChannelTiles (plainest form; not told). */
    public static void ChannelTile(Channel2 channel, long now, Function0 onClick, Modifier modifier, Object unused, boolean focusable,
            Composer composer, int changed, int defaults) {
        // Only channel, now, onClick, modifier and composer are forwarded; the remaining
        // parameters and flags are not read.
        ChannelTiles.show(channel, now, onClick, modifier, composer);
    }

    /**
     * Row button that fills the width at 59dp. Its content lambda is built from the decoration
     * painter, tightVertical, subtitle, number, key and name.
     */
    public static final void ChannelGuideRow(final String key, final String name, final Integer number, final Function0 content, final Modifier itemModifier, final Painter z_fill, final Function0 content2, boolean tightVertical, final String subtitle, final Composer composer2, final int changedFlags, final int defaultFlags) {
        name.getClass();
        content.getClass();
        composer2.startRestartGroup(-54765504);
        int element;
        // key and name are compared only when the caller has not already filled their slots (0x6
        // and 0x30); number, content and itemModifier are always compared.
        if ((changedFlags & 0x6) == 0) {
            element = (changedFlags | (composer2.changed(key) ? 4 : 2));
        }
        else {
            element = changedFlags;
        }
        final int dirty = ((changedFlags & 0x30) == 0x0 ? element | (composer2.changed(name) ? 32 : 16) : element) | (composer2.changed(number) ? 256 : 128) | (composer2.changedInstance(content) ? 2048 : 1024) | (composer2.changed(itemModifier) ? 16384 : 8192);
        final int decorationDefault = defaultFlags & 0x20;
        // With default flag 0x20 the painter's slot gets 196608 (both bits). Otherwise caller bit
        // 0x40000 decides whether it is compared by equality (changed) or by instance
        // (changedInstance).
        final int dirty2 = dirty | (decorationDefault != 0 ? 196608 : ((changedFlags & 0x40000) == 0x0 ? composer2.changed(z_fill) : composer2.changedInstance(z_fill)) ? 131072 : 65536);
        final int content2Default = defaultFlags & 0x40;
        int dirty3;
        Function0 composableLambda3;
        if (content2Default != 0) {
            dirty3 = dirty2 | 0x180000;
            composableLambda3 = content2;
        }
        else {
            composableLambda3 = content2;
            dirty3 = dirty2 | (composer2.changedInstance(content2) ? 1048576 : 524288);
        }
        final int tightDefault = defaultFlags & 0x80;
        int dirty4;
        if (tightDefault != 0) {
            dirty4 = dirty3 | 0xC00000;
        }
        else {
            dirty4 = dirty3 | (composer2.changed(tightVertical) ? 8388608 : 4194304);
        }
        final int subtitleDefault = defaultFlags & 0x100;
        int dirty5;
        String nullIfBlank;
        if (subtitleDefault != 0) {
            dirty5 = dirty4 | 0x6000000;
            nullIfBlank = subtitle;
        }
        else {
            nullIfBlank = subtitle;
            dirty5 = dirty4 | (composer2.changed(subtitle) ? 67108864 : 33554432);
        }
        Painter composableLambda2;
        // The mask keeps bit 0 and the "same" bit of nine slots; 38347922 means all nine are
        // unchanged, which allows the skip.
        if (composer2.shouldExecute((dirty5 & 0x2492493) != 38347922, dirty5 & 1)) {
            if (decorationDefault != 0) {
                composableLambda2 = null;
            }
            else {
                composableLambda2 = z_fill;
            }
            // Defaults are applied only on the executing path: painter and content2 become null,
            // tightVertical false, and subtitle null.
            composableLambda3 = content2Default != 0 ? null : composableLambda3;
            if (tightDefault != 0) {
                tightVertical = false;
            }
            if (subtitleDefault != 0) {
                nullIfBlank = null;
            }
            // dirty5 >> 9 moves content's slot (bits 10–11) to bits 1–2, and dirty5 >> 12 moves
            // content2's slot (bits 19–20) to bits 7–8, for StyledButton's first and third
            // parameters.
            Surfaces.StyledButton(content, Sizing.height(Sizing.fillMaxWidth(itemModifier, 1.0f), 59.0f), composableLambda3, null, 0L, 0L, 0L, 0.0f, 0L, Composable.rememberLambda(1323184325, new SubscriptionMismatchContent(composableLambda2, tightVertical, nullIfBlank, number, key, name), composer2), composer2, dirty5 >> 9 & 0xE | 0x30000000 | dirty5 >> 12 & 0x380, 504);
        }
        else {
            composer2.skipToGroupEnd();
            // On skip the painter keeps the caller's value, so the update object re-invokes with
            // the original arguments.
            composableLambda2 = z_fill;
        }
        final ScopeUpdateScope jobSupport = composer2.endRestartGroup();
        if (jobSupport != null) {
            jobSupport.updateScope(new ChannelGuideRowUpdate(key, name, number, content, itemModifier, composableLambda2, composableLambda3, tightVertical, nullIfBlank, changedFlags, defaultFlags));
        }
    }

    /**
     * Portrait (2:3) card with rounded corners and fixed placeholder content.
     */
    /** GuideIconButton under the name its restart block (SectionLambda kind 1) calls it by. */
    public static final void GuideIcon(final Function0 content, final Modifier modifier, final Composer composer2, final int changedFlags) {
        // Passes every argument through unchanged, so both names share one restart group and
        // behavior.
        GuideIconButton(content, modifier, composer2, changedFlags);
    }

    public static final void GuideIconButton(final Function0 content, final Modifier modifier, final Composer composer2, final int changedFlags) {
        content.getClass();
        composer2.startRestartGroup(1024018537);
        final int dirty = changedFlags | (composer2.changedInstance(content) ? 4 : 2) | (composer2.changed(modifier) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the two "same" bits (2 and 16); 18 means content and modifier
        // are both unchanged.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The aspect ratio 0.6666667 is width over height, so the card is two-thirds as wide
            // as it is tall. Because content is the first parameter in both calls, its slot passes
            // through as dirty & 0xE without shifting.
            Surfaces.StyledButton(content, Assertions.aspectRatio(Sizing.fillMaxWidth(modifier, 1.0f), 0.6666667f), null, CornerSizeKt.roundedCorners(6.0f), 0L, 0L, 0L, 1.12f, 0L, (ComposableLambdaImpl) GuideCardParts.placeholderContent, composer2, dirty & 0xE | 0x30C00000, 372);
        }
        else {
            composer2.skipToGroupEnd();
        }
        final ScopeUpdateScope jobSupport = composer2.endRestartGroup();
        if (jobSupport != null) {
            jobSupport.updateScope(new SectionLambda(content, modifier, changedFlags, (byte) 1));
        }
    }

    /**
     * Portrait (2:3) card for a guide entry. When [label] is blank or hidden,
     * the name looked up for [channelRef] is shown instead, if the settings
     * allow the lookup.
     */
    public static final void GuideCard(final String slot, final String label, final Double rating, final Float fraction, final boolean playable, final Function0 content, final Modifier modifier, final Function0 content2, final Function0 content3, final MediaRef channelRef, boolean canDrag, boolean promoted, final Composer composer2, final int changedFlags, final int defaultFlags) {
        slot.getClass();
        content.getClass();
        composer2.startRestartGroup(1139648917);
        // slot, label and rating are always compared; fraction, playable and modifier only when
        // the caller left their slots (0xC00, 0x6000, 0x180000) empty.
        int dirty = (composer2.changed(slot) ? 4 : 2) | changedFlags | (composer2.changed(label) ? 32 : 16) | (composer2.changed(rating) ? 256 : 128);
        if ((changedFlags & 0xC00) == 0x0) {
            dirty |= (composer2.changed(fraction) ? 2048 : 1024);
        }
        int dirty2 = ((changedFlags & 0x6000) == 0x0 ? dirty | (composer2.changed(playable) ? 16384 : 8192) : dirty) | (composer2.changedInstance(content) ? 131072 : 65536);
        if ((changedFlags & 0x180000) == 0x0) {
            dirty2 |= (composer2.changed(modifier) ? 1048576 : 524288);
        }
        final int content2Default = defaultFlags & 0x80;
        int dirty3;
        Function0 composableLambda2;
        if (content2Default != 0) {
            dirty3 = dirty2 | 0xC00000;
            composableLambda2 = content2;
        }
        else {
            composableLambda2 = content2;
            dirty3 = dirty2 | (composer2.changedInstance(content2) ? 8388608 : 4194304);
        }
        final int content3Default = defaultFlags & 0x100;
        int dirty4;
        Function0 composableLambda3;
        if (content3Default != 0) {
            dirty4 = dirty3 | 0x6000000;
            composableLambda3 = content3;
        }
        else {
            composableLambda3 = content3;
            dirty4 = dirty3 | (composer2.changedInstance(content3) ? 67108864 : 33554432);
        }
        // channelRef occupies bits 28–29 (536870912 changed, 268435456 same). This is the last
        // slot that fits, so canDrag and promoted go into a second word, extraDirty.
        final int dirty5 = dirty4 | (composer2.changed(channelRef) ? 536870912 : 268435456);
        final int canDragDefault = defaultFlags & 0x400;
        int extraDirty;
        if (canDragDefault != 0) {
            // canDrag's slot in the second word is 6 when defaulted, otherwise 4 or 2; promoted's
            // slot is 0x30 when defaulted, otherwise 32 or 16.
            extraDirty = 6;
        }
        else if (composer2.changed(canDrag)) {
            extraDirty = 4;
        }
        else {
            extraDirty = 2;
        }
        final int promotedDefault = defaultFlags & 0x800;
        int extraDirty2;
        if (promotedDefault != 0) {
            extraDirty2 = extraDirty | 0x30;
        }
        else {
            extraDirty2 = extraDirty | (composer2.changed(promoted) ? 32 : 16);
        }
        // The body may be skipped only when both words report every slot unchanged.
        if (composer2.shouldExecute((dirty5 & 0x12492493) != 306783378 || (extraDirty2 & 0x13) != 18, dirty5 & 1)) {
            if (content2Default != 0) {
                composableLambda2 = null;
            }
            final Object empty = ScreenDefaults.Default;
            // When content3 is omitted, a StateDefaults instance is created once, remembered, and
            // reused on later recompositions.
            if (content3Default != 0) {
                Object block = composer2.rememberedValue();
                if (block == empty) {
                    block = new StateDefaults((byte) 28);
                    composer2.updateRememberedValue(block);
                }
                composableLambda3 = (Function0) block;
            }
            if (canDragDefault != 0) {
                canDrag = false;
            }
            if (promotedDefault != 0) {
                promoted = false;
            }
            // Focus state starts false and is kept across recompositions; the focus handler built
            // below writes to it.
            Object stateHolder = composer2.rememberedValue();
            if (stateHolder == empty) {
                stateHolder = SearchHelpers.createStateHolder(Boolean.FALSE);
                composer2.updateRememberedValue(stateHolder);
            }
            final MutableState focusedState = (MutableState) stateHolder;

            // When slot's bits read 4, slot changed, so the gradient is recomputed with
            // hashGradient(slot). A new gradient then makes composer.changed(gradient) true, which
            // rebuilds the GradientFill too.
            final boolean changed = (dirty5 & 0xE) == 0x4;
            Object gradientForLabel = composer2.rememberedValue();
            if (changed || gradientForLabel == empty) {
                gradientForLabel = Surfaces.hashGradient(slot);
                composer2.updateRememberedValue(gradientForLabel);
            }
            final GradientBrush gradient = (GradientBrush) gradientForLabel;
            final boolean changed2 = composer2.changed(gradient);
            Object clickHandler = composer2.rememberedValue();
            if (changed2 || clickHandler == empty) {
                clickHandler = new GradientFill(gradient);
                composer2.updateRememberedValue(clickHandler);
            }
            final GradientFill gradientFill = (GradientFill) clickHandler;

            // labelHidden resets to false whenever label's slot reports a change (0x20).
            final boolean changed3 = (dirty5 & 0x70) == 0x20;
            Object stateHolder2 = composer2.rememberedValue();
            if (changed3 || stateHolder2 == empty) {
                stateHolder2 = SearchHelpers.createStateHolder(Boolean.FALSE);
                composer2.updateRememberedValue(stateHolder2);
            }
            final MutableState labelHidden = (MutableState) stateHolder2;
            boolean lookupNames;
            // Settings are read only when channelRef is present. Each branch opens its own replace
            // group, so the group structure stays consistent whichever branch runs.
            if (channelRef != null) {
                composer2.startReplaceGroup(-14018112);
                lookupNames = ((PlayerSettings) composer2.consume(Surfaces.elevatedShadow)).suggestions;
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceGroup(-434560235);
                composer2.endReplaceGroup();
                lookupNames = false;
            }
            SuggestionRepository nameCache;
            if (lookupNames) {
                composer2.startReplaceGroup(-14017318);
                nameCache = AppTheme.getMarqueeApp(composer2).nameCache;
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceGroup(-434525976);
                composer2.endReplaceGroup();
                nameCache = null;
            }
            final int refBits = dirty5 & 0x70000000;
            // The name state is re-seeded when channelRef changed or the cache instance differs.
            // Without a cache it starts as a non-null empty text, so no load is launched.
            final boolean changed4 = refBits == 536870912 | composer2.changed(nameCache);
            Object stateHolder3 = composer2.rememberedValue();
            if (changed4 || stateHolder3 == empty) {
                stateHolder3 = SearchHelpers.createStateHolder(nameCache != null && channelRef != null ? nameCache.getCachedName(channelRef) : "");
                composer2.updateRememberedValue(stateHolder3);
            }
            final MutableState lookedUpName = (MutableState) stateHolder3;
            // Whenever the looked-up text changes, its hidden flag resets to false.
            final boolean changed5 = composer2.changed((String) lookedUpName.getValue());
            Object hiddenHolder = composer2.rememberedValue();
            if (changed5 || hiddenHolder == empty) {
                hiddenHolder = SearchHelpers.createStateHolder(Boolean.FALSE);
                composer2.updateRememberedValue(hiddenHolder);
            }
            final MutableState lookedUpHidden = (MutableState) hiddenHolder;
            // The lookup is used when label is null or blank, or when labelHidden is true.
            boolean useLookup = label == null || StringUtils2.isBlank(label);
            if (!useLookup) {
                useLookup = (Boolean) labelHidden.getValue();
            }
            String displayText = null;
            // A load starts only when the cache returned null. LoadNameTask runs as an effect
            // keyed on channelRef and is rebuilt if the state holder, cache or reference changed.
            if (useLookup && (String) lookedUpName.getValue() == null && nameCache != null && channelRef != null) {
                composer2.startReplaceGroup(-434191237);
                final boolean loadChanged = composer2.changed(lookedUpName) | composer2.changedInstance(nameCache) | refBits == 536870912;
                Object task = composer2.rememberedValue();
                if (loadChanged || task == empty) {
                    task = new LoadNameTask(nameCache, channelRef, lookedUpName, null);
                    composer2.updateRememberedValue(task);
                }
                Assertions.launchedEffect((Function2) task, composer2, channelRef);
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceGroup(-434020179);
                composer2.endReplaceGroup();
            }
            // A promoted card shows no text. Otherwise it shows label, or the looked-up name when
            // that is non-empty and not hidden. Example: label "" with cached "News" gives "News".
            if (!promoted) {
                if (!useLookup) {
                    displayText = label;
                }
                else {
                    final String s2 = (String) lookedUpName.getValue();
                    if (s2 != null && s2.length() != 0 && !(Boolean) lookedUpHidden.getValue()) {
                        displayText = (String) lookedUpName.getValue();
                    }
                }
            }
            final Modifier e = Assertions.aspectRatio(Sizing.fillMaxWidth(modifier, 1.0f), 0.6666667f);
            // content3's slot reading 0x4000000 means it changed, so a new focus handler wrapping
            // content3 and focusedState is built.
            final boolean changed6 = (dirty5 & 0xE000000) == 0x4000000;
            Object focusHandler = composer2.rememberedValue();
            if (changed6 || focusHandler == empty) {
                focusHandler = new FocusChangeLambda(composableLambda3, focusedState, (byte) 25);
                composer2.updateRememberedValue(focusHandler);
            }
            final Modifier cardModifier = FocusModifiers.onFocusChanged(e, (Function1) focusHandler);
            final RoundedCornerShape shape = CornerSizeKt.roundedCorners(6.0f);
            final ComposableLambdaImpl cardContent = Composable.rememberLambda(-371378022, new GuideCardContent(displayText, gradient, slot, gradientFill, label, labelHidden, lookedUpHidden, playable, canDrag, lookedUpName, fraction, focusedState, rating), composer2);
            // Shifting by 15 brings content's slot (bits 16–17) into 0xE and content2's slot (bits
            // 22–23) into 0x380 for StyledButton.
            final int shifted = dirty5 >> 15;
            Surfaces.StyledButton(content, cardModifier, composableLambda2, shape, 0L, 0L, 0L, 1.12f, 0L, cardContent, composer2, shifted & 0xE | 0x30C00000 | shifted & 0x380, 368);
        }
        else {
            composer2.skipToGroupEnd();
        }
        final ScopeUpdateScope jobSupport = composer2.endRestartGroup();
        if (jobSupport != null) {
            jobSupport.updateScope(new GuideCardUpdate(slot, label, rating, fraction, playable, content, modifier, composableLambda2, composableLambda3, channelRef, canDrag, promoted, changedFlags, defaultFlags));
        }
    }

    /** The label a surface should render for [connection]: tidy when the setting's on. */
    public static final String getGuideText(final Channel2 connection, final Composer composer) {
        connection.getClass();
        // With tidyNames enabled in PlayerSettings, name is returned; otherwise rawName.
        if (((PlayerSettings) composer.consume(Surfaces.elevatedShadow)).tidyNames) {
            return connection.name;
        }
        return connection.rawName;
    }

    /**
     * "Guide loading…" while the guide is loading, "No guide" otherwise.
     */
    public static final String getGuideStatusText(final Composer composer) {
        // premiumState is collected as Compose state, so the text updates when the flow emits.
        return (Boolean) FlowStates.collectAsState(AppTheme.getMarqueeApp(composer).premiumState, composer).getValue() ? "Guide loading\u2026" : "No guide";
    }

    /**
     * Guide status for the playing channel. While [watching] and the provider
     * allows at most one connection, the guide is said to load once watching
     * stops.
     */
    public static final String getGuideHint(final boolean watching, final Composer composer) {
        final MarqueeHub appHub = AppTheme.getMarqueeApp(composer);
        final State loadingState = FlowStates.collectAsState(appHub.premiumState, composer);
        final State providerState = FlowStates.collectAsState(appHub.providerPrefs.state, composer);
        // Nothing is loading, so the answer is the same whether or not a channel is being watched.
        if (!(Boolean) loadingState.getValue()) {
            return "No guide for this channel";
        }
        if (watching) {
            final ProviderInfo providerInfo = (ProviderInfo) providerState.getValue();
            Integer connections;
            int connectionCount;
            // Missing provider info, or a null connection count, is treated as a limit of 1. For
            // example, watching with connections=2 gives "Guide loading…", while connections=1 or
            // unknown gives the stop-watching message.
            if (providerInfo != null && (connections = providerInfo.connections) != null) {
                connectionCount = connections;
            }
            else {
                connectionCount = 1;
            }
            if (connectionCount <= 1) {
                return "The guide loads when you stop watching";
            }
        }
        return "Guide loading\u2026";
    }
}

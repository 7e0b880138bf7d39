/*
 * Draws a video player's on-screen layer with Jetpack Compose: a bottom gradient scrim, a title
 * card with an optional spinner and subtitle, a clock, option chips, live and status badges, a
 * fading error message, a channel label, a track-selection side panel, and a player surface with
 * an animated lift offset. Each composable follows the same runtime protocol. It opens a restart
 * group, folds argument comparisons into a dirty bitmask, then runs or skips its body, and finally
 * registers a restart block that carries its arguments. Remembered slots are read positionally, so
 * each call site must read them in the same order on every composition. Plain helpers at the end
 * turn player state into status text, a sleep-timer row and the list of track settings rows.
 */
package unnamed;

import unnamed.Scaling;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Pair;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.ResultKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import android.graphics.Color;
import android.view.View;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Abstract and never instantiated here; every member is static, and the constants below are shared
 * by several of the functions.
 */
public abstract class PlayerOverlayKt {

    /**
     * Default overlay appearance; the second argument is black at alpha 140 of 255, roughly 55
     * percent opacity.
     */
    public static final OverlayStyle overlayStyle = new OverlayStyle(
            -1, Color.argb(140, 0, 0, 0), 0, 1, Color.BLACK, null
    );
    /**
     * Lower bound in dp for the lift in subtitleLiftControl, which animates toward the larger of
     * its request and this value, so a request of 10 still lifts by 27.
     */
    public static final float minSize = 27f;
    /**
     * Shared 12-hour pattern used by showClock and formatEpochTime; both lower-case the result, so
     * 21:05 becomes 9:05 pm in an English locale. DateTimeFormatter is immutable, so one static
     * instance can be shared across threads.
     */
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("h:mm a");
    /**
     * Five preset sleep-timer durations in minutes, in ascending order.
     */
    public static final List<Integer> sleepTimerMinutes =
            Errors2.listOf(new Integer[]{15, 30, 60, 90, 120});

    /**
     * Draws a full-width box pinned to the bottom alignment, filled by a vertical scrim. The int
     * argument is the height in dp and becomes 220 when the defaults mask i2 marks it as omitted;
     * i1 carries the caller's change flags for it.
     */
    public static final void drawGradient(int i, Composer composer, int i1, int i2) {
        composer.startRestartGroup(-1086306190);
        // Mask value 1 of i2 means the caller omitted the height, so its flag slot is marked
        // static (48) and no comparison is made.
        int heightDefault = i2 & 1;
        int dirty;
        if (heightDefault != 0) {
            dirty = i1 | 48;
        } else if ((i1 & 48) == 0) {
            // The height is compared only when the caller left its slot uncertain (zero bits in
            // 48); 32 records a change and 16 records the same value.
            dirty = i1 | (composer.changed(i) ? 32 : 16);
        } else {
            dirty = i1;
        }

        // The first argument tells the composer whether any tracked slot may differ from the
        // all-same pattern, and bit 0 forces a run; when it returns false the previous output is
        // kept by skipToGroupEnd.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (heightDefault != 0) {
                i = 220;
            }

            // Modifier order matters: the box is first aligned to the bottom of its parent box,
            // then stretched to full width, then given the fixed height.
            Modifier scrimModifier = ModifierFactory.height(
                    ModifierFactory.fillMaxWidth(BoxAligner.instance.align(Modifier.Companion, StatusMessages.bottomAlignment), 1.0f), i);
            // Stops are (fraction, colour) pairs from top (0) to bottom (1): transparent, then 94
            // percent black at 62 percent of the height, then 96 percent black at the bottom.
            Pair[] stops = new Pair[]{
                    new Pair(Float.valueOf(0.0f), new Color2(Color2.transparent)),
                    new Pair(Float.valueOf(0.62f), new Color2(Color2.withAlpha(Color2.black, 0.94f))),
                    new Pair(Float.valueOf(1.0f), new Color2(Color2.withAlpha(Color2.black, 0.96f)))
            };
            BoxLayoutFactory.box(Accessibility.gradientBackground(scrimModifier,
                    ByteSpec.verticalGradient(stops, 0.0f, 14), 0.0f, 6), composer, 0);

        } else {
            composer.skipToGroupEnd();
        }

        // Every path through a composable must close its restart group. The scope is null when the
        // runtime has no need to restart this group; otherwise the block stores the arguments so
        // that only this function reruns.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawGradientBlock(i, i1, i2));
        }
    }

    /**
     * Shows a card at most 520 dp wide, aligned by cardAlignment, with a 70 percent black rounded
     * background and 18 by 12 dp padding. It holds a column of an optional spinner, the title and
     * an optional muted subtitle. Mask values 2 and 4 of i2 default subtitle to null and loading
     * to false.
     */
    public static final void titleWithSubtitle(String title, String subtitle, boolean loading, Composer composer, int i, int i2) {
        composer.startRestartGroup(1134712761);

        int dirty;
        // The title has no default, so it is compared whenever the caller left its slot bits
        // (0x30) at zero, meaning uncertain.
        if ((i & 0x30) == 0) {
            dirty = i | (composer.changed(title) ? 32 : 16);
        } else {
            dirty = i;
        }

        int subtitleDefault = i2 & 2;
        if (subtitleDefault != 0) {
            dirty |= 384;
        } else {
            // Unlike title and loading, the subtitle is compared even when the caller already
            // supplied flags for its slot.
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }

        int loadingDefault = i2 & 4;
        if (loadingDefault != 0) {
            dirty |= 3072;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(loading) ? 2048 : 1024;
        }

        // 0x493 keeps bit 0 plus the low bit of the title, subtitle and loading slots; 1170 is
        // those three low bits set, the pattern meaning all three arguments are unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }

            Modifier titleModifier = CoroutineUtilsKt.padding(Accessibility.background(
                    ModifierFactory.widthIn(BoxAligner.instance.align(Modifier.Companion, StatusMessages.cardAlignment), 520.0f),
                    Color2.withAlpha(Color2.black, 0.7f), CornerSizeKt.rounded(9.0f)), 18.0f, 12.0f);

            ColumnMeasurePolicy columnPolicy = RememberUtil.columnMeasurePolicy(
                    CompositionKey.columnArrangement, StatusMessages.titleColumnAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, titleModifier);

            // Emits the layout node in place: a node is created only while inserting, otherwise
            // the existing one is reused. Its measure policy, composition locals, key hash and
            // materialized modifier are then written in that order, children are composed inside
            // it, and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LrcContent.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, locals);
            ComposerUpdates.set(StatusMessages.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, materialized);
            // The loading and empty branches use distinct group keys, which keeps the slot table
            // aligned when loading flips. Without them, the remembered state of the title text
            // could be matched against the spinner's.
            if (loading) {
                composer.startReplaceableGroup(55296180);
                // A defaults mask of 7 leaves size and stroke unset, so the spinner draws at 34 dp
                // with a 3.5 dp stroke.
                loadingSpinner(0f, 0f, 0, 7, composer, null);
                Padding.spacer(composer, ModifierFactory.height(Modifier.Companion, 8f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(55368255);
                composer.endReplaceGroup();
            }

            TextStyle titleStyle = TextColors.titleStyle;
            // dirty >> 3 & 14 shifts the title's slot bits down into the first slot of the text
            // call, forwarding whether the title changed.
            TextComposable.text(title, null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty >> 3 & 14, 0, 65022);

            // spacerGroup receives the key 55473252, and this branch ends with endReplaceGroup;
            // the null branch opens and closes its own group under another key, so either path
            // leaves one group.
            if (subtitle != null) {
                Strings.spacerGroup(composer, 55473252, Modifier.Companion, 4f, composer);
                TextStyle subtitleStyle = TextColors.subtitleStyle;
                // dirty >> 6 & 14 forwards the subtitle's slot bits; its colour comes from the
                // theme's muted text.
                TextComposable.text(subtitle, null, Theme.colors().mutedText, 0L, 0L, new TextAlignment(3), 0L, 0, false,
                        0, 0, null, subtitleStyle, composer, dirty >> 6 & 14, 0, 65018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(55622207);
                composer.endReplaceGroup();
            }

            // Closes the column node; anything composed after this point lands in the parent
            // instead.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleBlock(title, subtitle, loading, i, i2));
        }

    }

    /**
     * Shows the current time, lower-cased, at the clock alignment with 24 dp top padding and the
     * shared edge inset. It uses the title style at 17 sp with a black text shadow and is skipped
     * entirely when the player settings turn the clock off. With no parameters, only bits 0 and 1
     * of i decide whether to skip.
     */
    public static final void showClock(Composer composer, int i) {
        composer.startRestartGroup(1722513740);

        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The early return must close the restart group and register a restart block itself;
            // otherwise the group would be left open.
            if (!((PlayerSettings) composer.consume(Surfaces.elevatedShadow)).showClock) {
                ScopeUpdateScope hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateScope(new Encoder(i, (byte) 8));
                }
                return;
            }

            LocalTime time = LocalTime.now();
            Object ticker = composer.rememberedValue();
            // The ticker is created once per call site and reused afterwards; the LocalTime.now()
            // value read just above supplies the state's starting value.
            if (ticker == ScreenDefaults.Default) {
                ticker = new ScopeAction(2, null);
                composer.updateRememberedValue(ticker);
            }

            // Recomposes with the current time as the ticker updates it
            final LocalTime value = (LocalTime) ResultChecksKt.produceStateFrom((Function2) ticker, composer, time).getValue();
            String formatted = timeFormatter.format(value);
            // Locale.ROOT makes the case mapping independent of the device language, so the AM/PM
            // marker is lowered the same way everywhere.
            String lowerCased = formatted.toLowerCase(Locale.ROOT);
            TextStyle clockStyle = TextStyles.copy(
                    TextColors.titleStyle,
                    0L,
                    ResultChecksKt.sp(17),
                    null,
                    null,
                    0L,
                    new TextShadow(Color2.black, 2),
                    null,
                    0L,
                    null,
                    16769021
            );
            Modifier clockModifier = CoroutineUtilsKt.paddingOf(
                    BoxAligner.instance.align(Modifier.Companion, StatusMessages.clockAlignment), 0.0f, 24.0f, Surfaces.edgeInset, 0.0f, 9);
            TextComposable.text(
                    lowerCased,
                    clockModifier,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    clockStyle,
                    composer,
                    0,
                    0,
                    65532
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Encoder(i, (byte) 9));
        }
    }

    /**
     * Ties a keep-screen-on flag to the current Android View through an effect that receives both
     * the view and the flag. The flag defaults to true when mask value 1 of i1 is set; keepOn is
     * the last parameter but owns the first flag slot (4 or 2).
     */
    public static final void bindKeepScreenOn(int i, int i1, Composer composer, boolean keepOn) {
        composer.startRestartGroup(855758687);
        int keepOnDefault = i1 & 1;
        int dirty;
        if (keepOnDefault != 0) {
            dirty = i | 6;
        } else {
            dirty = (composer.changed(keepOn) ? 4 : 2) | i;
        }

        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (keepOnDefault != 0) {
                keepOn = true;
            }

            View view = (View) composer.consume(ContextHolder.localView);
            Boolean keepOnKey = keepOn;
            // The observer is rebuilt when the view instance changes or the flag's slot reads
            // different (4 in bits 1 to 3), so it never keeps acting on an old view or value.
            boolean invalid = composer.changedInstance(view) | (dirty & 14) == 4;
            Object observer = composer.rememberedValue();
            if (invalid || observer == ScreenDefaults.Default) {
                observer = new KeepScreenOnObserver(view, keepOn);
                composer.updateRememberedValue(observer);
            }

            Assertions.effect(view, keepOnKey, (Function1) observer, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeIntHandler(i, i1, keepOn));
        }
    }

    /**
     * Lays out a row with one small rounded chip per string in list, each followed by a 3 dp gap,
     * then a further 3 dp gap and the caption s in muted text. For ["HD", "5.1"] the row reads
     * chip, 3 dp, chip, 3 dp, 3 dp, caption; an empty list leaves just 3 dp before the caption.
     */
    public static final void showOptionList(int i, Composer composer, String s, List<String> list) {
        composer.startRestartGroup(1328733582);
        int dirty;
        if ((i & 6) == 0) {
            // When value 8 is set in the list's slot, the caller marks the list's stability as
            // unknown and it is compared by reference; otherwise it is compared with equals.
            dirty = i | (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2);
        } else {
            dirty = i;
        }

        if ((i & 0x30) == 0) {
            dirty |= composer.changed(s) ? 32 : 16;
        }

        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            RowMeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(CompositionKey.rowArrangement, StatusMessages.rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CoroutineUtilsKt.materialize(composer, Modifier.Companion);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LrcContent.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, locals);
            ComposerUpdates.set(StatusMessages.setKeyHash, composer, hashCode);
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, rowModifier);
            // The loop sits in its own replaceable group because the number of chips, and so of
            // child nodes, can differ between compositions.
            composer.startReplaceableGroup(-1803691403);

            String text;
            // The spacer in the loop's update clause runs after every chip, including the last
            // one.
            for (Iterator it = list.iterator(); it.hasNext(); Padding.spacer(composer, ModifierFactory.width(Modifier.Companion, 3.0f))) {
                text = (String) it.next();
                // The chip is clipped to 4 dp rounded corners before the 14 percent white fill, so
                // the rectangular fill shows only inside the rounded clip; 5 by 1 dp padding sits
                // inside it.
                Modifier chipModifier = CoroutineUtilsKt.padding(
                        Accessibility.background(
                                UiHelpers.clip(Modifier.Companion, CornerSizeKt.rounded(4.0f)),
                                Color2.withAlpha(Color2.white, 0.14f),
                                CoroutineUtilsKt.rectangle
                        ),
                        5.0f, 1.0f
                );
                MeasurePolicy boxPolicy =
                        BoxLayoutFactory.boxMeasurePolicy(StatusMessages.boxAlignment, false);
                int chipHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = CoroutineUtilsKt.materialize(composer, chipModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LrcContent.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxPolicy);
                ComposerUpdates.set(StatusMessages.setLocals, composer, chipLocals);
                ComposerUpdates.set(StatusMessages.setKeyHash, composer, chipHashCode);
                ComposerUpdates.updateKeyHash(composer);
                ComposerUpdates.set(StatusMessages.setModifier, composer, chipMaterialized);
                TextStyle chipStyle = TextStyles.copy(
                        TextColors.badgeStyle,
                        0L,
                        0L,
                        null,
                        null,
                        ResultChecksKt.sp(0),
                        null,
                        null,
                        0L,
                        null,
                        16777087
                );
                TextComposable.text(
                        text,
                        null,
                        Theme.colors().chipText,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        chipStyle,
                        composer,
                        0,
                        0,
                        65530);

                composer.endNode();
            }

            composer.endReplaceGroup();
            // This spacer adds to the one after the last chip, giving a 6 dp gap before the
            // caption whenever the list is not empty.
            Padding.spacer(composer, ModifierFactory.width(Modifier.Companion, 3.0f));

            TextStyle captionStyle = TextColors.captionStyle;
            text = s;
            // dirty >> 3 & 14 forwards the caption's change bits from slot 1, where s was
            // recorded.
            TextComposable.text(
                    text,
                    null,
                    Theme.colors().mutedText,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    captionStyle,
                    composer,
                    dirty >> 3 & 14,
                    0,
                    65530
            );
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionListBlock((byte) 7, i, list, s));
        }

    }

    /**
     * Draws the fixed text LIVE in white on the theme's live colour, clipped to 3 dp rounded
     * corners with 5 by 1 dp padding.
     */
    public static final void liveBadge(Composer composer, int i) {
        composer.startRestartGroup(-1342625528);
        // With no arguments, shouldExecute is told something may have changed whenever any bit of
        // i is set, so only i = 0 allows a skip.
        if (composer.shouldExecute(i != 0, i & 1)) {
            RoundedCornerShape shape = CornerSizeKt.rounded(3.0f);
            Modifier badgeModifier = CoroutineUtilsKt.padding(
                    Accessibility
                            .background(UiHelpers.clip(Modifier.Companion, shape),
                                    Theme.colors().liveBackground,
                                    CoroutineUtilsKt.rectangle),
                    5.0f,
                    1.0f
            );

            MeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(StatusMessages.boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, badgeModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LrcContent.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, locals);
            ComposerUpdates.set(StatusMessages.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, materialized);

            TextStyle badgeStyle = TextStyles.copy(
                    TextColors.badgeStyle,
                    0L,
                    0L,
                    null,
                    null,
                    ResultChecksKt.sp(1),
                    null,
                    null,
                    0L,
                    null,
                    16777087
            );
            TextComposable.text(
                    "LIVE",
                    null,
                    Color2.white,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    badgeStyle,
                    composer,
                    390,
                    0,
                    65530
            );
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Encoder(i, (byte) 7));
        }

    }

    /**
     * Shows statusKind's label in a bordered chip, and draws nothing for a null kind. The chip is
     * clipped to 4 dp corners, filled with 35 percent black, outlined 1 dp in 70 percent white
     * along the same shape, and padded 6 by 2 dp. Mask value 2 of i1 replaces the modifier with
     * the empty one.
     */
    public static final void statusChip(VideoResolution statusKind, Modifier modifier, Composer composer, int i, int i1) {
        composer.startRestartGroup(-39213872);
        int dirty;
        if ((i & 6) == 0) {
            // The enum is compared by ordinal, with -1 standing for null, so two null kinds read
            // as unchanged.
            dirty = i | (composer.changed(statusKind == null ? -1 : statusKind.ordinal()) ? 4 : 2);
        } else {
            dirty = i;
        }

        int modifierDefault = i1 & 2;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            chipModifier = modifier;
        } else if ((i & 0x30) == 0) {
            chipModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            chipModifier = modifier;
        }

        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                chipModifier = Modifier.Companion;
            }
            // The null case returns early, so it closes the restart group here; its restart block
            // still carries the resolved modifier, so a later restart uses the same one.
            if (statusKind == null) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new StatusChipBlock(statusKind, chipModifier, i, i1, (byte) 0));
                }
                return;
            }
            RoundedCornerShape shape = CornerSizeKt.rounded(4.0f);
            // The clip comes first so the fill and the border follow the rounded shape; the
            // padding comes last, which puts the space inside the border.
            Modifier filled = Accessibility.background(
                    UiHelpers.clip(chipModifier, shape), Color2.withAlpha(Color2.black, 0.35f), CoroutineUtilsKt.rectangle);
            long textColor = Color2.white;
            Modifier bordered = CoroutineUtilsKt.padding(
                    Brushes.border(filled, 1.0f, Color2.withAlpha(textColor, 0.7f), shape), 6.0f, 2.0f);
            MeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(StatusMessages.boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, bordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LrcContent.nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, locals);
            ComposerUpdates.set(StatusMessages.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, materialized);

            TextComposable.text(statusKind.label, null, textColor, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    TextStyles.copy(TextColors.chipStyle, 0L, 0L, FontWeights.emphasis, null, 0L, null, null,
                            ResultChecksKt.sp(14), null, 16646139),
                    composer, 384, 3072, 57338);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusChipBlock(statusKind, chipModifier, i, i1, (byte) 1));
        }

    }

    /**
     * Fades an error message in over 250 ms when s becomes non-null, and out over 400 ms when s
     * goes back to null. The content lambda reads the message from a remembered one-slot array.
     */
    public static final void errorMessage(String s, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1722541035);
        // Both arguments are always compared: s into slot 0 (4 or 2) and modifier into slot 1 (32
        // or 16).
        int dirty = (composer.changed(s) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16);

        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object holder = composer.rememberedValue();
            if (holder == ScreenDefaults.Default) {
                holder = new String[1];
                composer.updateRememberedValue(holder);
            }

            // Keeps the last message so it stays visible while fading out
            String[] lastMessage = (String[]) holder;
            // Null is never written, so after s turns null the array still holds the old text for
            // the exit fade. A new non-null message replaces it in place, and the lambda sees the
            // new value through the shared array.
            if (s != null) {
                lastMessage[0] = s;
            }

            // dirty & 112 forwards the modifier's slot bits to animatedVisibility; the content
            // lambda, keyed 2107605565, captures the same array on every composition.
            AlertDialog.animatedVisibility(
                    s != null, modifier, SizeConstraints.fadeIn(UiHelpers.tween(250, null, 6), 2),
                    SizeConstraints.fadeOut(UiHelpers.tween(400, null, 6), 2), null,
                    Composable.composableLambda(2107605565, new DelegatingFunction3(lastMessage, (byte) 2), composer),
                    composer, dirty & 112 | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorMessageBlock(s, modifier, i, (byte) 1));
        }

    }

    /**
     * Draws a spinner f dp across with an f1 dp stroke, turned by an infinite 0 to 360 degree
     * rotation that restarts every 900 ms with linear easing. Mask values 2 and 4 of i1 default
     * the size and stroke to 34 and 3.5.
     */
    public static final void loadingSpinner(float f, float f1, int i, int i1, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1804528023);
        // Slot 0 is always marked static (6), so the modifier argument is never compared.
        int dirty = i | 6;
        int sizeDefault = i1 & 2;
        if (sizeDefault != 0) {
            dirty = i | 54;
        } else if ((i & 48) == 0) {
            dirty |= composer.changed(f) ? 32 : 16;
        }

        int strokeDefault = i1 & 4;
        if (strokeDefault != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composer.changed(f1) ? 256 : 128;
        }

        Modifier spinnerModifier;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (sizeDefault != 0) {
                f = 34.0f;
            }

            if (strokeDefault != 0) {
                f1 = 3.5f;
            }

            InfiniteTransition transition = Accessibility.infiniteTransition("spinner", composer);
            TweenSpec spec = UiHelpers.tween(900, EasingDefaults.linear, 2);
            // animateFloat returns a State that changes every frame; the State itself is handed to
            // the draw action rather than its value being read here.
            State rotation = Accessibility.animateFloat(transition, 0.0f, 360.0f, new AnimationSpecHolder(spec, RepeatMode.Restart), "turn", composer);
            spinnerModifier = Modifier.Companion;
            Modifier sizedModifier = ModifierFactory.size(spinnerModifier, f);
            // (dirty & 896) == 256 means the stroke slot reads different. Together with a new
            // rotation State, it rebuilds the draw action so that a new stroke width takes effect.
            boolean strokeChanged = (dirty & 896) == 256;
            boolean changed = composer.changed(rotation) | strokeChanged;
            Object o = composer.rememberedValue();
            if (changed || o == ScreenDefaults.Default) {
                o = new ProgressIndicatorAction(f1, rotation, (byte) 0);
                composer.updateRememberedValue(o);
            }

            BoundsUtil.canvas(sizedModifier, (Function1) o, composer, 0);

        } else {
            composer.skipToGroupEnd();
            spinnerModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderLambda(f, f1, i, i1, spinnerModifier));
        }

    }

    /**
     * Shows the player's channel label in a dark rounded tag at the box alignment while a
     * visibility flag stays true. Nothing is drawn when channel numbers are off in the settings or
     * the label is null, and each early return closes the restart group with its own block.
     */
    public static final void nowPlayingTitle(FilmPlayer filmPlayer, Composer composer, int i) {
        composer.startRestartGroup(1333748877);
        int dirty = (composer.changedInstance(filmPlayer) ? 32 : 16) | i;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The settings object comes from a composition local, so a change to it recomposes
            // this function and re-evaluates the check.
            if (!((PlayerSettings) composer.consume(Surfaces.elevatedShadow)).showChannelNumbers) {
                ScopeUpdateScope hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateScope(new NowPlayingBlock(filmPlayer, i, (byte) 0));
                }
                return;
            }

            String value = (String) filmPlayer.channelLabel.getValue();
            if (value == null) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new NowPlayingBlock(filmPlayer, i, (byte) 1));
                }
                return;
            }

            // The visibility state is recreated as true whenever the label text changes, so each
            // new channel label is shown again.
            boolean changed = composer.changed(value);
            Object o = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (changed || o == empty) {
                o = Container.createStateHolder(Boolean.TRUE);
                composer.updateRememberedValue(o);
            }

            MutableState visible = (MutableState) o;
            boolean visibleChanged = composer.changed(visible);
            Object hideTask = composer.rememberedValue();
            // The task is rebuilt only when a new state object appears; it is launched through an
            // effect that also receives the label.
            if (visibleChanged || hideTask == empty) {
                hideTask = new DelayedReset(visible, null, (byte) 7);
                composer.updateRememberedValue(hideTask);
            }

            Assertions.launchedEffect((Function2) hideTask, composer, value);
            // Reading the state here subscribes this scope, so when the task changes the flag this
            // function recomposes and the tag appears or disappears.
            if ((Boolean) visible.getValue()) {
                composer.startReplaceableGroup(970658713);
                TextStyle captionStyle = TextColors.captionStyle;
                long textColor = Color2.white;
                Modifier labelModifier = CoroutineUtilsKt.padding(Accessibility.background(
                        CoroutineUtilsKt.paddingOf(BoxAligner.instance.align(Modifier.Companion, StatusMessages.boxAlignment),
                                Surfaces.edgeInset, 16.0f, 0.0f, 0.0f, 12),
                        Color2.withAlpha(Color2.black, 0.6f), CornerSizeKt.rounded(6.0f)), 8.0f, 4.0f);

                TextComposable.text(value, labelModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 384, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(971029845);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NowPlayingBlock(filmPlayer, i, (byte) 2));
        }

    }

    /**
     * Builds a 400 dp full-height side panel with a dark gradient that clears at its far edge. It
     * holds a 310 dp column with the track kind's label and a lazy list of its tracks. For
     * ordinals 1 and 2 a null entry goes first to stand for the Off or Automatic choice, and the
     * list opens scrolled near the current choice.
     */
    public static final void settingsEntry(TrackKind trackKind, FilmPlayer filmPlayer, Function0 onBack, Composer composer, int i) {
        composer.startRestartGroup(2024624999);
        // trackKind is compared by ordinal in slot 0 and filmPlayer by instance in slot 1; onBack
        // is compared only when the caller left its slot uncertain.
        int dirty = (composer.changed(trackKind.ordinal()) ? 4 : 2) | i | (composer.changedInstance(filmPlayer) ? 32 : 16);
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }

        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            MarqueeHub filmApp = AppTheme.getMarqueeApp(composer);
            Object o = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            // This slot has no key, so the list is computed only on the first composition; later
            // changes to trackKind or the player's tracks do not refresh it while the call site
            // lives. Ordinal 0 reads tracksOf(1), ordinal 1 reads tracksOf(3), ordinal 2 reads
            // tracksOf(2), and any other ordinal is treated as impossible.
            if (o == empty) {
                int ordinal = trackKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Log3.unreachable();
                            return;
                        }
                        o = filmPlayer.tracksOf(2);
                    } else {
                        o = filmPlayer.tracksOf(3);
                    }
                } else {
                    o = filmPlayer.tracksOf(1);
                }
                composer.updateRememberedValue(o);
            }

            List tracks = (List) o;

            // Whether the "automatic" / "off" entry is the current choice
            Object autoValue = composer.rememberedValue();
            if (autoValue == empty) {
                int ordinal = trackKind.ordinal();
                boolean autoSelected;
                // Ordinal 0 never has an automatic entry. Ordinal 1 counts as automatic when
                // subtitles are off, and ordinal 2 when no video track reports itself selected.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Log3.unreachable();
                            return;
                        }
                        ArrayList videoTracks = filmPlayer.tracksOf(2);
                        autoSelected = true;
                        int size = videoTracks.size();
                        for (int index = 0; index < size; index++) {
                            if (((ShelfEntry) videoTracks.get(index)).isSelected()) {
                                autoSelected = false;
                                break;
                            }
                        }
                    } else {
                        autoSelected = filmPlayer.subtitlesOff();
                    }
                } else {
                    autoSelected = false;
                }

                autoValue = autoSelected;
                composer.updateRememberedValue(autoValue);
            }

            boolean booleanValue = (Boolean) autoValue;
            Object labelValue = composer.rememberedValue();
            if (labelValue == empty) {
                // Label for the extra row: none for ordinal 0 and Off for ordinal 1. For ordinal 2
                // it is Automatic, with the current quality in parentheses only while automatic is
                // chosen and the playing format has a size. With quality label Q the row reads
                // Automatic (Q now); otherwise it is plain Automatic.
                int ordinal = trackKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Log3.unreachable();
                            return;
                        }

                        ExoPlayerAdapter exactAdapter = filmPlayer.adapter;
                        exactAdapter.verifyThread();
                        TrackFormat videoFormat = exactAdapter.videoFormat;
                        String formatLabel;
                        if (videoFormat != null) {
                            VideoTrackFormat resolutionCheck = Formats.sizeOf(videoFormat);
                            // A format whose width or height is zero or negative counts as having
                            // no size, so no quality suffix is added.
                            if (resolutionCheck.width() <= 0 || resolutionCheck.height() <= 0) {
                                resolutionCheck = null;
                            }
                            if (resolutionCheck != null) {
                                List sizes = Errors2.listOfOne(resolutionCheck);
                                formatLabel = (String) CollectionUtils.firstOrNull(QualityLabels.buildQualityLabels(sizes));
                            } else {
                                formatLabel = null;
                            }
                        } else {
                            formatLabel = null;
                        }

                        String suffix;
                        if (formatLabel != null) {
                            if (!booleanValue) {
                                formatLabel = null;
                            }
                            if (formatLabel != null) {
                                suffix = Strings.concat3(" (", formatLabel, " now)");
                            } else {
                                suffix = "";
                            }
                        } else {
                            suffix = "";
                        }

                        labelValue = "Automatic".concat(suffix);
                    } else {
                        labelValue = "Off";
                    }
                } else {
                    labelValue = null;
                }

                composer.updateRememberedValue(labelValue);
            }

            String automaticLabel = (String) labelValue;
            if (automaticLabel != null) {
                tracks = CollectionUtils.plus(Errors2.listOfOne(null), tracks);
            }

            // A null entry stands for the automatic / off choice
            Iterator iterator = tracks.iterator();
            int selectedTrackIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedTrackIndex = -1;
                    break;
                }
                ShelfEntry entry = (ShelfEntry) iterator.next();
                // A null entry matches when automatic is chosen; a real track matches only when it
                // is selected and automatic is not. Example: for [null, A, B] with B selected and
                // automatic false, the index is 2. If nothing matches, the loop ends with -1.
                if (entry == null ? booleanValue : entry.isSelected() && !booleanValue) {
                    break;
                }
                selectedTrackIndex++;
            }

            // Scroll so the selected row sits three rows below the top
            int scrollOffset = selectedTrackIndex - 3;
            // Negative targets clamp to the first item, including -1 - 3 when nothing matched; a
            // selected index of 7 starts the list at item 4.
            LazyListState pagerState = ListStates.rememberListState(scrollOffset < 0 ? 0 : scrollOffset, composer, 2);
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                // Created once as true and passed only to the items content; this function never
                // reads it.
                expandedValue = Container.createStateHolder(Boolean.TRUE);
                composer.updateRememberedValue(expandedValue);
            }

            MutableState expandedState = (MutableState) expandedValue;
            Modifier panelModifier = ModifierFactory.width(ModifierFactory.fillMaxHeight(Modifier.Companion, 1.0f), 400.0f);
            // Gradient runs from the start edge to the end edge: 96 percent black, then 92 percent
            // black at 86 percent of the width, then transparent at the far edge.
            Pair[] stops = new Pair[]{
                    new Pair(Float.valueOf(0.0f), new Color2(Color2.withAlpha(Color2.black, 0.96f))),
                    new Pair(Float.valueOf(0.86f), new Color2(Color2.withAlpha(Color2.black, 0.92f))),
                    new Pair(Float.valueOf(1.0f), new Color2(Color2.transparent))
            };
            Modifier panelBackground = Accessibility.gradientBackground(panelModifier,
                    ByteSpec.horizontalGradient(stops, 0.0f, 14), 0.0f, 6);
            MeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(StatusMessages.boxAlignment, false);
            int panelHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = CoroutineUtilsKt.materialize(composer, panelBackground);
            // Two nested nodes are opened, the panel box and then the column; the two endNode
            // calls at the end close them in reverse order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LrcContent.nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, panelLocals);
            ComposerUpdates.set(StatusMessages.setKeyHash, composer, Integer.valueOf(panelHashCode));
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, panelMaterialized);
            Modifier columnModifier = ModifierFactory.width(
                    CoroutineUtilsKt.paddingOf(Modifier.Companion, Surfaces.edgeInset, 22.0f, 0.0f, 0.0f, 12), 310.0f);
            ColumnMeasurePolicy columnPolicy = RememberUtil.columnMeasurePolicy(
                    CompositionKey.columnArrangement, StatusMessages.panelColumnAlignment, composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = CoroutineUtilsKt.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LrcContent.nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, columnLocals);
            Strings.applyKeyHash(columnHashCode, composer, StatusMessages.setKeyHash, composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, columnMaterialized);
            TextComposable.text(
                    trackKind.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, TextColors.panelTitleStyle, composer, 0, 0, 65534
            );
            Padding.spacer(composer, ModifierFactory.height(Modifier.Companion, 8.0f));
            SpacedArrangement spacing = new SpacedArrangement(4.0f, new ErrorLog((byte) 3));
            PaddingValues contentPadding = CoroutineUtilsKt.paddingValues(4f, 4f, 8f, 27f, 0);
            // The items content is rebuilt when the track list instance, the selected index,
            // trackKind, filmPlayer, the app or onBack may have changed. (dirty & 112) == 32
            // short-circuits the player comparison when the caller already reports it different.
            boolean invalid = composer.changedInstance(tracks) | composer.changed(selectedTrackIndex) | (dirty & 14) == 4
                    | ((dirty & 112) == 32 || composer.changedInstance(filmPlayer)) | composer.changedInstance(filmApp)
                    | (dirty & 896) == 256;
            Object itemsContent = composer.rememberedValue();
            if (invalid || itemsContent == empty) {
                PlaybackActionTask task = new PlaybackActionTask(
                        tracks,
                        selectedTrackIndex, trackKind,
                        filmPlayer, filmApp, onBack, expandedState, automaticLabel
                );
                composer.updateRememberedValue(task);
                itemsContent = task;
            }
            DelayUtils.lazyColumn(null, pagerState, contentPadding, spacing, null, null, false, null, (Function1) itemsContent, composer, 24576, 489);

            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsEntryBlock(trackKind, filmPlayer, onBack, i, (byte) 3));
        }

    }

    /**
     * Fills the screen with black and draws the player surface placed according to position, with
     * an optional second black fill. It then places a layout whose offset follows an animated lift
     * of at least 27 dp. Mask values 4 and 8 of i1 default the lift to 0 and animated to false.
     */
    public static final void subtitleLiftControl(FilmPlayer filmPlayer, Scaling position, float f, boolean animated, Composer composer, int i, int i1) {
        composer.startRestartGroup(685660079);
        int dirty = (composer.changedInstance(filmPlayer) ? 4 : 2) | i | (composer.changed(position.ordinal()) ? 32 : 16);
        int liftDefault = i1 & 4;
        if (liftDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(f) ? 256 : 128;
        }
        int animatedDefault = i1 & 8;
        if (animatedDefault != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composer.changed(animated) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (liftDefault != 0) {
                f = 0f;
            }
            animated = animatedDefault != 0 ? false : animated;
            float wanted = f;
            float minimum = PlayerOverlayKt.minSize;
            // The target is clamped to minSize before animating: f = 0 animates toward 27 dp and f
            // = 40 toward 40 dp, and the spring eases between targets when f changes.
            Object target = ConverterValues.dp(wanted < minimum ? minimum : wanted);
            State aniSer = Transitions.animateValue(target, Accessibility.dpConverter, Transitions.defaultSpring, null,
                    "subtitleLift", composer, 24576, 8);
            Modifier fillMaxSize = ModifierFactory.fillMaxSize;
            long backdropColor = Color2.black;
            Modifier backdrop = Accessibility.background(fillMaxSize, backdropColor, CoroutineUtilsKt.rectangle);
            MeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(StatusMessages.boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, backdrop);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LrcContent.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, currentMap);
            ComposerUpdates.set(StatusMessages.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, materialized);
            ExoPlayerAdapter adapter = filmPlayer.adapter;
            // Ordinals 0, 1 and 2 map to the leading, centred and trailing content scales passed
            // to the player surface; any other ordinal is treated as impossible.
            int ordinal = position.ordinal();
            ContentScale subtitlePosition;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Log3.unreachable();
                        return;
                    }
                    subtitlePosition = Positions.trailing;
                } else {
                    subtitlePosition = Positions.centered;
                }
            } else {
                subtitlePosition = Positions.leading;
            }
            UiHelpers.playerSurface(adapter, fillMaxSize, subtitlePosition, animated, CoroutineUtilsKt.fitMode, composer,
                    dirty << 3 & 0xe000 | 0x301b0);
            // Both branches start a group under different keys and share the endReplaceGroup
            // below, so toggling the extra black fill does not shift the remembered slots that
            // follow.
            if (animated && filmPlayer.needsBackdrop()) {
                composer.startReplaceableGroup(826589128);
                BoxLayoutFactory.box(Accessibility.background(fillMaxSize, backdropColor, CoroutineUtilsKt.rectangle), composer, 6);
            } else {
                composer.startReplaceableGroup(-145491795);
            }
            composer.endReplaceGroup();
            Object nextSlot = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            // The first and third lambdas capture nothing and are created once. The offset lambda
            // between them captures the animation State and is rebuilt only when that State object
            // changes, not on every frame.
            if (nextSlot == empty) {
                nextSlot = new TypedFunctionSwitch((byte) 16);
                composer.updateRememberedValue(nextSlot);
            }
            Modifier measured = Composable.withLayout(fillMaxSize, (Function1) nextSlot);
            boolean changed = composer.changed(aniSer);
            Object nextSlot2 = composer.rememberedValue();
            if (changed || nextSlot2 == empty) {
                nextSlot2 = new SubtitleLiftBlock(aniSer, (byte) 0);
                composer.updateRememberedValue(nextSlot2);
            }
            Modifier lifted = AlertDialog.offset(measured, (Function1) nextSlot2);
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == empty) {
                nextSlot3 = new TypedFunctionSwitch((byte) 17);
                composer.updateRememberedValue(nextSlot3);
            }
            Function1 measurePolicy = (Function1) nextSlot3;
            // playerChanged is 1 when the player's slot reads different or, failing that, when its
            // instance differs; the content lambda that captures the player is then rebuilt.
            int playerChanged = (dirty & 14) != 4 && !composer.changedInstance(filmPlayer) ? 0 : 1;
            Object nextSlot4 = composer.rememberedValue();
            if (playerChanged != 0 || nextSlot4 == empty) {
                nextSlot4 = new ContinuationDispatch(filmPlayer, (byte) 25);
                composer.updateRememberedValue(nextSlot4);
            }

            Errors2.layout(measurePolicy, lifted, (Function1) nextSlot4, composer, 6);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleLiftRestart(filmPlayer, position, f, animated, i, i1));
        }
    }

    /**
     * Turns seconds since the epoch into lower-case clock text in the device's time zone using the
     * shared pattern. In an English locale, 0 gives 12:00 am in a UTC zone, and the same instant
     * reads differently in other zones.
     */
    public static final String formatEpochTime(long j) {
        ZonedDateTime atZone = Instant.ofEpochSecond(j).atZone(ZoneId.systemDefault());
        String format = timeFormatter.format(atZone);
        return format.toLowerCase(Locale.ROOT);
    }

    /**
     * Ordinals 0 and 2 need at least two tracks to offer a choice; ordinal 1 needs only one,
     * because settingsEntry's list for it also carries an Off entry.
     */
    public static final boolean hasMultipleOptions(FilmPlayer filmPlayer, TrackKind kind) {
        switch (kind.ordinal()) {
            case 0:
                return filmPlayer.tracksOf(1).size() > 1;
            case 1:
                return !filmPlayer.tracksOf(3).isEmpty();
            case 2:
                return filmPlayer.tracksOf(2).size() > 1;
            default:
                Log3.unreachable();
                return false;
        }
    }

    /**
     * Returns text only while playback is both playing and enabled. Buffering gives Buffering…,
     * and retry attempts below 3 (0, 1 and 2) give Reconnecting…. Attempt 3, any other state, or a
     * paused or disabled player returns null.
     */
    public static final String connectionStatusText(Playback state, boolean isPlaying, boolean enabled) {
        if (isPlaying && enabled) {
            if (state.equals(Playback.Buffering.INSTANCE)) return "Buffering…";
            if (state instanceof Playback.Retrying && ((Playback.Retrying) state).getAttempt() < 3) {
                return "Reconnecting…";
            }
        }
        return null;
    }

    /**
     * Reports whether a status indicator should be visible: true only while the state is Ready,
     * Buffering or Retrying and the produced visibility value is true. Mask value 4 of defaults
     * selects a 1500 ms delay, otherwise 3500 ms is used.
     */
    public static final boolean shouldShowStatus(
            Playback state,
            Long entryTimeMs,
            Composer composer,
            int changedFlags,
            int defaults
    ) {
        long delayMs;
        if ((defaults & 4) != 0) {
            delayMs = 1500L;
        } else {
            delayMs = 3500L;
        }

        boolean active;
        if (!state.equals(Playback.Ready.INSTANCE) && !state.equals(Playback.Buffering.INSTANCE) && !(state instanceof Playback.Retrying)) {
            active = false;
        } else {
            active = true;
        }

        Boolean initial = Boolean.FALSE;
        Boolean activeKey = active;
        // The slot-2 flags (mask 0x380) decide whether the delay is compared. Uncertain (0) xors
        // to 384, which is over 256, so changed is called; different (256) counts as changed
        // outright. Same (128) xors to 256 and static (384) to 0, so both skip the comparison.
        boolean changed = composer.changed(active)
                | ((changedFlags & 0x380 ^ 0x180) > 256 && composer.changed(delayMs) || (changedFlags & 0x180) == 256);
        Object producer = composer.rememberedValue();
        if (changed || producer == ScreenDefaults.Default) {
            producer = new StatusVisibilityBlock(active, delayMs, null);
            composer.updateRememberedValue(producer);
        }
        // The produced state starts as false; the active flag and entryTimeMs are passed alongside
        // the producer, which is rebuilt when active or the delay changes.
        State visible = ResultChecksKt.produceState2(initial, activeKey, entryTimeMs, (Function2) producer, composer,
                changedFlags << 3 & 0x380 | 6);
        // Anding with active hides the indicator at once when the state leaves the three active
        // kinds, without waiting for the produced value to change.
        return active && (Boolean) visible.getValue();
    }

    /**
     * Builds the Sleep settings row. Its value reads Off with no timer, otherwise the whole
     * minutes left, at least 1; clicking runs an action built from the app and the current minute
     * count.
     */
    public static final SettingsRow sleepTimerItem(Composer composer) {
        MarqueeHub filmApp = AppTheme.getMarqueeApp(composer);
        State sleep = Accessibility.collectState(filmApp.sleepTimerEnd, composer);
        State now = Surfaces.currentTimeSeconds(6, 0, 15000L, composer);

        Number sleepEnd = (Long) sleep.getValue();
        Integer minutes;
        if (sleepEnd != null) {
            // The end is in milliseconds and now is in seconds, hence the * 1000; the difference
            // is truncated to whole minutes. An end of 1_000_600_000 with now 1_000_000 leaves
            // 600_000 ms, which shows as 10 min. Thirty seconds left gives 0, shown as 1 min, and
            // so does an end that has already passed.
            int left = (int) ((sleepEnd.longValue() - ((Number) now.getValue()).longValue() * 1000L) / 60000L);
            minutes = left < 1 ? 1 : left;
        } else {
            minutes = null;
        }

        String label = minutes == null ? "Off" : minutes + " min";
        // The action is rebuilt when the minute count or the app instance changes, so it always
        // captures the value shown.
        boolean changed = composer.changed(minutes) | composer.changedInstance(filmApp);
        Object onClick = composer.rememberedValue();
        if (changed || onClick == ScreenDefaults.Default) {
            onClick = new SwitchTask(filmApp, minutes, (byte) 24);
            composer.updateRememberedValue(onClick);
        }

        Function0 action = (Function0) onClick;
        return new SettingsRow("Sleep", label, action, false, 24);
    }

    /**
     * Returns up to three settings rows, Sound, Subtitles and Quality, in that order; each is
     * present only when there is a choice to make, and the row whose kind equals type is flagged.
     * Track lists come from a remembered snapshot rather than straight from the player.
     */
    public static final ArrayList buildTrackOptions(
            FilmPlayer playerEngine,
            TrackKind type,
            Function1 onSelect,
            Composer composer,
            int changed
    ) {
        // One-slot cache, remembered once; it outlives changes to the track list so that an
        // earlier snapshot can be reused.
        Object o = composer.rememberedValue();
        Object empty = ScreenDefaults.Default;
        if (o == empty) {
            o = new ShelfData[1];
            composer.updateRememberedValue(o);
        }

        ShelfData[] cacheHolder = (ShelfData[]) o;
        boolean versionChanged = composer.changed(playerEngine.trackList.getValue());
        Object snapshot = composer.rememberedValue();

        // Reuses the cached lists unless nothing is cached yet or the player reports track groups
        if (versionChanged || snapshot == empty) {
            ShelfData cached = cacheHolder[0];
            // Example: after trackList changes, if a snapshot exists and the adapter currently
            // reports no track groups, the old lists are kept and the rows stay in place.
            if (cached == null || !playerEngine.adapter.currentTracks().groups.isEmpty()) {
                cached = new ShelfData(playerEngine.tracksOf(1), playerEngine.tracksOf(3),
                        playerEngine.subtitlesOff(), playerEngine.tracksOf(2));
                cacheHolder[0] = cached;
            }
            snapshot = cached;
            composer.updateRememberedValue(snapshot);
        }

        ShelfData selection = (ShelfData) snapshot;
        ArrayList rows = new ArrayList<>(3);

        // Sound appears with two or more audio tracks. Its label prefers the language's display
        // name, then the capitalised track name, and reads Default when no track is selected.
        if (((ArrayList) selection.audioTracks()).size() > 1) {
            composer.startReplaceableGroup(1937884414);
            ArrayList audioTracks = (ArrayList) selection.audioTracks();
            int size = audioTracks.size();
            ShelfEntry selected = null;
            for (int index = 0; index < size; index++) {
                ShelfEntry entry = (ShelfEntry) audioTracks.get(index);
                if (entry.isSelected()) {
                    selected = entry;
                    break;
                }
            }

            String label;
            if (selected != null) {
                label = LanguageNames.displayName(selected.languageCode());
                if (label == null) {
                    label = StringCase.capitalize(selected.name());
                }
            } else {
                label = "Default";
            }

            // The same flag test as in shouldShowStatus, applied to slot 0 (mask 14, playerEngine)
            // and slot 2 (mask 0x380, onSelect). An uncertain slot is compared, different counts
            // as changed, and same or static does not.
            int invalid = ((changed & 14 ^ 6) > 4 && composer.changedInstance(playerEngine) || (changed & 6) == 4 ? 1 : 0)
                    | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onSelect) || (changed & 0x180) == 256 ? 1 : 0);
            Object action = composer.rememberedValue();
            if (invalid != 0 || action == empty) {
                action = new TrackSelectBlock(playerEngine, onSelect, (byte) 0);
                composer.updateRememberedValue(action);
            }

            // The fourth argument is true only for the row that matches the requested type.
            rows.add(new SettingsRow("Sound", label, (Function0) action, type == TrackKind.AUDIO, 16));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1938244789);
            composer.endReplaceGroup();
        }

        // Subtitles appear with a single track, because Off is always a choice. When subtitles are
        // off the search for a selected track is skipped and the label reads Off.
        if (!((ArrayList) selection.subtitleTracks()).isEmpty()) {
            composer.startReplaceableGroup(1938294730);
            ShelfEntry selected = null;
            if (!selection.subtitlesOff()) {
                ArrayList subtitleTracks = (ArrayList) selection.subtitleTracks();
                int size = subtitleTracks.size();
                for (int index = 0; index < size; index++) {
                    ShelfEntry entry = (ShelfEntry) subtitleTracks.get(index);
                    if (entry.isSelected()) {
                        selected = entry;
                        break;
                    }
                }
            }

            String label;
            if (selected != null) {
                label = LanguageNames.displayName(selected.languageCode());
                if (label == null) {
                    label = StringCase.capitalize(selected.name());
                }
            } else {
                label = "Off";
            }

            int invalid = ((changed & 14 ^ 6) > 4 && composer.changedInstance(playerEngine) || (changed & 6) == 4 ? 1 : 0)
                    | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onSelect) || (changed & 0x180) == 256 ? 1 : 0);
            Object action = composer.rememberedValue();
            if (invalid != 0 || action == empty) {
                action = new TrackSelectBlock(playerEngine, onSelect, (byte) 1);
                composer.updateRememberedValue(action);
            }

            rows.add(new SettingsRow("Subtitles", label, (Function0) action, type == TrackKind.SUBTITLES, 16));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1938643573);
            composer.endReplaceGroup();
        }

        // Quality appears with two or more video tracks and uses only the capitalised track name,
        // falling back to Auto. This branch returns directly, while the other path first closes an
        // empty group under its own key.
        if (((ArrayList) selection.videoTracks()).size() > 1) {
            composer.startReplaceableGroup(1938683315);
            ArrayList videoTracks = (ArrayList) selection.videoTracks();
            int size = videoTracks.size();
            ShelfEntry selected = null;
            for (int index = 0; index < size; index++) {
                ShelfEntry entry = (ShelfEntry) videoTracks.get(index);
                if (entry.isSelected()) {
                    selected = entry;
                    break;
                }
            }

            String name;
            String label;
            if (selected != null && (name = selected.name()) != null) {
                label = StringCase.capitalize(name);
            } else {
                label = "Auto";
            }

            int engineChanged = (changed & 14 ^ 6) > 4 && composer.changedInstance(playerEngine) || (changed & 6) == 4 ? 1 : 0;
            int invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onSelect) || (changed & 0x180) == 256 ? 1 : 0)
                    | engineChanged;
            Object action = composer.rememberedValue();
            if (invalid != 0 || action == empty) {
                action = new TrackSelectBlock(playerEngine, onSelect, (byte) 2);
                composer.updateRememberedValue(action);
            }

            rows.add(new SettingsRow("Quality", label, (Function0) action, type == TrackKind.VIDEO, 16));
            composer.endReplaceGroup();
            return rows;
        }

        composer.startReplaceableGroup(1938962005);
        composer.endReplaceGroup();
        return rows;
    }
}

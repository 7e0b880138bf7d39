/*
 * Shared look-and-feel pieces for a Compose TV interface: composition locals, shapes, two
 * weight-pinned font families and hue seeds, plus composables that draw avatars, chips, badges, a
 * progress bar, a header row and a title bar. Most chip-like composables hand their colours, shape
 * and scale to StyledButton, which wraps TvButton.button. StyledButton reads the glowShadow local
 * to decide whether to add pointer handling, and animates its scale through a remembered
 * Animatable that focus and key handlers drive via animateTo. Every composable opens a restart
 * group, builds a changed mask, skips its body when nothing relevant changed, and registers an
 * update object that re-invokes it with the resolved arguments. The time helpers build
 * produceState values from a seconds ticker, and decorateItem links list items to a focus-memory
 * object so the remembered item, or the first one, gets focus back.
 */
package unnamed;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ResultKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


public abstract class Surfaces {
    /**
     * InfoPanel also uses this value as its side padding when glowShadow is false; IconButton and
     * StatusBadge repeat 32 as a literal chip height.
     */
    public static final float iconSize = 32.0f;
    /**
     * InfoPanel consumes this local as the DownloadsNavigator that its touch-mode back button is
     * built from.
     */
    public static final ProvidableCompositionLocal tonalShadow = ThemeLocals.local(new ThemeDefaults((byte) 13), (byte) 0);
    public static final ProvidableCompositionLocal elevatedShadow = ThemeLocals.local(new ThemeDefaults((byte) 15), (byte) 0);
    /**
     * Read as a Boolean. When true, StyledButton adds pointer input, ChannelBadge's minimum height
     * grows from 40 to 44, and InfoPanel shows a tappable 44 dp back button with 8 dp side padding
     * instead of 32.
     */
    public static final ProvidableCompositionLocal glowShadow = ThemeLocals.local(new ThemeDefaults((byte) 16), (byte) 1);
    /** The sign-in and search screens' names for the navigator and phone-layout locals. */
    public static final ProvidableCompositionLocal navigatorLocal = tonalShadow;
    public static final ProvidableCompositionLocal LocalNavigator = tonalShadow;
    /**
     * This is the same local object as glowShadow, so a value provided under either name reaches
     * the readers of both.
     */
    public static final ProvidableCompositionLocal touchModeLocal = glowShadow;
    /** The lists' auto-hide local (UiHelpersScreens): the theme's only Boolean local, as AppTheme.LOCAL_TV_MODE (a reading). */
    public static final ProvidableCompositionLocal LOCAL_AUTO_HIDE = glowShadow;
    /** The settings local (elevatedShadow holds the PlayerSettings) under the home screens' name. */
    public static final ProvidableCompositionLocal LocalSettings = elevatedShadow;
    /** The player overlay's inset from the screen's side edge (the TV safe margin; not told, 48 dp). */
    public static final float edgeInset = 48.0f;
    /**
     * StyledButton falls back to this 9 dp rounded shape when bit 3 of its defaults mask is set;
     * all five button states then share it.
     */
    public static final RoundedCornerShape cornerRadius = CornerSizeKt.roundedCornerShape(9.0f);
    /** The cards' shape (StyledButton's default), under the name the category cards read it by. */
    public static final RoundedCornerShape defaultShape = cornerRadius;
    /**
     * Each entry pins one weight of the same variable font resource through createVariableFont, so
     * Compose can choose the face that matches a requested weight.
     */
    public static final FontFamily regularFontFamily = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(new FontVariation[]{
            createVariableFont(2131230720, FontWeight.Companion.getMedium()),
            createVariableFont(2131230720, FontWeight.Companion.getSemiBold()),
            createVariableFont(2131230720, FontWeight.Companion.getBold())})));
    /**
     * Same approach as regularFontFamily, with four weights, Light through SemiBold, taken from a
     * second resource.
     */
    public static final FontFamily mediumFontFamily = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(new FontVariation[]{
            createVariableFont(2131230721, FontWeight.Companion.getLight()),
            createVariableFont(2131230721, FontWeight.Companion.getNormal()),
            createVariableFont(2131230721, FontWeight.Companion.getMedium()),
            createVariableFont(2131230721, FontWeight.Companion.getSemiBold())})));
    public static final FractionRange gradientStops = new FractionRange(0.0f, 0.2f);
    public static final Set palette = ArrayUtils.asSet(new Rating[]{new Rating(Rating.primaryKey), new Rating(Rating.secondaryKey), new Rating(Rating.tertiaryKey)});
    /**
     * Ten hue angles in degrees. hashGradient picks one of them by string hash, so the same name
     * always maps to the same colours.
     */
    public static final List seedHues = Errors2.asList(new Float[]{38.0f, 352.0f, 205.0f, 160.0f, 275.0f, 18.0f, 225.0f, 330.0f, 95.0f, 188.0f});
    /**
     * Caption treats any image URL found in this concurrent key set as missing and draws initials
     * instead. Reads and writes need no extra locking.
     */
    public static final ConcurrentHashMap.KeySetView ignoredKeys = ConcurrentHashMap.newKeySet();

    /**
     * Parameters: onDismiss-style lambda, theme flag, content, composer, changed mask, and
     * defaults mask. Bit 1 of i2 marks the flag as defaulted.
     */
    public static final void ThemedSurface(Function0 drawable2, boolean themeEnabled, ComposableLambdaImpl content, Composer composer, int i, int i2) {
        composer.startRestartGroup(-24541992);
        int iT;
        // Each parameter owns a three-bit slot in the changed mask, with slot 0 at bits 1–3. In a
        // slot, 1 means same, 2 different, 3 static and 0 uncertain. Bits the caller already set
        // are kept; the composer is asked only for a slot left at 0.
        if ((i & 6) == 0) {
            iT = (composer.changedInstance(drawable2) ? 4 : 2) | i;
        } else {
            iT = i;
        }
        // A defaulted flag gets slot value 3 (48 = 3 shifted by 4), so it never counts as changed,
        // and the body later resets it to false.
        int themeDefault = i2 & 2;
        if (themeDefault != 0) {
            iT |= 48;
        } else if ((i & 48) == 0) {
            iT |= composer.changed(themeEnabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iT |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 covers the force bit (1) plus the low bit of each of the three slots (2, 16, 128).
        // The result equals 146 only when every slot is same or static and nothing forces a run,
        // and only then is the body skipped.
        if (composer.shouldExecute((iT & 147) != 146, iT & 1)) {
            // ContentArgs receives the negated flag, so the default false becomes true there.
            if (themeDefault != 0) {
                themeEnabled = false;
            }
            // The served Dialog keeps the composition's locals, the theme among them, in its window.
            ThemedDialog.show(drawable2, new ContentArgs(3, !themeEnabled), content, composer, iT & 14 | 384);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group read observable state. The update
        // object re-runs this function with the same masks, so defaults are re-applied on each
        // restart.
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            disposableT.updateScope(new ThemedSurfaceUpdate(drawable2, themeEnabled, content, i, i2));
        }
    }

    /**
     * Draws a square avatar of side f. It shows a remote image of URL str2, or initials of str
     * over a hashed gradient when there is no usable URL.
     */
    public static final void Caption(String str, String str2, float f, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(905309551);
        // Slot 3, the modifier, is forced static (3072 = 3 shifted by 10). Slot 2, the size f, is
        // never filled here, so unless the caller marks it same, the mask never reaches 1170 and
        // the body always runs.
        int iF = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | 3072;
        Modifier modifier1;
        if (composer.shouldExecute((iF & 1171) != 1170, iF & 1)) {
            int urlDirty = iF & 112;
            boolean urlChanged = urlDirty == 32;
            Object objP = composer.rememberedValue();
            // urlDirty == 32 means slot 1 holds 2 (different). A new URL therefore recomputes
            // whether to use initials, while an unchanged one keeps the remembered state.
            if (urlChanged || objP == ScreenDefaults.Default) {
                objP = MathUtil.stateOf(str2 == null || JsonUtils.isBlank(str2) || ignoredKeys.contains(str2));
                composer.updateRememberedValue(objP);
            }
            State ud = (MutableState) objP;
            Modifier.Companion b = Modifier.Companion;
            // The corner radius scales with the size, for example f = 44 gives a radius of 8.
            Modifier eq3 = ClipKt.clip(Sizing.size(b, f), CornerSizeKt.roundedCornerShape(f / 5.5f));
            Modifier eq4;
            // Initials sit on the name's hash gradient; image mode starts from a fixed dark
            // background behind the picture.
            if ((Boolean) ud.getValue()) {
                eq4 = Accessibility.backgroundBrush(b, hashGradient(str), 0.0f, 6);
            } else {
                eq4 = Accessibility.background(b, MathUtils.color(4280427048L), MediaDownloadUi.getRectangleShape());
            }
            Modifier eq5 = eq3.then(eq4);
            MeasurePolicy fmC = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.center, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL = composer.getCurrentCompositionLocalMap();
            Modifier eq6 = MediaDownloadUi.materializeModifier(composer, eq5);
            // A layout node is created on first insertion and reused on later recompositions. Its
            // measure policy, locals, key hash and modifier are then written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, fmC);
            ComposerUpdates.set(StatusMessages.setCompositionLocalMap, composer, persistentHashMapL);
            ComposerUpdates.set(StatusMessages.setCompositeKeyHash, composer, Integer.valueOf(iHashCode));
            ComposerUpdates.initNode(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, eq6);
            // Replace groups with distinct keys let the composer swap the initials and image
            // subtrees cleanly when the remembered state flips.
            if ((Boolean) ud.getValue()) {
                composer.startReplaceGroup(1211661556);
                // Initials are taken from the words that start with a letter or digit
                Iterable words = JsonUtils.split(str, new char[]{' '}, 6);
                ArrayList list = new ArrayList<>();
                for (Object word : words) {
                    String part = (String) word;
                    if (!JsonUtils.isBlank(part)) {
                        if (part.length() != 0) {
                            if (Character.isLetterOrDigit(part.charAt(0))) {
                                list.add(word);
                            }
                            continue;
                        }
                        Failures.noSuchElement("Char sequence is empty.");
                        return;
                    }
                }
                // Only the first two qualifying words are kept, each mapped by FirstLetter and
                // joined with no separator. A title such as "Good Morning Show" yields its letters
                // from "Good" and "Morning" only.
                String strJoinToString$default = CollectionUtils.joinToString$default(CollectionUtils.takeFirst(list, 2), "", null, null, new FirstLetter(), 30);
                // The text size is a third of the avatar, so f = 48 gives 16.
                TextStyle textStyleOf = TextStyles.of(TextColors.avatarStyle, 0L, CoreUtils.textUnit(4294967296L, f / 3.0f), null, null, 0L, null, null, 0L, null, 16777213);
                TextComposable.text(strJoinToString$default, null, Color2.white, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyleOf, composer, 384, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1211799010);
                // The image is inset by a ninth of the side on every edge, for example 9 when f =
                // 81.
                Modifier eq7 = MediaDownloadUi.padding(Sizing.fillMaxSize, f / 9.0f);
                boolean z = urlDirty == 32;
                boolean z1 = composer.changed(ud) | z;
                Object objP2 = composer.rememberedValue();
                // The callback is built from the URL and the initials state, and is rebuilt when
                // the URL slot is different or the state object changes.
                if (z1 || objP2 == ScreenDefaults.Default) {
                    objP2 = new ComposeCallback(str2, ud, (byte) 4);
                    composer.updateRememberedValue(objP2);
                }
                LayoutKit.remoteImage(str2, eq7, null, null, null, (Function1) objP2, null, ComposeDefaults.NoTrailing, composer, (iF >> 3) & 14 | 48, 31480);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The restart block is given Modifier.Companion here rather than the modifier passed in.
            modifier1 = b;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            disposableT.updateScope(new CaptionUpdate(str, str2, f, modifier1, i));
        }
    }

    /**
     * A 32 dp pill around StyledButton with an icon and label. The selected flag z tints the
     * container with the accent at 22 % alpha.
     */
    public static final void IconButton(int i, String str, Function0 drawable2, Modifier modifier, boolean z, Composer composer, int i2, int i3) {
        composer.startRestartGroup(-874136184);
        int iD = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(drawable2) ? 256 : 128);
        int i4 = iD | 3072;
        // Bit 4 of i3 marks z as defaulted. 27648 is 3072 | 24576, which makes both the modifier
        // and z slots static, and the body then forces z to false.
        int selectedDefault = i3 & 16;
        int i5;
        if (selectedDefault != 0) {
            i5 = iD | 27648;
        } else {
            i5 = i4 | (composer.changed(z) ? 16384 : 8192);
        }
        Modifier modifier1;
        // 9363 is the force bit plus the low bits of five slots (2, 16, 128, 1024, 8192). The body
        // is skipped only when all five are same or static.
        if (composer.shouldExecute((i5 & 9363) != 9362, i5 & 1)) {
            if (selectedDefault != 0) {
                z = false;
            }
            Modifier.Companion b = Modifier.Companion;
            Modifier eq3 = Sizing.height(b, 32.0f);
            RoundedCornerShape roundedCornerShape = CornerSizeKt.circleShape;
            long containerColor;
            if (z) {
                containerColor = Color2.withAlpha(Theme.colors().accent, 0.22f);
            } else {
                containerColor = Color2.transparent;
            }
            // The defaults mask 356 (4 + 32 + 64 + 256) leaves onLongClick, the focused container,
            // the content colour and the last colour to StyledButton's own defaults. 0x30c00000
            // marks the scale and content slots static. (i5 >> 6) & 14 moves onClick from slot 2
            // to slot 0.
            StyledButton(drawable2, eq3, null, roundedCornerShape, containerColor, 0L, 0L, 1.1f, 0L, Composable.rememberLambda(104754275, new IconContent(i, str, z), composer), composer, ((i5 >> 6) & 14) | 0x30c00000, 356);
            modifier1 = b;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            disposableT.updateScope(new IconButtonUpdate(i, str, drawable2, modifier1, z, i2, i3));
        }
    }

    /**
     * Same pill as IconButton, but always drawn with one fixed icon resource and a focus scale of
     * 1.06. The selected flag tints both the container and the label colour passed to
     * ProgressLabel.
     */
    public static final void StatusBadge(int i, Function0 drawable2, Composer composer, Modifier modifier, String str, boolean z) {
        composer.startRestartGroup(-1324447653);
        int iF = i | (composer.changed(2131165306) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(drawable2) ? 256 : 128) | 3072 | (composer.changed(z) ? 16384 : 8192);
        Modifier modifier1;
        if (composer.shouldExecute((iF & 9363) != 9362, iF & 1)) {
            // Selected badges use the accent for their label; others use onSurfaceVariant.
            long contentColor = z ? Theme.colors().accent : Theme.colors().onSurfaceVariant;
            Modifier.Companion b = Modifier.Companion;
            StyledButton(drawable2, Sizing.height(b, 32.0f), null, CornerSizeKt.circleShape, z ? Color2.withAlpha(Theme.colors().accent, 0.22f) : Color2.transparent, 0L, 0L, 1.06f, 0L, Composable.rememberLambda(-1620160074, new ProgressLabel(contentColor, str, (byte) 0), composer), composer, ((iF >> 6) & 14) | 0x30c00000, 356);
            modifier1 = b;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            disposableT.updateScope(new StatusBadgeUpdate(i, drawable2, modifier1, str, z));
        }
    }

    /**
     * A rounded 8 dp chip with a label, an optional icon number and a selected state. Bits 2–5 of
     * i3 default modifier, icon, selection and i.
     */
    public static final void ChannelBadge(String str, Function0 drawable2, Modifier color3, Integer num, boolean z, int i, Composer composer, int i2, int i3) {
        composer.startRestartGroup(1687431109);
        int i5;
        if ((i2 & 6) == 0) {
            i5 = (composer.changed(str) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        if ((i2 & 48) == 0) {
            i5 |= composer.changedInstance(drawable2) ? 32 : 16;
        }
        // Each defaulted parameter gets a static slot: 384, 3072, 24576 and 196608 are the value 3
        // shifted into slots 2 to 5.
        int i6 = i3 & 4;
        Modifier color32;
        if (i6 != 0) {
            i5 |= 384;
            color32 = color3;
        } else if ((i2 & 384) == 0) {
            color32 = color3;
            i5 |= composer.changed(color3) ? 256 : 128;
        } else {
            color32 = color3;
        }
        int numberDefault = i3 & 8;
        Integer num2;
        if (numberDefault != 0) {
            i5 |= 3072;
            num2 = num;
        } else if ((i2 & 3072) == 0) {
            num2 = num;
            i5 |= composer.changed(num) ? 2048 : 1024;
        } else {
            num2 = num;
        }
        int i7 = i3 & 16;
        if (i7 != 0) {
            i5 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i5 |= composer.changed(z) ? 16384 : 8192;
        }
        int i8 = i3 & 32;
        if (i8 != 0) {
            i5 |= 196608;
        } else if ((196608 & i2) == 0) {
            i5 |= composer.changed(i) ? 131072 : 65536;
        }
        // 74899 covers the force bit and the low bits of six slots; 74898 is the
        // all-same-or-static pattern without force.
        if (composer.shouldExecute((i5 & 74899) != 74898, i5 & 1)) {
            if (i6 != 0) {
                color32 = Modifier.Companion;
            }
            if (numberDefault != 0) {
                num2 = null;
            }
            if (i7 != 0) {
                z = false;
            }
            if (i8 != 0) {
                i = 1;
            }
            // Touch mode (glowShadow true) raises the minimum height from 40 to 44.
            Modifier eq3 = Sizing.heightIn(color32, ((Boolean) composer.consume(Surfaces.glowShadow)).booleanValue() ? 44.0f : 40.0f, 2);
            RoundedCornerShape roundedCornerShapeA = CornerSizeKt.roundedCornerShape(8.0f);
            // The selected chip uses accent with onAccent; the unselected one uses surfaceVariant
            // with onSurface. Focus colours come from the theme's chip entries in both cases.
            long j = z ? Theme.colors().accent : Theme.colors().surfaceVariant;
            long j2 = Theme.colors().chipFocusedContainer;
            long j3 = Theme.colors().chipFocusedContent;
            long j4;
            if (z) {
                j4 = Theme.colors().onAccent;
            } else {
                j4 = Theme.colors().onSurface;
            }
            // Defaults mask 4 leaves only onLongClick to StyledButton. (i5 >> 3) & 14 moves
            // onClick from slot 1 to slot 0.
            StyledButton(drawable2, eq3, null, roundedCornerShapeA, j, j2, j3, 1.04f, j4, Composable.rememberLambda(1391718688, new ChannelBadgeContent(num2, i, str), composer), composer, ((i5 >> 3) & 14) | 0x30c00000, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            disposableT.updateScope(new ChannelBadgeUpdate(str, drawable2, color32, num2, z, i, i2, i3));
        }
    }

    /**
     * A thin track with an accent fill whose width is fraction f of the track. f2 is the height,
     * defaulting to 3 when bit 2 of i2 is set.
     */
    public static final void ProgressBar(float f, float f2, int i, int i2, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1042240890);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(f) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(f2) ? 256 : 128;
        }
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (i4 != 0) {
                f2 = 3.0f;
            }
            // Clipping with a radius equal to the height rounds both ends fully, since the radius
            // is at least half the height.
            Modifier eq1 = ClipKt.clip(Sizing.height(modifier, f2), CornerSizeKt.roundedCornerShape(f2));
            long j = Theme.colors().surfaceVariant;
            Shape l = MediaDownloadUi.getRectangleShape();
            Modifier eq5 = Accessibility.background(eq1, j, l);
            MeasurePolicy fmC = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.topStart, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL = composer.getCurrentCompositionLocalMap();
            Modifier eq6 = MediaDownloadUi.materializeModifier(composer, eq5);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, fmC);
            ComposerUpdates.set(StatusMessages.setCompositionLocalMap, composer, persistentHashMapL);
            ComposerUpdates.set(StatusMessages.setCompositeKeyHash, composer, Integer.valueOf(iHashCode));
            ComposerUpdates.initNode(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, eq6);
            // The fill is clamped to the track: f = 1.4 draws a full bar and f = -0.2 draws
            // nothing.
            float fCoerceInFloat = RangesKt.coerceIn(f, 0.0f, 1.0f);
            BoxLayoutFactory.box(Accessibility.background(Sizing.height(Sizing.fillMaxWidth(Modifier.Companion, fCoerceInFloat), f2), Theme.colors().accent, l), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            disposableT.updateScope(new ProgressBarUpdate(f, f2, i, i2, modifier));
        }
    }

    /**
     * A small rounded label chip: text on surfaceVariant with a 3 dp corner radius.
     */
    public static final void SectionHeader(String str, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1677316386);
        // The modifier slot is forced static (48), so only the text slot, and the caller's force
        // bit, can make the body run.
        int iF = (composer.changed(str) ? 4 : 2) | i | 48;
        Modifier modifier1;
        if (composer.shouldExecute((iF & 19) != 18, iF & 1)) {
            // A null label emits no node.
            if (str == null) {
                ScopeUpdateScope disposableT = composer.endRestartGroup();
                if (disposableT != null) {
                    disposableT.updateScope(new ButtonAction(str, i, (byte) 2));
                    return;
                }
                return;
            }
            RoundedCornerShape shape = CornerSizeKt.roundedCornerShape(3.0f);
            Modifier.Companion b = Modifier.Companion;
            Modifier eq3 = ClipKt.clip(b, shape);
            Modifier eq4 = MediaDownloadUi.paddingSymmetric(Accessibility.background(eq3, Theme.colors().surfaceVariant, MediaDownloadUi.getRectangleShape()), 4.0f, 1.0f);
            MeasurePolicy fmC = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.topStart, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL = composer.getCurrentCompositionLocalMap();
            Modifier eq5 = MediaDownloadUi.materializeModifier(composer, eq4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, fmC);
            ComposerUpdates.set(StatusMessages.setCompositionLocalMap, composer, persistentHashMapL);
            ComposerUpdates.set(StatusMessages.setCompositeKeyHash, composer, Integer.valueOf(iHashCode));
            ComposerUpdates.initNode(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, eq5);
            TextStyle textStyleOf = TextStyles.of(TextColors.badgeStyle, 0L, 0L, null, null, CoreUtils.em(0.5), null, null, 0L, null, 16777087);
            TextComposable.text(str, null, Theme.colors().onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyleOf, composer, iF & 14, 0, 65530);
            composer.endNode();
            modifier1 = b;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope disposableT2 = composer.endRestartGroup();
        if (disposableT2 == null) {
            return;
        }
        disposableT2.updateScope(new SectionHeaderUpdate(str, modifier1, i, (byte) 0));
    }

    /** A card: StyledButton under the name the category cards call it by (same values, same order). */
    public static final void card(Function0 onClick, Modifier modifier, Function0 onLongClick, Shape shape, long container, long focusedContainer,
            long content, float focusScale, long border, ComposableLambdaImpl body, Composer composer, int changed, int defaults) {
        StyledButton(onClick, modifier, onLongClick, shape, container, focusedContainer, content, focusScale, border, body, composer, changed, defaults);
    }

    /**
     * The shared button. Its parameters are onClick, modifier, optional long-click, shape, three
     * colours, focus scale, a further colour, and content. Bit n of i2 marks parameter n as
     * defaulted: long-click becomes null, shape becomes cornerRadius, colours come from the theme
     * and the scale becomes 1.05.
     */
    public static final void StyledButton(Function0 drawable2, Modifier color3, Function0 drawable22, Shape brush, long j, long j2, long j3, float f, long j4, ComposableLambdaImpl composableLambda3, Composer composer, int i, int i2) {
        composer.startRestartGroup(-709403814);
        int iH;
        if ((i & 6) == 0) {
            iH = (composer.changedInstance(drawable2) ? 4 : 2) | i;
        } else {
            iH = i;
        }
        if ((i & 48) == 0) {
            iH |= composer.changed(color3) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            iH |= 384;
        } else if ((i & 384) == 0) {
            iH |= composer.changedInstance(drawable22) ? 256 : 128;
        }
        int i5 = i2 & 8;
        Shape brush2;
        if (i5 != 0) {
            iH |= 3072;
            brush2 = brush;
        } else if ((i & 3072) == 0) {
            brush2 = brush;
            iH |= composer.changed(brush) ? 2048 : 1024;
        } else {
            brush2 = brush;
        }
        if ((i & 24576) == 0) {
            // A theme-derived default slot is first set to same (8192 for slot 4) without
            // consulting the composer. The default block then clears it (mask 0xe000) because the
            // resolved value's stability is unknown.
            iH |= (i2 & 16) == 0 && composer.changed(j) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            iH |= (i2 & 32) == 0 && composer.changed(j2) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            iH |= (i2 & 64) == 0 && composer.changed(j3) ? 1048576 : 524288;
        }
        int i6 = i2 & 128;
        if (i6 != 0) {
            iH |= 12582912;
        } else if ((i & 12582912) == 0) {
            iH |= composer.changed(f) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            int contentFlag;
            if ((i2 & 256) == 0 && composer.changed(j4)) {
                contentFlag = 67108864;
            } else {
                contentFlag = 33554432;
            }
            iH |= contentFlag;
        }
        int dirty = (i & 805306368) == 0 ? iH | (composer.changedInstance(composableLambda3) ? 536870912 : 268435456) : iH;
        Function0 drawable23;
        // 0x12492493 holds the force bit and the low bit of all ten slots; 306783378 (0x12492492)
        // is that pattern minus force.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // startDefaults and endDefaults bracket the default resolution, so the composer can
            // skip it when the defaults are still valid.
            composer.startDefaults();
            // On a forced restart with valid defaults, the arguments already carry the resolved
            // values from StyledButtonUpdate. Only the theme-colour slots are cleared again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    dirty &= ~0xe000;
                }
                if ((i2 & 32) != 0) {
                    dirty &= ~0x70000;
                }
                if ((i2 & 64) != 0) {
                    dirty &= ~0x380000;
                }
                drawable23 = drawable22;
                dirty = (i2 & 256) != 0 ? dirty & 0xf1ffffff : dirty;
            } else {
                // First composition, or invalid defaults: each defaulted parameter is replaced
                // here and its slot cleared where the value comes from the theme.
                if (i4 != 0) {
                    drawable23 = null;
                } else {
                    drawable23 = drawable22;
                }
                brush2 = i5 != 0 ? cornerRadius : brush2;
                if ((i2 & 16) != 0) {
                    j = Theme.colors().buttonContainer;
                    dirty &= ~0xe000;
                }
                if ((i2 & 32) != 0) {
                    j2 = Theme.colors().buttonFocusedContainer;
                    dirty &= ~0x70000;
                }
                if ((i2 & 64) != 0) {
                    j3 = Theme.colors().onSurface;
                    dirty &= ~0x380000;
                }
                if (i6 != 0) {
                    f = 1.05f;
                }
                if ((i2 & 256) != 0) {
                    j4 = Theme.colors().onSurface;
                    dirty &= 0xf1ffffff;
                }
            }
            composer.endDefaults();
            // Touch handling is added only in touch mode. Outside it, an empty replace group keeps
            // the group structure aligned between the two branches.
            boolean zBooleanValue = (Boolean) composer.consume(Surfaces.glowShadow);
            Modifier color32 = Modifier.Companion;
            if (zBooleanValue) {
                composer.startReplaceGroup(1685695588);
                // The click lambdas are held in states so that a pointer handler remembered once
                // can still reach the latest lambdas.
                MutableState utO = MathUtil.rememberUpdatedState(drawable2, composer);
                MutableState utO2 = MathUtil.rememberUpdatedState(drawable23, composer);
                Object objP2 = composer.rememberedValue();
                // A pressed flag starting false, shared between the graphics-layer block and the
                // press handler.
                if (objP2 == ScreenDefaults.Default) {
                    objP2 = MathUtil.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(objP2);
                }
                MutableState ut3 = (MutableState) objP2;
                Object objP3 = composer.rememberedValue();
                if (objP3 == ScreenDefaults.Default) {
                    objP3 = new ToggleAction(ut3, (byte) 1);
                    composer.updateRememberedValue(objP3);
                }
                // The layer block reads the pressed flag, so presses can change the drawing
                // without recomposition.
                Modifier eq4 = MathUtils.graphicsLayer(color32, (Function1) objP3);
                Boolean boolValueOf = drawable23 != null;
                // The press handler is rebuilt when the long-click slot holds 2 (896 mask, value
                // 256) or when either updated-state object changes.
                boolean z = (dirty & 896) == 256 | composer.changed(utO2) | composer.changed(utO);
                Object objP4 = composer.rememberedValue();
                if (z || objP4 == ScreenDefaults.Default) {
                    objP4 = new StyledButtonPress(drawable23, utO2, ut3, utO);
                    composer.updateRememberedValue(objP4);
                }
                // pointerInput is keyed on whether a long-click exists, so switching between null
                // and non-null restarts the gesture handler.
                color32 = SuspendingPointerInputFilterKt.pointerInput(eq4, boolValueOf, (PointerInputEventHandler) objP4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1686351920);
                composer.endReplaceGroup();
            }
            Object objP5 = composer.rememberedValue();
            if (objP5 == ScreenDefaults.Default) {
                objP5 = Assertions.rememberCoroutineScope(composer);
                composer.updateRememberedValue(objP5);
            }
            CoroutineScope vd = (CoroutineScope) objP5;
            Object objP6 = composer.rememberedValue();
            // The scale animation rests at 1.0 and uses a visibility threshold of 0.01.
            if (objP6 == ScreenDefaults.Default) {
                Float initial = 1.0f;
                TwoWayConverter converter = Accessibility.floatConverter;
                Float threshold = 0.01f;
                objP6 = new Animatable(initial, converter, threshold, "Animatable");
                composer.updateRememberedValue(objP6);
            }
            Animatable sd1 = (Animatable) objP6;
            Object objP7 = composer.rememberedValue();
            if (objP7 == ScreenDefaults.Default) {
                objP7 = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(objP7);
            }
            MutableInteractionSource tj = (MutableInteractionSource) objP7;
            // The focus handler depends on the animatable, the scope and the scale slot. A scale
            // slot of 8388608 (2 shifted by 22) means the scale value changed.
            boolean zH = composer.changedInstance(sd1) | composer.changedInstance(vd);
            int scaleDirty = 0x1c00000 & dirty;
            boolean zH1 = zH | scaleDirty == 8388608;
            Object objP8 = composer.rememberedValue();
            if (zH1 || objP8 == ScreenDefaults.Default) {
                // FocusScale receives the target scale, the animation and the coroutine scope used
                // by animateTo.
                objP8 = new FocusScale(f, sd1, vd);
                composer.updateRememberedValue(objP8);
            }
            // The modifier order is focus listener, key listener, scale layer, then the optional
            // touch chain held in color32.
            Modifier eq1 = DelayUtils.onFocusChanged(color3, (Function1) objP8);
            boolean z2 = (dirty & 896) == 256 | (composer.changedInstance(sd1) | composer.changedInstance(vd)) | scaleDirty == 8388608;
            Object objP9 = composer.rememberedValue();
            if (z2 || objP9 == ScreenDefaults.Default) {
                objP9 = new ScrollTargetUpdate(drawable23, f, sd1, vd);
                composer.updateRememberedValue(objP9);
            }
            // The key handler also receives the long-click lambda; it is rebuilt when that slot,
            // the scale, the animation or the scope changes.
            Modifier eq3 = DelayUtils.onKeyEvent(eq1, (Function1) objP9);
            boolean zH2 = composer.changedInstance(sd1);
            Object objP10 = composer.rememberedValue();
            if (zH2 || objP10 == ScreenDefaults.Default) {
                // The layer is rebuilt only when the animatable instance changes; its value is
                // read at draw time.
                objP10 = new ScaleLayer(sd1, (byte) 5);
                composer.updateRememberedValue(objP10);
            }
            Modifier eq4 = MathUtils.graphicsLayer(eq3, (Function1) objP10).then(color32);
            int shifted9 = dirty >> 9;
            // All five shape slots get the same shape, so focus or press never changes the outline
            // geometry.
            ButtonShapes z3 = new ButtonShapes(brush2, brush2, brush2, brush2, brush2);
            int shifted3 = dirty >> 3;
            // The shifts move each colour's and the composer's bits into the slot positions
            // buttonColors reads, and 0x6000000 marks one of its slots static. j2 and j3 are
            // passed twice, so the focused and pressed pairs match.
            BorderStyle w = StatusMessages.buttonColors(j, j4, j2, j3, j2, j3, composer,
                    shifted9 & 0x1c00 | (dirty >> 12 & 0xe | 0x6000000 | dirty >> 21 & 0x70 | shifted9 & 0x380) | 0xe000 & shifted3
                    | shifted3 & 0x70000, 192);
            // All five per-state values are 1.0, so the visible scaling comes only from the
            // animatable layer.
            ButtonElevation y = new ButtonElevation(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
            long outline = Theme.colors().outline;
            Long outlinePainter = outline;
            // The focused outline is 2 dp in the theme's outline colour, following the button's
            // own shape.
            StrokeSpec outlineStroke = new StrokeSpec(2.0f, outlinePainter);
            EdgeBorder focusedBorder = new EdgeBorder(outlineStroke, brush2);
            EdgeBorder none = EdgeBorder.none;
            if ((0x1d & 2) != 0) {
                focusedBorder = none;
            }
            // The last border slot uses the same 2 dp outline on a fully rounded shape instead of
            // the button shape.
            long ringColor = Theme.colors().outline;
            Long ringPainter = ringColor;
            StrokeSpec ringStroke = new StrokeSpec(2.0f, ringPainter);
            RoundedCornerShape fullShape = ShapeDefaults.full;
            EdgeBorder ringBorder = new EdgeBorder(ringStroke, fullShape);
            // dirty & 0x38e carries the onClick, modifier and long-click slots across. (dirty >>
            // 24) & 0x70 moves the content slot into TvButton's second mask.
            TvButton.button(drawable2, eq4, drawable23, false, z3, w, y, new ButtonBorder(none, focusedBorder, focusedBorder, none, ringBorder), null, tj, composableLambda3, composer, dirty & 0x38e,
                    dirty >> 24 & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
            drawable23 = drawable22;
        }
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            // The update object stores the resolved long-click, shape, colours and scale. A
            // restart that skips the default block therefore still has concrete values.
            disposableT.updateScope(new StyledButtonUpdate(drawable2, color3, drawable23, brush2, j, j2, j3, f, j4, composableLambda3, i, i2));
        }
    }

    /**
     * Moves the animatable toward f on vd, passing i through to DelayedFloatCoroutine.
     */
    public static final void animateTo(Animatable sd1, CoroutineScope vd, float f, int i) {
        // An exact match skips launching a coroutine, so repeated focus events at the same target
        // cost nothing.
        if (((Number) sd1.getValue()).floatValue() == f) {
            return;
        }
        MediaDownloadUi.launch(vd, null, new DelayedFloatCoroutine(sd1, f, i, null), 3);
    }

    /**
     * A 52 dp full-width title bar with a leading back control or icon, a one-line title and
     * optional subtitle in a weighted row, and a trailing row filled by the actions lambda.
     */
    public static final void InfoPanel(String str, String str2, boolean z, Function3 ie, Composer composer, int i, int i2) {
        composer.startRestartGroup(-55328334);
        int iF;
        if ((i & 6) == 0) {
            iF = (composer.changed(str) ? 4 : 2) | i;
        } else {
            iF = i;
        }
        if ((i & 48) == 0) {
            iF |= composer.changed(str2) ? 32 : 16;
        }
        // Bits 2 and 3 of i2 default the back flag to true and the actions to CurveMath.DEFAULT.
        int backDefault = i2 & 4;
        int i4;
        if (backDefault != 0) {
            i4 = iF | 384;
        } else {
            i4 = iF | (composer.changed(z) ? 256 : 128);
        }
        int actionsDefault = i2 & 8;
        Function3 ie2;
        if (actionsDefault != 0) {
            i4 |= 3072;
            ie2 = ie;
        } else if ((i & 3072) == 0) {
            ie2 = ie;
            i4 |= composer.changedInstance(ie) ? 2048 : 1024;
        } else {
            ie2 = ie;
        }
        // 1171 checks the force bit and four slots; the body is skipped only if title, subtitle,
        // flag and actions are all same or static.
        if (composer.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            if (backDefault != 0) {
                z = true;
            }
            if (actionsDefault != 0) {
                ie2 = CurveMath.DEFAULT;
            }
            boolean zBooleanValue = (Boolean) composer.consume(Surfaces.glowShadow);
            DownloadsNavigator downloadsNavigator = (DownloadsNavigator) composer.consume(Surfaces.tonalShadow);
            Modifier.Companion b = Modifier.Companion;
            // Side padding is 8 in touch mode and 32 (iconSize) otherwise.
            Modifier eq = MediaDownloadUi.paddingSymmetricDefault(Sizing.height(Sizing.fillMaxWidth(b, 1.0f), 52.0f), zBooleanValue ? 8.0f : iconSize, 0.0f, 2);
            Alignment.Vertical vertical = StatusMessages.centerVertically;
            Arrangement.Horizontal arrangement = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(arrangement, vertical, composer, 48);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL = composer.getCurrentCompositionLocalMap();
            Modifier eq1 = MediaDownloadUi.materializeModifier(composer, eq);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = StatusMessages.setCompositionLocalMap;
            ComposerUpdates.set(setLocalMap, composer, persistentHashMapL);
            Integer hashCodeValue = iHashCode;
            NodeSetter setKeyHash = StatusMessages.setCompositeKeyHash;
            ComposerUpdates.set(setKeyHash, composer, hashCodeValue);
            ComposerUpdates.initNode(composer);
            NodeSetter setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, eq1);
            // Touch mode shows either a clickable circular back button with a 4 dp gap, or just an
            // 8 dp gap when z is false. Otherwise a decorative 18 dp icon is followed by a 12 dp
            // gap.
            if (zBooleanValue) {
                composer.startReplaceGroup(225419848);
                if (z) {
                    composer.startReplaceGroup(225440556);
                    Modifier eq3 = ClipKt.clip(Sizing.size(b, 44.0f), CornerSizeKt.circleShape);
                    boolean zH = composer.changedInstance(downloadsNavigator);
                    Object objP = composer.rememberedValue();
                    if (zH || objP == ScreenDefaults.Default) {
                        objP = new NavigateAction(downloadsNavigator, (byte) 5);
                        composer.updateRememberedValue(objP);
                    }
                    // The click action is remembered per navigator instance and rebuilt only when
                    // the consumed navigator changes.
                    Modifier eq4 = CurveMath.scrollableBox$default(15, (Function0) objP, eq3, null, false);
                    MeasurePolicy fmC2 = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.center, false);
                    int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapL2 = composer.getCurrentCompositionLocalMap();
                    Modifier eq5 = MediaDownloadUi.materializeModifier(composer, eq4);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(setMeasurePolicy, composer, fmC2);
                    ComposerUpdates.set(setLocalMap, composer, persistentHashMapL2);
                    Strings.applyCompositeKeyHash(iHashCode2, composer, setKeyHash, composer);
                    ComposerUpdates.set(setModifier, composer, eq5);
                    // In touch mode the icon carries the description "Back" because it is a
                    // control; the non-touch icon passes null because it is decoration.
                    Painter painter = PainterResources.painterResource(2131165273, composer, 0);
                    Modifier eq6 = Sizing.size(b, 22.0f);
                    IconKit.icon(painter, "Back", eq6, Theme.colors().onSurface, composer, 440, 0);
                    composer.endNode();
                    LayoutKit.spacer(composer, Sizing.width(b, 4.0f));
                    composer.endReplaceGroup();
                } else {
                    Strings.spacerOf(composer, 225786640, b, 8.0f, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(225866186);
                Painter painter = PainterResources.painterResource(2131165273, composer, 0);
                Modifier eq3 = Sizing.size(b, 18.0f);
                IconKit.icon(painter, null, eq3, Theme.colors().onSurfaceVariant, composer, 440, 0);
                LayoutKit.spacer(composer, Sizing.width(b, 12.0f));
                composer.endReplaceGroup();
            }
            // The middle row takes all remaining width at weight 1, which pushes the actions to
            // the far end.
            Modifier eq32 = ItemLayout.weighted(1.0f);
            RowMeasurePolicy rowPolicy2 = RowLayout.rememberRowMeasurePolicy(arrangement, vertical, composer, 48);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL3 = composer.getCurrentCompositionLocalMap();
            Modifier eq6 = MediaDownloadUi.materializeModifier(composer, eq32);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy2);
            ComposerUpdates.set(setLocalMap, composer, persistentHashMapL3);
            Strings.applyCompositeKeyHash(iHashCode3, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, eq6);
            TextStyle titleStyle = TextColors.titleStyle;
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            TextComposable.text(str, new LayoutSize(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, i4 & 14, 1575984, 55292);
            // A null or empty subtitle adds nothing; otherwise a 10 dp gap comes before it.
            if (str2 != null && str2.length() != 0) {
                Strings.spacerOf(composer, 78508558, b, 10.0f, composer);
                TextStyle subtitleStyle = TextColors.subtitleStyle;
                TextComposable.text(str2, null, Theme.colors().onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, (i4 >> 3) & 14, 1575936,
                        57338);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(78656552);
                composer.endReplaceGroup();
            }
            composer.endNode();
            LayoutKit.spacer(composer, Sizing.width(b, 12.0f));
            // Only the actions slot (7168) is kept, then (i3 >> 6) & 112 moves it from slot 3 to
            // slot 1; 6 marks the scope argument static.
            int i3 = i4 & 7168 | 384;
            RowMeasurePolicy rowPolicy3 = RowLayout.rememberRowMeasurePolicy(arrangement, vertical, composer, 48);
            int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL4 = composer.getCurrentCompositionLocalMap();
            Modifier eq7 = MediaDownloadUi.materializeModifier(composer, b);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy3);
            ComposerUpdates.set(setLocalMap, composer, persistentHashMapL4);
            Strings.applyCompositeKeyHash(iHashCode4, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, eq7);
            Integer actionsChanged = i3 >> 6 & 112 | 6;
            ie2.invoke(ColumnScopeInstance.INSTANCE, composer, actionsChanged);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope disposableT = composer.endRestartGroup();
        if (disposableT != null) {
            disposableT.updateScope(new InfoPanelUpdate(str, str2, z, ie2, i, i2));
        }
    }

    /**
     * Returns a state produced by block, restarted whenever the ticker's value changes or any of
     * the given keys change. The state starts at null.
     */
    public static final MutableState rememberTimedState(Object[] keys, Function1 block, Composer composer, int i, int i2) {
        // Bit 1 of i2 selects an interval argument of 60000 instead of 300000. The ticker is
        // called with defaults 0, so its own 30000 default never applies.
        State ud = rememberTicker(i >> 3 & 14, 0, (i2 & 2) != 0 ? 60000L : 300000L, composer);
        LayoutNodeList aj = new LayoutNodeList(2);
        Long now = ((Number) ud.getValue()).longValue();
        ArrayList arrayList = aj.list;
        arrayList.add(now);
        // The ticker value comes first and the caller's keys follow, so a new tick changes the key
        // array just as a changed key would.
        aj.addSpread(keys);
        Object[] array = arrayList.toArray(new Object[arrayList.size()]);
        // The producer is rebuilt when the block or the ticker state object changes.
        boolean z = composer.changed(block) | composer.changed(ud);
        Object objP = composer.rememberedValue();
        if (z || objP == ScreenDefaults.Default) {
            objP = new FetchEffect(block, ud, null, (byte) 4);
            composer.updateRememberedValue(objP);
        }
        return (MutableState) SnapshotStateKt.produceState(null, array, (Function2) objP, composer, 0);
    }

    /** The home feed's name for rememberTimedState. */
    public static final MutableState rememberSaved(Object[] keys, Function1 block, Composer composer, int i, int i2) {
        return rememberTimedState(keys, block, composer, i, i2);
    }

    /**
     * When z is false the modifier is returned unchanged. The replace group still opens and
     * closes, so the slot table stays balanced in both cases.
     */
    public static final Modifier withShimmer(Modifier modifier, boolean z, Composer composer) {
        composer.startReplaceGroup(287991246);
        // The remembered requester and effect exist only inside the true branch, so toggling z
        // drops them.
        if (!z) {
            composer.endReplaceGroup();
            return modifier;
        }
        Object remembered = composer.rememberedValue();
        FocusRequester aVarRememberActionCallback = (FocusRequester) (remembered == ScreenDefaults.Default ? Strings.rememberActionCallback(composer) : remembered);
        Object objP = composer.rememberedValue();
        // The effect object is created once per entry into the true branch and holds the focus
        // requester.
        if (objP == ScreenDefaults.Default) {
            objP = new CallbackEffect(aVarRememberActionCallback, null);
            composer.updateRememberedValue(objP);
        }
        // Keyed on Unit, the effect runs once while the branch stays composed and restarts only
        // after z goes false and then true again.
        Assertions.launchedEffect((BinaryFunction) objP, composer, Unit.INSTANCE);
        Modifier eq1 = CoroutineRunner.focusRequester(modifier, aVarRememberActionCallback);
        composer.endReplaceGroup();
        return eq1;
    }

    /**
     * Converts milliseconds to "h:mm:ss", or "m:ss" under an hour, using Locale.ROOT so digits
     * stay ASCII.
     */
    public static final String formatDuration(long j) {
        // Integer division truncates toward zero and negative results clamp to 0. For example
        // 3725999 ms becomes 3725 s.
        long jCoerceAtLeast = j / 1000L;
        if (jCoerceAtLeast < 0L) {
            jCoerceAtLeast = 0L;
        }
        long j2 = jCoerceAtLeast / 3600;
        long j3 = (jCoerceAtLeast % 3600) / 60;
        long j4 = jCoerceAtLeast % 60;
        // 3725 s gives 1 h, 2 min and 5 s, so "1:02:05"; 65 s gives "1:05". Minutes are not padded
        // in the short form.
        if (j2 > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2), Long.valueOf(j3), Long.valueOf(j4)}, 3));
        }
        return String.format(Locale.ROOT, "%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j3), Long.valueOf(j4)}, 2));
    }

    /** The home cards' names: formatTime = formatDuration (milliseconds), placeholderBrush = hashGradient. */
    public static final String formatTime(long millis) {
        return formatDuration(millis);
    }

    public static final GradientBrush placeholderBrush(String key) {
        return hashGradient(key);
    }

    /**
     * Builds a two-colour gradient from the string's hash. str must not be null.
     */
    public static final GradientBrush hashGradient(String str) {
        Color2[] colors = new Color2[2];
        // Math.abs(Integer.MIN_VALUE) stays negative, but floorMod still yields a valid index:
        // -2147483648 mod 10 gives 2.
        int abs = Math.abs(str.hashCode());
        List hues = Surfaces.seedHues;
        // With ten hues, a hash of 123 gives index 3 and hue 160.
        float hue = ((Number) hues.get(Math.floorMod(abs, hues.size()))).floatValue();
        colors[0] = new Color2(ByteSpec.hueColor(hue, 0.36f));
        // The second colour is 40° further round the wheel, wrapping at 360, so 352 becomes 32. It
        // also takes 0.14 instead of 0.36 as its second argument.
        colors[1] = new Color2(ByteSpec.hueColor((hue + 40.0f) % 360.0f, 0.14f));
        List listListOf = Errors2.asList(colors);
        return new GradientBrush(listListOf, null, 0L, 9187343241974906880L);
    }

    /**
     * A state seeded with the current Unix time in whole seconds, whose producer is built from
     * interval j. Bit 0 of i2 defaults j to 30000.
     */
    public static final MutableState rememberTicker(int i, int i2, long j, Composer composer) {
        if ((i2 & 1) != 0) {
            j = 30000;
        }
        Long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
        // For j's slot: uncertain (0) gives 0 ^ 6 = 6 > 4, so the composer is asked. Same (2)
        // gives 4, so no rebuild. Different (4) matches (i & 6) == 4, so rebuild. Static (6) gives
        // 0, so no rebuild.
        boolean zE = (((i & 14) ^ 6) > 4 && composer.changed(j)) || (i & 6) == 4;
        Object objP = composer.rememberedValue();
        if (zE || objP == ScreenDefaults.Default) {
            objP = new FetchRequest(j, null, (byte) 0);
            composer.updateRememberedValue(objP);
        }
        return (MutableState) SnapshotStateKt.produceState(jCurrentTimeMillis, (Function2) objP, composer, 0);
    }

    /** The player overlay's name for rememberTicker (the current time in whole seconds). */
    public static final MutableState currentTimeSeconds(int i, int i2, long j, Composer composer) {
        return rememberTicker(i, i2, j, composer);
    }

    /**
     * Returns how far j lies between start l and end l2, clamped to 0..1. Start 1000, end 2000, j
     * 1250 gives 0.25, and j 2500 gives 1. A missing bound or an end not after the start returns 0
     * and avoids dividing by zero.
     */
    public static final float progressFraction(Long l, Long l2, long j) {
        return (l == null || l2 == null || l2.longValue() <= l.longValue()) ? 0.0f : RangesKt.coerceIn((float) (j - l.longValue()) / ((float) (l2.longValue() - l.longValue())), 0.0f, 1.0f);
    }

    /** decorateItem under the name the Home rows call it by (RecentlyAddedSection), the same seven values. */
    public static final Modifier keyed(Modifier modifier, DownloadManager2 y, String itemId, boolean z, Composer composer, int i, int i2) {
        return decorateItem(modifier, y, itemId, z, composer, i, i2);
    }

    /** Whether this device is signed in, as the favourites' description asks (SettingsLocals.signedIn). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalSignedIn = SettingsLocals.signedIn();

    /** The settings' Premium row's name for {@link #decorateItem}: the row's focus key for the focus memory. */
    public static final Modifier withFocusKey(Modifier modifier, DownloadManager2 focusMemory, String key, boolean first, Composer composer, int changed, int defaults) {
        return decorateItem(modifier, focusMemory, key, first, composer, changed, defaults);
    }

    /**
     * Links an item to focus memory y. It attaches a focus requester, registers the item through a
     * disposable effect, asks for focus when the item is the remembered one, and reports focus
     * changes back to y.
     */
    public static final Modifier decorateItem(Modifier modifier, DownloadManager2 y, String itemId, boolean z, Composer composer, int i, int i2) {
        boolean z1 = false;
        // Bit 2 of i2 defaults z, which marks the first item, to false.
        if ((i2 & 4) != 0) {
            z = false;
        }
        Object remembered = composer.rememberedValue();
        FocusRequester aVar = (FocusRequester) (remembered == ScreenDefaults.Default ? Strings.rememberActionCallback(composer) : remembered);
        Boolean selectFirst = z;
        boolean zF = composer.changed(y);
        // The same xor test as in rememberTicker is applied to the itemId slot (mask 896) and the
        // z slot (mask 7168). Only uncertain slots consult the composer, and different slots force
        // a rebuild.
        int idDirty = (i & 896) ^ 384;
        boolean zF1 = zF | (idDirty > 256 && composer.changed(itemId) || (i & 384) == 256)
                | (((i & 7168) ^ 3072) > 2048 && composer.changed(z) || (i & 3072) == 2048);
        Object objP = composer.rememberedValue();
        if (zF1 || objP == ScreenDefaults.Default) {
            objP = new DecorateAction(y, itemId, aVar, z);
            composer.updateRememberedValue(objP);
        }
        // The effect is keyed on the memory, the id and the first flag, so changing any of them
        // disposes the old registration and runs DecorateAction again.
        Assertions.disposableEffect(y, itemId, selectFirst, (Function1) objP, composer);
        Modifier eq1 = CoroutineRunner.focusRequester(modifier, aVar);
        State ud = y.focusedKey;
        // Focus is requested when memory is enabled and either the stored key equals itemId, or
        // nothing is stored and this is the first item. With no key saved, only the z item asks.
        Modifier eq3 = withShimmer(eq1, (Boolean) y.focusEnabled.getValue() && (MediaDownloadUi.areEqual(ud.getValue(), itemId) || ud.getValue() == null && z), composer);
        // The focus callback depends only on the memory object and the id, not on z.
        boolean zF2 = composer.changed(y) | (idDirty > 256 && composer.changed(itemId) || (i & 384) == 256 ? true : z1);
        Object objP2 = composer.rememberedValue();
        if (zF2 || objP2 == ScreenDefaults.Default) {
            objP2 = new ComposeCallback(y, itemId, (byte) 5);
            composer.updateRememberedValue(objP2);
        }
        return DelayUtils.onFocusChanged(eq3, (Function1) objP2);
    }

    /**
     * Creates the focus-memory object once per call site from a saveable state and a boolean state
     * whose start value comes from bit 0 of i.
     */
    public static final DownloadManager2 rememberSearchState(Composer composer, int i) {
        boolean z = (i & 1) != 0;
        Object[] keys = new Object[0];
        Object objP0 = composer.rememberedValue();
        if (objP0 == ScreenDefaults.Default) {
            objP0 = new ThemeDefaults((byte) 14);
            composer.updateRememberedValue(objP0);
        }
        // rememberSaveable lets this state survive configuration changes and process restoration,
        // unlike the plain remembered flag.
        MutableState utL = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) objP0, composer, 48);
        Object objP = composer.rememberedValue();
        if (objP == ScreenDefaults.Default) {
            objP = MathUtil.stateOf(z);
            composer.updateRememberedValue(objP);
        }
        MutableState ut = (MutableState) objP;
        // When the flag starts true, ResetState runs once in a launched effect keyed on Unit.
        if (z) {
            composer.startReplaceGroup(436692118);
            Object objP2 = composer.rememberedValue();
            if (objP2 == ScreenDefaults.Default) {
                objP2 = new ResetState(ut, null, (byte) 1);
                composer.updateRememberedValue(objP2);
            }
            Assertions.launchedEffect((BinaryFunction) objP2, composer, Unit.INSTANCE);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(436796867);
            composer.endReplaceGroup();
        }
        // The object is built only on first composition, so later calls keep the same states and
        // ignore a different low bit in i.
        Object objP3 = composer.rememberedValue();
        if (objP3 == ScreenDefaults.Default) {
            objP3 = new DownloadManager2(utL, ut);
            composer.updateRememberedValue(objP3);
        }
        return (DownloadManager2) objP3;
    }

    /**
     * Pairs a font resource with a weight and a single wght axis set to that weight, so a variable
     * font renders that weight.
     */
    public static final FontVariation createVariableFont(int i, FontWeight lc) {
        int weight = lc.getWeight();
        // Weights outside 1..1000 are rejected before the axis is built; SemiBold, for example,
        // passes 600.
        if (1 > weight || weight >= 1001) {
            FontChecks.fail("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        FontAxis[] fontAxisArr = {new FontAxis(weight)};
        FontAxisSet fontAxisSet = new FontAxisSet(fontAxisArr);
        return new FontVariation(i, lc, fontAxisSet);
    }

    /** A lock row's ground (ChannelRowContent): the first row accented when asked (LockRows.highlight). */
    public static Modifier highlight(Modifier modifier, boolean accent, Composer composer) {
        return LockRows.highlight(modifier, accent);
    }

    /** The action sheet's row (ChannelActionsContent) under its name there: ChannelBadge, the menu row with an optional icon. */
    public static final void actionRow(String str, Function0 onClick, Modifier modifier, Integer icon, boolean z, int i, Composer composer, int i2, int i3) {
        ChannelBadge(str, onClick, modifier, icon, z, i, composer, i2, i3);
    }

    /** [modifier] asking for the focus once shown when [first] is true (CommonUi.firstFocus), as the action sheet's rows take it. */
    public static Modifier requestFocusIf(Modifier modifier, boolean first, Composer composer) {
        return CommonUi.firstFocus(modifier, first, composer);
    }
}

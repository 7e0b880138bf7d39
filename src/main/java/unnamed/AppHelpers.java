/*
 * Jetpack Compose pieces for the welcome, sign-in and search screens, plus a few static holders.
 * The larger composables share one pattern. Each opens a restart group and folds the composer's
 * change checks into the changed mask. It then either draws its content or skips to the group end,
 * and finally registers a restart scope that carries the same arguments. Layout nodes are emitted
 * by hand: startReusableNode, createNode or useNode, four NodeSetter updates, then a matching
 * endNode, so open and close calls must stay balanced. The static initializer builds the shared
 * final fields once, at class load.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Brush;

import kotlin.Pair;import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;

import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Static helpers, mostly of the sign-in and search screens. The ten-limb field arithmetic is in
 * Field25519, the SNTP clock-offset query in SntpOffset, header sniffing in MediaSniffers, the
 * future's lock helpers in LockedFutureHelper and the text segmenters in TextSegmenters.
 */
public abstract class AppHelpers {
    /** A hint line (LoginScreens.PairingHint), as the pairing screen's ScreenContentLambda 12 draws it; modifier and icon are unused. */
    public static void hint(String text, Modifier modifier, Object icon, Composer composer, int changed, int defaults) {
        // Only bits 1 to 3 of changed (mask 14) are passed on, the slot that describes a first
        // argument, because text becomes PairingHint's first and only parameter; the modifier and
        // icon bits are dropped with them.
        LoginScreens.PairingHint(text, composer, changed & 14);
    }


    /**
     * Bare Object instances that matter only by identity; this one and lockD, lockK to lockO are
     * created once in the static initializer.
     */
    public static final Object lockB;
    /**
     * Fixed table of 29 int values filled once at class load.
     */
    public static final int[] knownAtomTypes;
    public static final Object lockD;
    /**
     * One shared TouchBoundsPadding made with its no-argument constructor.
     */
    public static final TouchBoundsPadding defaultInstance;
    /**
     * Zero-length array, so callers that need an empty stack trace can share this instance rather
     * than allocate one each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final Object lockK;
    public static final Object lockL;
    public static final Object lockM;
    public static final Object lockN;
    public static final Object lockO;
    /**
     * Two fixed 14-byte arrays built once at class load.
     */
    public static final byte[] blobA;
    public static final byte[] blobB;

    /**
     * Draws the welcome backdrop in layers: a cropped full-size image, then one or two gradient
     * scrims that fade it into the palette background, then the icon, app title and, when not
     * compact, a tagline pinned bottom-start. The compact flag shrinks padding, icon and title,
     * moves the image focus, and drops the vertical scrim and the tagline.
     */
    public static final void WelcomeScreen(Modifier modifier, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(92518967);
        int i;
        // When the caller has not already settled the first argument's two change bits (mask 6),
        // the composer is asked: 4 means modifier differs from the last composition, 2 means it is
        // the same.
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        // The body runs unless the masked flags report nothing changed, that is when i & 19 equals
        // 18; bit 0 is passed along to the composer's decision. On skip, skipToGroupEnd keeps the
        // previously emitted output.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            // The background colour is read once and reused for every gradient stop below, so the
            // scrims always blend into the current palette background.
            long bg = Theme.palette().background;
            MeasurePolicy measurePolicy = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutUtils.materializeModifier(composer, modifier);
            // Outer box node: createNode on first composition, useNode when the existing node is
            // reused. The setters that follow apply measure policy, locals, key hash and modifier
            // before any child is emitted. This node is closed by the last endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = StatusMessages.setLocals;
            ComposerUpdates.set(setLocals, composer, currentLocals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = StatusMessages.setCompositeKeyHash;
            ComposerUpdates.set(setKeyHash, composer, keyHash);
            ComposerUpdates.finishKeyHash(composer);
            NodeSetter setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, boxModifier);

            // The backdrop is cropped to fill the box. The bias alignment keeps it nearly centred
            // horizontally (-0.02) and, in compact mode, moves the focus 15 percent of the way
            // from centre toward the top (-0.15).
            Painter backdropPainter = IconFactory.painterResource(2131165325, composer, 0);
            BiasAlignment alignment = new BiasAlignment(-0.02F, compact ? -0.15F : 0.0F);
            Modifier fillMaxSize = Sizing.fillMaxSize;
            ImageComposables.image(backdropPainter, "Cherry", fillMaxSize, alignment, ContentScale.Companion.getCrop(), 0.0F, composer, 25016, 96);

            // Full layout only: a vertical scrim that is clear down to 48 percent of the height,
            // 82 percent background at 84 percent, and opaque at 97 percent, so the image fades
            // out behind the title area. The compact branch opens and closes an empty replace
            // group with its own key, so each branch always leaves a matching group.
            if (!compact) {
                composer.startReplaceGroup(-1992070865);
                Modifier topLayer = ModifierExtensions.withLayer(fillMaxSize, new ComposableLambda3Stub((byte) 16));
                Pair[] stops = new Pair[3];
                stops[0] = new Pair(0.48F, new Color2(Color2.transparent));
                stops[1] = new Pair(0.84F, new Color2(Color2.withAlpha(bg, 0.82F)));
                stops[2] = new Pair(0.97F, new Color2(bg));
                BoxLayoutFactory.box(Accessibility.backgroundBrush(topLayer, ComposeSupport.verticalGradient(stops, 0.0F, 14), 0.0F, 6), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1991834459);
                composer.endReplaceGroup();
            }

            // A radial scrim, drawn in both modes over the image and the vertical scrim.
            Modifier bottomLayer = ModifierExtensions.withLayer(fillMaxSize, new ComposableLambda3Stub((byte) 16));
            Brush brush;
            // Compact mode gives a vignette: clear out to radius fraction 0.38, then 78 percent
            // background at 0.78 and solid at 0.98. Otherwise there is a light 35 percent tint at
            // the centre, clear from 0.2 to 0.58, then 94 percent at 0.99.
            if (compact) {
                Pair[] stops = new Pair[3];
                stops[0] = new Pair(0.38F, new Color2(Color2.transparent));
                stops[1] = new Pair(0.78F, new Color2(Color2.withAlpha(bg, 0.78F)));
                stops[2] = new Pair(0.98F, new Color2(bg));
                brush = ComposeSupport.radialGradient(stops, 0.0F, 14);
            } else {
                Pair[] stops = new Pair[4];
                stops[0] = new Pair(0.0F, new Color2(Color2.withAlpha(bg, 0.35F)));
                long transparent = Color2.transparent;
                stops[1] = new Pair(0.2F, new Color2(transparent));
                stops[2] = new Pair(0.58F, new Color2(transparent));
                stops[3] = new Pair(0.99F, new Color2(Color2.withAlpha(bg, 0.94F)));
                brush = ComposeSupport.radialGradient(stops, 0.0F, 14);
            }
            BoxLayoutFactory.box(Accessibility.backgroundBrush(bottomLayer, brush, 0.0F, 6), composer, 0);

            Alignment titleAlignment = StatusMessages.bottomStart;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion palette = Modifier.Companion;
            // The title column is aligned bottom-start in the box. Its padding is 24 and 14 dp
            // when compact and 40 and 40 dp otherwise, with the remaining two sides zero.
            Modifier titlePill = LayoutUtils.paddingWithDefaults(boxScope.align(palette, titleAlignment), compact ? 24.0F : 40.0F, 0.0F, 0.0F, compact ? 14.0F : 40.0F, 6);
            ColumnMeasurePolicy columnMeasurePolicy = StyleDefaults.columnMeasurePolicy(Arrangements.top, StatusMessages.start, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materializeModifier(composer, titlePill);
            // Second node, the title column. It reuses the box's node factory and setters, but
            // updates the key hash through Strings.updateCompositeKeyHash instead of the
            // set-then-finish pair used for the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposerUpdates.set(setLocals, composer, currentLocals2);
            Strings.updateCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, columnModifier);

            Alignment.Vertical centerVertically = StatusMessages.centerVertically;
            // Third node, a row that centres the icon and title vertically; it is closed by the
            // endNode right after the title.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutUtils.materializeModifier(composer, palette);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposerUpdates.set(setLocals, composer, currentLocals3);
            Strings.updateCompositeKeyHash(compositeKeyHash3, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, rowModifier);

            // The app icon is clipped to a rounded square: 38 dp with 10 dp corners when compact,
            // 44 dp with 11 dp corners otherwise. The gap after it is 10 dp or 12 dp.
            ImageComposables.image(IconFactory.painterResource(2131165188, composer, 0), null,
                    Padding.clip(Sizing.size(palette, compact ? 38.0F : 44.0F), CornerSizeKt.rounded(compact ? 10.0F : 11.0F)), null,
                    null, 0.0F, composer, 56, 120);
            Spacers.spacer(composer, Sizing.width(palette, !compact ? 12.0F : 10.0F));
            // Compact mode copies the title style with 36 sp given in two of its slots. The full
            // layout uses the title style unchanged.
            TextComposable.annotatedText(Branding.appTitle(), null, 0L, 0L, 0L, 0L, 0, false, 1, 0, null, null,
                    compact ? TextStyles.copy(TextColors.title, 0L, FontLayout.sp(36), null, null, 0L, null, null, FontLayout.sp(36), null, 16646141) : TextColors.title,
                    composer, 0);
            // Closes the row; the column stays open so the tagline can be added beneath it.
            composer.endNode();

            // Tagline only in the full layout: primary text at 80 percent alpha after an 8 dp
            // spacer. The group key passed with the spacer pairs with the endReplaceGroup after
            // the text, mirroring the empty group in the compact branch.
            if (!compact) {
                Strings.spacerInGroup(composer, -1755263991, palette, 8.0F, composer);
                TextStyle body = TextColors.body;
                TextComposable.text("Live channels, movies and series in one place.", null, Color2.withAlpha(Theme.palette().primaryText, 0.8F), 0L, 0L, null, 0L,
                        0, false, 0, 0, null, body, composer, 6, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1755073713);
                composer.endReplaceGroup();
            }

            // Closes the column, then the outer box, undoing the three startReusableNode calls in
            // reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when this call may need to run again. The scope
        // gets an object holding the original modifier, compact flag and changed mask, so the call
        // can be replayed with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperFn(modifier, compact, changed));
        }
    }

    /**
     * One label-styled line, in the accent colour when emphasised and in the secondary text colour
     * otherwise, followed by a 4 dp spacer.
     */
    public static final void SubtitleText(String text, boolean emphasised, Composer composer, int changed) {
        composer.startRestartGroup(-997449138);
        // The composer's check on emphasised is folded into the second argument's bits: 32 when it
        // changed, 16 when it did not.
        int i = changed | (composer.changed(emphasised) ? 32 : 16);
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            TextStyle label = TextColors.label;
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            TextComposable.text(text, null, emphasised
                            ? Theme.palette().accent : Theme.palette().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null
                    , label, composer, 6, 0, 65530);
            Spacers.spacer(composer, Sizing.height(Modifier.Companion, 4.0F));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps text, emphasised and changed with byte tag 1; PressOkHint
            // uses the same class with tag 22 and no text.
            scope.updateScope(new HintRestart(text, emphasised, changed, (byte) 1));
        }
    }

    /**
     * A caption row that reads "Press", then "OK" inside a 24 dp circle outlined 1.5 dp in the
     * muted text colour, then "on a box to type in it.", with 7 dp gaps between the parts.
     */
    public static final void PressOkHint(Composer composer, int changed) {
        composer.startRestartGroup(578863950);
        // With no parameters, only the incoming changed value feeds the decision; a zero mask lets
        // the composer skip the body.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion palette = Modifier.Companion;
            Modifier rowPadding = LayoutUtils.paddingHVWithDefaults(palette, 4.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = StatusMessages.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutUtils.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setLocals = StatusMessages.setLocals;
            ComposerUpdates.set(setLocals, composer, currentLocals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = StatusMessages.setCompositeKeyHash;
            ComposerUpdates.set(setKeyHash, composer, keyHash);
            ComposerUpdates.finishKeyHash(composer);
            NodeSetter setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, rowModifier);
            TextStyle caption = TextColors.caption;
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            TextComposable.text("Press", null, Theme.palette().mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
            Spacers.spacer(composer, Sizing.width(palette, 7.0F));
            // A nested box centres the OK label inside the bordered circle. It is closed by the
            // endNode right after the label, and the row by the final endNode.
            Modifier keyBox = Borders.border(Sizing.size(palette, 24.0F), 1.5F, Theme.palette().mutedText, CornerSizeKt.circle);
            MeasurePolicy boxMeasurePolicy = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.center, false);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutUtils.materializeModifier(composer, keyBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, boxMeasurePolicy);
            ComposerUpdates.set(setLocals, composer, currentLocals2);
            Strings.updateCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, boxModifier);
            // The key label copies the label style with 8 sp and 0.3 em in two of its slots.
            TextStyle keyStyle = TextStyles.copy(TextColors.label, 0L, FontLayout.sp(8), null, null, FontLayout.em(0.3), null, null, 0L, null, 16777085);

            TextComposable.text("OK", null, Theme.palette().primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, keyStyle, composer, 6, 0, 65530);
            composer.endNode();
            Spacers.spacer(composer, Sizing.width(palette, 7.0F));
            TextComposable.text("on a box to type in it.", null, Theme.palette().mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0,
                    65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintRestart(null, false, changed, (byte) 22));
        }
    }

    /**
     * Shows message centred in a box that fills the available space, in body style and the
     * secondary text colour.
     */
    public static final void ErrorMessage(String message, Composer composer, int changed) {
        composer.startRestartGroup(-1508075855);
        // The skip test uses mask 3 here, unlike the 19 used elsewhere, because message is the
        // only argument.
        int i = changed | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier fillMaxSize = Sizing.fillMaxSize;
            MeasurePolicy boxMeasurePolicy = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.center, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutUtils.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxMeasurePolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, currentLocals);
            Integer keyHash = compositeKeyHash;
            ComposerUpdates.set(StatusMessages.setCompositeKeyHash, composer, keyHash);
            ComposerUpdates.finishKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, boxModifier);
            TextStyle body = TextColors.body;
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            // i & 14 passes the message's change bits on, so the text call can skip when the
            // message is unchanged.
            TextComposable.text(message, null, Theme.palette().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, i & 14, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperFn3(message, changed, (byte) 5));
        }
    }

    /**
     * Always throws UnsupportedOperationException, with no message.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    static {
        // Sets every final field declared above exactly once, at class load, in the order written.
        lockB = new Object();
        knownAtomTypes = new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
                1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
                862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
                1297305174, 1684175153, 1769172332, 1885955686};
        lockD = new Object();
        defaultInstance = new TouchBoundsPadding();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        lockK = new Object();
        lockL = new Object();
        lockM = new Object();
        lockN = new Object();
        lockO = new Object();
        blobA = new byte[]{(byte) 0, (byte) 0,
                (byte) 0,
                (byte) 0, (byte) 16,
                (byte) 0,
                (byte) 128,
                (byte) 0,
                (byte) 0,
                (byte) 170, (byte) 0, (byte) 56, (byte) 155, (byte) 113};
        blobB = new byte[]{(byte) 0, (byte) 0,
                (byte) 33,
                (byte) 7, (byte) 211,
                (byte) 17,
                (byte) 134,
                (byte) 68,
                (byte) 200,
                (byte) 193, (byte) 202, (byte) 0, (byte) 0, (byte) 0};
    }

    // Other screens' second names for the helpers above and the shared holders (one-line delegates).
    public static final Object stateLock = new Object();

    public static final void panel(Modifier modifier, boolean compact, Composer composer, int changed) {
        // Same arguments and changed mask go straight to WelcomeScreen.
        WelcomeScreen(modifier, compact, composer, changed);
    }

    public static final void spacer(Composer composer, Modifier modifier) {
        // Forwards unchanged to Spacers.spacer.
        Spacers.spacer(composer, modifier);
    }

    public static final Painter painterResource(int id, Composer composer, int changed) {
        // Forwards the resource id and changed mask unchanged to IconFactory.
        return IconFactory.painterResource(id, composer, changed);
    }

    public static final void logWarning(String tag, String message) {
        // Logs at warning level through android.util.Log.w with the given tag.
        android.util.Log.w(tag, message);
    }
}

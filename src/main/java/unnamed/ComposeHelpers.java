/*
 * Static helpers for the Compose screens: a check that logs an error when a size or step is not
 * positive, a getter for the theme's track color, a test for whether a Spanned text carries a span
 * of a given class, and many one-line wrappers that forward unchanged to other helper classes. The
 * wrappers keep no state. Several of them share one target: the two key-hash setters call the same
 * method, and the three vertical spacer variants call the same method.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Pair;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SpacerKt;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import java.util.List;
import java.util.Locale;

public abstract class ComposeHelpers {

   /**
    * Returns at once when both values are positive; otherwise it logs one error. When the two
    * differ the message carries both numbers, e.g. size 0 and step 3 go to formatPair with the
    * "Both size … and step …" pieces. When they are equal (say both -2) only the size piece is
    * used, because the one number covers both.
    */
   public static final void checkPositiveSizeStep(int size, int step) {
      if (!(size <= 0 || step <= 0)) {
         return;
      }
      ErrorLog.error(size != step ? String2.formatPair(size, step, "Both size ", " and step ", " must be greater than zero.") : String2.wrap(size, "size ", " must be greater than zero."));
   }

   /**
    * Reads the track color from the current theme colors as a packed long color; the label icon
    * and update card use it for backgrounds, borders and icon tint.
    */
   public static final long getTrackColor() {
      return AppTheme2.colors().trackColor;
   }

   /**
    * nextSpanTransition returns the first offset after the start where a span of the class begins
    * or ends, or the limit when there is none. Starting at -1 makes a span that begins at offset 0
    * count. Any result short of length() therefore means such a span exists, and empty text always
    * gives false.
    */
   public static final boolean hasSpanOfType(Spanned spanned, Class kClass) {
      return spanned.nextSpanTransition(-1, spanned.length(), kClass) != spanned.length();
   }

    // The screens' second names for the shared compose helpers (one-line delegates).
    public static final Shape rectangleShape = CoroutineUtilsKt.rectangleShape;

    /**
     * Forwards to the same Strings method as updateKeyHash, so the two names behave identically.
     */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.updateCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.updateCompositeKeyHash(hash, composer, setter, applier);
    }

    /**
     * This method, startGroupWithHeightSpacer and spacedGroup all forward the same arguments to
     * Outlines.startGroupWithSpacer, so they differ only by name.
     */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Outlines.startGroupWithSpacer(composer, key, modifier, height, same);
    }

    public static void startGroupWithHeightSpacer(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Outlines.startGroupWithSpacer(composer, key, modifier, height, same);
    }

    public static void spacedGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Outlines.startGroupWithSpacer(composer, key, modifier, height, same);
    }

    /**
     * The width counterpart of the spacer wrappers above; it forwards to Inlines rather than
     * Outlines.
     */
    public static void startGroupWithWidthSpacer(Composer composer, int key, Modifier modifier, float width, Composer same) {
        Inlines.startGroupWithHorizontalSpace(composer, key, modifier, width, same);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return CoroutineUtilsKt.materialize(composer, modifier);
    }

    /**
     * All four sides and the mask are passed through unchanged.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return CoroutineUtilsKt.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return CoroutineUtilsKt.padding(modifier, horizontal, vertical);
    }

    /** PaddingValues(horizontal, vertical) with the vertical padding left at 0 (mask bit 2). */
    public static PaddingValues paddingValues(float horizontal, int mask) {
        // The horizontal value is used for both start and end, top and bottom are 0, and the last
        // argument is 0 whatever mask was passed; paddingValues(8, m) gives 8, 0, 8, 0.
        return CoroutineUtilsKt.paddingValues(horizontal, 0.0F, horizontal, 0.0F, 0);
    }

    public static boolean areEqual(Object first, Object second) {
        return CoreUtils.areEqual(first, second);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return Effects.rememberScope(composer);
    }

    /**
     * The key is passed through as given, so whatever keying Effects applies decides when the
     * block runs again.
     */
    public static void launchEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return CommonUtils.rememberScrollState(composer);
    }

    /**
     * The enabled flag is forwarded as is, together with the state from rememberScrollState.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return CommonUtils.verticalScroll(modifier, state, enabled);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return Assertions.aspectRatio(modifier, ratio);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        Strings.appendAll(builder, a, b, c, d);
    }

    /**
     * Unlike appendAll, this returns the finished string from Strings.finish.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return Strings.finish(builder, value, suffix);
    }

    /**
     * The bounds in the root of a node of the first commit's semantics copy (its layout's outer
     * coordinator). The growth to the minimum touch target that Compose applies when
     * useMinimumTouchTarget is set needs a density, which the copies' tree does not have.
     */
    public static FocusBounds computeBounds(BaseController node, boolean useMinimumTouchTarget, boolean clip) {
        // Casts the node's outer coordinator to BringIntoViewNode and returns its stored
        // boundsInRoot; any other coordinator type throws ClassCastException. Neither flag is read
        // here.
        return ((BringIntoViewNode) NodeKt.requireLayoutNode(node).nodes.outerCoordinator).boundsInRoot;
    }

    /**
     * The settings screen's remembered focus target on its first composition (PlaylistUi's list
     * and extra requesters): as StringBuilderUtil.newFocusTarget, a FocusRequester kept in the slot.
     */
    public static androidx.compose.ui.focus.FocusRequester rememberCallback(Composer composer) {
        return StringBuilderUtil.newFocusTarget(composer);
    }
}

package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.unit.Density;
import kotlin.NotImplementedError;
import kotlinx.coroutines.Job;

import kotlin.text.MatchResult;

import unnamed.Unit;
import kotlin.Pair;
import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

// TypedFunctionSwitch cases 0-12, 15 and 18-24, moved unchanged: no file builds these kinds (13, 14, 16, 17 are built and stay);
// also cases 25-28 and the default (which 29 reaches), the text Saver restores that only CodecTable builds, here with it.
final class TypedFunctionSwitchCases implements Function1 {
    public final byte type;

    /**
     * The value argument is not stored; only the type byte is kept.
     */
    TypedFunctionSwitchCases(Object value, byte type) {
        this.type = type;
    }

    TypedFunctionSwitchCases(byte type) {
        this.type = type;
    }

    public final Object invoke(Object arg) {
        byte type = this.type;
        PackedUnit result = null;
        Unit u = Unit.INSTANCE;
        String stringValue = null;
        SpanStyle quadValue = null;
        switch (type) {
            case 0:
                ((ObservedNode) arg).update();
                return u;
            case 1:
                {
                    BringIntoViewNode node = (BringIntoViewNode) arg;
                    ViewNode def = node.layoutNode;
                    try {
                        // Refreshes only while attached; a detached node is left untouched.
                        if (node.isAttached()) {
                            node.refresh(true);
                        }
                        return u;
                    } catch (Throwable t) {
                        def.reportError(t);
                        // In Java, throw null raises a NullPointerException if reportError returns
                        // normally.
                        throw null;
                    }
                }
            case 2:
                {
                    BringIntoViewNode node = (BringIntoViewNode) arg;
                    PendingWork uc = node.pendingWork;
                    // No pending work means nothing to cancel.
                    if (uc != null) {
                        ((PendingWorkJob) uc).cancel();
                    }
                    return u;
                }
            case 3:
                {
                    AttachableNode node = (AttachableNode) arg;
                    if (node.isAttached()) {
                        node.owner.invalidate();
                    }
                    return u;
                }
            case 4:
                {
                    CompositionLocalConsumerModifierNode node = (CompositionLocalConsumerModifierNode) arg;
                    int defaultValue = DefaultValues.DEFAULT_INDEX;
                    CompositionLocal key = ContextHolder.localContext;
                    // getClass() is used only as a null check: a null node throws
                    // NullPointerException here.
                    node.getClass();
                    Context context = (Context) ComposeUtils.currentValueOf(node, key);
                    Density key2 = (Density) ComposeUtils.currentValueOf(node, ThemeHolder.localDensity);
                    OverscrollConfig c = (OverscrollConfig) ComposeUtils.currentValueOf(node, CodecHolder.DEFAULT_CODEC);
                    // Returns null when no OverscrollConfig is provided, so callers must handle
                    // getting no effect.
                    if (c != null) {
                        long color = c.glowColor;
                        PaddingValues padding = c.drawPadding;
                        return new EdgeOverscrollEffect(context, key2, color, padding);
                    }
                    return null;
                }
            case 5:
                {
                    LayoutNode node = (LayoutNode) arg;
                    if (node.isAttached()) {
                        LayoutNode.requestRemeasureWithDefaults(node, false, 7);
                    }
                    return u;
                }
            case 6:
                {
                    LayoutNode node = (LayoutNode) arg;
                    if (node.isAttached()) {
                        LayoutNode.requestRelayoutWithDefaults(node, false, 7);
                    }
                    return u;
                }
            case 7:
                {
                    LayoutNode node = (LayoutNode) arg;
                    if (node.isAttached()) {
                        node.invalidateLayers();
                    }
                    return u;
                }
            case 8:
                {
                    LayoutNode node = (LayoutNode) arg;
                    if (node.isAttached()) {
                        node.requestRelayout(false);
                    }
                    return u;
                }
            case 9:
                {
                    LayoutNode node = (LayoutNode) arg;
                    if (node.isAttached()) {
                        node.requestRelayout(false);
                    }
                    return u;
                }
            case 10:
                {
                    LayoutNode node = (LayoutNode) arg;
                    if (node.isAttached()) {
                        node.requestRemeasure(false);
                    }
                    return u;
                }
            case 11:
                {
                    LayoutNode node = (LayoutNode) arg;
                    if (node.isAttached()) {
                        node.requestRemeasure(false);
                    }
                    return u;
                }
            case 12:
                {
                    Job vsync = (Job) arg;
                    vsync.getClass();
                    // Returns true when the state is not active.
                    return Boolean.valueOf(!vsync.isActive());
                }
            case 15:
                {
                    LabeledItem cue = (LabeledItem) arg;
                    // Quotes the label and appends the detail. For example, label "a" and detail
                    // "b" give "'a' b".
                    return "'" + cue.label() + "' " + cue.detail();
                }
            case 18:
                {
                    View currentBinding = (View) arg;
                    currentBinding.getClass();
                    return u;
                }
            case 19:
                {
                    View v = (View) arg;
                    v.getClass();
                    return u;
                }
            case 20:
                {
                    DrawCacheScope cb = (DrawCacheScope) arg;
                    cb.getClass();
                    AppColors colors = AppTheme2.defaultColors;
                    Pair[] pairArr = new Pair[4];
                    Pair[] pairArr1 = new Pair[4];
                    long base = AppTheme2.current().primary;
                    // two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                    long offsetHigh = (long) Float.floatToRawIntBits(-4) << 32;
                    long offsetLow = Float.floatToRawIntBits(-4) & 0xFFFFFFFFL;
                    float f = 8;
                    // Size packs width in the high 32 bits and height in the low 32 bits. A 100x50
                    // size gives x=108, y=58. With the (-4,-4) offset, the area extends 4 on every
                    // side.
                    float x = Float.intBitsToFloat((int) (cb.cacheParams.size() >> 32)) + f;
                    float y = Float.intBitsToFloat((int) (cb.cacheParams.size() & 0xFFFFFFFFL)) + f;
                    long high = (long) Float.floatToRawIntBits(x) << 32;
                    long low = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                    Color2 color1 = new Color2(base);
                    // Horizontal stops fade the base color through alpha 0.6 at 0.4 and 0.12 at
                    // 0.75 to transparent at 1.0.
                    pairArr1[0] = new Pair(0.0F, color1);
                    long l1 = Color2.withAlpha(base, 0.6F);
                    Color2 color2 = new Color2(l1);
                    pairArr1[1] = new Pair(0.4F, color2);
                    long l2 = Color2.withAlpha(base, 0.12F);
                    Color2 color3 = new Color2(l2);
                    pairArr1[2] = new Pair(0.75F, color3);
                    long l3 = Color2.Transparent;
                    Color2 color4 = new Color2(l3);
                    pairArr1[3] = new Pair(1.0F, color4);
                    GradientBrush horizontal = ByteSpec.horizontalGradient(pairArr1, Float.intBitsToFloat((int) (cb.cacheParams.size() >> 32)) + 4.0F, 8);
                    long colorWithAlpha = Color2.withAlpha(base, 0.5F);
                    Color2 color5 = new Color2(colorWithAlpha);
                    // Vertical stops start at base alpha 0.5, are transparent from 0.12 to 0.35,
                    // and reach full base at 1.0.
                    pairArr[0] = new Pair(0.0F, color5);
                    Color2 color6 = new Color2(l3);
                    pairArr[1] = new Pair(0.12F, color6);
                    Color2 color7 = new Color2(l3);
                    pairArr[2] = new Pair(0.35F, color7);
                    Color2 color8 = new Color2(base);
                    pairArr[3] = new Pair(1.0F, color8);
                    GradientBrush gradient = ByteSpec.verticalGradient(pairArr, Float.intBitsToFloat((int) (cb.cacheParams.size() & 0xFFFFFFFFL)) + 4.0F, 8);
                    return cb.onDrawBehind(new EdgeFadeSpec(horizontal, offsetHigh | offsetLow, high | low, gradient));
                }
            case 21:
                {
                    ((SaverScope) arg).getClass();
                    throw new NotImplementedError("An operation is not implemented.");
                }
            case 22:
                {
                    Object msg = arg;
                    return u;
                }
            case 23:
                {
                    Map client = (Map) arg;
                    return new RestorableMap(client);
                }
            case 24:
                // Identity: returns arg unchanged.
                return arg;
            case 25:
                {
                    arg.getClass();
                    List values = (List) arg;
                    // The list needs at least four entries, or get throws
                    // IndexOutOfBoundsException.
                    Object arg0 = values.get(0);
                    Function1 encode = (Function1) CodecTable.booleanConverter.restoreFunction;
                    Boolean must = Boolean.FALSE;
                    // Boolean.FALSE or null in a slot means an absent part and yields null. Any
                    // other value is decoded.
                    SpanStyle first = (CoroutineUtilsKt.areEqual(arg0, must) || arg0 == null) ? null : (SpanStyle) encode.invoke(arg0);
                    Object arg1 = values.get(1);
                    SpanStyle second = (CoroutineUtilsKt.areEqual(arg1, must) || arg1 == null) ? null : (SpanStyle) encode.invoke(arg1);
                    Object arg2 = values.get(2);
                    SpanStyle third = (CoroutineUtilsKt.areEqual(arg2, must) || arg2 == null) ? null : (SpanStyle) encode.invoke(arg2);
                    Object arg3 = values.get(3);
                    if (!CoroutineUtilsKt.areEqual(arg3, must) && arg3 != null) {
                        quadValue = (SpanStyle) encode.invoke(arg3);
                    }
                    return new TextLinkStyles(first, second, third, quadValue);
                }
            case 26:
                {
                    arg.getClass();
                    List values = (List) arg;
                    // Index 1 holds the optional format and index 0 the text. FALSE or null at
                    // index 1 gives a null format.
                    Object arg0 = values.get(1);
                    ValueSaver tt = CodecTable.intConverter;
                    List format = CoroutineUtilsKt.areEqual(arg0, Boolean.FALSE) || arg0 == null ? null : (List) ((Function1) tt.decoder).invoke(arg0);
                    Object arg1 = values.get(0);
                    if (arg1 != null) {
                        stringValue = (String) arg1;
                    }
                    // A null text at index 0 throws NullPointerException here.
                    stringValue.getClass();
                    return new TextValue(format, stringValue);
                }
            case 27:
                {
                    arg.getClass();
                    int value = (Integer) arg;
                    return new FontWeight(value);
                }
            case 28:
                {
                    arg.getClass();
                    List values = (List) arg;
                    // x and y may be any Number type; both are read as float.
                    float x = ((Number) values.get(0)).floatValue();
                    float y = ((Number) values.get(1)).floatValue();
                    return new TextGeometricTransform(x, y);
                }
            default:
                {
                    arg.getClass();
                    List values = (List) arg;
                    Object other = IndentPair.NONE;
                    Object arg0 = values.get(0);
                    UnitType[] types = PackedUnit.TYPES;
                    Function1 encode = CodecTable.vectorCodec.restoreFunction;
                    Boolean must = Boolean.FALSE;
                    CoroutineUtilsKt.areEqual(arg0, must);
                    PackedUnit first;
                    // Both entries are required. A null entry leaves the unit null, and the
                    // getClass() check below throws NullPointerException.
                    if (arg0 != null) {
                        first = (PackedUnit) encode.invoke(arg0);
                    } else {
                        first = null;
                    }
                    first.getClass();
                    long firstValue = first.packed;
                    Object arg1 = values.get(1);
                    CoroutineUtilsKt.areEqual(arg1, must);
                    if (arg1 != null) {
                        result = (PackedUnit) encode.invoke(arg1);
                    }
                    result.getClass();
                    long secondValue = result.packed;
                    return new IndentPair(firstValue, secondValue);
                }
        }
    }
}

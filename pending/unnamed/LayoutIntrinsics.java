package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import android.app.PictureInPictureUiState;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.window.BackEvent;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import static unnamed.MediaUtils2.*;

/**
 * The layout node's default intrinsic sizes (MeasurableLayout's defaults call them), moved verbatim out
 * of MediaUtils2; they wait on the Compose-internal intrinsic node and measure scope copies.
 */
public final class LayoutIntrinsics {

    public static int maxIntrinsicHeight(IntrinsicNode intrinsicNode, MeasureNode measureNode, MeasurableNode scopeHolder, int extent) {
        return intrinsicNode.a.e(new MeasureScopeWrapper(measureNode, measureNode.getLayoutDirection()), new IntrinsicSizeWrapper(scopeHolder, IntrinsicSize3.Max, DimensionKind3.Height, (byte) 2), ConstraintsUtil.b(0, extent, 0, 0, 13)).a();
    }

    public static int maxIntrinsicWidth(IntrinsicNode intrinsicNode, MeasureNode measureNode, MeasurableNode scopeHolder, int extent) {
        return intrinsicNode.a.e(new MeasureScopeWrapper(measureNode, measureNode.getLayoutDirection()), new IntrinsicSizeWrapper(scopeHolder, IntrinsicSize3.Max, DimensionKind3.Width, (byte) 2), ConstraintsUtil.b(0, 0, 0, extent, 7)).b();
    }

    public static int minIntrinsicHeight(IntrinsicNode intrinsicNode, MeasureNode measureNode, MeasurableNode scopeHolder, int extent) {
        return intrinsicNode.a.e(new MeasureScopeWrapper(measureNode, measureNode.getLayoutDirection()), new IntrinsicSizeWrapper(scopeHolder, IntrinsicSize3.Min, DimensionKind3.Height, (byte) 2), ConstraintsUtil.b(0, extent, 0, 0, 13)).a();
    }

    public static int minIntrinsicWidth(IntrinsicNode intrinsicNode, MeasureNode measureNode, MeasurableNode scopeHolder, int extent) {
        return intrinsicNode.a.e(new MeasureScopeWrapper(measureNode, measureNode.getLayoutDirection()), new IntrinsicSizeWrapper(scopeHolder, IntrinsicSize3.Min, DimensionKind3.Width, (byte) 2), ConstraintsUtil.b(0, 0, 0, extent, 7)).b();
    }

}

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
import static unnamed.AppHelpers.*;

/**
 * Library internals that no file calls, moved verbatim out of AppHelpers: a content label, modifier
 * element wrappers (listener, node spec, focus, insets), a sorted-index search, the sensitive-content
 * flag, a sparse value lookup, and the caches and scratch holders they keep.
 */
public final class AppHelperInternals {

    /**
     * Identity sentinel: getValueOrNull treats a slot holding this object as absent, so it must
     * never be stored as a real value.
     */
    public static final Object absentMarker;
    public static final SizedCache sizedCache;
    public static final ScratchBuffer scratchBuffer;
    public static final Checks scratchQueue;

    public static final void applyLabel(ContentHost modifier, String str) {
        ModelMapper modelMapper = new ModelMapper((byte) 1);
        LabelText labelText = new LabelText(str, (byte) 2);
        ContentHost.showContent(modifier, null, modelMapper, null, new ComposableLambdaImpl(1263770040, true, labelText), 5);
    }

    /**
     * Appends a CallbackElement for listener after the modifier's existing elements.
     */
    public static final Modifier withListener(Modifier modifier, Function1 listener) {
        return modifier.then(new CallbackElement(listener));
    }

    /**
     * Returns the index of the first key greater than value, or the count if there is none. keys
     * must be ascending without duplicates and at least entries.length long. Example: keys {2, 5,
     * 9}: value 4 finds 5 and returns 1; value 5 looks for 6, misses, and returns 2. value =
     * Integer.MAX_VALUE wraps the target to MIN_VALUE and returns 0.
     */
    public static final int binarySearchIndex(SortedIntIndex sortedIntIndex, int value) {
        int[] sortedArray =
                sortedIntIndex.keys;
        int targetKey = value + 1;
        int bottomIndex = 0;
        int topIndex = sortedIntIndex.entries.length - 1;

        int midIndex;
        while (true) {
            if (bottomIndex <= topIndex) {
                midIndex = (bottomIndex + topIndex) >>> 1;

                int midVal = sortedArray[midIndex];

                if (midVal < targetKey) {
                    bottomIndex = midIndex + 1;
                } else if (midVal <= targetKey) {
                    break;
                } else {
                    topIndex = midIndex - 1;
                }
            } else {
                midIndex = -bottomIndex - 1;
                break;
            }
        }

        // A miss stores −insertionPoint − 1, and ~ of that gives back the insertion point.
        return midIndex >= 0 ? midIndex : ~midIndex;

    }

    /**
     * The flag exists only from API level 34; on older devices the call does nothing.
     */
    public static void setSensitiveContent(AccessibilityEvent accessibilityEvent, boolean z) {
        if (Build.VERSION.SDK_INT >= 34) {
            AccessibilityApi34.setDataSensitive(accessibilityEvent, z);
        }
    }

    public static final Modifier wrapAsModifier(ModifierNodeSpec spec) {
        return new NodeSpecElement(spec);
    }

    public static final Modifier withFocusHandler(Modifier modifier2, OnFocus callback) {
        return modifier2.then(new FocusChangeElement(callback));
    }

    public static final Modifier withInsetsHandler(Modifier modifier2, OnInsets callback) {
        return modifier2.then(new InsetsElement(callback));
    }

    /**
     * Both a missing key and a slot holding absentMarker return null, so a stored null cannot be
     * told apart from absence.
     */
    public static final Object getValueOrNull(ValueTable map, int key) {
        int c = Accessibility.binarySearch(map.keys, map.size, key);
        if (c >= 0) {
            Object str = map.values[c];
            if (str != absentMarker) {
                return str;
            }
        }
        return null;
    }

    static {
        absentMarker = new Object();
        sizedCache = new SizedCache(1022);
        scratchBuffer = new ScratchBuffer();
        scratchQueue = new Checks();
    }

}

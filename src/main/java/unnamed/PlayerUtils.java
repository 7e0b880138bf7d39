/*
 * Static helpers here cover Android autofill values and structures, direct audio playback probing,
 * touch-navigation axis classification, JSON-style string quoting, list reordering and byte-array
 * checks. A feedback path builds a JSON POST with buildFeedbackRequest and maps the server's
 * status code to a ReportStatus with parseResponse. The class declares no fields, so the static
 * helpers keep no state of their own; the debug switch is read from DebugHelper.enabled. Abstract
 * hooks let a subclass supply permission requests, a requested mode, intent creation and result
 * parsing, and typeface and failure callbacks for a MainActivity.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.autofill.AutofillTree;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import okhttp3.Request;
import okhttp3.MediaType;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.media.AudioDescriptor;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillValue;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tv.marquee.player.MainActivity;
import kotlin.jvm.functions.Function1;

public abstract class PlayerUtils {

    // Bit 0 set for audio, bit 1 set for direct.
    public static final int packFlags(boolean audio, boolean direct) {
        return direct && audio ? 3 : (audio ? 1 : (direct ? 2 : 0));
    }

    /**
     * Passes the notification permission name to the subclass's requestPermission, so the actual
     * request flow is whatever that override does.
     */
    public void requestNotificationPermission() {
        requestPermission("android.permission.POST_NOTIFICATIONS");
    }

    public abstract void requestPermission(final Object permission);

    public static AutofillValue textAutofillValue(final String s) {
        return AutofillValue.forText(TextValues.toCharSequence(s));
    }

    public static AutofillValue toggleAutofillValue(final boolean b) {
        return AutofillValue.forToggle(b);
    }

    /**
     * Returns the first device the AudioManager reports for the given attributes, or null when the
     * list is empty, so callers must handle null.
     */
    public static AudioDeviceInfo firstAudioDevice(final AudioManager audioManager, final AudioAttributesItem attributes) {
        audioManager.getClass();
        final List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(attributes.toAudioAttributes());
        if (audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return audioDevicesForAttributes.get(0);
    }

    /**
     * Each call creates a new Handler bound to the main looper, so posted work runs on the UI
     * thread.
     */
    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Probes channel counts from 10 down to 1 for the given encoding (n) and sample rate (n2), and
     * returns the first count whose mask is nonzero and supports direct playback. It returns 0
     * when none qualifies. For example, if 8 and 6 channels both pass, 8 is returned because the
     * search starts at the top.
     */
    public static int maxDirectChannels(final int n, final int n2, final AudioAttributesItem attributes) {
        int i = 10;
        while (i > 0) {
            final int r = AudioUtil.channelMaskForCount(i);
            if (r != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(n).setSampleRate(n2).setChannelMask(r).build(), attributes.toAudioAttributes())) {
                return i;
            }
            --i;
        }
        return 0;
    }

    public abstract void setRequestedMode(final int mode);

    public static float handwritingGestureLineMargin(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public static float handwritingSlop(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    public static void ensureLoaded() {
        final boolean e = DebugHelper.enabled;
    }

    /**
     * Returns 1 when axis 0 (X) dominates the touch-navigation device, 2 when axis 1 (Y) does, and
     * 0 otherwise or when the event or device does not qualify. An axis dominates if it is the
     * only one reported, or if its range is larger and either the other range is zero or the ratio
     * is at least 5. For example, ranges 1000 and 100 give a ratio of 10 and return 1, while 300
     * and 100 give 3 and return 0.
     */
    public static final int classifyTouchSource(final MotionEvent motionEvent) {
        if (!motionEvent.isFromSource(2097152)) {
            Log3.warn("MotionEvent must be a touch navigation source");
            return 0;
        }
        final InputDevice device = motionEvent.getDevice();
        if (device == null) {
            return 0;
        }
        final InputDevice.MotionRange motionRange = device.getMotionRange(0);
        final InputDevice.MotionRange motionRange2 = device.getMotionRange(1);
        if (motionRange != null && motionRange2 == null) {
            return 1;
        }
        if (motionRange2 != null && motionRange == null) {
            return 2;
        }
        // Reached when both ranges are missing, since each single-axis case returned above.
        if (motionRange == null || motionRange2 == null) {
            return 0;
        }
        final float range = motionRange.getRange();
        final float range2 = motionRange2.getRange();
        if (range > range2 && (range2 == 0.0f || range / range2 >= 5.0f)) {
            return 1;
        }
        if (range2 > range && (range == 0.0f || range2 / range >= 5.0f)) {
            return 2;
        }
        return 0;
    }

    /**
     * The same flag gates createIfEnabled, so the two always agree.
     */
    public static boolean isEnabled() {
        return DebugHelper.enabled;
    }

    public static String quoteString(final String s) {
        final StringBuilder sb = new StringBuilder("\"");
        for (int length = s.length(), i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            if (char1 == '\"') {
                sb.append("\\\"");
            }
            else if (char1 == '\\') {
                sb.append("\\\\");
            }
            else if (char1 == '\n') {
                sb.append("\\n");
            }
            else if (char1 == '\r') {
                sb.append("\\r");
            }
            else if (char1 == '\t') {
                sb.append("\\t");
            }
            else if (char1 < ' ' || char1 == '\u2028' || char1 == '\u2029') {
                sb.append("\\u");
                Assertions.checkRadix(16);
                final String string = Integer.toString(char1, 16);
                string.getClass();
                sb.append(TextUtil.padStart(4, string));
            }
            else {
                sb.append(char1);
            }
        }
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Returns the same list untouched when s is absent or is already at the target slot. Otherwise
     * it returns a reordered copy, so the caller's list is never modified. The target is passed to
     * SearchHelpers.clamp with bounds 0 and size-1. For example, [a,b,c] with s=a and n=5 targets
     * 2 and yields a new list [b,c,a].
     */
    public static List moveItemTo(final ArrayList list, final String s, final int n) {
        final int index = list.indexOf(s);
        if (index < 0) {
            return list;
        }
        final int f = SearchHelpers.clamp(n, 0, list.size() - 1);
        if (f == index) {
            return list;
        }
        final ArrayList<Object> list2 = new ArrayList<Object>(list);
        list2.add(f, list2.remove(index));
        return list2;
    }

    public static void logCoroutineCaller() {
        final Throwable e = new Exception();
        final String simpleName = CurveMath.class.getSimpleName();
        final StackTraceElement element = e.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
    }

    public static ViewStructure newChildNode(final ViewStructure viewStructure, final int n) {
        return viewStructure.newChild(n);
    }

    public static final PathHolder newPathMeasure() {
        return new PathHolder(new PathMeasure());
    }

    /**
     * Walks the autofill values by key and returns at once when the tree has no children. A text
     * value whose key has a tree child triggers Failures.unsupported and stops the loop, and a
     * text value with no child is skipped. Date, list and toggle values throw NotImplementedError,
     * and any other kind is skipped.
     */
    public static final void fillAutofillValues(final AutofillBridge bridge, final SparseArray array) {
        final AutofillTree tree = bridge.tree;
        if (tree.getChildren().isEmpty()) {
            return;
        }
        for (int size = array.size(), i = 0; i < size; ++i) {
            final int key = array.keyAt(i);
            final AutofillValue autofillValue = (AutofillValue)array.get(key);
            if (autofillValue.isText()) {
                autofillValue.getTextValue().toString();
                if (tree.getChildren().get(key) != null) {
                    Failures.unsupported();
                    break;
                }
                continue;
            }
            else {
                if (autofillValue.isDate()) {
                    final StringBuilder sb = new StringBuilder("An operation is not implemented: ");
                    sb.append("b/138604541: Add onFill() callback for date");
                    throw new NotImplementedError(sb.toString());
                }
                if (autofillValue.isList()) {
                    final StringBuilder sb2 = new StringBuilder("An operation is not implemented: ");
                    sb2.append("b/138604541: Add onFill() callback for list");
                    throw new NotImplementedError(sb2.toString());
                }
                if (!autofillValue.isToggle()) {
                    continue;
                }
                final StringBuilder sb3 = new StringBuilder("An operation is not implemented: ");
                sb3.append("b/138604541:  Add onFill() callback for toggle");
                throw new NotImplementedError(sb3.toString());
            }
        }
    }

    /**
     * Reserves one child slot per tree child, then handles the first entry only if its value is
     * null. That child gets the bridge's autofill id and the view's package name as its resource
     * package. Autofill type 1 is View.AUTOFILL_TYPE_TEXT.
     */
    public static final void fillViewStructure(final AutofillBridge bridge, final ViewStructure viewStructure) {
        final AutofillTree tree = bridge.tree;
        if (tree.getChildren().isEmpty()) {
            return;
        }
        final int addChildCount = viewStructure.addChildCount(tree.getChildren().size());
        final Iterator iterator = tree.getChildren().entrySet().iterator();
        if (!iterator.hasNext()) {
            return;
        }
        final Map.Entry entry = (Map.Entry)iterator.next();
        final int intValue = ((Number)entry.getKey()).intValue();
        if (entry.getValue() != null) {
            Failures.unsupported();
            return;
        }
        final ViewStructure child = viewStructure.newChild(addChildCount);
        child.setAutofillId(bridge.autofillId, intValue);
        child.setId(intValue, bridge.view.getContext().getPackageName(), null, null);
        child.setAutofillType(1);
        throw null;
    }

    /**
     * Maps java.util.logging levels to three codes: above INFO gives 5, exactly INFO gives 4, and
     * anything lower (FINE, CONFIG and so on) gives 3.
     */
    public static final int logLevelCode(final LogRecord logRecord) {
        if (logRecord.getLevel().intValue() > Level.INFO.intValue()) {
            return 5;
        }
        if (logRecord.getLevel().intValue() == Level.INFO.intValue()) {
            return 4;
        }
        return 3;
    }

    public static Request buildFeedbackRequest(final String s, final ReportData feedbackInfo) {
        // Fields are cut to fixed lengths. kind gets 40 after trimming. note, device, playing and
        // playback get 2000, 80, 200 and 400 after CrashReports.redact. app gets 20 with no
        // cleaning.
        final Request.Builder builder = new Request.Builder();
        builder.url(s);
        builder.header("x-cherry-app", "NimbusApp");
        final int init = 0;
        final String u = TextUtil.take(40, TextUtil.trim(feedbackInfo.kind).toString());
        final Pair kind = new Pair("kind", u);
        final MediaType h = PlayerReporter.DEFAULT_TYPE;
        final String u2 = TextUtil.take(2000, CrashReports.redact(feedbackInfo.note));
        final Pair note = new Pair("note", u2);
        // An email that is empty after trimming becomes null, and so does one longer than 120
        // trimmed characters or one that fails Tags.EMAIL_PATTERN.
        String s3 = TextUtil.trim(feedbackInfo.email).toString();
        if (s3.length() > 0) {
            final MediaType d = Tags.JSON_TYPE;
            s3.getClass();
            // Drop addresses that are too long or not well-formed.
            if (!TextUtil.isBlank(s3) && (TextUtil.trim(s3).toString().length() > 120 || !Tags.EMAIL_PATTERN.matches(TextUtil.trim(s3).toString()))) {
                s3 = null;
            }
        }
        else {
            s3 = null;
        }
        final Pair[] pairs = new Pair[7];
        pairs[0] = kind;
        pairs[1] = note;
        pairs[2] = new Pair("email", s3);
        final String u3 = TextUtil.take(20, feedbackInfo.app);
        pairs[3] = new Pair("app", u3);
        final String u4 = TextUtil.take(80, CrashReports.redact(feedbackInfo.device));
        pairs[4] = new Pair("device", u4);
        final String u5 = TextUtil.take(200, CrashReports.redact(feedbackInfo.playing));
        pairs[5] = new Pair("playing", u5);
        final String u6 = TextUtil.take(400, CrashReports.redact(feedbackInfo.playback));
        pairs[6] = new Pair("playback", u6);
        // The LinkedHashMap keeps insertion order, so the JSON fields appear in the order kind,
        // note, email, app, device, playing, playback.
        final LinkedHashMap map = new LinkedHashMap(MapUtils.capacityFor(7));
        MapUtils.putAll(map, pairs);
        final Set set = map.entrySet();
        set.getClass();
        final Iterable iterable = (Iterable)set;
        final ArrayList list = new ArrayList();
        // Entries with a null value are dropped, so a rejected or missing email leaves no email
        // key at all rather than an explicit null.
        for (final Object o : iterable) {
            if (((Map.Entry)o).getValue() != null) {
                list.add(o);
            }
        }
        builder.method("POST", RequestBodies.create(CollectionUtils.joinToString(list, ",", "{", "}", new ByteFormatter((byte)8), 24), Tags.JSON_TYPE));
        return builder.build();
    }

    public static int addChildSlot(final ViewStructure viewStructure) {
        return viewStructure.addChildCount(1);
    }

    /**
     * Follows the Collection.toArray(T[]) convention. If the array is shorter than n, a fresh
     * empty array of the same component type and length n is returned. If it is longer, slot n is
     * set to null to mark the end, and the same array is returned.
     */
    public static Object[] resizeArray(final int n, final Object[] array) {
        if (array.length < n) {
            final Object instance = array;
            return (Object[])Array.newInstance(instance.getClass().getComponentType(), n);
        }
        if (array.length > n) {
            array[n] = null;
        }
        return array;
    }

    /**
     * An alpha of exactly 1 returns the modifier unchanged, which avoids adding a graphics layer.
     * Any other value goes through GraphicsUtils.graphicsLayer.
     */
    public static final Modifier withAlpha(final Modifier modifier2, final float n) {
        if (n == 1.0f) {
            return modifier2;
        }
        return GraphicsUtils.graphicsLayer(modifier2, n, null, 1044475);
    }

    /**
     * NaN leaves the paint as it was. Other values are clamped to 0..1 and scaled to 0..255 with
     * rounding, so 0.5 gives round(127.5) = 128, and -2 gives 0.
     */
    public static final void applyTextAlpha(final TextPaint textPaint, final float n) {
        if (Float.isNaN(n)) {
            return;
        }
        float n2 = n;
        if (n < 0.0f) {
            n2 = 0.0f;
        }
        float n3 = n2;
        if (n2 > 1.0f) {
            n3 = 1.0f;
        }
        textPaint.setAlpha(Math.round(n3 * 255.0f));
    }

    /**
     * Maps the HTTP status to a ReportStatus. Any 2xx gives SENT, 429 gives TOO_MANY, 400 or 403
     * gives REFUSED, 503 gives BUSY, and everything else gives FAILED.
     */
    public static Answer parseResponse(final int n, final String s) {
        if (200 <= n && n < 300) {
            return new Answer(ReportStatus.SENT);
        }
        if (n == 429) {
            Long long1 = null;
            if (s != null) {
                // For 429, a body containing "wait": 30 yields the number 30 from the first regex
                // group. A missing body, no match or an unparsable number leaves the wait value
                // null.
                final Pattern compile = Pattern.compile("\"wait\"\\s*:\\s*(\\d+)");
                compile.getClass();
                final Matcher matcher = compile.matcher(s);
                matcher.getClass();
                MatchResult regexMatch;
                if (!matcher.find(0)) {
                    regexMatch = null;
                }
                else {
                    regexMatch = new Regex(compile.pattern()).find(s, 0);
                }
                if (regexMatch != null) {
                    final String s2 = (String)regexMatch.getGroupValues().get(1);
                    if (s2 != null) {
                        long1 = LongParser.parseOrNull(s2);
                    }
                }
            }
            return new Answer(ReportStatus.TOO_MANY, long1);
        }
        if (n == 400 || n == 403) {
            return new Answer(ReportStatus.REFUSED);
        }
        if (n == 503) {
            return new Answer(ReportStatus.BUSY);
        }
        return new Answer(ReportStatus.FAILED);
    }

    /**
     * Returns null when debugging is disabled, so callers must null-check the result.
     */
    public static DebugHelper createIfEnabled() {
        if (isEnabled()) {
            return new DebugHelper();
        }
        return null;
    }

    public static CharSequence readAutofillText(final AutofillValue autofillValue) {
        return autofillValue.getTextValue();
    }

    /**
     * The OR is negative exactly when length - 32 is negative, because length and 0x20 are never
     * negative. So any buffer of at least 32 bytes passes. For example, a 16-byte buffer gives
     * -16, sets the sign bit and reaches Failures.indexOutOfBounds with the length in the message.
     */
    public static void requireBlock32(final byte[] array) {
        if (array == null) {
            throw new NullPointerException("'buf' cannot be null");
        }
        if ((array.length | 0x20 | array.length - 32) >= 0) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("buf.length: ");
        sb.append(array.length);
        sb.append(", off: ");
        sb.append(0);
        sb.append(", len: ");
        sb.append(32);
        Failures.indexOutOfBounds(sb.toString());
    }

    public static final void clearClipboard(final ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    /**
     * Returns false when array2 is null and true when both refer to the same array. Otherwise it
     * ORs together the XOR of the lengths and the XOR of each shared byte pair, then loops over
     * array2's extra bytes. The result is true only when the accumulated value is 0. For example,
     * {1,2} against {1,3} accumulates 2^3 = 1 and returns false.
     */
    public static boolean constantTimeEquals(final byte[] array, final byte[] array2) {
        if (array2 == null) {
            return false;
        }
        if (array != array2) {
            int n;
            if (array.length < array2.length) {
                n = array.length;
            }
            else {
                n = array2.length;
            }
            int length = array.length ^ array2.length;
            for (int i = 0; i != n; ++i) {
                length |= (array[i] ^ array2[i]);
            }
            // The loop touches every remaining byte of array2, so the amount of work follows
            // array2's length. The term (~b ^ b) is always nonzero, which keeps the result false
            // whenever array2 is longer.
            for (int j = n; j < array2.length; ++j) {
                final byte b = array2[j];
                length |= ((byte)~b ^ b);
            }
            if (length != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Object getSynchronousResult(final MainActivity activity, final Object input) {
        return null;
    }

    public abstract Object parseResult(final Intent intent, final int resultCode);

    public abstract void onRequestFailed(final int reason);

    public abstract void onTypefaceRetrieved(final Typeface typeface);

    public abstract Intent createIntent(final MainActivity activity, final Object input);

}

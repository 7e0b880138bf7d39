/*
 * Static helpers for a media player: arithmetic on Opus packets and their Ogg-paged headers,
 * little-endian and varint byte reading, bounds and lag tests on a FrameState, span-aware text
 * measuring, and thin wrappers over Compose state calls. The two sample counters both turn a
 * packet's first two bytes into microseconds through getOpusPacketDuration and then into 48 kHz
 * samples. The FrameState predicates share getLagDuration or test the same h, d and l() fields.
 * buildCodecPrivate relies on readPreSkip, and readIntsLE on readIntLE. No method keeps state
 * between calls.
 */
package unnamed;
import kotlin.Triple;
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

public final class MediaUtils2 {
    public MediaUtils2(BundleUtils bundle) { new Rect(); }

    /**
     * Bytes 10 and 11 form an unsigned little-endian 16-bit value; for example 0x38 and 0x01 give
     * 312.
     */
    public static int readPreSkip(byte[] header) { return ((header[11] & 0xFF) << 8) | (header[10] & 0xFF); }

    public static boolean hasGlyph(TextPaint paint, String glyph) { return paint.hasGlyph(glyph); }

    /**
     * Order matters, because the hash combines element hashes position by position; null elements
     * are allowed.
     */
    public static int hashValues(Object... values) { return Arrays.hashCode(values); }

    /** The changed bits a restarted composable is given (the runtime's updateChangedFlags). */
    public static int s(int flags) { return FlowRunner.updateChangedFlags(flags); }

    /** A new state holding value (the screens' name for mutableStateOf). */
    public static MutableState mutableStateOf(Object value) { return MathUtil.stateOf(value); }

    /** A remembered state that always holds the latest value given (rememberUpdatedState). */
    public static MutableState rememberUpdated(Object value, Composer composer) { return MathUtil.rememberUpdatedState(value, composer); }

    /**
     * Least significant byte first, so 0x12345678 is written as 78 56 34 12 at offset..offset+3.
     */
    public static void writeIntLE(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * size packs width in its high 32 bits and height in its low 32 as ints, while frameState.c
     * packs x and y as float bits; the result is true when either coordinate lies outside [0,
     * width] or [0, height].
     */
    public static final boolean isOutOfBounds(long size, FrameState frameState) {
        long position = frameState.c;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        return y < 0.0f | (x > ((float) ((int) (size >> 32))) | x < 0.0f) | (y > ((float) ((int) (size & 4294967295L))));
    }

    /**
     * Same test as isOutOfBounds, but the box is widened on every side by consumptionOffset's two
     * floats, and only when frameState.i is 1; otherwise the slop is multiplied by zero and the
     * plain bounds apply.
     */
    public static final boolean isOutOfScaledBounds(FrameState frameState, long bounds, long consumptionOffset) {
        int i = frameState.i == 1 ? 1 : 0;
        long position = frameState.c;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        float slopX = Float.intBitsToFloat((int) (consumptionOffset >> 32)) * i;
        float slopY = Float.intBitsToFloat((int) (consumptionOffset & 4294967295L)) * i;
        return (x > ((float) ((int) (bounds >> 32)) + slopX) | x < (-slopX) | y < (-slopY)) | (y > ((float) ((int) (bounds & 4294967295L)) + slopY));
    }

    /**
     * getClass() throws on a null key, while a null value is appended as the text "null";
     * parseDelimitedPair reads this "i|key|value" form back.
     */
    public static String encodeKeyPair(String key, String value) { key.getClass(); return "i|" + key + "|" + value; }

    /**
     * Reads seven payload bits per byte, least significant group first, stopping at the first byte
     * whose top bit is clear and never reading more than eight bytes; for example 0xAC 0x02 gives
     * 44 + (2 << 7) = 300.
     */
    public static int readVarInt(ByteBuffer buffer) {
        int varintValue = 0;
        for (int i = 0; i < 8; i++) {
            byte currentByte = buffer.get();
            varintValue |= (currentByte & 127) << (i * 7);
            if ((currentByte & 128) == 0) { break; }
        }
        return varintValue;
    }

    public static CharSequence truncateForDisplay(String content) { if (content.length() > 5120) { return content.subSequence(0, 5120); } else { return content; } }

    /**
     * The top byte needs no mask, because shifting it left by 24 discards its sign-extended bits.
     */
    public static int readIntLE(int index, byte[] bytes) { return (bytes[index] & 0xFF) | ((bytes[index + 1] & 0xFF) << 8) | ((bytes[index + 2] & 0xFF) << 16) | (bytes[index + 3] << 24); }

    /**
     * Reads length consecutive ints, advancing the source offset by four bytes for each.
     */
    public static void readIntsLE(byte[] bytes, int offset, int[] target, int targetOffset, int length) { for (int i = 0; i < length; i++) { target[targetOffset + i] = readIntLE(offset, bytes); offset += 4; } }

    /**
     * Ordinals 0 and 1 share one label; any other ordinal calls Errors.e() and yields null if that
     * call returns.
     */
    public static String decoderLabel(VideoDecoderMode decoderMode) {
        int iOrdinal = decoderMode.ordinal();
        if (iOrdinal == 0 || iOrdinal == 1) { return "This device"; }
        if (iOrdinal == 2) { return "Software"; }
        if (iOrdinal == 3) { return "FFmpeg"; }
        Errors.e();
        return null;
    }

    public static boolean isRecent(long time, long reference) { return time - reference <= 80000L; }

    public static Object[] resizeArray(int newLength, Object[] array) {
        return Arrays.copyOf(array.length != 0 ? Arrays.copyOf(array, 0) : array, newLength);
    }

    /**
     * The owner is passed as the park blocker, and the wait is capped before parking.
     */
    public static void sleepNanos(BaseContinuation owner, long nanoseconds) { LockSupport.parkNanos(owner, Math.min(nanoseconds, 2147483647999999999L)); }

    /**
     * When bit 1 of byte 5 is set, two leading pages are skipped first: each page's size is taken
     * as 28 plus the byte values in its segment table, which begins at offset 27 and has the
     * length stored at offset 26.
     */
    public static int getOpusSampleCount(ByteBuffer data) {
        int headerPagesSize;
        if ((data.get(5) & 2) == 0) { headerPagesSize = 0;
        } else {
            byte segmentCount = data.get(26);
            int secondPageSize = 28;
            int firstPageSize = 28;
            for (int i = 0; i < segmentCount; i++) { firstPageSize += data.get(i + 27); }
            byte secondSegmentCount = data.get(firstPageSize + 26);
            for (int i2 = 0; i2 < secondSegmentCount; i2++) { secondPageSize += data.get(firstPageSize + 27 + i2); }
            headerPagesSize = firstPageSize + secondPageSize;
        }
        // The first packet starts right after the next page's 27-byte header and its segment
        // table.
        int frameStart = data.get(headerPagesSize + 26) + 27 + headerPagesSize;
        byte configByte = data.get(frameStart);
        byte durationByte;
        // A second byte is read only if the buffer holds one past the packet start; otherwise 0 is
        // used, which gives a frame count of 0 in the one case that reads it.
        if (data.limit() - frameStart > 1) { durationByte = data.get(frameStart + 1); } else { durationByte = 0; }
        // Microseconds times 48000 / 1,000,000 converts to samples at 48 kHz; for example 20000 µs
        // gives 960.
        return (int) ((getOpusPacketDuration(configByte, durationByte) * 48000L) / 1000000L);
    }

    /**
     * Uses absolute gets from index 0, so the buffer position is ignored and left unchanged.
     */
    public static int getOpusFirstPacketSamples(ByteBuffer data) {
        byte configByte = data.get(0);
        byte durationByte;
        if (data.limit() > 1) { durationByte = data.get(1); } else { durationByte = 0; }
        return (int) ((getOpusPacketDuration(configByte, durationByte) * 48000L) / 1000000L);
    }

    public static final long getCurrentLag(FrameState frameState) { return getLagDuration(frameState, false); }

    public static final long getCurrentLagIncludingEnded(FrameState frameState) { return getLagDuration(frameState, true); }

    /**
     * With z false, a state whose l() is true reports zero; otherwise the result is PackedFloats.d
     * applied to the packed c and g fields.
     */
    public static final long getLagDuration(FrameState frameState, boolean z) {
        long j = frameState.g;
        long lag = PackedFloats.d(frameState.c, j);
        return (z || !frameState.l()) ? lag : 0L;
    }

    /**
     * Each flag takes one bit, starting at bit 0: true, false, true gives 1 | 0 | 4 = 5.
     */
    public static final int packFlags(boolean preserveOrientation, boolean respectMirroring, boolean useFallbackOrientation) {
        int i = preserveOrientation ? 1 : 0;
        int i2 = respectMirroring ? 1 : 0;
        int i3 = useFallbackOrientation ? 1 : 0;
        return i | (i2 << 1) | (i3 << 2);
    }

    /**
     * True unless PackedFloats.b judges the lag, counted even for l() states, equal to zero.
     */
    public static final boolean isBehind(FrameState frameState) { return !PackedFloats.b(getLagDuration(frameState, true), 0L); }

    /**
     * Negative inputs print as 0.0, and Locale.ROOT keeps '.' as the decimal mark; 1234 gives "1.2
     * s".
     */
    public static String formatSeconds(long millis) { return String.format(Locale.ROOT, "%.1f s", Arrays.copyOf(new Object[]{Double.valueOf((millis < 0 ? 0L : millis) / 1000.0d)}, 1)); }

    /**
     * Returns three entries in order: the header itself, the pre-skip converted to nanoseconds,
     * and a fixed 80,000,000, each long packed in native byte order.
     */
    public static ArrayList buildCodecPrivate(byte[] header) {
        // A pre-skip of 312 samples gives 312 * 1e9 / 48000 = 6,500,000 ns.
        long preSkipNanos = (readPreSkip(header) * 1000000000L) / 48000L;
        ArrayList arrayList = new ArrayList<>(3);
        arrayList.add(header);
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * True only when l() is false, h is false and d is true.
     */
    public static final boolean isPendingLive(FrameState frameState) { return !(frameState.l() || frameState.h || !frameState.d); }

    /**
     * Accepts only three parts whose first is "c" or "i" and whose second is non-empty, and
     * returns them as (second, first, third): "i|k|v" becomes (k, i, v).
     */
    public static Triple parseDelimitedPair(String pair) {
        pair.getClass();
        List parts = JsonUtils.split(pair, new char[]{'|'}, 2);
        if (parts.size() == 3 && ArrayUtil.d1(new String[]{"c", "i"}).contains(parts.get(0)) && ((CharSequence) parts.get(1)).length() != 0) { return new Triple(parts.get(1), parts.get(0), parts.get(2)); }
        return null;
    }

    public static final boolean isLiveAndRunning(FrameState frameState) { return !(frameState.h || !frameState.d); }

    /**
     * True only when l() is false, h is true and d is false; isAhead tests the same h and d
     * without l().
     */
    public static final boolean isStalled(FrameState frameState) { return !(frameState.l() || !frameState.h || frameState.d); }

    public static final boolean isAhead(FrameState frameState) { return frameState.h && !frameState.d; }

    /**
     * Walks from startIndex by step around the list as a ring, skipping entries the predicate
     * accepts, and returns the first rejected index paired with whether any entry was skipped
     * before it; lists shorter than two, a full lap or size - 1 attempts give null.
     */
    public static Pair findNextIndex(int startIndex, int step, Function1 predicate, List list) {
        if (list.size() >= 2) {
            int attemptsLimit = list.size() - 1;
            int attempts = 0;
            int index = startIndex;
            boolean skipped = false;
            while (attempts < attemptsLimit) {
                int size = list.size();
                // Java's % keeps the dividend's sign: startIndex 0, step -1 and size 5 give -1,
                // which the next line turns into 4 by adding size only when the remainder is
                // negative.
                int remainder = (index + step) % size;
                // Wrap negative remainders into the list range
                index = remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31);
                if (index == startIndex) {
                    return null;
                }
                if (!(Boolean) predicate.invoke(list.get(index))) {
                    Integer foundIndex = index;
                    Boolean wasSkipped = skipped;
                    return new Pair(foundIndex, wasSkipped);
                }
                attempts++;
                skipped = true;
            }
            return null;
        }
        return null;
    }

    /**
     * Only newArray's runtime class is used, to type the result; if end exceeds array's length,
     * the extra slots are null.
     */
    public static Object[] copyRange(int start, int end, Object[] array, Object[] newArray) { return Arrays.copyOfRange(array, start, end, newArray.getClass()); }

    /**
     * Orientations 0 and 1 both build an instance; any other value calls ErrorLog.f and returns
     * null.
     */
    public static MediaUtils2 createForOrientation(BundleUtils manager, int orientation) {
        if (orientation != 0) {
            if (orientation == 1) { return new MediaUtils2(manager); }
            ErrorLog.f("invalid orientation");
            return null;
        }
        return new MediaUtils2(manager);
    }

    /**
     * Two nulls are equal; a null first argument against a non-null second is not.
     */
    public static boolean equalsNullable(Object obj, Object obj2) { return obj == obj2 || (obj != null && obj.equals(obj2)); }

    public static final boolean areEqual(int first, int second) { return first == second; }

    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        // Scanning from start - 1 tells whether any metric-affecting span begins or ends inside
        // the range; if none does, the single measurement below is enough.
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
            Rect rect = new Rect();
            Rect rect2 = new Rect();
            TextPaint textPaint2 = new TextPaint();
            while (start < end) {
                Spanned spanned = (Spanned) charSequence;
                int iNextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                MetricAffectingSpan[] spans = spanned.getSpans(start, iNextSpanTransition, MetricAffectingSpan.class);
                // The copy is reset from the base paint on every run, so one run's span effects
                // never leak into the next.
                textPaint2.set(textPaint);
                for (MetricAffectingSpan metricAffectingSpan : spans) {
                    // Zero-length spans are skipped, since they cover no characters.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                // The CharSequence overload of getTextBounds exists only from API 29; older levels
                // measure a String copy.
                if (Build.VERSION.SDK_INT >= 29) {
                    textPaint2.getTextBounds(charSequence, start, iNextSpanTransition, rect2);
                } else {
                    textPaint2.getTextBounds(charSequence.toString(), start, iNextSpanTransition, rect2);
                }
                // Runs are laid end to end: widths add into right, while top and bottom keep the
                // extremes; since the box starts at zero, left stays 0, top never exceeds 0 and
                // bottom never falls below 0.
                rect.right = rect2.width() + rect.right;
                rect.top = Math.min(rect.top, rect2.top);
                rect.bottom = Math.max(rect.bottom, rect2.bottom);
                start = iNextSpanTransition;
            }
            return rect;
        }
        Rect rect3 = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(charSequence, start, end, rect3);
            return rect3;
        }
        textPaint.getTextBounds(charSequence.toString(), start, end, rect3);
        return rect3;
    }

    /**
     * The low two bits of byte0 choose the frame count (0 gives 1; 1 or 2 give 2; 3 reads it from
     * byte1's low six bits), and the result is frameCount times one frame's length in
     * microseconds.
     */
    public static long getOpusPacketDuration(byte byte0, byte byte1) {
        int frameCount;
        switch (byte0 & 3) {
            case 0:
                frameCount = 1;
                break;
            case 1:
            case 2:
                frameCount = 2;
                break;
            default:
                frameCount = byte1 & 63;
                break;
        }
        // The top five bits of byte0 select the frame length, and their low two bits pick among
        // the sizes of a group.
        int config = (byte0 & 255) >> 3;
        int sizeIndex = config & 3;
        // For example, byte0 0x78 has config 15, so 10000 << 1 = 20000 µs, and code 0 means one
        // frame.
        return (long) frameCount * (config >= 16 ? 2500 << sizeIndex : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex);
    }

    /** A descriptor as the served descriptor prints itself: "name(element: elementName, ...)". */
    public static String describe(TextIndex descriptor) {
        StringBuilder sb = new StringBuilder(descriptor.getName()).append('(');
        // With a count of zero only "name()" is produced; the separator goes before every element
        // except the first.
        for (int i = 0; i < descriptor.getCount(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(descriptor.getNameAt(i)).append(": ").append(descriptor.child(i).getName());
        }
        return sb.append(')').toString();
    }
}

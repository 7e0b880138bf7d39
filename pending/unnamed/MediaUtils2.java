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

public final class MediaUtils2 {
    public MediaUtils2(BundleUtils bundle) { new Rect(); }

    /**
     * Reads an unsigned little-endian 16-bit value from bytes 10 and 11, so header must hold at
     * least 12 bytes. Example: 0x38 then 0x01 gives 312.
     */
    public static int readPreSkip(byte[] header) { return ((header[11] & 0xFF) << 8) | (header[10] & 0xFF); }

    public static boolean hasGlyph(TextPaint paint, String glyph) { return paint.hasGlyph(glyph); }

    public static int hashValues(Object... values) { return Arrays.hashCode(values); }

    /** The changed bits a restarted composable is given (the runtime's updateChangedFlags). */
    public static int s(int flags) { return FlowRunner.updateChangedFlags(flags); }

    /** A new state holding value (the screens' name for mutableStateOf). */
    public static MutableState mutableStateOf(Object value) { return MathUtil.stateOf(value); }

    /** A remembered state that always holds the latest value given (rememberUpdatedState). */
    public static MutableState rememberUpdated(Object value, Composer composer) { return MathUtil.rememberUpdatedState(value, composer); }

    /**
     * Combines descriptor.b(), the textSignatures array, every entry's b() and every entry's c(),
     * each step using the multiplier 31. Null names and kinds contribute 0.
     * textSignatures.getClass() makes a null array throw before any hashing.
     */
    public static final int computeSpecHash(TextIndex descriptor, TextIndex[] textSignatures) {
        textSignatures.getClass();
        int hashCode = descriptor.b().hashCode() * 31 + Arrays.hashCode(textSignatures);
        TextIndexIterator it1 = new TextIndexIterator(descriptor);
        int resultHash = 1;
        int indHash = 1;
        while (it1.hasNext()) {
            String name = ((TextIndex) it1.next()).b();
            indHash = (indHash * 31) + (name != null ? name.hashCode() : 0);
        }
        TextIndexIterator itz = new TextIndexIterator(descriptor);
        while (itz.hasNext()) {
            TextIndexKind kind = ((TextIndex) itz.next()).c();
            resultHash = (resultHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (((hashCode * 31) + indHash) * 31) + resultHash;
    }

    /**
     * Builds the picture-info rows in display order: Picture, Video, Sound, Buffer, Dropped
     * frames, Decoder, then Address form and Reconnects (only when streamController is non-null),
     * then Network and App. Every call appends a sample to store's sliding window, so store must
     * outlive single calls for the measured rate to span more than one sample.
     */
    public static final ArrayList buildStatsRows(FilmPlayer fp, StreamController streamController, StoreHolder store) {
        String codecDisplay = "";

        q11 player = fp.u;
        long bytesLoaded = fp.j.get();
        long now = SystemClock.elapsedRealtime();
        SlidingWindow slidingWindow = store.a;
        // A byte count below the newest sample means the counter restarted. Old samples are
        // dropped so the computed rate never goes negative.
        if (!slidingWindow.isEmpty() && bytesLoaded < ((Number) ((Pair) slidingWindow.last()).getSecond()).longValue()) { slidingWindow.clear(); }
        slidingWindow.addLast(new Pair(now, bytesLoaded));
        // Only samples from the last five seconds are used for the measured bitrate
        while (slidingWindow.n > 1 && ((Number) ((Pair) slidingWindow.first()).getFirst()).longValue() < now - 5000L) { slidingWindow.removeFirst(); }
        // The trim keeps at least one sample, so first() always has an entry. With only the fresh
        // sample left, elapsed is 0 and the measured rate is 0.
        Pair oldest = (Pair) slidingWindow.first();
        long oldestTime = ((Number) oldest.getFirst()).longValue();
        long oldestBytes = ((Number) oldest.getSecond()).longValue();
        long elapsed = now - oldestTime;
        // Bytes per millisecond times 8000 gives bits per second: 1250000 bytes over 2000 ms is
        // 1250000 * 8000 / 2000 = 5000000 bit/s.
        long measuredBitrate = elapsed <= 0L ? 0L : ((bytesLoaded - oldestBytes) * 8000L) / elapsed;
        player.S();
        FormatInfo formatInfo = player.Q;
        player.S();
        FormatInfo formatInfo2 = player.R;
        ArrayList arrayList = new ArrayList<>(10);
        int width;
        if (formatInfo != null) {
            width = formatInfo.w;
            float f = formatInfo.E;
            // The width is scaled by the pixel aspect ratio only when that ratio is finite and
            // positive. NaN fails every comparison and infinity fails the MAX_VALUE bound.
            if (width > 0 && Math.abs(f) <= Float.MAX_VALUE && f > 0.0f) {
                width = Dispatcher.Q(width * f);
            }
        } else {
            width = 0;
        }
        String pictureText = null;
        if (formatInfo != null) {
            int height = formatInfo.x;
            float frameRate = formatInfo.B;
            if (width > 0 && height > 0) {
                String fpsText = null;
                if (!Float.isNaN(frameRate) && frameRate > 0.0f) {
                    // Locale.ROOT keeps the decimal separator a dot whatever the device locale.
                    fpsText = StringUtils.concat(StringUtils2.z0(StringUtils2.z0(String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(frameRate)}, 1)), '0'), '.'), " fps");
                }
                pictureText = width + "×" + height + (fpsText != null ? " · ".concat(fpsText) : "");
            }
        }
        String str = pictureText != null ? pictureText : "Not known yet";
        VideoResolution badge = formatInfo != null ? ResolutionHelper.classifyResolution(width, formatInfo.x) : null;
        if (badge == null) { badge = (VideoResolution) fp.C.getValue(); }
        arrayList.add(new StatRow("Picture", str, badge));
        long videoBitrate = measuredBitrate;
        // A positive bitrate declared in the format replaces the measured one. Zero or a negative
        // value keeps the measured rate.
        if (formatInfo != null) {
            int declaredBitrate = formatInfo.k;
            Integer numValueOf = declaredBitrate > 0 ? Integer.valueOf(declaredBitrate) : null;
            if (numValueOf != null) { videoBitrate = numValueOf.intValue(); }
        }
        String mimeType = formatInfo != null ? formatInfo.p : null;
        String codecs = formatInfo != null ? formatInfo.l : null;
        Locale locale = Locale.ROOT;
        // Lower-casing in Locale.ROOT keeps the codec comparisons independent of the device
        // locale.
        String lowerCase = mimeType != null ? mimeType.toLowerCase(locale) : null;
        String lowerCase2 = codecs != null ? codecs.toLowerCase(locale) : null;
        if (lowerCase2 == null) { lowerCase2 = ""; }
        // Tests run top to bottom and the first match wins. Each test pairs the MIME type with the
        // codec string.
        String videoCodec = CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/avc") || LongParser.N(lowerCase2, "avc", false) ? "H.264" : (CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/hevc") || LongParser.N(lowerCase2, "hvc", false) || LongParser.N(lowerCase2, "hev", false)) ? "H.265" : (CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/av01") || LongParser.N(lowerCase2, "av01", false)) ? "AV1" : CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/mpeg2") ? "MPEG-2" : CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/mpeg") ? "MPEG-1" : (CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/mp4v-es") || LongParser.N(lowerCase2, "mp4v", false)) ? "MPEG-4" : (CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/x-vnd.on2.vp9") || LongParser.N(lowerCase2, "vp09", false) || lowerCase2.equals("vp9")) ? "VP9" : (CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/x-vnd.on2.vp8") || lowerCase2.equals("vp8")) ? "VP8" : (CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/dolby-vision") || LongParser.N(lowerCase2, "dvh", false) || LongParser.N(lowerCase2, "dva", false)) ? "Dolby Vision" : CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/wvc1") ? "VC-1" : CoroutineUtilsKt.equalsNullSafe(lowerCase, "video/3gpp") ? "H.263" : (lowerCase != null && LongParser.N(lowerCase, "video/", false)) ? StringUtils2.i0("video/", lowerCase).toUpperCase(locale) : null;
        String videoBitrateText = null;
        if (videoBitrate > 0) {
            double d = videoBitrate / 1000000.0d;
            // At 100 Mbit/s and above no decimal is shown; below, one is. 2500000 bit/s shows "2.5
            // Mbit/s" and 150000000 shows "150 Mbit/s".
            videoBitrateText = d >= 100.0d ? String.format(Locale.ROOT, "%.0f Mbit/s", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)) : String.format(Locale.ROOT, "%.1f Mbit/s", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        }
        String videoText = ListUtil.W0(ArrayUtil.U0(new String[]{videoCodec, videoBitrateText}), " · ", null, null, null, 62);
        // An empty join means neither codec nor bitrate was known.
        if (videoText.length() == 0) { videoText = "Not known yet"; }
        arrayList.add(new StatRow("Video", videoText, null));
        String audioMimeType = formatInfo2 != null ? formatInfo2.p : null;
        String audioCodecs = formatInfo2 != null ? formatInfo2.l : null;
        String lowerCase3 = audioMimeType != null ? audioMimeType.toLowerCase(locale) : null;
        String lowerCase4 = audioCodecs != null ? audioCodecs.toLowerCase(locale) : null;
        if (lowerCase4 != null) { codecDisplay = lowerCase4; }
        String audioCodec = CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/mp4a-latm") || LongParser.N(codecDisplay, "mp4a", false) ? "AAC" : (CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/ac3") || codecDisplay.equals("ac-3")) ? "AC-3" : (CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/eac3") || CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/eac3-joc") || codecDisplay.equals("ec-3")) ? "E-AC-3" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/ac4") ? "AC-4" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/true-hd") ? "TrueHD" : (lowerCase3 != null && LongParser.N(lowerCase3, "audio/vnd.dts", false)) ? "DTS" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/mpeg") ? "MP3" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/mpeg-l1") ? "MP1" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/mpeg-l2") ? "MP2" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/opus") ? "Opus" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/vorbis") ? "Vorbis" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/flac") ? "FLAC" : CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/alac") ? "ALAC" : (CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/raw") || CoroutineUtilsKt.equalsNullSafe(lowerCase3, "audio/wav")) ? "PCM" : (lowerCase3 != null && LongParser.N(lowerCase3, "audio/", false)) ? StringUtils2.i0("audio/", lowerCase3).toUpperCase(locale) : null;
        int channels = formatInfo2 != null ? formatInfo2.J : 0;
        // Counts 1, 2, 6, 7 and 8 map to layout names. Any other positive count shows as the
        // number followed by " ch", and 0 or less adds nothing.
        String channelText = channels <= 0 ? null : channels == 1 ? "1.0" : channels == 2 ? "2.0" : channels == 6 ? "5.1" : channels == 7 ? "6.1" : channels == 8 ? "7.1" : StringBuilderUtil.f(channels, " ch");
        String soundText = ListUtil.W0(ArrayUtil.U0(new String[]{audioCodec, channelText, ChannelLayouts.describe(formatInfo2 != null ? formatInfo2.d : null)}), " · ", null, null, null, 62);
        if (soundText.length() == 0) { soundText = "Not known yet"; }
        arrayList.add(new StatRow("Sound", soundText, null));
        arrayList.add(new StatRow("Buffer", formatSeconds(player.u()).concat(" ahead"), null));
        i8 droppedTracker = fp.q;
        long droppedNow = SystemClock.elapsedRealtime();
        int dropped;
        // The window is updated and summed while holding the tracker's monitor, so no other code
        // synchronizing on it can change the window between the two steps.
        synchronized (droppedTracker) {
            droppedTracker.a0(droppedNow);
            Iterator it = ((SlidingWindow) droppedTracker.l).iterator();
            dropped = 0;
            while (it.hasNext()) { dropped += ((Number) ((Pair) it.next()).getSecond()).intValue(); }
        }
        arrayList.add(new StatRow("Dropped frames", StringBuilderUtil.f(dropped, " in the last minute"), null));
        i8 decoderSource = fp.K;
        VideoDecoderMode videoDecoderMode = decoderSource.L();
        VideoDecoderMode audioDecoderMode = decoderSource.G();
        String videoDecoderLabel = decoderLabel(videoDecoderMode);
        String audioDecoderLabel = decoderLabel(audioDecoderMode);
        // The sound decoder is named separately only when it differs from the video decoder.
        String decoderText = !videoDecoderLabel.equals(audioDecoderLabel) ? StringBuilderUtil.m(videoDecoderLabel, " · sound ", audioDecoderLabel) : videoDecoderLabel;
        arrayList.add(new StatRow("Decoder", decoderText, null));
        if (streamController != null) {
            String addressText = streamController.F.toString();
            long answerTime = fp.r;
            arrayList.add(new StatRow("Address form", ListUtil.W0(ArrayUtil.U0(new String[]{addressText, answerTime < 0 ? null : "answered in ".concat(formatSeconds(answerTime))}), " · ", null, null, null, 62), null));
            arrayList.add(new StatRow("Reconnects", StringBuilderUtil.f(streamController.s.h(), " since you tuned in"), null));
        }
        Long networkBitrate = measuredBitrate > 0 ? Long.valueOf(measuredBitrate) : null;
        // fp.n is consulted only when the window measured nothing and fp.o is true.
        if (networkBitrate == null && fp.o) { networkBitrate = fp.n.g(); }
        long downloadBitrate = networkBitrate != null ? networkBitrate.longValue() : 0L;
        ConnectivityManager connectivityManager = fp.M.a;
        Object capabilitiesResult = null;
        try {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) { capabilitiesResult = connectivityManager.getNetworkCapabilities(activeNetwork); }
        } catch (Throwable th) { capabilitiesResult = new ys3(th); }
        if (capabilitiesResult instanceof ys3) { capabilitiesResult = null; }
        NetworkCapabilities networkCapabilities = (NetworkCapabilities) capabilitiesResult;
        // In NetworkCapabilities, transports 3, 1 and 0 are Ethernet, Wi-Fi and cellular. They are
        // checked in that order, so a network with several transports gets the first matching
        // label.
        String networkType = networkCapabilities == null ? "No network" : networkCapabilities.hasTransport(3) ? "Ethernet" : networkCapabilities.hasTransport(1) ? "Wi-Fi" : networkCapabilities.hasTransport(0) ? "Mobile" : "Other";
        String downloadText;
        if (downloadBitrate <= 0) { downloadText = null;
        } else {
            double d2 = downloadBitrate / 1000000.0d;
            if (d2 >= 100.0d) { downloadText = String.format(Locale.ROOT, "%.0f Mbit/s", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
            } else { downloadText = String.format(Locale.ROOT, "%.1f Mbit/s", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1)); } }
        String networkText = ListUtil.W0(ArrayUtil.U0(new String[]{networkType, downloadText != null ? "download ".concat(downloadText) : null}), " · ", null, null, null, 62);
        arrayList.add(new StatRow("Network", networkText, null));
        String versionName = BuildInfo.a;
        arrayList.add(new StatRow("App", "Cherry TV 0.18.0 · " + Build.MANUFACTURER + " " + Build.MODEL, null));
        return arrayList;
    }

    /**
     * Stores value little-endian at offset through offset + 3, so bytes must hold at least offset
     * + 4 elements.
     */
    public static void writeIntLE(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * position packs x and y as float bits in its high and low 32 bits; size packs width and
     * height as ints the same way. A point exactly on the right or bottom edge counts as inside.
     */
    public static final boolean isOutOfBounds(long size, FrameState frameState) {
        long position = frameState.c;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        return y < 0.0f | (x > ((float) ((int) (size >> 32))) | x < 0.0f) | (y > ((float) ((int) (size & 4294967295L))));
    }

    /**
     * Slop from consumptionOffset widens every side only when frameState.i is 1. Otherwise it is
     * multiplied by 0 and the plain bounds test remains.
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
     * Produces "i|key|value". A null key throws through getClass, while a null value becomes the
     * text "null".
     */
    public static String encodeKeyPair(String key, String value) { key.getClass(); return "i|" + key + "|" + value; }

    /**
     * Reads a base-128 integer: seven payload bits per byte, lowest group first, with a set top
     * bit meaning another byte follows. Example: 0xAC 0x02 gives 0x2C | 2 << 7 = 300. At most
     * eight bytes are read, and a buffer that ends mid-value throws BufferUnderflowException.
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

    /**
     * Content longer than 5120 chars is cut to its first 5120; shorter content is returned as is.
     */
    public static CharSequence truncateForDisplay(String content) { if (content.length() > 5120) { return content.subSequence(0, 5120); } else { return content; } }

    /**
     * The top byte needs no mask, because shifting it left by 24 pushes its sign-extension bits
     * out of the int. Example: bytes 0x01 0x00 0x00 0x80 give 0x80000001.
     */
    public static int readIntLE(int index, byte[] bytes) { return (bytes[index] & 0xFF) | ((bytes[index + 1] & 0xFF) << 8) | ((bytes[index + 2] & 0xFF) << 16) | (bytes[index + 3] << 24); }

    /**
     * Reads length consecutive little-endian ints, advancing 4 bytes each time. bytes must hold
     * offset + 4 * length.
     */
    public static void readIntsLE(byte[] bytes, int offset, int[] target, int targetOffset, int length) { for (int i = 0; i < length; i++) { target[targetOffset + i] = readIntLE(offset, bytes); offset += 4; } }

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

    /**
     * Ordinals 0 and 1 both read "This device". Any other ordinal goes through Errors.e() before
     * null is returned.
     */
    public static String decoderLabel(VideoDecoderMode decoderMode) {
        int iOrdinal = decoderMode.ordinal();
        if (iOrdinal == 0 || iOrdinal == 1) { return "This device"; }
        if (iOrdinal == 2) { return "Software"; }
        if (iOrdinal == 3) { return "FFmpeg"; }
        Errors.e();
        return null;
    }

    /**
     * Only the upper bound is checked, so any time earlier than reference counts as recent.
     */
    public static boolean isRecent(long time, long reference) { return time - reference <= 80000L; }

    /**
     * The result always has newLength null elements and the component type of array; none of
     * array's elements are carried over.
     */
    public static Object[] resizeArray(int newLength, Object[] array) {
        return Arrays.copyOf(array.length != 0 ? Arrays.copyOf(array, 0) : array, newLength);
    }

    public static void sleepNanos(BaseContinuation owner, long nanoseconds) { LockSupport.parkNanos(owner, Math.min(nanoseconds, 2147483647999999999L)); }

    /**
     * Returns the sample count of the first audio packet in an Ogg stream held in data. Byte
     * offsets follow the Ogg page header: 5 holds the header-type flags, 26 the segment count, and
     * the segment table starts at 27.
     */
    public static int getOpusSampleCount(ByteBuffer data) {
        int headerPagesSize;
        // Without bit 0x02 at byte 5, the buffer is read as starting at the audio page. With it,
        // two header pages are measured and skipped first.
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
        // The packet starts after the 27-byte page header and its segment table, whose length is
        // the byte at offset 26.
        int frameStart = data.get(headerPagesSize + 26) + 27 + headerPagesSize;
        byte configByte = data.get(frameStart);
        byte durationByte;
        // A one-byte packet has no count byte, so 0 is passed instead; for a code-3 packet that
        // counts zero frames.
        if (data.limit() - frameStart > 1) { durationByte = data.get(frameStart + 1); } else { durationByte = 0; }
        // Converts microseconds to samples at 48 kHz: a 20000 µs packet gives 20000 * 48000 /
        // 1000000 = 960 samples.
        return (int) ((getOpusPacketDuration(configByte, durationByte) * 48000L) / 1000000L);
    }

    /**
     * Sample count at 48 kHz for a buffer that begins directly with the packet's TOC byte.
     */
    public static int getOpusFirstPacketSamples(ByteBuffer data) {
        byte configByte = data.get(0);
        byte durationByte;
        // As in getOpusSampleCount, a one-byte packet passes 0 as the count byte.
        if (data.limit() > 1) { durationByte = data.get(1); } else { durationByte = 0; }
        return (int) ((getOpusPacketDuration(configByte, durationByte) * 48000L) / 1000000L);
    }

    public static final ApplicationBackEvent toBackEvent(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis exists only from API 36; earlier levels report 0.
        long frameTime = Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L;
        return new ApplicationBackEvent(swipeEdge, progress, touchX, touchY, frameTime);
    }

    public static Modifier withOnClick(Modifier modifier2, FocusHandler focusHandler) { return modifier2.g(new ClickElement(focusHandler)); }

    public static final void renderToggle(ToggleHost toggleHost, Modifier modifier2, Composer composer, int changed) {
        toggleHost.getClass();
        composer.startRestartGroup(2092954946);
        int dirty = changed | (composer.changed(toggleHost) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16);
        // All work is skipped when neither argument changed and the composer allows skipping. The
        // restart block at the end replays the call with the same arguments.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object byteSpec = EmptySlot.a;
            if (remembered == byteSpec) {
                remembered = RememberUtil.n(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            Function0 onClick = toggleHost.c;
            Modifier sizedModifier = Sizing.e(modifier2, 48.0f);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == byteSpec) {
                remembered2 = new KindedLambda(mutableState, (byte) 19);
                composer.updateRememberedValue(remembered2);
            }
            Modifier toggleModifier = AppTheme.m(Closer.I(sizedModifier, (Function1) remembered2), toggleHost.d, composer);
            ju3 shape = ku3.a(8.0f);
            Theme themeFlag = AppTheme2.INSTANCE;
            AppTheme.h(onClick, toggleModifier, null, shape, AppTheme2.c().k, AppTheme2.c().l, AppTheme2.c().m, 1.04f, 0L,
                    Composable.lambda(1241544391, new PlayerOverlayContent(toggleHost, mutableState, (byte) 7), composer), composer, 817889280, 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) { scope.updateScope(new ScopeUpdate((byte) 21, changed, toggleHost, modifier2)); }
    }

    public static final long getCurrentLag(FrameState frameState) { return getLagDuration(frameState, false); }

    public static final void renderItemsList(ArrayList list, Modifier modifier2, Function2 content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1336555855);
        if ((changed & 6) == 0) { dirty = (((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) { dirty |= composer.changed(modifier2) ? 32 : 16; }
        if ((changed & 384) == 0) { dirty |= composer.changedInstance(content) ? 256 : 128; }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // An empty list emits nothing but still registers a restart scope and returns early,
            // so the registration at the end is not reached.
            if (list.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) { scope.updateScope(new OrderedGroup(list, modifier2, content, changed, (byte) 0)); }
                return;
            }
            ListContainer.a(modifier2, null, Composable.lambda(-1919298375, new PlayerOverlayContent(list, content, (byte) 8), composer), composer, (dirty >> 3) & 14 | 3072, 6);
        } else { composer.skipToGroupEnd(); }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) { scope2.updateScope(new OrderedGroup(list, modifier2, content, changed, (byte) 1)); }
    }

    public static final long getCurrentLagIncludingEnded(FrameState frameState) { return getLagDuration(frameState, true); }

    /**
     * StoreHolder is remembered for the panel's lifetime, so the sliding window used by
     * buildStatsRows keeps its samples between refreshes.
     */
    public static final void renderReportDialog(FilmPlayer filmPlayer, StreamController streamController, Function1 action, Composer composer, int changed) {
        CompositionKey s = ComposeKeys.E;
        CompositionKey stateKey = ComposeKeys.H;
        CompositionKey stateKey2 = ComposeKeys.F;
        CompositionKey stateKey3 = ComposeKeys.G;
        action.getClass();
        composer.startRestartGroup(1003011468);
        int dirty0 = (composer.changedInstance(filmPlayer) ? 32 : 16) | changed;
        int dirty = ((changed & 384) == 0 ? dirty0 | (composer.changed(streamController) ? 256 : 128) : dirty0) | (composer.changedInstance(action) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.a;
            if (remembered == empty) {
                remembered = new StoreHolder();
                composer.updateRememberedValue(remembered);
            }
            StoreHolder storeHolder = (StoreHolder) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // The remembered rows state starts from one synchronous call to buildStatsRows.
                remembered2 = RememberUtil.n(buildStatsRows(filmPlayer, streamController, storeHolder));
                composer.updateRememberedValue(remembered2);
            }
            MutableState rowsState = (MutableState) remembered2;
            // refresh is rebuilt when filmPlayer, streamController or storeHolder changes, so it
            // never keeps a stale player.
            boolean invalid = ((dirty & 112) == 32 || composer.changedInstance(filmPlayer)) | (dirty & 896) == 256 | composer.changedInstance(storeHolder);
            Object remembered3 = composer.rememberedValue();
            if (invalid || remembered3 == empty) {
                SuspendBlock suspendBlock = new SuspendBlock(filmPlayer, streamController, storeHolder, rowsState, null, (byte) 10);
                composer.updateRememberedValue(suspendBlock);
                remembered3 = suspendBlock;
            }
            Function2 refresh = (Function2) remembered3;
            i8 tracker = FilmPlayer.Q;
            Composer2.e(refresh, composer, filmPlayer);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = RememberUtil.n(Boolean.FALSE);
                composer.updateRememberedValue(remembered4);
            }
            MutableState flagState = (MutableState) remembered4;
            Modifier modifier = Modifier.Companion;
            Modifier panelModifier = CoroutineUtilsKt.W(AccessibilityKt.g(Sizing.k(CoroutineUtilsKt.Z(qr.a.a(modifier, ComposeKeys.m), AppTheme.d, 48.0f, 0.0f, 0.0f, 12), 340.0f), Color2.b(Color2.b, 0.78f), ku3.a(10.0f)), 14.0f, 12.0f);
            boolean actionChanged = (dirty & 7168) == 2048;
            Object remembered5 = composer.rememberedValue();
            if (actionChanged || remembered5 == empty) {
                remembered5 = new CheckAgainAction(action, flagState, rowsState, (byte) 3);
                composer.updateRememberedValue(remembered5);
            }
            Modifier columnModifier = ColumnsKt.W(AppTheme.m(Closer.K(panelModifier, (Function1) remembered5), true, composer), null, 3);
            t40 columnPolicy = StyleDefaults.a(Arrangements.c, ComposeKeys.y, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.R(composer, columnModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ViewNode.e0);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(stateKey3, composer, columnPolicy);
            ComposerUpdates.g(stateKey2, composer, locals);
            ComposerUpdates.g(stateKey, composer, hashCode);
            ComposerUpdates.e(composer);
            ComposerUpdates.g(s, composer, materialized);
            TextStyle titleStyle = TextColors.g;
            Theme themeFlag = AppTheme2.INSTANCE;
            TextComposable.b("PICTURE INFO", null, AppTheme2.c().f, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            Spacers.d(composer, Sizing.e(modifier, 6.0f));
            composer.startReplaceGroup(13725771);
            for (StatRow statRow : (List<StatRow>) rowsState.getValue()) {
                Modifier rowModifier = CoroutineUtilsKt.X(modifier, 0.0f, 1.0f, 1);
                RowPolicy rowPolicy = PainterFactory.a(Arrangements.a, ComposeKeys.w, composer, 48);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = CoroutineUtilsKt.R(composer, rowModifier);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ViewNode.e0);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.g(stateKey3, composer, rowPolicy);
                ComposerUpdates.g(stateKey2, composer, rowLocals);
                ComposerUpdates.g(stateKey, composer, rowHashCode);
                ComposerUpdates.e(composer);
                ComposerUpdates.g(s, composer, rowMaterialized);
                String label = statRow.a;
                VideoResolution badge = statRow.c;
                TextStyle rowStyle = TextColors.f;
                Theme rowFlag = AppTheme2.INSTANCE;
                long labelColor = AppTheme2.c().f;
                TextComposable.b(label, Sizing.k(modifier, 98.0f), labelColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, rowStyle, composer, 48, 3072, 57336);
                String value = statRow.b;
                long valueColor = AppTheme2.c().e;
                TextComposable.b(value, new Spacing(1.0f, false), valueColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, rowStyle, composer, 0, 3120, 55288);
                if (badge != null) {
                    composer.startReplaceGroup(-2168428);
                    StatusChip.g(badge, CoroutineUtilsKt.Z(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), composer, 48, 0);
                } else {
                    composer.startReplaceGroup(-67168411);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            Spacers.d(composer, Sizing.e(modifier, 10.0f));
            RowPolicy buttonRowPolicy = PainterFactory.a(new SpacedArrangement(14.0f, new ErrorLog((byte) 3)), ComposeKeys.v, composer, 6);
            int buttonHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = CoroutineUtilsKt.R(composer, modifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ViewNode.e0);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(stateKey3, composer, buttonRowPolicy);
            ComposerUpdates.g(stateKey2, composer, buttonLocals);
            ComposerUpdates.g(stateKey, composer, buttonHashCode);
            ComposerUpdates.e(composer);
            ComposerUpdates.g(s, composer, buttonMaterialized);
            StatusChip.e(54, composer, "Add to Report a problem", ColumnsKt.i0("OK"));
            StatusChip.e(54, composer, "Close", ColumnsKt.i0("Back"));
            composer.endNode();
            composer.endNode();
        } else { composer.skipToGroupEnd(); }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) { scope.updateScope(new ReportDialogRestart(filmPlayer, streamController, action, changed)); }
    }

    /**
     * Returns 0 when z is false and frameState.l() is true; otherwise returns the value from
     * PackedFloats.d.
     */
    public static final long getLagDuration(FrameState frameState, boolean z) {
        long j = frameState.g;
        long lag = PackedFloats.d(frameState.c, j);
        return (z || !frameState.l()) ? lag : 0L;
    }

    /**
     * Bit 0 is preserveOrientation, bit 1 respectMirroring and bit 2 useFallbackOrientation, so
     * true, false, true gives 5.
     */
    public static final int packFlags(boolean preserveOrientation, boolean respectMirroring, boolean useFallbackOrientation) {
        int i = preserveOrientation ? 1 : 0;
        int i2 = respectMirroring ? 1 : 0;
        int i3 = useFallbackOrientation ? 1 : 0;
        return i | (i2 << 1) | (i3 << 2);
    }

    public static final boolean isBehind(FrameState frameState) { return !PackedFloats.b(getLagDuration(frameState, true), 0L); }

    /**
     * Provides both Locals.b and Locals.a around content, so anything inside that reads them finds
     * both set.
     */
    public static final void renderPlaceholder(Modifier modifier2, o70 content, Composer composer, int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) { dirty |= composer.changedInstance(content) ? 32 : 16; }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object byteSpec = EmptySlot.a;
            if (remembered == byteSpec) {
                ComposeKeys initialKey = ComposeKeys.g0;
                MutableFlag mutableFlag = new MutableFlag(null, initialKey);
                composer.updateRememberedValue(mutableFlag);
                remembered = mutableFlag;
            }
            MutableState mutableState = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == byteSpec) {
                remembered2 = new StateResetAction(mutableState, (byte) 7);
                composer.updateRememberedValue(remembered2);
            }
            nm3[] providedValues = new nm3[2];
            Function0 supplier = (Function0) remembered2;
            FallbackStyle fallbackStyle = Fallback.a;
            MessageListHost messageListHost = BitMasks.e(CurveMath.A, composer, 6);
            ImageContent imageContent = ByteArrays.g0(supplier, composer, 2);
            providedValues[0] = Locals.b.a(imageContent);
            providedValues[1] = Locals.a.a(messageListHost);
            Arrangements.c(providedValues, Composable.lambda(1070596993, new Composable2(modifier2, mutableState, content, messageListHost, supplier), composer), composer, 56);
        } else { composer.skipToGroupEnd(); }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) { scope.updateScope(new ContentRestart(modifier2, content, changed, (byte) 4)); }
    }

    public static final void endGroupsUntil(StepOutput writer, GroupListener listener, int target) {
        while (true) {
            int current = writer.v;
            if (target > current && target < writer.u || current == 0 && target == 0) {
                return;
            }
            writer.L();
            if (writer.x(writer.v)) {
                listener.m();
            }
            writer.i();
        }
    }

    /**
     * Picks one of four renderings by which of Locals.a and Locals.b are already provided. Both
     * gives a plain box around content, only one gives its matching wrapper, and neither gives
     * renderPlaceholder.
     */
    public static final void renderContentBox(Modifier modifier2, o70 content, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) { dirty |= composer.changedInstance(content) ? 32 : 16; }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean z2 = composer.consume(Locals.a) != null;
            boolean z3 = composer.consume(Locals.b) != null;
            if (z2 && z3) {
                composer.startReplaceGroup(-1977187922);
                MeasurePolicy boxPolicy = ModifierFactory.c(ComposeKeys.m, true);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = CoroutineUtilsKt.R(composer, modifier2);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ViewNode.e0);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.g(ComposeKeys.G, composer, boxPolicy);
                ComposerUpdates.g(ComposeKeys.F, composer, locals);
                Integer boxedHash = hashCode;
                ComposerUpdates.g(ComposeKeys.H, composer, boxedHash);
                ComposerUpdates.e(composer);
                ComposerUpdates.g(ComposeKeys.E, composer, materialized);
                content.h(composer, (dirty >> 3) & 14);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (z2) {
                composer.startReplaceGroup(-1976997706);
                ByteArrays.e(modifier2, content, composer, dirty & 126);
                composer.endReplaceGroup();
            } else if (z3) {
                composer.startReplaceGroup(-1976846922);
                Fallback.d(modifier2, content, composer, dirty & 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                renderPlaceholder(modifier2, content, composer, dirty & 126);
                composer.endReplaceGroup();
            }
        } else { composer.skipToGroupEnd(); }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) { scope.updateScope(new ContentRestart(modifier2, content, changed, (byte) 3)); }
    }

    /**
     * Applies a linear gain ramp to PCM audio. Each sample is widened to a 32-bit full-scale int,
     * multiplied by frameIndex / frameCount, and written back in its original layout. Frames at or
     * past frameCount are copied unchanged by the bulk put after the loop. The result is a new
     * direct buffer in native byte order, flipped for reading. An unrecognized encoding returns
     * null.
     */
    public static ByteBuffer convertPcmFormat(ByteBuffer inputBuffer, int encoding, int frameSize, int frameIndex, int frameCount) {
        int sample;
        ByteBuffer byteBufferOrder = ByteBuffer.allocateDirect(inputBuffer.remaining()).order(ByteOrder.nativeOrder());
        int frameStart = inputBuffer.position();
        // frameSize must equal the byte length of one whole frame in this encoding. frameIndex
        // only advances when exactly frameSize bytes have been consumed since frameStart.
        while (inputBuffer.hasRemaining() && frameIndex < frameCount) {
            switch (encoding) {
                case 2:
                    // Two input bytes, low then high, land in the top 16 bits of the int, so the
                    // value is already at 32-bit full scale.
                    sample = ((inputBuffer.get() & 255) << 16) | ((inputBuffer.get() & 255) << 24);
                    break;
                case 3:
                    // One unsigned byte centred on 128: 0x80 becomes 0 and 0xFF becomes 127 << 24.
                    sample = ((inputBuffer.get() & 255) - 128) << 24;
                    break;
                case 4:
                    // Float input is clamped to [-1, 1] first so the multiplication cannot leave
                    // the int range.
                    float fI = AudioMath.i(inputBuffer.getFloat(), -1.0f, 1.0f);
                    sample = (int) (fI < 0.0f ? (-fI) * (-2.14748365E9f) : fI * 2.14748365E9f);
                    break;
                case 21:
                    sample = ((inputBuffer.get() & 255) << 8) | ((inputBuffer.get() & 255) << 16) | ((inputBuffer.get() & 255) << 24);
                    break;
                case 22:
                    sample = (inputBuffer.get() & 255) | ((inputBuffer.get() & 255) << 8) | ((inputBuffer.get() & 255) << 16) | ((inputBuffer.get() & 255) << 24);
                    break;
                case 268435456:
                    sample = ((inputBuffer.get() & 255) << 24) | ((inputBuffer.get() & 255) << 16);
                    break;
                case 1342177280:
                    sample = ((inputBuffer.get() & 255) << 24) | ((inputBuffer.get() & 255) << 16) | ((inputBuffer.get() & 255) << 8);
                    break;
                case 1610612736:
                    sample = ((inputBuffer.get() & 255) << 24) | ((inputBuffer.get() & 255) << 16) | ((inputBuffer.get() & 255) << 8) | (inputBuffer.get() & 255);
                    break;
                case 1879048192:
                    double dDoubleValue = inputBuffer.getDouble();
                    String str = AudioMath.a;
                    double dMax = Math.max(-1.0d, Math.min(dDoubleValue, 1.0d));
                    sample = (int) (dMax < 0.0d ? (-dMax) * (-2.147483648E9d) : dMax * 2.147483647E9d);
                    break;
                case 1895825408:
                    // Same as the float case, but the four bytes are stored in the opposite order
                    // to the buffer, hence the reverseBytes before decoding.
                    float fI2 = AudioMath.i(Float.intBitsToFloat(Integer.reverseBytes(inputBuffer.getInt())), -1.0f, 1.0f);
                    sample = (int) (fI2 < 0.0f ? (-fI2) * (-2.14748365E9f) : fI2 * 2.14748365E9f);
                    break;
                case 1912602624:
                    double dLongBitsToDouble = Double.longBitsToDouble(Long.reverseBytes(inputBuffer.getLong()));
                    String str2 = AudioMath.a;
                    double dMax2 = Math.max(-1.0d, Math.min(dLongBitsToDouble, 1.0d));
                    sample = (int) (dMax2 < 0.0d ? (-dMax2) * (-2.147483648E9d) : dMax2 * 2.147483647E9d);
                    break;
                default:
                    Log2Holder.d();
                    return null;
            }
            // Scale the sample by the position of its frame within the ramp
            int scaled = (int) ((long) sample * frameIndex / frameCount);
            // Each branch here must write exactly as many bytes as its counterpart above read.
            // That keeps output frames aligned with input frames and keeps the output within the
            // capacity allocated from the input's remaining bytes.
            switch (encoding) {
                case 2:
                    byteBufferOrder.put((byte) (scaled >> 16));
                    byteBufferOrder.put((byte) (scaled >> 24));
                    break;
                case 3:
                    // Restores the 128 offset removed by the unsigned 8-bit read.
                    byteBufferOrder.put((byte) ((scaled >> 24) + 128));
                    break;
                case 4:
                    if (scaled < 0) { byteBufferOrder.putFloat(-(float) scaled / (-2.14748365E9f));
                    } else { byteBufferOrder.putFloat(scaled / 2.14748365E9f); }
                    break;
                case 21:
                    byteBufferOrder.put((byte) (scaled >> 8));
                    byteBufferOrder.put((byte) (scaled >> 16));
                    byteBufferOrder.put((byte) (scaled >> 24));
                    break;
                case 22:
                    byteBufferOrder.put((byte) scaled);
                    byteBufferOrder.put((byte) (scaled >> 8));
                    byteBufferOrder.put((byte) (scaled >> 16));
                    byteBufferOrder.put((byte) (scaled >> 24));
                    break;
                case 268435456:
                    byteBufferOrder.put((byte) (scaled >> 24));
                    byteBufferOrder.put((byte) (scaled >> 16));
                    break;
                case 1342177280:
                    byteBufferOrder.put((byte) (scaled >> 24));
                    byteBufferOrder.put((byte) (scaled >> 16));
                    byteBufferOrder.put((byte) (scaled >> 8));
                    break;
                case 1610612736:
                    byteBufferOrder.put((byte) (scaled >> 24));
                    byteBufferOrder.put((byte) (scaled >> 16));
                    byteBufferOrder.put((byte) (scaled >> 8));
                    byteBufferOrder.put((byte) scaled);
                    break;
                case 1879048192:
                    if (scaled < 0) { byteBufferOrder.putDouble(-(double) scaled / (-2.147483648E9d));
                    } else { byteBufferOrder.putDouble(scaled / 2.147483647E9d); }
                    break;
                case 1895825408:
                    byteBufferOrder.putInt(Integer.reverseBytes(Float.floatToIntBits(scaled < 0 ? -(float) scaled / (-2.14748365E9f) : scaled / 2.14748365E9f)));
                    break;
                case 1912602624:
                    byteBufferOrder.putLong(Long.reverseBytes(Double.doubleToLongBits(scaled < 0 ? -(double) scaled / (-2.147483648E9d) : scaled / 2.147483647E9d)));
                    break;
                default:
                    Log2Holder.d();
                    return null;
            }
            // A frame is counted only at an exact frame boundary. A partial frame at the end of
            // the buffer keeps the current ramp factor.
            if (inputBuffer.position() == frameStart + frameSize) {
                frameIndex++;
                frameStart = inputBuffer.position();
            }
        }
        // Bytes left after frameCount is reached pass through without scaling.
        byteBufferOrder.put(inputBuffer);
        ((Buffer) byteBufferOrder).flip();
        return byteBufferOrder;
    }

    /**
     * Always returns throwable unchanged; the trace is attached only when stepTrace is non-null.
     */
    public static final Throwable reportError(Throwable throwable, StepTrace stepTrace, StepOutput stepOutput, ErrorCallback callback) {
        if (stepTrace == null) {
            return throwable;
        }
        TimedCancelJobs.d0(throwable, new MultiSuspendLambda(callback, stepOutput, stepTrace, (byte) 9));
        return throwable;
    }

    public static final VideoTrackFormat toVideoSize(FormatInfo formatInfo) {
        int width = formatInfo.w;
        float f = formatInfo.E;
        // Same aspect-ratio adjustment as the Picture row: width 1440 with ratio 1.3333 becomes
        // about 1920 after Dispatcher.Q.
        int displayWidth = width > 0 && Math.abs(f) <= Float.MAX_VALUE && f > 0.0f ? Dispatcher.Q(width * f) : width;
        int height = formatInfo.x;
        int bitrate = formatInfo.k;
        return new VideoTrackFormat(displayWidth, height, bitrate);
    }

    /**
     * Joins operation and each "key: value" pair with "; ". "load" with the pair ("id", "7") gives
     * "load; id: 7".
     */
    public static String buildDetailsLine(String operation, List contextBlocks) {
        contextBlocks.getClass();
        List operationList = ColumnsKt.i0(operation);
        ArrayList arrayList = new ArrayList<>(CollectionSizes.D0(contextBlocks, 10));
        Iterator it = contextBlocks.iterator();
        while (it.hasNext()) {
            Pair pair3 = (Pair) it.next();
            arrayList.add(((String) pair3.getFirst()) + ": " + ((String) pair3.getSecond()));
        }
        return ListUtil.W0(ListUtil.c1(operationList, arrayList), "; ", null, null, null, 62);
    }

    public static final ResultBox createCallback(StepTrace stepTrace, StepOutput response) { return new ResultBox(stepTrace, response); }

    /**
     * Negative durations show as "0.0 s", and 1234 ms shows "1.2 s", always with a dot.
     */
    public static String formatSeconds(long millis) { return String.format(Locale.ROOT, "%.1f s", Arrays.copyOf(new Object[]{Double.valueOf((millis < 0 ? 0L : millis) / 1000.0d)}, 1)); }

    /**
     * Returns three entries in this order: the header itself, the pre-skip in nanoseconds, and a
     * fixed 80000000 ns value. Each long is stored as 8 bytes in native byte order.
     */
    public static ArrayList buildCodecPrivate(byte[] header) {
        // Pre-skip samples at 48 kHz converted to nanoseconds: 312 samples give 312 * 1000000000 /
        // 48000 = 6500000 ns.
        long preSkipNanos = (readPreSkip(header) * 1000000000L) / 48000L;
        ArrayList arrayList = new ArrayList<>(3);
        arrayList.add(header);
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * A null path fails the instanceof test and throws UnsupportedOperationException.
     */
    public static void setOutlinePath(Outline outline, oa path) {
        if (!(path instanceof oa)) { throw new UnsupportedOperationException("Unable to obtain android.graphics.Path"); }
        outline.setPath(path.a);
    }

    public static final boolean isPendingLive(FrameState frameState) { return (frameState.l() || frameState.h || !frameState.d) ? false : true; }

    /**
     * Accepts only three parts whose kind is "c" or "i" and whose key is non-empty; anything else
     * returns null. pair.getClass() makes a null argument throw.
     */
    public static DelimitedPair parseDelimitedPair(String pair) {
        pair.getClass();
        List parts = StringUtils2.l0(pair, new char[]{'|'}, 2);
        if (parts.size() == 3 && ArrayUtil.d1(new String[]{"c", "i"}).contains(parts.get(0)) && ((CharSequence) parts.get(1)).length() != 0) { return new DelimitedPair(parts.get(1), parts.get(0), parts.get(2)); }
        return null;
    }

    public static final boolean isLiveAndRunning(FrameState frameState) { return (frameState.h || !frameState.d) ? false : true; }

    /**
     * Splits buffer into typed units without moving the caller's position. Each unit begins with a
     * header byte whose bits 3 to 6 give the type. Bit 2 adds one extra header byte, which is
     * skipped. Bit 1 means a varint length follows; otherwise the unit runs to the end of the
     * buffer.
     */
    public static ArrayList parseOggPages(ByteBuffer buffer) {
        ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
        ArrayList arrayList = new ArrayList<>();
        while (readOnlyBuffer.hasRemaining()) {
            ByteBuffer headerBuffer = readOnlyBuffer.duplicate();
            int type;
            int length;
            try {
                byte b = readOnlyBuffer.get();
                type = (b >> 3) & 15;
                if (((b >> 2) & 1) != 0) {
                    readOnlyBuffer.get();
                }
                if (((b >> 1) & 1) != 0) {
                    length = readVarInt(readOnlyBuffer);
                } else {
                    length = readOnlyBuffer.remaining();
                }
            } catch (BufferUnderflowException e) {
                return arrayList;
            }
            // A declared length running past the end also stops parsing, and that partial unit is
            // not added.
            if (readOnlyBuffer.position() + length > readOnlyBuffer.limit()) {
                break;
            }
            ((Buffer) headerBuffer).limit(readOnlyBuffer.position());
            // The payload is a read-only view sharing content with the input, limited to exactly
            // length bytes.
            ByteBuffer payload = readOnlyBuffer.duplicate();
            ((Buffer) payload).limit(readOnlyBuffer.position() + length);
            arrayList.add(new OggPage(type, payload));
            ((Buffer) readOnlyBuffer).position(readOnlyBuffer.position() + length);
        }
        return arrayList;
    }

    public static final boolean isStalled(FrameState frameState) { return (frameState.l() || !frameState.h || frameState.d) ? false : true; }

    public static final String describeSignature(TextIndex signature) {
        return ListUtil.W0(RememberUtil.u(0, signature.d()), ", ", signature.b() + "(", ")", new JoinPolicy(signature, (byte) 9), 24);
    }

    public static final boolean isAhead(FrameState frameState) { return frameState.h && !frameState.d; }

    /**
     * Walks list circularly from startIndex in steps of step. Returns the first index whose
     * element the predicate rejects, paired with whether any element was passed over first.
     * Returns null for lists under two elements, after size - 1 attempts, or when the walk comes
     * back to startIndex.
     */
    public static Pair findNextIndex(int startIndex, int step, Function1 predicate, List list) {
        if (list.size() >= 2) {
            int attemptsLimit = list.size() - 1;
            int attempts = 0;
            int index = startIndex;
            boolean skipped = false;
            while (attempts < attemptsLimit) {
                int size = list.size();
                // Java's % keeps the dividend's sign. With size 5, index 0 and step -1 the
                // remainder is -1, which the next line turns into 4.
                int remainder = (index + step) % size;
                // Wrap negative remainders into the list range
                index = remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31);
                if (index == startIndex) {
                    return null;
                }
                // A false predicate selects the element; true means skip it and keep walking.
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

    public static Object[] copyRange(int start, int end, Object[] array, Object[] newArray) { return Arrays.copyOfRange(array, start, end, newArray.getClass()); }

    /**
     * Only orientations 0 and 1 are accepted, and both build the same object. Any other value is
     * reported to ErrorLog.f and yields null.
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
     * The callback is unregistered right after registration. Any RuntimeException here, including
     * the one getClass raises for a missing telephony service, ends in listenerHolder.c(5).
     */
    public static void registerSignalCallback(Context context, ListenerHolder listenerHolder) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            telephonyManager.getClass();
            gw2 callback = new gw2(listenerHolder);
            telephonyManager.registerTelephonyCallback(listenerHolder.a, callback);
            telephonyManager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) { listenerHolder.c(5); }
    }

    public static boolean equalsNullable(Object obj, Object obj2) { return obj == obj2 || (obj != null && obj.equals(obj2)); }

    public static final boolean areEqual(int first, int second) { return first == second; }

    public static ReStateHolder buildPipUiState(PictureInPictureUiState state) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            Object obj = ReStateHolder.m;
            PipUiStateApi31.i(state);
            PipUiStateApi35.c(state);
            return new ReStateHolder((byte) 29);
        }
        if (i >= 31) {
            Object obj2 = ReStateHolder.m;
            PipUiStateApi31.i(state);
            return new ReStateHolder((byte) 29);
        }
        return new ReStateHolder((byte) 29);
    }

    /**
     * With metric-affecting spans, bounds are measured run by run, each with its own paint. Widths
     * add up, top takes the minimum and bottom the maximum, and left stays 0.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        // Starting the transition search at start - 1 also catches a span that begins exactly at
        // start.
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
            Rect rect = new Rect();
            Rect rect2 = new Rect();
            TextPaint textPaint2 = new TextPaint();
            while (start < end) {
                Spanned spanned = (Spanned) charSequence;
                int iNextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                MetricAffectingSpan[] spans = spanned.getSpans(start, iNextSpanTransition, MetricAffectingSpan.class);
                textPaint2.set(textPaint);
                for (MetricAffectingSpan metricAffectingSpan : spans) {
                    // Zero-length spans are ignored so they cannot change the paint for the run.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                // The CharSequence overload needs API 29; older levels measure a String copy.
                if (Build.VERSION.SDK_INT >= 29) {
                    textPaint2.getTextBounds(charSequence, start, iNextSpanTransition, rect2);
                } else {
                    textPaint2.getTextBounds(charSequence.toString(), start, iNextSpanTransition, rect2);
                }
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
     * Decodes an Opus packet's TOC byte (byte0) into the packet's total duration in microseconds.
     * The upper five bits select the configuration and the lower two the frame-count code. Code 0
     * means one frame, 1 and 2 mean two, and 3 takes the count from the low six bits of byte1.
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
        int config = (byte0 & 255) >> 3;
        int sizeIndex = config & 3;
        // Configs 16 and up last 2.5, 5, 10 or 20 ms. Configs 12 to 15 last 10 or 20 ms. Below 12
        // the size index gives 10, 20, 40 or 60 ms. Example: byte0 0xFC is config 31, size index 3
        // and code 0, so one frame of 2500 << 3 = 20000 µs.
        return (long) frameCount * (config >= 16 ? 2500 << sizeIndex : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex);
    }
}

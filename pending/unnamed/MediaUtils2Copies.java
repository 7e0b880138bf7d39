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
 * Library copies moved verbatim out of MediaUtils2: a spec hash, a back event, click and outline
 * helpers, the composer's group unwinding, PCM and video format conversions, a details line, the
 * composition error trace (OpStack calls reportError), Ogg pages, a signature text, a signal callback and
 * the picture-in-picture state.
 */
public final class MediaUtils2Copies {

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
     * A null path fails the instanceof test and throws UnsupportedOperationException.
     */
    public static void setOutlinePath(Outline outline, oa path) {
        if (!(path instanceof oa)) { throw new UnsupportedOperationException("Unable to obtain android.graphics.Path"); }
        outline.setPath(path.a);
    }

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

    public static final String describeSignature(TextIndex signature) {
        return ListUtil.W0(RememberUtil.u(0, signature.d()), ", ", signature.b() + "(", ")", new JoinPolicy(signature, (byte) 9), 24);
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
     * Always returns throwable unchanged; the trace is attached only when stepTrace is non-null.
     */
    public static final Throwable reportError(Throwable throwable, StepTrace stepTrace, StepOutput stepOutput, ErrorCallback callback) {
        if (stepTrace == null) {
            return throwable;
        }
        TimedCancelJobs.d0(throwable, new MultiSuspendLambda(callback, stepOutput, stepTrace, (byte) 9));
        return throwable;
    }

}

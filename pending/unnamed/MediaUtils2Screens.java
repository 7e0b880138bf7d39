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
 * UI pieces moved verbatim out of MediaUtils2 that no file calls under these names: the picture-info
 * panel's rows, a toggle, an item list, the problem-report dialog, a placeholder and a content box. They
 * wait on their missing state, restart and lambda classes.
 */
public final class MediaUtils2Screens {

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
        VideoResolution badge = formatInfo != null ? QualityLabels.classifyResolution(width, formatInfo.x) : null;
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
        arrayList.add(new StatRow("App", "Cherry TV " + versionName + " · " + Build.MANUFACTURER + " " + Build.MODEL, null));
        return arrayList;
    }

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
                    Composable.lambda(1241544391, new PlayerOverlayContentCases(toggleHost, mutableState, (byte) 7), composer), composer, 817889280, 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) { scope.updateScope(new ScopeUpdate((byte) 21, changed, toggleHost, modifier2)); }
    }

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
            ListContainer.a(modifier2, null, Composable.lambda(-1919298375, new PlayerOverlayContentCases(list, content, (byte) 8), composer), composer, (dirty >> 3) & 14 | 3072, 6);
        } else { composer.skipToGroupEnd(); }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) { scope2.updateScope(new OrderedGroup(list, modifier2, content, changed, (byte) 1)); }
    }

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

}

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
import static unnamed.PlayerUtils.*;

/**
 * Library copies that no file calls, moved verbatim out of PlayerUtils: media3's audio capability
 * probes (direct playback caps, formats, PCM masks, tier), a motion event accessor, the Dialog
 * host, a view configuration holder, the window size probe, the shadow mask and shadowed box,
 * paragraph painting and an accessibility action; also the text handle box and its popup row
 * (renderDirectionalBox, renderButtonRow), called only by DelegatingInvoker, which nothing builds;
 * and renderToolbar, renderWrapper, renderContentBox and rememberViewHolder, reached only through
 * their own restart blocks (ComposableFunction2, ContentWrapperRestart), which only they build.
 */
public abstract class PlayerUtilsCopies {

    public static final int modeFlags(final int mode, final Tier tier) {
        final Tier m = Tier.COMPANION;
        final Tier o = Tier.BASELINE;
        // The audio bit is set when tier is at or after BASELINE in enum order; the direct bit is
        // set only for mode 1.
        return packFlags(tier.compareTo(o) >= 0, mode == 1);
    }

    public static DirectPlaybackCaps buildDirectPlaybackCaps(final AudioManager audioManager, final AudioAttributesItem attributes, final ArrayImmutableList formats, final List list) {
        final List<AudioProfile> directProfilesForAttributes = audioManager.getDirectProfilesForAttributes(attributes.toAudioAttributes());
        final Object defaults = DirectPlaybackCaps.DEFAULT;
        final HashMap hashMap = new HashMap();
        // Encoding 2 with mask 12 is seeded before any profile is read, so it is always in the
        // result. Masks that profiles report for it are merged into this set.
        hashMap.put(2, new HashSet<>(new IntArrayView(new int[] { 12 })));
        for (int i = 0; i < directProfilesForAttributes.size(); ++i) {
            final AudioProfile audioProfile = directProfilesForAttributes.get(i);
            // Skips profiles with encapsulation type 1 and formats known to neither AudioUtil nor
            // KNOWN_ENCODINGS.
            if (audioProfile.getEncapsulationType() == 1) {
                continue;
            }
            final int format = audioProfile.getFormat();
            if (!AudioUtil.isKnownEncoding(format) && !DirectPlaybackCaps.KNOWN_ENCODINGS.containsKey(format)) {
                continue;
            }
            // Profiles of one format merge into a single entry with the union of their masks, e.g.
            // [a] and [b] give {a, b}. A profile with no masks still registers its format with an
            // empty set.
            if (hashMap.containsKey(format)) {
                final Set set = (Set)hashMap.get(format);
                set.getClass();
                final Set set2 = set;
                final int[] channelMasks = audioProfile.getChannelMasks();
                List o;
                if (channelMasks.length == 0) {
                    o = Collections.EMPTY_LIST;
                }
                else {
                    o = new IntArrayView(channelMasks);
                }
                set2.addAll(o);
            }
            else {
                final Integer n = format;
                final int[] channelMasks2 = audioProfile.getChannelMasks();
                List o2;
                if (channelMasks2.length == 0) {
                    o2 = Collections.EMPTY_LIST;
                }
                else {
                    o2 = new IntArrayView(channelMasks2);
                }
                hashMap.put(n, new HashSet<>(o2));
            }
        }
        final ResultBuilder builder = ArrayImmutableList.builder();
        // Entries follow HashMap iteration order, not the order of the profiles.
        for (final Object item : hashMap.entrySet()) {
            final Map.Entry entry = (Map.Entry)item;
            final Object d = FormatEntry.DEFAULT;
            builder.add(new FormatEntry((Integer)entry.getKey(), (Set)entry.getValue()));
        }
        return new DirectPlaybackCaps(builder.build(), formats, list);
    }

    public static ArrayImmutableList supportedDirectFormats(final AudioAttributesItem attributes) {
        final ResultBuilder builder = ArrayImmutableList.builder();
        final Iterator iterator = DirectPlaybackCaps.KNOWN_ENCODINGS.keySet().elementIterator();
        while (iterator.hasNext()) {
            final Integer b = (Integer)iterator.next();
            final int intValue = (int)b;
            // An encoding is probed only on SDK levels at or above what AudioUtil gives for it.
            // The probe uses mask 12 at 48000 Hz with the given attributes.
            if (Build.VERSION.SDK_INT < AudioUtil.minSdkForEncoding(intValue) || !AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(intValue).setSampleRate(48000).build(), attributes.toAudioAttributes())) {
                continue;
            }
            builder.add(b);
        }
        // Encoding 2 is appended after the probes regardless of their outcome.
        builder.add(2);
        return builder.build();
    }

    public static final MotionEvent getMotionEvent(final MotionWrapper motionWrapper) {
        return (MotionEvent)motionWrapper.event;
    }

    public static final void renderSurfaceContent(final Function0 onDismiss, final DialogSettings settings, final ComposableLambdaImpl content, Composer composer, final int n) {
        composer.startRestartGroup(826668973);
        int n2;
        // A slot that is already nonzero in n is kept as given, and only an empty slot is filled
        // from a query. The first argument gets 4 or 2, the second 32 or 16, and the third 256 or
        // 128.
        if ((n & 0x6) == 0x0) {
            n2 = (composer.changedInstance(onDismiss) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= composer.changed(settings) ? 32 : 16;
        }
        final int n4 = (n & 0x180) == 0x0 ? (n2 | (composer.changedInstance(content) ? 256 : 128)) : n2;
        // The second test is false only when bits 0x93 of n4 equal 0x92 = 2 | 16 | 128. That means
        // all three slots hold the values recorded for a false query and bit 0 is clear.
        if (composer.shouldExecute((n4 & 0x93) != 0x92, n4 & 0x1)) {
            final View rootView = (View)composer.consume(AndroidLocals.localView);
            final Density density = (Density)composer.consume(ThemeHolder.LOCAL_DENSITY);
            final LayoutDirection direction = (LayoutDirection)composer.consume(ThemeHolder.LOCAL_LAYOUT_DIRECTION);
            final CompositionParent parent = CoroutineRunner.rememberParent(composer);
            // The root gets a ContentForwarder over contentState rather than content itself, so a
            // new content lambda does not by itself rebuild the root.
            final MutableState contentState = SearchHelpers.rememberUpdated(content, composer);
            final Object[] inputs = new Object[0];
            Object idFactory = composer.rememberedValue();
            final Object empty = ScreenDefaults.EMPTY;
            if (idFactory == empty) {
                idFactory = new RandomIdFactory((byte)3);
                composer.updateRememberedValue(idFactory);
            }
            final UUID uuid = (UUID)ComposeUtilsKt.rememberSaved(inputs, (Function0)idFactory, composer, 48);
            final boolean viewChanged = composer.changed(rootView) | composer.changed(density);
            final boolean b = composer.changed(2) | viewChanged | composer.changed(null);
            Object o = composer.rememberedValue();
            if (b || o == empty) {
                final ComposeRoot root = new ComposeRoot(onDismiss, settings, rootView, direction, density, uuid);
                final ContentForwarder forwarder = new ContentForwarder(contentState, (byte)1);
                final ComposableLambdaImpl wrapped = new ComposableLambdaImpl(-1338939603, true, forwarder);
                final CompositionHostView hostView = root.hostView;
                hostView.setParentCompositionContext(parent);
                hostView.content.setValue(wrapped);
                hostView.shouldCreate = true;
                hostView.ensureComposition();
                composer.updateRememberedValue(root);
                o = root;
            }
            final ComposeRoot root2 = (ComposeRoot)o;
            final boolean h = composer.changedInstance(root2);
            Object disposer = composer.rememberedValue();
            if (h || disposer == empty) {
                disposer = new ComposeCallbackA(root2, (byte)0);
                composer.updateRememberedValue(disposer);
            }
            Assertions.disposableEffect(root2, (Function1)disposer, composer);
            // Changes to onDismiss, settings or direction are handed to the existing root through
            // the side-effect callback rather than rebuilding it.
            final boolean b2 = composer.changedInstance(root2) | (n4 & 0xE) == 0x4 | (n4 & 0x70) == 0x20 | composer.changed(direction.ordinal());
            Object updater = composer.rememberedValue();
            if (b2 || updater == empty) {
                final ComposeCallbackB callback = new ComposeCallbackB(root2, onDismiss, settings, direction, (byte)0);
                composer.updateRememberedValue(callback);
                updater = callback;
            }
            Assertions.sideEffect((Function0)updater, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdater(onDismiss, settings, content, n, (byte)0));
        }
    }

    public static final ViewModelHostHolder viewConfigOf(final NodeHandle node) {
        return new ViewModelHostHolder(ViewConfiguration.get(CoroutineRunner.requireView(node).getContext()));
    }

    public static final ImageBitmapHolder drawShadowMask(final LayoutScope scope, final float radius) {
        // The side is twice ceil(radius), e.g. radius 10.2 gives 22.
        final int size = (int)(float)Math.ceil(radius) * 2;
        // ShadowCache holds one bitmap, canvas and draw scope shared by every call, so the
        // returned bitmap is redrawn by the next call. The bitmap only grows, and all of it is
        // cleared and used as the drawing area.
        ImageBitmapHolder bitmap = ShadowCache.bitmap;
        CanvasWrapper canvas = ShadowCache.canvas;
        CanvasScope drawScope = ShadowCache.drawScope;
        reuse: {
            // Reuse the cached bitmap while it is large enough.
            if (bitmap != null && canvas != null) {
                final Bitmap current = bitmap.bitmap;
                if (size <= current.getWidth() && size <= current.getHeight()) {
                    break reuse;
                }
            }
            bitmap = GraphicsFactory.createBitmap(size, size, 1);
            ShadowCache.bitmap = bitmap;
            final Canvas emptyCanvas = Canvases.EMPTY_CANVAS;
            canvas = new CanvasWrapper();
            canvas.canvas = new Canvas(GraphicsUtils.androidBitmap(bitmap));
            ShadowCache.canvas = canvas;
        }
        if (drawScope == null) {
            drawScope = new CanvasScope();
            ShadowCache.drawScope = drawScope;
        }
        final DrawState params = drawScope.params;
        final LayoutDirection layoutDirection = scope.node.getLayoutDirection();
        final Bitmap target = bitmap.bitmap;
        final float width = target.getWidth();
        final float height = target.getHeight();
        final long targetSize = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The shared scope's density, direction, canvas and size are swapped in for this drawing
        // and restored afterwards.
        final Density savedDensity = params.density;
        final LayoutDirection savedDirection = params.layoutDirection;
        final DrawCanvas savedCanvas = params.canvas;
        final long savedSize = params.size;
        params.density = scope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = targetSize;
        canvas.save();
        DrawOps.drawRect(drawScope, ColorValues.TRANSPARENT, 0L, drawScope.size(), 58);
        final long black = GraphicsUtils.color(4278190080L);
        final long radiusBits = Float.floatToRawIntBits(radius);
        // Fills a radius-by-radius square at the origin, then a circle of that radius centred at
        // (radius, radius).
        DrawOps.drawRect(drawScope, black, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, 120);
        final long black2 = GraphicsUtils.color(4278190080L);
        final long center = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        final PaintMode fill = PaintMode.FILL;
        params.canvas.drawCircle(radius, center, CanvasScope.configurePaint(drawScope, black2, fill, 3));
        canvas.restore();
        params.density = savedDensity;
        params.layoutDirection = savedDirection;
        params.canvas = savedCanvas;
        params.size = savedSize;
        return bitmap;
    }

    public static final void drawParagraphs(final ParagraphStack stack, final DrawCanvas canvas, final FillBrush brush, final float alpha, final TextShadow shadow, final TextDecor decoration, final PaintStyle style) {
        // The save and restore undo the per-paragraph translations, so the caller's canvas is not
        // left shifted.
        canvas.save();
        final ArrayList paragraphs = stack.paragraphs;
        // With a single paragraph or a solid brush, each paragraph is drawn with the brush as
        // given. Only a gradient needs one shader sized to all paragraphs.
        if (paragraphs.size() <= 1) {
            drawEachParagraph(stack, canvas, brush, alpha, shadow, decoration, style);
        }
        else if (brush instanceof SolidBrush) {
            drawEachParagraph(stack, canvas, brush, alpha, shadow, decoration, style);
        }
        else {
            if (!(brush instanceof GradientBrush)) {
                Errors.unexpectedBrush();
                return;
            }
            final int size = paragraphs.size();
            int i = 0;
            float width = 0.0f;
            float height = 0.0f;
            for (int j = 0; j < size; j++) {
                final ParagraphLayout layout = ((ParagraphEntry)paragraphs.get(j)).paragraph;
                height += layout.height;
                // The shader spans the widest paragraph and the summed height, so 300x40 and
                // 200x60 give 300x100.
                width = Math.max(width, layout.width());
            }
            // One shader spans all paragraphs; shift it up as each paragraph is drawn.
            final Shader shader = ((GradientBrush)brush)
                    .createShader((long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            final Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            final int size1 = paragraphs.size();
            for (; i < size1; i++) {
                final ParagraphLayout layout = ((ParagraphEntry)paragraphs.get(i)).paragraph;
                layout.paint(canvas, new ShaderFill(shader), alpha, shadow, decoration, style);
                canvas.translate(0.0f, layout.height);
                matrix.setTranslate(0.0f, -layout.height);
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.restore();
    }

    /**
     * Draws top to bottom and leaves the canvas translated by the total height, so the caller must
     * save and restore around it.
     */
    public static final void drawEachParagraph(final ParagraphStack stack, final DrawCanvas canvas, final FillBrush brush, final float alpha, final TextShadow shadow, final TextDecor decoration, final PaintStyle style) {
        final ArrayList paragraphs = stack.paragraphs;
        final int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            final ParagraphEntry entry = (ParagraphEntry)paragraphs.get(i);
            entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, style);
            canvas.translate(0.0f, entry.paragraph.height);
        }
    }

    public static AccessibilityNodeInfo.AccessibilityAction extendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    public static ArrayImmutableList pcmChannelMasks(final List list) {
        // Below API 31, or with a null list, the result is always the empty ArrayImmutableList.
        if (Build.VERSION.SDK_INT >= 31 && list != null) {
            // Masks are ordered by the MaskBitCount key, largest first. The TreeSet treats masks
            // with equal keys as one element and keeps only the first one added.
            final TreeSet set = new TreeSet<>(Comparator.comparing(new MaskBitCount()).reversed());
            for (final AudioDescriptor descriptor : (List<AudioDescriptor>)list) {
                if (descriptor.getStandard() == 1) {
                    final byte[] bytes = descriptor.getDescriptor();
                    // A descriptor that is not exactly three bytes is logged and skipped; the rest
                    // still count.
                    if (bytes.length != 3) {
                        ScreenUnits.warn("AudioDescriptorUtil", "Invalid SAD length: " + bytes.length);
                        continue;
                    }
                    // Short audio descriptor: low three bits hold the channel count minus one.
                    final byte b = bytes[0];
                    final int channels = (b & 7) + 1;
                    // Only descriptors whose first byte has 1 in bits 3-6 contribute. For example,
                    // 0x0F gives code 1 and 7 + 1 = 8 channels.
                    if ((b >> 3 & 0xf) == 1) {
                        set.add(AudioUtil.channelMaskForCount(channels));
                    }
                }
            }
            return ArrayImmutableList.copyOf(set);
        }
        final Object marker = ArrayImmutableList.EMPTY;
        return ArrayImmutableList.EMPTY;
    }

    public static final Tier baselineTier() {
        final Tier m = Tier.COMPANION;
        return Tier.BASELINE;
    }

    public static final void renderShadowedBox(final Modifier modifier2, final Function0 action, final boolean b, Composer composer, final int n) {
        composer.startRestartGroup(2111672474);
        final int n4 = ((n & 0x6) == 0x0 ? (composer.changed(modifier2) ? 4 : 2) | n : n) | (composer.changedInstance(action) ? 32 : 16) | (composer.changed(b) ? 256 : 128);
        if (composer.shouldExecute((n4 & 0x93) != 0x92, n4 & 0x1)) {
            final TextStyle style = TextStyles.DEFAULT;
            // A fixed 25 by 25 spacer, with ShadowPainter drawing behind it from action and b.
            Layouts.spacer(composer, ComposeSupport.drawBehind(Sizing.size(modifier2, 25.0f, 25.0f), new ShadowPainter(action, b, (byte)0)));
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShadowedBoxLambda(modifier2, action, b, n));
        }
    }

    public static final WindowBounds windowSizeOf(final View view) throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        final Context context = view.getContext();
        Context context2 = context;
        // Walk the wrapper chain up to the hosting activity, input method or application.
        while (true) {
            if (context2 instanceof ContextWrapper) {
                if (context2 instanceof Activity || context2 instanceof InputMethodService || context2 instanceof Application) {
                    break;
                }
                final ContextWrapper wrapper = (ContextWrapper)context2;
                // A wrapper with a null base, or a context that is not a wrapper, ends the walk
                // with null and takes the configuration fallback.
                if (wrapper.getBaseContext() != null) {
                    context2 = wrapper.getBaseContext();
                    continue;
                }
            }
            context2 = null;
            break;
        }
        if (context2 != null) {
            WindowMetricsProvider.COMPANION.getClass();
            final WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
            final WindowMetricsLoader loader = WindowMetricsDefaults.loader;
            loader.getClass();
            final ContextWrapper wrapper = (ContextWrapper)context2;
            final int sdk = Build.VERSION.SDK_INT;
            final WindowMetricsAdapter metrics = (sdk >= 34 ? CompatHelperApi34.INSTANCE : sdk >= 30 ? CompatHelperApi30.INSTANCE : BaseCompat.INSTANCE).computeMetrics(wrapper, loader.source);
            final int width = metrics.getBounds().width();
            // Width goes in the high 32 bits and height in the low 32, e.g. 1080 by 2400 packs to
            // (1080L << 32) | 2400. The mask stops the height from sign-extending into the width.
            final long size = 0xffffffffL & metrics.getBounds().height() | (long)width << 32;
            final long sizeDp = GraphicsFactory.densityOf(context2).w(GraphicsFactory.toSize(size));
            return new WindowBounds(size, sizeDp);
        }
        // The fallback uses the view's own context. The packed dp size goes through density.a0,
        // and each 32-bit half of the result is read as a float and truncated to an int before
        // packing in the same layout.
        final Configuration configuration = context.getResources().getConfiguration();
        final Density density = GraphicsFactory.densityOf(context);
        final long b2 = ScreenUnits.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
        final long px = density.a0(b2);
        final int width = (int)Float.intBitsToFloat((int)(px >> 32));
        final long size = (int)Float.intBitsToFloat((int)(px & 0xffffffffL)) & 0xffffffffL | (long)width << 32;
        return new WindowBounds(size, b2);
    }

    public static final void renderDirectionalBox(final OffsetProvider provider, final boolean b, final ResolvedTextDirection direction, final boolean b2, long n, final float n2, final Modifier modifier2, Composer composer, final int n3) {
        composer.startRestartGroup(-466280168);
        int n4;
        if ((n3 & 0x6) == 0x0) {
            n4 = ((((n3 & 0x8) == 0x0) ? composer.changed(provider) : composer.changedInstance(provider)) ? 4 : 2) | n3;
        }
        else {
            n4 = n3;
        }
        if ((n3 & 0x30) == 0x0) {
            n4 |= composer.changed(b) ? 32 : 16;
        }
        if ((n3 & 0x180) == 0x0) {
            n4 |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((n3 & 0xC00) == 0x0) {
            n4 |= composer.changed(b2) ? 2048 : 1024;
        }
        if ((n3 & 0x6000) == 0x0) {
            // The offset slot is always marked 0x2000, so it never by itself makes the next
            // comparison differ. It is then cleared with ~0xE000.
            n4 |= 0x2000;
        }
        if ((0x180000 & n3) == 0x0) {
            n4 |= composer.changed(modifier2) ? 1048576 : 524288;
        }
        final boolean unchanged = false;
        long l;
        // 533650 is 0x82492 = 2 | 0x10 | 0x80 | 0x400 | 0x2000 | 0x80000, the lower value of each
        // of the six tracked slots. The mask 0x82493 adds bit 0.
        if (composer.shouldExecute((0x82493 & n4) != 533650, n4 & 0x1)) {
            composer.startDefaults();
            int n5;
            if ((n3 & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                n5 = n4 & ~0xE000;
            }
            else {
                n5 = n4 & ~0xE000;
                // Unspecified offset by default.
                n = 9205357640488583168L;
            }
            composer.endDefaults();
            final ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            final ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
            boolean b3;
            // b3 is true exactly when b equals (Ltr and not b2, or Rtl and b2). For example, b
            // true with Rtl and b2 false gives false, which selects the right handle.
            if (b) {
                final TextStyle style = TextStyles.DEFAULT;
                b3 = (direction == ltr && !b2) || (direction == rtl && b2);
            }
            else {
                final TextStyle style = TextStyles.DEFAULT;
                if ((direction == ltr && !b2) || (direction == rtl && b2)) {
                    b3 = false;
                }
                else {
                    b3 = true;
                }
            }
            final HandleAlignment alignment = b3 ? CurveMath.LEFT_HANDLE : CurveMath.RIGHT_HANDLE;
            final int i = n5 & 0xE;
            final boolean changed = (i == 4 || (n5 & 0x8) != 0x0 && composer.changedInstance(provider)) | ((n5 & 0x70) == 0x20 ? true : unchanged) | composer.changed(b3);
            Object p = composer.rememberedValue();
            if (changed || p == ScreenDefaults.EMPTY) {
                p = new HandleSemantics(provider, b, b3);
                composer.updateRememberedValue(p);
            }
            final Modifier semantics = SemanticsModifiers.apply(modifier2, (Function1)p);
            final androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            renderButtonRow(provider, alignment, LambdaFactory.rememberLambda(1365123137, new ComposableLambda4(viewSettings, l = n, b3, semantics, provider), composer), composer, i | 0x180);
        }
        else {
            composer.skipToGroupEnd();
            l = n;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSlotUpdater(provider, b, direction, b2, l, n2, modifier2, n3));
        }
    }

    public static final void renderButtonRow(final OffsetProvider provider, final Box box, final ComposableLambdaImpl content, Composer composer, final int n) {
        composer.startRestartGroup(-1090171650);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = ((((n & 0x8) == 0x0) ? composer.changed(provider) : composer.changedInstance(provider)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= composer.changed(box) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            n2 |= composer.changedInstance(content) ? 256 : 128;
        }
        final int one = 1;
        if (composer.shouldExecute((n2 & 0x93) != 0x92, n2 & 0x1)) {
            final int changed = ((n2 & 0x70) == 0x20 ? 1 : 0) | ((n2 & 0xE) != 0x4 && ((n2 & 0x8) == 0x0 || !composer.changed(provider)) ? 0 : one);
            Object p = composer.rememberedValue();
            if (changed != 0 || p == ScreenDefaults.EMPTY) {
                p = new ItemLambda(box, provider);
                composer.updateRememberedValue(p);
            }
            // The content slot bits move from 0x380 up to 0x1C00 (256 becomes 2048), and 0x180 is
            // ORed into the 0x380 slot.
            Popups.show((ItemLambda)p, null, new PopupSettings(false, InheritMode.Inherit, false), content, composer, n2 << 3 & 0x1C00 | 0x180, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdater(provider, box, content, n, (byte)1));
        }
    }

    public static final void renderToolbar(final Modifier modifier2, final Function2 content, Composer composer, final int n) {
        composer.startRestartGroup(1090521195);
        // Both arguments are queried regardless of n: the modifier fills the 0xE slot with 4 or 2,
        // the content fills the 0x70 slot with 32 or 16.
        final int n2 = (composer.changed(modifier2) ? 4 : 2) | n | (composer.changedInstance(content) ? 32 : 16);
        // The second test is false only when the masked bits equal 0x12 = 2 | 16 with bit 0 clear.
        if (composer.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
            Object p = composer.rememberedValue();
            if (p == ScreenDefaults.EMPTY) {
                p = LayoutPolicies.DEFAULT;
                composer.updateRememberedValue(p);
            }
            final MeasurePolicy policy = (MeasurePolicy)p;
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposeSupport.materialize(composer, modifier2);
            UiNodes.COMPANION.getClass();
            // Only the content argument's bits reach the content call. The expression reduces to
            // (n2 >> 3 & 0xE) << 6 | 6, and n5 >> 6 & 0xE gives back bits 4-6 of n2 in the lowest
            // slot. For example, n2 = 0x20 passes 4.
            final int n5 = (n2 << 3 & 0x70 | (n2 >> 3 & 0xE | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            NodeSetters.set(ComposeKeys.SET_POLICY, composer, policy);
            NodeSetters.set(ComposeKeys.SET_LOCALS, composer, locals);
            final Integer value = hashCode;
            NodeSetters.set(ComposeKeys.SET_KEY_HASH, composer, value);
            NodeSetters.applyKeyHash(composer);
            NodeSetters.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            content.invoke(composer, n5 >> 6 & 0xE);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableFunction2((byte)2, n, modifier2, content));
        }
    }

    public static final void renderWrapper(final Modifier modifier2, final ComposableLambdaImpl content, Composer composer, final int n) {
        composer.startRestartGroup(2064964257);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (composer.changed(modifier2) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
            // Re-encodes the flags for renderContentBox's three slots. The modifier bits stay at
            // 0xE, and the middle slot is fixed at 0x30 so its null argument is never queried
            // there. The content bits move from 0x70 to 0x380, e.g. 0x20 becomes 0x100.
            renderContentBox(modifier2, content, composer, n2 << 3 & 0x380 | (n2 & 0xE | 0x30));
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWrapperRestart(modifier2, content, n, (byte)0));
        }
    }

    public static final void renderContentBox(final Modifier modifier2, final ComposableLambdaImpl content, Composer composer, final int n) {
        composer.startRestartGroup(771959668);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (composer.changed(modifier2) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            n2 |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((n2 & 0x93) != 0x92, n2 & 0x1)) {
            Object o = composer.rememberedValue();
            final Object empty = ScreenDefaults.EMPTY;
            if (o == empty) {
                final SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                final MutableState cell = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cell);
                o = cell;
            }
            final MutableState state = (MutableState)o;
            Object factory = composer.rememberedValue();
            if (factory == empty) {
                factory = new StateCallback(state, (byte)5);
                composer.updateRememberedValue(factory);
            }
            final ViewStateHolder holder = rememberViewHolder((Function0)factory, composer, 0);
            ComposeUtils.provide(LocalProviders.LOCAL_HOLDER.provides(holder), LambdaFactory.rememberLambda(-291176396, new ContentBoxLambda(modifier2, state, content, (byte)2), composer), composer, 56);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWrapperRestart(modifier2, content, n, (byte)1));
        }
    }

    public static final ViewStateHolder rememberViewHolder(final Function0 factory, Composer composer, final int n) {
        final View rootView = (View)composer.consume(AndroidLocals.localView);
        final boolean f = composer.changed(rootView);
        Object o = composer.rememberedValue();
        final Object empty = ScreenDefaults.EMPTY;
        if (f || o == empty) {
            // The factory is used only when a new holder is created.
            o = new ViewStateHolder(rootView, null, factory);
            composer.updateRememberedValue(o);
        }
        final ViewStateHolder holder = (ViewStateHolder)o;
        final boolean h = composer.changedInstance(holder);
        Object callback = composer.rememberedValue();
        if (h || callback == empty) {
            callback = new ViewStateCallback(holder, (byte)3);
            composer.updateRememberedValue(callback);
        }
        Assertions.disposableEffect(holder, (Function1)callback, composer);
        return holder;
    }
}

/*
 * Controls system bar appearance for a window and holds a set of static helpers that do not touch
 * that state. An instance picks its code path from its mode byte. Mode 0 edits the decor view's
 * system UI visibility bits and the window flags directly. The light-bar and immersive setters in
 * other modes use the decor view when a window is present and the WindowInsetsController held in
 * controller otherwise. The static members cover RFC 3986 reference resolution built from
 * splitUriOffsets and removeDotSegments, Vorbis comment header reading over a ParsableByteArray, a
 * least-squares polynomial fit, unsigned parsing and bit packing, and Compose helpers that keep
 * their objects in the composer's remembered slots in a fixed call order.
 */
package unnamed;
import androidx.compose.ui.text.TtsAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.runtime.Composer;
import android.view.ViewParent;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.style.TtsSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowInsetsController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.IntStream;
import kotlin.jvm.functions.Function1;

public class WindowBarController {
    /**
     * Selects the path in each instance method; 0 takes the direct window and decor-view path in
     * the bar setters.
     */
    public final byte mode;
    public final Window window;
    /**
     * Holds a WindowInsetsController in mode 1 and the GlDelegate passed in for every other mode,
     * so each use casts it to the type its mode implies.
     */
    public final Object controller;

    public static final int PRIORITY_SIX = 6;
    public static final int PRIORITY_FIFTEEN = 15;
    public static final int PRIORITY_FIVE = 5;
    public static final int PRIORITY_NINE = 9;
    public static final int PRIORITY_TEN = 10;

    /**
     * Mode 1 stores the window's own insets controller and ignores t; any other mode keeps t.
     * window is stored in both branches.
     */
    public WindowBarController(Window w, GlDelegate t, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1 -> {
                controller = w.getInsetsController();
                window = w;
            }
            default -> {
                this.window = w;
                controller = t;
            }
        }
    }

    public static long getDefaultTimestamp() {
        return Timestamps.DEFAULT;
    }

    public void setLightStatusBars(boolean isLightStatusBars) {
        byte i = mode;
        Window w = window;
        switch (i) {
            case 0 -> {
                if (isLightStatusBars) {
                    // Before setting visibility bit 8192, mode 0 clears window flag 67108864 and
                    // adds the sign-bit flag (Integer.MIN_VALUE). The false case only clears bit
                    // 8192 and leaves both window flags as they were.
                    w.clearFlags(67108864);
                    w.addFlags(Integer.MIN_VALUE);
                    addSystemUiFlags(8192);

                } else {
                    clearSystemUiFlags(8192);
                }

            }
            default -> {
                // Outside mode 0 a non-null window is edited through its decor view by OR-ing 8192
                // in. Only a null window falls back to the insets controller, where appearance bit
                // 8 is set or cleared.
                if (w != null) {
                    if (isLightStatusBars) {
                        View decorView = w.getDecorView();
                        decorView.setSystemUiVisibility(
                                decorView.getSystemUiVisibility() | 8192);
                    } else {
                        clearSystemUiFlags(8192);
                    }
                } else {
                    WindowInsetsController insetsController = (WindowInsetsController) controller;
                    if (isLightStatusBars) {
                        // Passing 8 as both value and mask sets that one appearance bit and leaves
                        // the other appearance bits untouched.
                        insetsController.setSystemBarsAppearance(8, 8);
                    } else {
                        InsetsApi.clearAppearance(insetsController, 8);
                    }
                }
            }
        }
    }

    /**
     * Mirrors setLightStatusBars, with window flag 134217728, visibility bit 16 and appearance bit
     * 16 in place of the status-bar values.
     */
    public void setLightNavigationBars(boolean isLightNavigationBars) {
        byte i = mode;
        Window w = window;
        switch (i) {
            case 0 -> {
                if (isLightNavigationBars) {
                    w.clearFlags(134217728);
                    w.addFlags(Integer.MIN_VALUE);
                    addSystemUiFlags(16);
                } else {
                    clearSystemUiFlags(16);
                }

            }
            default -> {
                if (w != null) {
                    if (isLightNavigationBars) {
                        View decorView = w.getDecorView();
                        decorView.setSystemUiVisibility(
                                decorView.getSystemUiVisibility() | 16);
                    } else {
                        clearSystemUiFlags(16);
                    }
                } else {
                    WindowInsetsController insetsController = (WindowInsetsController) controller;
                    if (isLightNavigationBars) {
                        insetsController.setSystemBarsAppearance(16, 16);
                    } else {
                        InsetsApi.clearAppearance(insetsController, 16);
                    }
                }
            }
        }
    }

    public void setImmersiveStickyMode() {
        byte i = mode;
        Window w = window;
        switch (i) {
            case 0 -> {
                // Stores Integer 2 under tag key 356039078 on the decor view. It then clears
                // visibility bit 2048 before OR-ing in 4096, so the result has 4096 set and 2048
                // clear. The controller path instead sets the transient-bars behavior through
                // InsetsApi.
                w.getDecorView().setTag(
                        356039078, Integer.valueOf(2));
                clearSystemUiFlags(2048);
                addSystemUiFlags(4096);
            }
            default -> {
                if (w != null) {
                    w.getDecorView().setTag(
                            356039078, Integer.valueOf(2));
                    clearSystemUiFlags(2048);
                    View decorView = w.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4096);
                } else {
                    InsetsApi.setTransientBarsBehavior((WindowInsetsController) controller);
                }
            }
        }
    }

    /**
     * Mode 0 walks single-bit types and undoes per-type visibility state. Other modes pass the
     * whole set to WindowInsetsController.show in one call; 519 is the same value as the 0x207
     * mask.
     */
    public final void hideSystemBars() {
        Object ctrl = controller;
        switch (mode) {
            case 0 -> {
                // Walks the bar types 1..512 and handles the ones in mask 0x207
                for (int i = 1; i <= 512; i <<= 1) {
                    if ((0x207 & i) != 0) {
                        // Type 1 clears visibility bit 4 and window flag 1024, and type 2 clears
                        // visibility bit 2. Types 4 and 512 are in the mask but have no branch, so
                        // they change nothing.
                        if (i == 1) {
                            clearSystemUiFlags(4);
                            window.clearFlags(1024);
                        } else if (i == 2) {
                            clearSystemUiFlags(2);
                        } else if (i == 8) {
                            ((GlDelegate) ((GlDelegate) ctrl).impl).show();
                        }
                    }

                }
            }
            default -> {
                ((WindowInsetsController) ctrl).show(519);
            }
        }
    }

    public static void setSystemBarsHidden(Window w, boolean goFullscreen) {
        // Picks the implementation by SDK level. Levels 35 and up and 30 and up each go to their
        // WindowApiHelper variant, and older releases edit the decor view's layout flags directly.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            WindowApiHelper.setDecorFitsSystemWindows35(w, goFullscreen);
        } else if (sdkInt >= 30) {
            WindowApiHelper.setDecorFitsSystemWindows30(w, goFullscreen);
        } else {
            View decorView = w.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // A true goFullscreen clears LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION and
            // LAYOUT_STABLE together, and false sets all three. Other visibility bits are kept as
            // read.
            if (goFullscreen) {
                decorView.setSystemUiVisibility(flags & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
            } else {
                decorView.setSystemUiVisibility(flags | (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
            }
        }
    }

    // Packs four 15-bit values into one long with the top bit set
    public static long packIdentifier(int bodySpan, int titleSpan, int artistSpan, int posterSpan) {
        // bodySpan fills bits 0–14, titleSpan bits 15–29, artistSpan bits 30–44 and posterSpan
        // bits 45–59, and bits 60–62 stay zero. Each value is masked first, so 0x8001 is stored as
        // 1. packIdentifier(1, 2, 3, 4) gives 1 | 2<<15 | 3<<30 | 4<<45 with bit 63 set, which is
        // a negative long.
        return ((long) (posterSpan & 0x7fff) << 45) | ((long) (artistSpan & 0x7fff) << 30) | (bodySpan & 0x7fff)
                | ((long) (titleSpan & 0x7fff) << 15) | Long.MIN_VALUE;
    }

    public static final UriSource toUriSource(Uri u) {
        String text = u.toString();
        return Reflect.parse(text);
    }

    /**
     * Returns the listener cached under the view's tag 2131296309, creating, registering and
     * caching one when it is absent.
     */
    public static final ViewAttachListener getOrCreateViewListener(View view) {
        Object tag = view.getTag(2131296309);
        // An unlocked read serves the common case. The second read inside synchronized(view) stops
        // two concurrent callers of this method from each registering a listener on the same view.
        ViewAttachListener listener = tag instanceof ViewAttachListener cached ? cached : null;
        if (listener == null) {
            synchronized (view) {
                Object currentTag = view.getTag(2131296309);
                ViewAttachListener existing = currentTag instanceof ViewAttachListener current ? current : null;
                if (existing == null) {
                    existing = new ViewAttachListener(view);
                    view.addOnAttachStateChangeListener(existing);
                    view.setTag(2131296309, existing);
                }
                return existing;
            }
        }
        return listener;
    }

    /**
     * ORs flags into the decor view's current visibility bits. It reads window in every mode, so
     * window must be non-null.
     */
    public void addSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        int current = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(flags | current);
    }

    /**
     * Clears the given bits with ~flags & current, and both mode branches do the same, so bits not
     * in flags are kept. Example: current 0x2010 with flags 0x2000 gives 0x0010.
     */
    public final void clearSystemUiFlags(int flags) {
        byte i = mode;
        Window w = window;
        switch (i) {
            case 0 -> {
                View decorView = w.getDecorView();
                int flags1 = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(~flags & flags1);
            }
            default -> {
                View decorView = w.getDecorView();
                int flags1 = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(~flags & flags1);
            }
        }
    }

    /**
     * Sums v1[i] * v2[i] over v1's length, so v2 must be at least as long. Extra entries of v2 are
     * ignored, and an empty v1 gives 0.
     */
    public static final float dotProduct(float[] v1, float[] v2) {
        float dotProduct = 0.0f;
        for (int i = 0; i < v1.length; ++i) {
            dotProduct += v1[i] * v2[i];
        }

        return dotProduct;
    }

    public static String resolveUrlString(String baseUri, String referenceUri) {
        StringBuilder uri = new StringBuilder();

        // Handle null case
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }
        // Parse base and reference URIs
        int[] base = splitUriOffsets(baseUri);
        int[] reference = splitUriOffsets(referenceUri);

        // Check if reference is an absolute URI
        if (reference[0] != -1) {
            // A reference with its own scheme replaces the base entirely, and only its path, from
            // reference[1] to reference[2], is normalized.
            uri.append(referenceUri);
            return removeDotSegments(uri, reference[1], reference[2]);
        }

        // Merge URIs according to the rules outlined in RFC 3986
        if (reference[3] == 0) {
            // A fragment start of 0 means the reference is empty or only a fragment, so the base
            // is kept up to its own fragment. For example, base x?q#f with #g gives x?q#g, and an
            // empty reference gives x?q.
            return uri.append(baseUri, 0, base[3]).append(referenceUri).toString();
        } else if (reference[2] == 0) {
            return uri.append(baseUri, 0, base[2]).append(referenceUri).toString();
        } else if (reference[1] != 0) {
            int baseLimit = base[0] + 1;
            uri.append(baseUri, 0, baseLimit).append(referenceUri);
            return removeDotSegments(uri, baseLimit + reference[1], baseLimit + reference[2]);
        } else if (referenceUri.charAt(reference[1]) == '/') {
            uri.append(baseUri, 0, base[1]).append(referenceUri);
            return removeDotSegments(uri, base[1], base[1] + reference[2]);
        } else {
            if (base[0] + 2 < base[1] && base[1] == base[2]) {
                uri.append(baseUri, 0, base[1]).append('/').append(referenceUri);
                return removeDotSegments(uri, base[1], base[1] + reference[2] + 1);
            } else {
                // Otherwise the reference replaces the last base path segment. Everything after
                // the last '/' before the base query is dropped, or everything from base[1] on if
                // no slash is found.
                int lastSlashIndex = baseUri.lastIndexOf('/', base[2] - 1);
                int baseLimit = lastSlashIndex == -1 ? base[1] : lastSlashIndex + 1;
                uri.append(baseUri, 0, baseLimit).append(referenceUri);
                return removeDotSegments(uri, base[1], baseLimit + reference[2]);
            }
        }
    }

    public static int[] splitUriOffsets(String uri) {
        int[] offsets = new int[4];
        // Null or empty input yields [-1, 0, 0, 0]. Each boundary bounds the search for the one
        // before it: '#' ends the URI, '?' counts only before that, '/' only before the query, and
        // ':' is a scheme separator only if it comes before all of them.
        if (TextUtils.isEmpty(uri)) {
            offsets[0] = -1;
            return offsets;
        }

        int length = uri.length();
        int fragmentIndex = uri.indexOf('#');
        int uriLimit = fragmentIndex == -1 ? length : fragmentIndex;

        int queryIndex = uri.indexOf('?');
        int pathIndex = queryIndex == -1 || queryIndex > uriLimit ? uriLimit : queryIndex;
        int slashIndex = uri.indexOf('/');
        int schemeIndexLimit = slashIndex == -1 || slashIndex > pathIndex ? pathIndex : slashIndex;
        int separatorIndex = uri.indexOf(':');
        // Example: in a/b:c the colon at 3 follows the slash at 1, so there is no scheme and
        // offsets[0] is -1. For g:h it is 1.
        int pathLimit = separatorIndex > schemeIndexLimit ? -1 : separatorIndex;
        int authorityIndex = pathLimit + 2;
        // An authority exists only when the two chars after the colon (chars 0 and 1 when there is
        // no scheme) are both '/'. It then runs to the next '/', and a missing or later slash
        // clamps it to the path start, so //host?x gives a path start of 6.
        int authorityLimit = authorityIndex >= pathIndex || uri.charAt(pathLimit + 1) != '/'
                || uri.charAt(authorityIndex) != '/' ? pathLimit + 1
                : uri.indexOf('/', pathLimit + 3);
        authorityLimit = authorityLimit != -1 && authorityLimit <= pathIndex ? authorityLimit : pathIndex;

        offsets[0] = pathLimit;
        offsets[1] = authorityLimit;
        offsets[2] = pathIndex;
        offsets[3] = uriLimit;
        return offsets;
    }

    /**
     * Normalizes '.' and '..' segments in place between offset and limit. limit is reduced with
     * each deletion, so the scan never reaches the query or fragment. A '.' segment is removed
     * with its trailing slash, and a '..' segment removes itself and the segment before it but
     * never reaches before offset. Example: /b/c/../g becomes /b/g.
     */
    public static String removeDotSegments(StringBuilder uri, int offset, int limit) {
        if (offset >= limit) {
            return uri.toString();
        }

        // Skip leading '/'
        if (uri.charAt(offset) == '/') {
            // The leading slash is left out of the scanned segments, so no '..' can delete it.
            offset++;
        }

        int segmentStart = offset;
        int i = offset;
        while (i <= limit) {
            // A segment ends at a '/' (the next one starts after it) or at limit; -1 means the
            // scan is still inside a segment.
            int nextSegmentStart = i == limit ? i : (uri.charAt(i) == '/' ? i + 1 : -1);
            if (nextSegmentStart != -1) {
                if (i == segmentStart + 1 && uri.charAt(segmentStart) == '.') {
                    uri.delete(segmentStart, nextSegmentStart);
                    limit -= nextSegmentStart - segmentStart;
                    i = segmentStart;
                } else if (i == segmentStart + 2 && uri.charAt(segmentStart) == '.'
                        && uri.charAt(segmentStart + 1) == '.') {
                    // Searching from segmentStart - 2 skips the slash just before '..' and finds
                    // the one before the previous segment. The +1 turns -1 into 0, and the clamp
                    // to offset keeps the deletion inside the path.
                    int lastSlashIndex = uri.lastIndexOf("/", segmentStart - 2) + 1;
                    int replaceSegmentStart = lastSlashIndex > offset ? lastSlashIndex : offset;
                    uri.delete(replaceSegmentStart, nextSegmentStart);
                    limit -= nextSegmentStart - replaceSegmentStart;
                    i = lastSlashIndex;
                } else {
                    i++;
                }
                segmentStart = i;
            } else {
                i++;
            }
        }
        return uri.toString();
    }

    /**
     * Combines an element's own style with styles looked up by id. With no style, a single id
     * returns the map's stored entry itself, and several ids build a fresh spec that inherits from
     * each in order. With a style, that object is modified in place and returned. A null style
     * with null or empty ids gives null.
     */
    public static TextStyleSpec resolveStyle(TextStyleSpec style, String[] styleIds, Map styleMap) {
        int i = 0;
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                return (TextStyleSpec) styleMap.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                TextStyleSpec chained = new TextStyleSpec();
                int length = styleIds.length;
                for (; i < length; i++) {
                    chained.inherit((TextStyleSpec) styleMap.get(styleIds[i]));
                }
                return chained;
            }
        } else {
            if (styleIds != null && styleIds.length == 1) {
                style.inherit((TextStyleSpec) styleMap.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; i < length; i++) {
                    style.inherit((TextStyleSpec) styleMap.get(styleIds[i]));
                }
            }
        }
        return style;
    }

    public static Uri resolveToUri(String base, String ref) {
        return Uri.parse(resolveUrlString(base, ref));
    }

    /**
     * Accepts only 0 to 255, since any higher bit makes l >> 8 nonzero and a negative value keeps
     * its sign bits. 200 passes and comes back as the byte -56.
     */
    public static byte toByteChecked(long l) {
        Assertions.checkArgument((l >> 8) == 0, "out of range: %s", l);
        return (byte) l;
    }

    // Writes the bytes of m from index off up to len, most significant first, as two table bytes each
    public static final void encodeBytes(long m, byte[] out, int offset, int off, int len) {
        // Byte index 0 is the most significant (shift 7), so shift runs from 7 - off down to 8 -
        // len and 2 * (len - off) bytes are written from offset. Example: off 6 and len 8 write
        // the two lowest bytes of m as four output bytes.
        int shift = Long.BYTES - off - 1;
        int j1 = Long.BYTES - len;
        while (shift >= j1) {
            int oneByteValue = (int) (m >> (shift * 8) & 0xFF);
            int twoByteValue = ISO88591Util.ISO88591Map[oneByteValue];
            // The table entry's high byte is written before its low byte.
            out[offset++] = (byte) (twoByteValue >> 8);
            out[offset++] = (byte) twoByteValue;
            shift--;
        }

    }

    // Reads the 33-bit clock value from the adaptation field, or returns the unset time
    public static long readPageGranule(ParsableByteArray data, int position, int pid) {
        // Positioning first makes the result independent of earlier reads. Each check below
        // consumes bytes only when the checks before it passed, because && short-circuits.
        data.setPosition(position);
        if (data.bytesLeft() >= 5) {
            int header = data.readInt();
            // Requires bit 0x800000 of the four-byte header to be clear, the 13-bit field at bits
            // 8–20 to equal pid, and bit 0x20 to be set. It also needs a following length byte of
            // at least 7 with 7 bytes still left, and a flags byte with bit 0x10 set.
            if ((header & 0x800000) == 0 && (header & 0x1fff00) >> 8 == pid && (header & 0x20) != 0
                    && data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7
                    && (data.readUnsignedByte() & 0x10) == 16) {
                byte[] bytes = new byte[6];
                data.readBytes(bytes, 0, 6);
                // Builds 33 bits from the first four bytes and the top bit of the fifth; the rest
                // of the fifth byte and all of the sixth are read but unused.
                return (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9
                        | (bytes[3] & 0xffL) << 1 | (bytes[4] & 0xffL) >> 7;
            }
        }
        // Any failed check returns this sentinel instead of throwing.
        return -9223372036854775807L;
    }

    /**
     * Returns w - t as a signed 33-bit difference. The difference is reduced modulo 2^33, and
     * values of 2^32 or more move down by 2^33, giving a range of -2^32 to 2^32 - 1. Example: w 1
     * and t 2^33 - 1 give 2 across the wrap, and w 0 and t 1 give -1.
     */
    public static long unwrapTimestampDiff(long w, long t) {
        long v = (w - t) & ((1L << 33) - 1L);
        return v >= 1L << 32 ? v - (1L << 33) : v;
    }

    /**
     * Counts shifts until the value reaches zero, which is the number of significant bits: 5 gives
     * 3 and 0 gives 0. Negative inputs also give 0 because the loop never starts.
     */
    public static int bitLength(int i) {
        int bits = 0;
        for (; i > 0; i >>>= 1) {
            bits++;
        }
        return bits;
    }

    /**
     * Maps a single-bit type from 1 to 512 to its bit position from 0 to 9, e.g. 64 gives 6.
     */
    public static int typeToIndex(int type) {
        if (type == 1) {
            return 0;
        } else if (type == 2) {
            return 1;
        } else if (type == 4) {
            return 2;
        } else if (type == 8) {
            return 3;
        } else if (type == 16) {
            return 4;
        } else if (type == 32) {
            return 5;
        } else if (type == 64) {
            return 6;
        } else if (type == 128) {
            return 7;
        } else if (type == 256) {
            return 8;
        } else if (type == 512) {
            return 9;
        }
        // Any other value, including a sum of bits, is reported through ErrorLog.argumentError,
        // and 0 is returned if that call returns.
        ErrorLog.argumentError(Strings.concat("type needs to be >= FIRST and <= LAST, type=", type));
        return 0;
    }

    /**
     * True for 0xE0 through 0xEF, the UTF-8 lead bytes of three-byte sequences. A byte passed
     * without & 0xFF is negative and always gives false.
     */
    public static boolean isThreeByteLeader(int b) {
        return 0xE0 <= b && b < 0xF0;
    }

    /**
     * Sorts the indices of list with IndexComparator, then keeps an index only when its element,
     * compared by equals and hashCode, has not been seen yet. When several indices hold equal
     * elements, the one that sorts first is kept. The result holds indices, not elements.
     */
    public static ArrayList distinctSortedIndices(ArrayList list) {
        Iterable iterable = Collections2.sortedWith(Errors2.indices(list), new IndexComparator(list, (byte) 5));
        HashSet set = new HashSet<>();
        ArrayList result = new ArrayList<>();
        for (Object index : iterable) {
            // Keeps the first index for each distinct element
            if (set.add(list.get(((Number) index).intValue()))) {
                result.add(index);
            }
        }
        return result;
    }

    public static final void logComposeError(String s, Throwable e) {
        Log.e("ComposeInternal", s, e);
    }

    /**
     * Always throws. The message quotes s.charAt(index), so an index outside s throws
     * StringIndexOutOfBoundsException instead.
     */
    public static final void throwUnexpectedCharacter(int index, String s, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '"
                + s.charAt(index) + "'");
    }

    public static BoundedText createBoundedText(int i, String s) {
        return new BoundedText(new IntBounds(0, 0, 0, 0), s);
    }

    /**
     * Joins entries with '+': appending a and then b yields a+b, and the first entry gets no
     * separator.
     */
    public static final void appendPlusSeparated(StringBuilder sb, String s) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(s);
    }

    public static b03Reader readVorbisCommentPlaceholder() {
        return null;
    }

    /**
     * Reads a Vorbis comment header in stream order: optional type check, vendor string (read and
     * discarded), little-endian comment count, each comment, and an optional framing bit. Each
     * read advances mVar, so the order cannot change.
     */
    public static DataHolder readVorbisComment(ParsableByteArray mVar, boolean skipLabel, boolean canSkipFramingBit)
            throws ParserException {
        if (skipLabel) {
            // Type 3 with numChannels false, so a wrong header throws rather than returning false.
            checkHeaderType(3, mVar, false);
        }
        readCommentString(mVar);
        long i = mVar.readUnsignedIntLe();
        // Every comment carries at least a four-byte length prefix
        if (i > mVar.bytesLeft() / 4) {
            throw ParserException.createForMalformedContainer("comment count exceeds data: " + i, null);
        }
        String[] comments = new String[(int) i];
        for (long j = 0; j < i; ++j) {
            comments[(int) j] = readCommentString(mVar);
        }

        // The framing byte is read only when canSkipFramingBit is true, and only its lowest bit
        // must be 1.
        if (canSkipFramingBit && (mVar.readUnsignedByte() & 1) == 0) {
            throw ParserException.createForMalformedContainer("framing bit expected to be set", null);
        }
        return new DataHolder(comments);
    }

    private static String readCommentString(ParsableByteArray mVar) throws ParserException {
        // Reads a little-endian unsigned 32-bit length and then that many UTF-8 bytes. A length
        // beyond the remaining bytes throws before anything is read, which also keeps the int cast
        // in range.
        long length = mVar.readUnsignedIntLe();
        if (length > mVar.bytesLeft()) {
            throw ParserException.createForMalformedContainer("comment length exceeds data: " + length, null);
        }
        return mVar.readString((int) length, StandardCharsets.UTF_8);
    }

    /**
     * Checks a seven-byte Vorbis header prefix: the type byte must equal size, and the next six
     * bytes must be the characters named in the error message. With numChannels true, each failure
     * returns false instead of throwing. Bytes read before a mismatch stay consumed, and success
     * consumes all seven.
     */
    public static boolean checkHeaderType(int size, ParsableByteArray mVar, boolean numChannels)
            throws ParserException {
        if (mVar.bytesLeft() < 7) {
            if (!numChannels) {
                throw ParserException.createForMalformedContainer("too short header: " + mVar.bytesLeft(), null);
            }
            return false;
        }
        if (mVar.readUnsignedByte() != size) {
            if (!numChannels) {
                throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(size), null);
            }
            return false;
        }
        if (mVar.readUnsignedByte() != 118 || mVar.readUnsignedByte() != 111 || mVar.readUnsignedByte() != 114
                || mVar.readUnsignedByte() != 98 || mVar.readUnsignedByte() != 105
                || mVar.readUnsignedByte() != 115) {
            if (!numChannels) {
                throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null);
            }
            return false;
        }
        return true;
    }

    /**
     * Fits y ≈ c0 + c1·x + c2·x² to the first arrayLength points by least squares, capping the
     * degree at arrayLength - 1. The coefficients go to projMatrix, which needs that many slots,
     * at most three. The powers of x are orthonormalized by Gram–Schmidt into b, a records the
     * upper-triangular factor, and back substitution solves for the coefficients. Example: one
     * point gives the single coefficient y0, and two points give the line through them.
     */
    public static final void solveLeastSquares(float[] coordX, float[] coordY, int arrayLength, float[] projMatrix) {
        if (arrayLength == 0) ErrorLog.argumentError("At least one point must be provided");
        // Number of coefficients: 1 for one point, 2 for two, and 3 for three or more.
        int projMatrixFuncs = Integer.min(2, arrayLength - 1) + 1;
        // Initialize input data matrix of 1s and Xs.
        float[][] xFuncOfCoordX = new float[projMatrixFuncs][];
        for (int i = 0; i < projMatrixFuncs; i++)
            xFuncOfCoordX[i] = new float[arrayLength];
        for (int coordId = 0; coordId < arrayLength; coordId++) {
            // Row func holds x raised to the power func for each point, built by multiplying the
            // previous row by x.
            xFuncOfCoordX[0][coordId] = 1.0f;
            for (int func = 1; func < projMatrixFuncs; func++) {
                xFuncOfCoordX[func][coordId] = xFuncOfCoordX[func - 1][coordId] * coordX[coordId];
            }
        }

        // Initialize orthonormal basis B and matrix A s.t. "X = A * B".
        float[][] b = new float[projMatrixFuncs][];
        for (int i = 0; i < projMatrixFuncs; i++)
            b[i] = new float[arrayLength];
        float[][] a = new float[projMatrixFuncs][];
        for (int i = 0; i < projMatrixFuncs; i++)
            a[i] = new float[projMatrixFuncs];

        for (int func = 0; func < projMatrixFuncs; func++) {
            float[] origBasisFunc = xFuncOfCoordX[func];
            float[] basisFunc = b[func];
            // Copy basis function from input data.
            System.arraycopy(origBasisFunc, 0, basisFunc, 0, arrayLength);
            // Orthonormalize basis function.
            for (int i = 0; i < func; i++) {
                float[] unitBasisFunc = b[i];
                float dotProduct = dotProduct(basisFunc, unitBasisFunc);
                for (int j = 0; j < arrayLength; j++)
                    basisFunc[j] -= dotProduct * unitBasisFunc[j];
            }
            // Normalize basis function.
            float norm = (float) Math.sqrt(dotProduct(basisFunc, basisFunc));
            // Clamping the norm to 1e-6 keeps the division finite when a power column depends on
            // earlier ones, such as when all x values are equal.
            norm = norm < 1e-6f ? 1e-6f : norm;
            float inverseNorm = 1.0f / norm;
            for (int j = 0; j < arrayLength; j++) {
                basisFunc[j] *= inverseNorm;
            }
            // Update matrix A s.t. "X = A * B".
            float[] aRow = a[func];
            for (int otherFunc = 0; otherFunc < projMatrixFuncs; otherFunc++) {
                // Entries left of the diagonal are 0, which makes a upper triangular. Every other
                // entry is the projection of a power column onto this basis vector.
                aRow[otherFunc] = (otherFunc < func) ? 0.f : dotProduct(basisFunc, xFuncOfCoordX[otherFunc]);
            }
        }

        // Solve the equation using the Back Substitution algorithm.
        for (int func = projMatrixFuncs - 1; func > -1; func--) {
            // Solves from the last coefficient back, subtracting the higher coefficients already
            // written to projMatrix before dividing by the diagonal entry.
            float sum = dotProduct(b[func], coordY);
            float[] uiFuncCoeffs = a[func];
            for (int i = projMatrixFuncs - 1; i > func; i--) sum -= uiFuncCoeffs[i] * projMatrix[i];
            projMatrix[func] = sum / uiFuncCoeffs[func];
        }
    }

    public static final TtsSpan toTtsSpan(TtsAnnotation annotation) {
        // Only VerbatimTtsAnnotation is converted, into a verbatim TtsSpan carrying the same text;
        // any other annotation goes to Errors.unexpected.
        if (annotation instanceof VerbatimTtsAnnotation) {
            String str = ((VerbatimTtsAnnotation) annotation).getVerbatim();
            return new android.text.style.TtsSpan.VerbatimBuilder(str).build();
        } else {
            Errors.unexpected();
            return null;
        }
    }

    public static final String toUnsignedHexString(int value) {
        Assertions.checkRadix(16);
        // Widens the int to its unsigned 32-bit value before formatting, so -1 gives ffffffff
        // rather than a minus sign.
        return Long.toString(value & 0xffffffffL, 16);
    }

    /**
     * Parses s as an unsigned decimal 32-bit value and returns null for empty input, a non-digit
     * or overflow. One leading '+' is allowed, as in +42, but a lone + or a leading '-' gives
     * null. Character.digit also accepts non-ASCII decimal digits.
     */
    public static final UIntValue toUIntOrNull(String s) {
        Assertions.checkRadix(10);
        int length = s.length();
        if (length != 0) {
            int result = 0;
            char first = s.charAt(0);
            int start;
            // Only chars below '0' are treated as sign candidates; any other non-digit is caught
            // later when Character.digit returns -1.
            if (first < '0') {
                start = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            } else {
                start = 0;
            }
            // A first threshold below the exact bound. The first time result exceeds it, the limit
            // becomes Integer.divideUnsigned(-1, 10), the largest value that can be multiplied by
            // ten within 32 unsigned bits, and exceeding that one returns null.
            int limitBeforeMul = 119304647;
            for (int i = start; i < length; i++) {
                int digit = Character.digit((int) s.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 119304647) {
                        return null;
                    }
                    limitBeforeMul = Integer.divideUnsigned(-1, 10);
                    if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                        return null;
                    }
                }
                // Example: 4294967295 passes, since 429496729 * 10 + 5 still fits. For 4294967296
                // the sum wraps to 0, which is below the scaled value, so null is returned.
                int scaled = result * 10;
                result = digit + scaled;
                // Overflow check
                if (Integer.compareUnsigned(result, scaled) < 0) {
                    return null;
                }
            }
            return new UIntValue(result);
        }
        return null;
    }

    /**
     * Same unsigned parsing as toUIntOrNull but over 64 bits, with 18446744073709551615 as the
     * largest accepted value. Instead of returning null, every failure reaches
     * NumberErrors.numberFormatError with s.
     */
    public static final long toULong(String s) {
        Assertions.checkRadix(10);
        int length = s.length();
        ULongValue parsed = null;
        // The labeled break leaves parsed null for a bad sign prefix, and the inner breaks leave
        // it null for a bad digit or overflow; only reaching the end of s sets it.
        parse:
        if (length != 0) {
            int i = 0;
            char first = s.charAt(0);
            if (first < '0') {
                i = 1;
                if (length == 1 || first != '+') {
                    break parse;
                }
            }
            long result = 0L;
            // The same two-stage limit as the 32-bit parser; crossing it the first time swaps in
            // Long.divideUnsigned(-1, 10), and crossing that ends parsing.
            long limitBeforeMul = 512409557603043100L;
            while (true) {
                if (i >= length) {
                    parsed = new ULongValue(result);
                    break;
                }
                int digit = Character.digit((int) s.charAt(i), 10);
                if (digit < 0) {
                    break;
                }
                if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 512409557603043100L) {
                        break;
                    }
                    limitBeforeMul = Long.divideUnsigned(-1L, 10L);
                    if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                        break;
                    }
                }
                long scaled = result * 10L;
                result = (digit & 0xffffffffL) + scaled;
                // Overflow check
                if (Long.compareUnsigned(result, scaled) < 0) {
                    break;
                }
                i++;
            }
        }
        if (parsed == null) {
            NumberErrors.numberFormatError(s);
            throw null;
        }
        return parsed.value;
    }

    public static int toUnsignedInt(byte value) {
        return value & 255;
    }

    public static void loadVerticalScrollFactor(ViewConfiguration vc) {
        vc.getScaledVerticalScrollFactor();
    }

    public static void loadHorizontalScrollFactor(ViewConfiguration vc) {
        vc.getScaledHorizontalScrollFactor();
    }

    /**
     * val1's raw bits fill the high 32 bits and val2's the low 32. Masking val2 stops its sign bit
     * from spreading over the high half; for example -0f has the bits 0x80000000.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        long low = Float.floatToRawIntBits(val2);
        return high << 32 | low & 0xFFFFFFFFL;
    }

    /**
     * Accepts 0 to 2^32 - 1, so values from 2^31 up become negative ints: 0xFFFFFFFFL returns -1.
     */
    public static int toIntChecked(long l) {
        Assertions.checkArgument((l >> 32) == 0, "out of range: %s", l);
        return (int) l;
    }

    public static IntStream streamChars(CharSequence c) {
        return c.chars();
    }

    public static ViewWrapper wrapView(View v) {
        return new ViewWrapper(v);
    }

    public static IntStream streamCodePoints(CharSequence c) {
        return c.codePoints();
    }

    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }

    public static final Sequence parentSequence(View view) {
        // Lazily walks the ancestors, starting at the direct parent. generateSequence stops at the
        // first null parent, so a view with no parent gives an empty sequence and the view itself
        // is never included.
        return SequencesKt.generateSequence(view.getParent(), parent -> ((ViewParent) parent).getParent());
    }

    /**
     * Returns a remembered callback that launches a free-form speech recognition intent, or null
     * when no activity resolves that intent. Remembered values are matched to slots by call order,
     * so the reads and updates here must run in the same order on every recomposition.
     * ScreenDefaults.Default marks a slot that has not been filled yet.
     */
    public static final Function1 rememberSpeechRecognizer(Function1 onResult, Composer composer) {
        Context context = (Context) composer.consume(ContextHolder.localContext);

        // The intent, asking for one result with a fixed prompt, is built on first composition and
        // reused afterwards.
        Object remembered = composer.rememberedValue();
        Object empty = ScreenDefaults.Default;
        if (remembered == empty) {
            Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            speechIntent.putExtra("android.speech.extra.PROMPT", "Say a channel, film or series");
            speechIntent.putExtra("android.speech.extra.MAX_RESULTS", 1);
            composer.updateRememberedValue(speechIntent);
            remembered = speechIntent;
        }
        Intent intent = (Intent) remembered;

        boolean intentChanged = composer.changed(intent);
        Object rememberedAvailability = composer.rememberedValue();
        // The package manager is queried again only when the intent instance changed or the slot
        // is empty, so resolveActivity does not run on every recomposition.
        if (intentChanged || rememberedAvailability == empty) {
            Boolean available = intent.resolveActivity(context.getPackageManager()) != null;
            composer.updateRememberedValue(available);
            rememberedAvailability = available;
        }
        boolean recognitionAvailable = (Boolean) rememberedAvailability;

        MutableState resultState = SearchHelpers.rememberMutableState(onResult, composer);

        RequestPermissionContract contract = new RequestPermissionContract((byte) 1);
        boolean stateChanged = composer.changed(resultState);
        Object rememberedHandler = composer.rememberedValue();
        // ResultHandler is rebuilt only when the state object wrapping onResult changes.
        if (stateChanged || rememberedHandler == empty) {
            rememberedHandler = new ResultHandler(resultState, (byte) 4);
            composer.updateRememberedValue(rememberedHandler);
        }
        ActivityLauncher launcher = Assertions.rememberLauncher(contract, (Function1) rememberedHandler,
                composer, 0);

        if (recognitionAvailable) {
            // The two replace groups with distinct keys keep the action slot inside its own group,
            // so switching availability does not misread it as another slot.
            composer.startReplaceGroup(-460785959);
            boolean launcherChanged = composer.changedInstance(launcher) | composer.changedInstance(intent);
            Object rememberedAction = composer.rememberedValue();
            if (launcherChanged || rememberedAction == empty) {
                ActionTask task = new ActionTask(launcher, intent, (byte) 10);
                composer.updateRememberedValue(task);
                rememberedAction = task;
            }
            Function1 cb = (Function1) rememberedAction;
            composer.endReplaceGroup();
            return cb;
        } else {
            composer.startReplaceGroup(-460737569);
            composer.endReplaceGroup();
            return null;
        }
    }

    /**
     * Rebuilds the SuspendBlock only when details or the spec instance changes. It hands the block
     * to StateProducers.produce together with details' id and time, both null when details is
     * null.
     */
    public static final MutableState rememberSearchResult(MovieDetails details, Composer composer) {
        TransmitterSpec spec = Surfaces.rememberSpec(composer);
        String id = details != null ? details.id : null;
        Long time = details != null ? Long.valueOf(details.time) : null;
        boolean changed = composer.changedInstance(details) | composer.changedInstance(spec);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ScreenDefaults.Default) {
            remembered = new SuspendBlock(details, spec, null, (byte) 14);
            composer.updateRememberedValue(remembered);
        }
        return StateProducers.produce(null, id, time, (BinaryFunction) remembered, composer, 6);
    }

    /**
     * Shares one ViewInsetsState per View through the static WeakHashMap, created under the map's
     * lock. The weak keys let an entry go once its view is no longer referenced elsewhere.
     */
    public static ViewInsetsState rememberViewState(Composer composer) {
        View localView = (View) composer.consume(ContextHolder.localView);
        WeakHashMap weakHashMap = ViewInsetsState.viewMap;
        ViewInsetsState viewState;
        synchronized (weakHashMap) {
            Object existing = weakHashMap.get(localView);
            if (existing == null) {
                existing = new ViewInsetsState(localView);
                weakHashMap.put(localView, existing);
            }
            viewState = (ViewInsetsState) existing;
        }
        // The StreamRequest is rebuilt when the state or view instance changes and is passed with
        // viewState to Assertions.disposableEffect.
        boolean changed = composer.changedInstance(viewState) | composer.changedInstance(localView);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ScreenDefaults.Default) {
            StreamRequest request = new StreamRequest(viewState, localView, (byte) 7);
            remembered = request;
            composer.updateRememberedValue(request);
        }
        Assertions.disposableEffect(viewState, (Function1) remembered, composer);

        return viewState;
    }

    /**
     * Feeds the samples of state into the VelocityState held in holder.value and decides when its
     * two AxisTrackers start over.
     */
    public static final void updateTimestamps(DataHolder holder, InputChange state) {
        VelocityState offsetTiming = (VelocityState) holder.value;

        AxisTracker previousDrm = (AxisTracker) offsetTiming.secondary;
        AxisTracker previousSub = (AxisTracker) offsetTiming.primary;
        boolean isLiveAndRunning = MediaUtils2.isLiveAndRunning(state);

        long newAudioPosition = state.uptime;
        // When isLiveAndRunning holds, both trackers and lastUptime reset before any sample is
        // added, so the new samples begin a fresh history.
        if (isLiveAndRunning) {
            previousSub.reset();
            previousDrm.reset();
            offsetTiming.lastUptime = 0L;
        }
        // When isAhead is false, the historical samples are added before the current one, keeping
        // uptimes in order.
        if (!MediaUtils2.isAhead(state)) {
            List samples = state.history();
            int size = samples.size();
            for (int index = 0; index < size; index++) {
                HistoricalSample sample = (HistoricalSample) samples.get(index);
                offsetTiming.addSample(sample.uptime,
                        PointMath.add(sample.position, 0L));
            }

            offsetTiming.addSample(newAudioPosition,
                    PointMath.add(state.position, 0L));
        }
        // Resets when more than 40 ms passed since the last sample
        if (MediaUtils2.isAhead(state) && (newAudioPosition - offsetTiming.lastUptime > 40L)) {
            previousSub.reset();
            previousDrm.reset();
            offsetTiming.lastUptime = 0L;
        }
        // Stored last, so the gap check always compares against the previous call's uptime.
        offsetTiming.lastUptime = newAudioPosition;
    }
}

/*
 * Static helpers: long arithmetic that saturates, checks for overflow or rounds on division, a
 * binary GCD, and signed integers stored as little-endian arrays of 30-bit limbs. Those limbs are
 * added, negated, combined by a 2x2 matrix with an exact 30-bit shift, and converted to and from
 * 32-bit words. Smaller helpers write MediaFormat keys while skipping a -1 "unset" value,
 * interpolate floats, parse language tags, pack touch coordinates and check the default display
 * for an HDR type. The methods share no state and need no call order.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.view.Display;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public abstract class MediaUtils {
   /**
    * Boxed, so it stays null until something assigns it.
    */
   public static Boolean enabled;

   public static int hashLong(long j) {
      // Folds the high 32 bits onto the low 32 with XOR, so both halves affect the hash.
      return (int)(j ^ j >>> 32);
   }

   public static final boolean isNearZero(float v) {
      // NaN counts as near zero, and so does any magnitude below 0.5 (an absolute threshold).
      return Float.isNaN(v) || Math.abs(v) < 0.5F;
   }

   public static final boolean isNearlyZero(float v) {
      return isNearZero(v);
   }

   /**
    * Gives each filter kind a fixed string; a Named key becomes "c:" plus its id. Any other
    * ChannelKey goes to Errors.unreachable().
    */
   public static final String describeFilter(ChannelKey f) {
      if (f.equals(ChannelKey.All.INSTANCE)) {
         return "all";
      } else if (f.equals(ChannelKey.Favourites.INSTANCE)) {
         return "favorites";
      } else if (f.equals(ChannelKey.Recent.INSTANCE)) {
         return "recent";
      } else if (f instanceof ChannelKey.Named) {
         return Strings.concat("c:", ((ChannelKey.Named)f).id);
      } else {
         Errors.unreachable();
         return null;
      }
   }

   public static float lerp(float start, float stop, float fraction) {
      // The fraction is not clamped: 0 gives start, 1 gives stop, and values outside [0,1]
      // extrapolate.
      return (stop - start) * fraction + start;
   }

   public static long maxOf(long... values) {
      // Needs at least one value, because the scan starts from values[0].
      Assertions.checkArgument(values.length > 0);
      long max = values[0];

      for (int i = 1; i < values.length; i++) {
         long value = values[i];
         if (value > max) {
            max = value;
         }
      }

      return max;
   }

   public static void setFrameRate(MediaFormat format, float frameRate) {
      // -1 marks an unset rate, so the key is left out rather than written as -1.
      if (frameRate != -1.0F) {
         format.setFloat("frame-rate", frameRate);
      }
   }

   public static void setIntegerIfSet(MediaFormat format, String key, int value) {
      if (value != -1) {
         format.setInteger(key, value);
      }
   }

   /**
    * Negates z in place, limb by limb with a borrow. Lower limbs are masked to 30 bits and the top
    * limb keeps the sign. The return value is the top limb shifted right by 30.
    */
   public static int negateBigInt(int len, int[] z) {
      int m1 = len - 1;
      int c = 0;

      for (int i = 0; i < m1; i++) {
         int t = c - z[i];
         z[i] = 1073741823 & t;
         c = t >> 30;
      }

      return (z[m1] = c - z[m1]) >> 30;
   }

   /**
    * Replaces each item that is a key in groups with its value. Results that are null are dropped,
    * whether the item mapped to null or was null itself.
    */
   public static List mapNonNull(List items, LinkedHashMap groups) {
      ArrayList result = new ArrayList<>();

      for (Object item : items) {
         Object mapped = item;
         if (groups.containsKey(item)) {
            mapped = groups.get(item);
         }

         if (mapped != null) {
            result.add(mapped);
         }
      }

      return ListUtil.toList(result);
   }

   public static long saturatedAdd(long a, long b) {
      // Overflow happens only when a and b share a sign and the sum's sign differs from a. Then
      // (naiveSum>>>63 ^ 1) + MAX gives MAX for a wrapped-negative sum, or 1 + MAX, which wraps to
      // MIN, for a wrapped-positive one.
      long naiveSum = a + b;
      return (b ^ a) < 0L | (a ^ naiveSum) >= 0L ? naiveSum : (naiveSum >>> 63 ^ 1L) + Long.MAX_VALUE;
   }

   public static long saturatedMultiply(long a, long b) {
      // nlz(a) + nlz(~a) roughly counts a's redundant sign bits (0 gives 64). When the two counts
      // sum to more than 65, the product fits in a long.
      int leadingA = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
      int leadingB = Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
      int leadingZeros = leadingA + leadingB;
      if (leadingZeros > 65) {
         return a * b;
      } else {
         // MAX when the signs agree, MAX + 1, which wraps to MIN, when they differ.
         long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
         // Below 64 the product surely overflows. At exactly 64 it may fit, so the division check
         // decides. MIN_VALUE times a negative is forced to saturate because that product
         // overflows.
         if (!(leadingZeros < 64 | b == Long.MIN_VALUE & a < 0L)) {
            long product = a * b;
            if (a == 0L || product / a == b) {
               return product;
            }
         }

         // Example: a = b = 2^32 gives 31 + 31 = 62 < 64, so MAX is returned.
         return limit;
      }
   }

   public static long saturatedSubtract(long a, long b) {
      long naiveDifference = a - b;
      // Subtraction overflows only when a and b differ in sign and the result's sign differs from
      // a; it saturates the same way as saturatedAdd.
      return (b ^ a) >= 0L | (a ^ naiveDifference) >= 0L ? naiveDifference : (naiveDifference >>> 63 ^ 1L) + Long.MAX_VALUE;
   }

   public static final Locale parseLocale(String languageTag) {
      Locale locale = Locale.forLanguageTag(languageTag);
      // Locale.forLanguageTag gives "und" for ill-formed input such as "en_US". A warning is
      // printed, but the undetermined locale is still returned.
      if (KtHelpers.equalsNullSafe(locale.toLanguageTag(), "und")) {
         System.err
            .println(
               "The language tag "
                  + languageTag
                  + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            );
      }

      return locale;
   }

   /**
    * Adds y into x limb by limb in the same 30-bit form, carrying signed overflow upward. The
    * return value is the top limb shifted right by 30.
    */
   public static int addBigInt(int len, int[] x, int[] y) {
      int m1 = len - 1;
      int c = 0;

      for (int i = 0; i < m1; i++) {
         int t = x[i] + y[i] + c;
         x[i] = 1073741823 & t;
         c = t >> 30;
      }

      return (x[m1] = x[m1] + y[m1] + c) >> 30;
   }

   public static void checkNonNegative(long value, String name) {
      if (value < 0L) {
         throw new IllegalArgumentException(new StringBuilder(name).append(" (").append(value).append(") must be >= 0").toString());
      }
   }

   public static void checkRoundingNecessary(boolean condition) {
      if (!condition) {
         throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
      }
   }

   public static long checkedAdd2(long a, long b) {
      long sum = a + b;
      // Same overflow test as saturatedAdd, but it throws instead of clamping.
      if ((a ^ b) < 0L | (a ^ sum) >= 0L) {
         return sum;
      } else {
         StringBuilder message = (new StringBuilder("overflow: checkedAdd(")).append(a).append(", ");
         message = message.append(b);
         message = message.append(")");
         throw new ArithmeticException(message.toString());
      }
   }

   public static long packRawXY(MotionEvent event, int pointerIndex) {
      float rawX = event.getRawX(pointerIndex);
      float rawY = event.getRawY(pointerIndex);
      // X goes in the high 32 bits and Y in the low 32 bits, as raw float bits. The mask stops Y's
      // sign extension from overwriting X.
      return (long)Float.floatToRawIntBits(rawX) << 32 | (long)Float.floatToRawIntBits(rawY) & 0xFFFFFFFFL;
   }

   public static long[] concatLongArrays(long[]... arrays) {
      // Summed as a long so a total past Integer.MAX_VALUE is caught by the check instead of
      // wrapping before allocation.
      long totalLength = 0L;

      for (long[] array : arrays) {
         totalLength += (long)array.length;
      }

      int asInt = (int)totalLength;
      Assertions.checkArgumentFormat(totalLength == asInt, "the total number of elements (%s) in the arrays must fit in an int", totalLength);
      long[] result = new long[asInt];
      int offset = 0;

      for (long[] arr2 : arrays) {
         System.arraycopy(arr2, 0, result, offset, arr2.length);
         offset += arr2.length;
      }

      return result;
   }

   /**
    * Replaces (a, b) with (n0·a + n1·b + md·prod) / 2^30 and (n2·a + n3·b + me·prod) / 2^30,
    * shifting down one limb. The multiple of prod makes the lowest 30 bits vanish, which holds
    * when n0inv is the inverse of prod[0] mod 2^30.
    */
   public static void montgomeryReduce(int len, int[] a, int[] b, int[] n, int n0inv, int[] prod) {
      int n0 = n[0];
      int n1 = n[1];
      int n2 = n[2];
      int n3 = n[3];
      int top = len - 1;
      // The result is -1 when the top limb is negative and 0 otherwise. Only negative inputs add
      // n0/n1 (n2/n3) into mdA (meB), and so add extra multiples of prod.
      int signA = a[top] >> 31;
      int signB = b[top] >> 31;
      int mdA = (n0 & signA) + (n1 & signB);
      int meB = (signA & n2) + (signB & n3);
      long ln0 = n0;
      long a0 = a[0];
      long ln1 = n1;
      long b0 = b[0];
      long cd = ln1 * b0 + ln0 * a0;
      long ln2 = n2;
      long ln3 = n3;
      long ce = ln3 * b0 + a0 * ln2;
      long p0 = prod[0];
      // Corrections chosen so the lowest 30 bits of the sums become zero.
      long md = mdA - ((int)cd * n0inv + mdA & 0x3fffffff);
      long me = meB - ((int)ce * n0inv + meB & 0x3fffffff);
      long carryA = p0 * md + cd >> 30;
      long carryB = p0 * me + ce >> 30;

      for (int i = 1; i < len; i++) {
         long pi = prod[i];
         long ai = a[i];
         long bi = b[i];
         long sumA = pi * md + (ln1 * bi + ln0 * ai) + carryA;
         long sumB = pi * me + (bi * ln3 + ln2 * ai) + carryB;
         int prev = i - 1;
         a[prev] = (int)sumA & 0x3fffffff;
         carryA = sumA >> 30;
         b[prev] = (int)sumB & 0x3fffffff;
         carryB = sumB >> 30;
      }

      // The final carries become the signed top limbs.
      a[top] = (int)carryA;
      b[top] = (int)carryB;
   }

   public static float mapRange(float start, float stop, float from, float to, float value) {
      float fraction;
      // An empty range gives start rather than dividing by zero.
      if (from == to) {
         fraction = 0.0F;
      } else {
         fraction = (value - from) / (to - from);
      }

      // Clamped to [0,1]. Example: start 0, stop 10, from 2, to 4: value 3 gives 5 and value 5
      // gives 10.
      float clamped = Math.min(1.0F, fraction);
      return lerp(start, stop, Math.max(0.0F, clamped));
   }

   /**
    * Applies the matrix [n0 n1; n2 n3] to the limb pair (a, b) and shifts each result right 30
    * bits. The low 30 bits of the first limb sums are discarded, and each sum moves one limb down.
    */
   public static void multiplyBigInt(int len, int[] a, int[] b, int[] n) {
      long n0 = n[0];
      long n1 = n[1];
      long n2 = n[2];
      long n3 = n[3];
      long a0 = a[0];
      long b0 = b[0];
      long carryA = n1 * b0 + n0 * a0 >> 30;
      long carryB = b0 * n3 + a0 * n2 >> 30;

      for (int i = 1; i < len; i++) {
         long ai = a[i];
         long bi = b[i];
         long sumA = n1 * bi + n0 * ai + carryA;
         long sumB = bi * n3 + n2 * ai + carryB;
         int j = i - 1;
         a[j] = (int)sumA & 0x3fffffff;
         carryA = sumA >> 30;
         b[j] = (int)sumB & 0x3fffffff;
         carryB = sumB >> 30;
      }

      int last = len - 1;
      a[last] = (int)carryA;
      b[last] = (int)carryB;
   }

   /**
    * len is a bit count. 30-bit limbs are packed into 32-bit words; for len = 256, 9 limbs fill 8
    * words. The inner loop loads limbs until 32 bits, or the remaining bits, are buffered, and the
    * min stops it reading past the last limb.
    */
   public static void convertBase30To32(int len, int[] x, int[] z) {
      int bitsInLS = 0;
      long carry = 0L;
      int i = 0;
      int j = 0;

      for (; len > 0; len -= 32) {
         while (bitsInLS < Math.min(32, len)) {
            carry |= (long)x[i] << bitsInLS;
            bitsInLS += 30;
            i++;
         }

         z[j] = (int)carry;
         carry >>>= 32;
         bitsInLS -= 32;
         j++;
      }
   }

   public static long divideRounded(long x, long y, RoundingMode roundingMode) {
      // Throws NullPointerException for a null mode.
      roundingMode.getClass();
      long div = x / y;
      long rem = x - y * div;
      if (rem == 0L) {
         return div;
      } else {
         // +1 when x and y share a sign, -1 otherwise: the direction away from zero.
         int signum = (int)((x ^ y) >> 63) | 1;
         boolean increment;
         switch (roundingMode) {
            case UNNECESSARY:
               // rem is nonzero here, so this always throws.
               checkRoundingNecessary(rem == 0L);
               return div;
            case DOWN:
               return div;
            case FLOOR:
               if (signum < 0) {
                  return div + (long)signum;
               }

               return div;
            case UP:
               return div + (long)signum;
            case CEILING:
               if (signum > 0) {
                  return div + (long)signum;
               }

               return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
               long absRem = Math.abs(rem);
               // Equals 2|rem| − |y| without computing 2|rem|, which could overflow. Example: 7/2
               // gives div 3, rem 1 and 0, a tie. HALF_UP gives 4, HALF_EVEN gives 4 since 3 is
               // odd, and HALF_DOWN gives 3.
               long cmpRemToHalfDivisor = absRem - (Math.abs(y) - absRem);
               if (cmpRemToHalfDivisor == 0L) {
                  increment = roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (1L & div) != 0L;
               } else {
                  increment = cmpRemToHalfDivisor > 0L;
               }

               if (increment) {
                  return div + (long)signum;
               }

               return div;
            default:
               throw new AssertionError();
         }
      }
   }

   public static boolean isHdrSupported(Context context) {
      boolean supported = false;
      // "display" is Context.DISPLAY_SERVICE, and display 0 is the default display.
      DisplayManager displayManager = (DisplayManager)context.getSystemService("display");
      Display defaultDisplay;
      if (displayManager != null) {
         defaultDisplay = displayManager.getDisplay(0);
      } else {
         defaultDisplay = null;
      }

      // Returns false if there is no service, no display, a non-HDR display or no capabilities.
      // Otherwise it returns true only if type 1 is among the supported HDR types.
      if (defaultDisplay != null && defaultDisplay.isHdr()) {
         Display.HdrCapabilities hdrCaps = defaultDisplay.getHdrCapabilities();
         if (hdrCaps == null) {
            return supported;
         } else {
            for (int ht : hdrCaps.getSupportedHdrTypes()) {
               if (ht == 1) {
                  supported = true;
               }
            }

            return supported;
         }
      } else {
         return supported;
      }
   }

   /**
    * The reverse split: one 32-bit word per step is always enough to buffer 30 bits, so this uses
    * if, not while. Each output limb is masked to 30 bits.
    */
   public static void convertBase32To30(int len, int[] x, int[] z) {
      int bitsInLS = 0;
      long carry = 0L;
      int i = 0;
      int j = 0;

      for (; len > 0; len -= 30) {
         if (bitsInLS < Math.min(30, len)) {
            carry |= ((long)x[i] & 4294967295L) << bitsInLS;
            bitsInLS += 32;
            i++;
         }

         int next = j + 1;
         z[j] = (int)carry & 1073741823;
         carry >>>= 30;
         bitsInLS -= 30;
         j = next;
      }
   }

   public static long gcd(long p, long q) {
      checkNonNegative(p, "a");
      checkNonNegative(q, "b");
      // gcd(0, q) = q and gcd(p, 0) = p; this also keeps numberOfTrailingZeros away from zero
      // below.
      if (p == 0L) {
         return q;
      } else if (q == 0L) {
         return p;
      } else {
         int pLsb = Long.numberOfTrailingZeros(p);
         // Strips factors of two; the common power of two is restored at the end.
         long pOdd = p >> pLsb;
         int qLsb = Long.numberOfTrailingZeros(q);
         long qOdd = q >> qLsb;

         // Binary GCD without branches on the sign of the difference.
         while (pOdd != qOdd) {
            // Both values are odd, so delta is even and nonzero. qOdd becomes the smaller value
            // and pOdd the odd part of |delta|. Example gcd(12,18): 3 and 9 give 3 and 3, so the
            // result is 3 << 1 = 6.
            long delta = pOdd - qOdd;
            long negativePart = delta >> 63 & delta;
            long absDelta = delta - negativePart - negativePart;
            qOdd += negativePart;
            pOdd = absDelta >> Long.numberOfTrailingZeros(absDelta);
         }

         return pOdd << Math.min(pLsb, qLsb);
      }
   }

   public Object createPlaceholder() {
      // Always throws, with an empty message.
      throw new IllegalStateException("");
   }
}

/*
 * Supplies stateless Punycode helpers: the ASCII-compatible prefix as UTF-8 bytes, the bias
 * adaptation step and the mapping from digit to character.
 */
package unnamed;

import okio.ByteString;

public abstract class Punycode {
    public static final ByteString ACE_PREFIX;

    static {
        ByteString o = ByteString.EMPTY;
        ACE_PREFIX = ByteString.encodeUtf8("xn--");
    }

    // Bias adaptation: base 36, skew 38, damp 700
    public static int adaptBias(int delta, int numPoints, boolean firstTime) {
        // Example: delta 1000, one point, first time: 1000/700 is 1, adding 1/1 gives 2, the loop
        // is skipped, and the result is 36*2/40 = 1.
        delta = firstTime ? delta / 700 : delta / 2;
        // numPoints must be nonzero, or this division throws ArithmeticException.
        delta += delta / numPoints;
        int k = 0;
        // Example: a later call with delta 10000 and two points gives 5000 and then 7500; one
        // division by 35 leaves 214 with k at 36, and the result is 36 + 7704/252 = 66.
        while (delta > 455) {
            delta /= 35;
            k += 36;
        }
        return k + (36 * delta / (delta + 38));
    }

    /**
     * Maps 0-25 to 'a'-'z' (97 is 'a') and 26-35 to '0'-'9' (26+22 is 48, '0'); for example, 27
     * gives 49, which is '1'. Larger values reach ErrorLog.fail with the digit, and 0 is returned
     * if that call returns.
     */
    public static int encodeDigit(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        ErrorLog.fail("unexpected digit: ", digit, "");
        return 0;
    }

}

package unnamed;

/**
 * The steps of the constant-time modular inverse that Field25519.invertFieldElement drives:
 * numbers as signed 30-bit digits, and the 30-divstep transition matrix applied to them.
 */
public final class ModArithmetic {
    private static final int M30 = 0x3FFFFFFF;

    private ModArithmetic() {
    }

    /** Splits the low bits of the 32-bit words x into 30-bit digits z. */
    public static void encode30(int bits, int[] x, int[] z) {
        int xOff = 0;
        int zOff = 0;
        int avail = 0;
        long data = 0L;
        while (bits > 0) {
            while (avail < Math.min(30, bits)) {
                data |= (x[xOff++] & 0xFFFFFFFFL) << avail;
                avail += 32;
            }
            z[zOff++] = (int) data & M30;
            data >>>= 30;
            avail -= 30;
            bits -= 30;
        }
    }

    /** Joins the 30-bit digits x back into 32-bit words z. */
    public static void decode30(int bits, int[] x, int[] z) {
        int xOff = 0;
        int zOff = 0;
        int avail = 0;
        long data = 0L;
        while (bits > 0) {
            while (avail < Math.min(32, bits)) {
                data |= (long) x[xOff++] << avail;
                avail += 30;
            }
            z[zOff++] = (int) data;
            data >>>= 32;
            avail -= 32;
            bits -= 32;
        }
    }

    /**
     * Applies the transition t = {u, v, q, r} to the coefficients d and e modulo m, adding the
     * multiple of m that makes both exactly divisible by 2^30, and divides by 2^30.
     * mInv is the inverse of m's lowest digit modulo 2^32.
     */
    public static void updateDE(int len30, int[] d, int[] e, int[] t, int mInv, int[] m) {
        int u = t[0];
        int v = t[1];
        int q = t[2];
        int r = t[3];
        // A negative d or e is first made up for with one more m.
        int sd = d[len30 - 1] >> 31;
        int se = e[len30 - 1] >> 31;
        int md = (u & sd) + (v & se);
        int me = (q & sd) + (r & se);
        int mi = m[0];
        int di = d[0];
        int ei = e[0];
        long cd = (long) u * di + (long) v * ei;
        long ce = (long) q * di + (long) r * ei;
        md -= (mInv * (int) cd + md) & M30;
        me -= (mInv * (int) ce + me) & M30;
        cd += (long) mi * md;
        ce += (long) mi * me;
        cd >>= 30;
        ce >>= 30;
        for (int i = 1; i < len30; ++i) {
            mi = m[i];
            di = d[i];
            ei = e[i];
            cd += (long) u * di + (long) v * ei + (long) mi * md;
            ce += (long) q * di + (long) r * ei + (long) mi * me;
            d[i - 1] = (int) cd & M30;
            cd >>= 30;
            e[i - 1] = (int) ce & M30;
            ce >>= 30;
        }
        d[len30 - 1] = (int) cd;
        e[len30 - 1] = (int) ce;
    }

    /** Applies the transition t = {u, v, q, r} to f and g and divides both by 2^30. */
    public static void updateFG(int len30, int[] f, int[] g, int[] t) {
        int u = t[0];
        int v = t[1];
        int q = t[2];
        int r = t[3];
        int fi = f[0];
        int gi = g[0];
        long cf = (long) u * fi + (long) v * gi;
        long cg = (long) q * fi + (long) r * gi;
        cf >>= 30;
        cg >>= 30;
        for (int i = 1; i < len30; ++i) {
            fi = f[i];
            gi = g[i];
            cf += (long) u * fi + (long) v * gi;
            cg += (long) q * fi + (long) r * gi;
            f[i - 1] = (int) cf & M30;
            cf >>= 30;
            g[i - 1] = (int) cg & M30;
            cg >>= 30;
        }
        f[len30 - 1] = (int) cf;
        g[len30 - 1] = (int) cg;
    }
}

package unnamed;

/**
 * Arithmetic in the field of 2^255 - 19 on ten signed limbs of 26 and 25 bits, moved here from
 * AppHelpers for the phone sign-in code (PhoneCode, EdwardsPrecomp, ConstantTime).
 */
public final class Field25519 {
    /** The order of the Ed25519 base point, as eight little-endian words. */
    public static final int[] ORDER;
    /** The prime 2^255 - 19, as eight little-endian words. */
    public static final int[] groupOrder;

    /**
     * Reads four bytes at i as a little-endian int. Example: bytes 01 02 03 04 give 0x04030201.
     * The top byte needs no mask because << 24 drops its sign-extended bits. Arguments are
     * (offset, array), the reverse of writeIntLe's order.
     */
    public static int readIntLe(int i, byte[] bArr) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | (bArr[i + 3] << 24);
    }

    /**
     * Packs the five limbs at iArr[i] (widths 26, 26, 25, 26, 25, 128 bits in all) into 16 bytes
     * at bArr[i2]. The limbs start at bits 0, 26, 52, 77 and 103. Each limb must already fit its
     * width, or its high bits are ORed into the next limb's field.
     */
    public static void encode128(int i, int i2, byte[] bArr, int[] iArr) {
        int i3 = iArr[i];
        int i4 = iArr[i + 1];
        int i5 = iArr[i + 2];
        int i6 = iArr[i + 3];
        int i7 = iArr[i + 4];
        writeIntLe(bArr, (i4 << 26) | i3, i2);
        writeIntLe(bArr, (i5 << 20) | (i4 >>> 6), i2 + 4);
        writeIntLe(bArr, (i6 << 13) | (i5 >>> 12), i2 + 8);
        writeIntLe(bArr, (i7 << 7) | (i6 >>> 19), i2 + 12);
    }

    /**
     * Same packing as encode128 but into four ints at destLimbs[i2], with the same width
     * rule for the source limbs.
     */
    public static void compressLimbs(int i, int i2, int[] sourceLimbs, int[] destLimbs) {
        int p0 = sourceLimbs[i];
        int p1 = sourceLimbs[i + 1];
        int p2 = sourceLimbs[i + 2];
        int p3 = sourceLimbs[i + 3];
        int p4 = sourceLimbs[i + 4];
        destLimbs[i2] = (p1 << 26) | p0;
        destLimbs[i2 + 1] = (p2 << 20) | (p1 >>> 6);
        destLimbs[i2 + 2] = (p3 << 13) | (p2 >>> 12);
        destLimbs[i2 + 3] = (p4 << 7) | (p3 >>> 19);
    }

    /**
     * Writes value as four little-endian bytes. The offset comes last here, unlike readIntLe.
     */
    public static void writeIntLe(byte[] buffer, int value, int offset) {
        buffer[offset++] = (byte) value;
        buffer[offset++] = (byte) (value >>> 8);
        buffer[offset++] = (byte) (value >>> 16);
        buffer[offset] = (byte) (value >>> 24);
    }

    /**
     * Sets z to the inverse of fe. It uses a fixed count of branch-free divsteps on signed 30-bit
     * digits, so the run time does not depend on the value. fe is only read at the start, so z may
     * be the same array as fe.
     */
    public static void invert(int[] fe, int[] z) {
        int[] limbs = new int[10];
        int[] packed = new int[8];
        // Works on a reduced copy, so every limb fits its width before compressLimbs packs the two
        // halves into eight words.
        copy(0, 0, fe, limbs);
        normalize(limbs);
        compressLimbs(0, 0, limbs, packed);
        compressLimbs(5, 4, limbs, packed);
        int[] modulus = groupOrder;
        // The top word is Integer.MAX_VALUE, which has 1 leading zero. So bits = 255 and len30 =
        // (285 − 1) / 30 = 9 digits of 30 bits.
        int leadingZeros = Integer.numberOfLeadingZeros(modulus[7]);
        int bits = 256 - leadingZeros;
        int len30 = (285 - leadingZeros) / 30;
        int[] d = new int[len30];
        int[] e = new int[len30];
        int[] f = new int[len30];
        int[] g = new int[len30];
        int[] m = new int[len30];
        // d starts at 0 and e at 1. The coefficient updates carry these along, and d holds the
        // inverse when the loop ends.
        e[0] = 1;
        ModArithmetic.encode30(bits, packed, g);
        ModArithmetic.encode30(bits, modulus, m);
        // f starts as the modulus and g as the input value.
        System.arraycopy(m, 0, f, 0, len30);
        int m0 = m[0];
        // Newton iteration for the inverse of m0 modulo 2^32.
        int inv1 = (2 - m0 * m0) * m0;
        // Each line doubles the number of correct low bits. An odd m0 is its own inverse mod 8 (3
        // bits), so the steps reach 6, 12, 24, then 48 ≥ 32 bits.
        int inv2 = (2 - m0 * inv1) * inv1;
        int inv3 = (2 - m0 * inv2) * inv2;
        int inv4 = (2 - m0 * inv3) * inv3;
        // The step count depends only on the bit length. For bits = 255: (255·150964 + 99243) >>>
        // 16 = 588, so the outer loop runs 20 rounds of 30, 600 divsteps in all.
        int maxDivsteps = (int) (bits * 150964L + 99243L >>> 16);
        int eta = 0;
        for (int divsteps = 0; divsteps < maxDivsteps; divsteps += 30) {
            int f0 = f[0];
            int g0 = g[0];
            // u and r start at 2^30 and q, r are halved every step, so the halvings stay exact.
            // After 30 steps, u, v, q and r form the transition matrix that updateDE and updateFG
            // apply to the full-length digits.
            int u = 1073741824;
            int v = 0;
            int q = 0;
            int r = 1073741824;
            for (int step = 0; step < 30; step++) {
                // etaSign and gOdd are always 0 or −1. Masks take the place of branches, so every
                // step runs the same instructions whatever the data.
                int etaSign = eta >> 31;
                int gOdd = -(g0 & 1);
                int gNext = g0 - ((f0 ^ etaSign) & gOdd);
                int qNext = q - ((u ^ etaSign) & gOdd);
                int rNext = r - ((v ^ etaSign) & gOdd);
                // swap is all ones only when g is odd and eta is non-negative. In that case f0 +
                // gNext gives back the old g0, and eta changes sign.
                int swap = gOdd & ~etaSign;
                eta = (eta ^ swap) + 1;
                f0 += gNext & swap;
                u += qNext & swap;
                v += swap & rNext;
                g0 = gNext >> 1;
                q = qNext >> 1;
                r = rNext >> 1;
            }
            int[] transition = {u, v, q, r};
            ModArithmetic.updateDE(len30, d, e, transition, inv4, m);
            ModArithmetic.updateFG(len30, f, g, transition);
        }
        // If f's top digit is negative, negate f, carrying 30 bits per digit. signF is kept so d
        // gets the same sign flip.
        int last = len30 - 1;
        int signF = f[last] >> 31;
        int carryF = 0;
        for (int index = 0; index < last; index++) {
            int value = (f[index] ^ signF) - signF + carryF;
            f[index] = value & 0x3fffffff;
            carryF = value >> 30;
        }
        f[last] = (f[last] ^ signF) - signF + carryF;
        // Add m once if d is negative, then apply f's sign to d, carrying as above.
        int signD = d[last] >> 31;
        int carryD = 0;
        for (int index = 0; index < last; index++) {
            int value = (d[index] + (m[index] & signD) ^ signF) - signF + carryD;
            d[index] = value & 0x3fffffff;
            carryD = value >> 30;
        }
        // The sign flip can leave d negative again. A second conditional add of m puts it back in
        // range.
        int signD2 = (d[last] = (d[last] + (signD & m[last]) ^ signF) - signF + carryD) >> 31;
        int carryD2 = 0;
        for (int index = 0; index < last; index++) {
            int value = d[index] + (m[index] & signD2) + carryD2;
            d[index] = value & 0x3fffffff;
            carryD2 = value >> 30;
        }
        d[last] = d[last] + (signD2 & m[last]) + carryD2;
        // Converts the nine 30-bit digits back into eight packed 32-bit words.
        ModArithmetic.decode30(bits, d, packed);
        int firstF = f[0];
        for (int index = 1; index < len30; index++) {
            int limbF = f[index];
        }
        int firstG = g[0];
        for (int index = 1; index < len30; index++) {
            int limbG = g[index];
        }
        unpackToLimbs(0, 0, packed, z);
        unpackToLimbs(4, 5, packed, z);
        // Clears bit 255 so the top limb has the 24-bit reduced layout.
        z[9] &= 0xffffff;
    }

    /**
     * Returns −1 when every limb is zero and 0 otherwise, with no branch. Example: acc = 0 gives
     * (−1 & −1) >> 31 = −1. acc = 5 gives (4 & ~5), whose sign bit is clear, so 0. It tests the
     * limbs, not the value mod p, so reduce first: a limb pattern equal to the modulus gives 0.
     */
    public static int isZero(int[] limbs) {
        int acc = 0;
        for (int i = 0; i < 10; ++i) {
            acc |= limbs[i];
        }
        return (acc - 1 & ~acc) >> 31;
    }

    /**
     * Sets h = fe · 121666 with one carry pass. All ten limbs are read before any write, so h may
     * be fe. Each product is below 2^43 for 26-bit limbs and fits a long. Limbs 2, 4 and 7 carry
     * at 25 bits into limbs 3, 5 and 8. Limb 9's carry wraps to limb 0 times 38, since 2^256 ≡
     * 2·19. Limbs 2, 4, 7 and 9 can end a few bits over 25, because their incoming carry is added
     * after masking.
     */
    public static void mulBy121666(int[] fe, int[] h) {
        int a0 = fe[0];
        int a1 = fe[1];
        int a2 = fe[2];
        int a3 = fe[3];
        int a4 = fe[4];
        int a5 = fe[5];
        int a6 = fe[6];
        int a7 = fe[7];
        int a8 = fe[8];
        int a9 = fe[9];
        long product2 = a2 * 121666L;
        int rem2 = (int) product2 & 0x1ffffff;
        long product4 = a4 * 121666L;
        int rem4 = (int) product4 & 0x1ffffff;
        long product7 = a7 * 121666L;
        int rem7 = (int) product7 & 0x1ffffff;
        long carry7 = product7 >> 25;
        long product9 = a9 * 121666L;
        int rem9 = (int) product9 & 0x1ffffff;
        long h0 = a0 * 121666L + (product9 >> 25) * 38L;
        h[0] = (int) h0 & 0x3ffffff;
        long h5 = a5 * 121666L + (product4 >> 25);
        h[5] = (int) h5 & 0x3ffffff;
        long h1 = a1 * 121666L + (h0 >> 26);
        h[1] = (int) h1 & 0x3ffffff;
        long h3 = a3 * 121666L + (product2 >> 25);
        h[3] = (int) h3 & 0x3ffffff;
        long h6 = a6 * 121666L + (h5 >> 26);
        h[6] = (int) h6 & 0x3ffffff;
        long h8 = a8 * 121666L + carry7;
        h[8] = (int) h8 & 0x3ffffff;
        h[2] = (int) (h1 >> 26) + rem2;
        h[4] = rem4 + (int) (h3 >> 26);
        h[7] = rem7 + (int) (h6 >> 26);
        h[9] = rem9 + (int) (h8 >> 26);
    }

    /**
     * Sets h = f · g with one carry pass. All twenty limbs are read before any write, so h may
     * alias f or g. Each input is split into a low and a high five-limb half. u = low·low and v =
     * high·high; the cross terms come from m = (low + high)² − u − v, which saves one 5×5 product.
     * Terms at or above 2^256 fold back times 38, or 76 where they also need doubling. Input limbs
     * must stay close to their widths: ten 52-bit products scaled by up to 76 are already near the
     * 63-bit limit of a long.
     */
    public static void mul(int[] f, int[] g, int[] h) {
        int a0 = f[0];
        int b0 = g[0];
        int a1 = f[1];
        int b1 = g[1];
        int a2 = f[2];
        int b2 = g[2];
        int a3 = f[3];
        int b3 = g[3];
        int a4 = f[4];
        int b4 = g[4];
        int a5 = f[5];
        int b5 = g[5];
        int a6 = f[6];
        int b6 = g[6];
        int a7 = f[7];
        int b7 = g[7];
        int a8 = f[8];
        int b8 = g[8];
        int a9 = f[9];
        int b9 = g[9];
        long x0 = a0;
        long y0 = b0;
        long u0 = x0 * y0;
        long y1 = b1;
        long x1 = a1;
        long u1 = x1 * y0 + x0 * y1;
        long y2 = b2;
        long x2 = a2;
        long u2 = x2 * y0 + (x1 * y1 + x0 * y2);
        long y3 = b3;
        long x3 = a3;
        // The << 1 doubles products whose limb positions sum one bit past the target limb.
        // Example: limbs 1 and 2 start at bits 26 and 52, summing to 78, while limb 3 starts at
        // 77.
        long u3 = x3 * y0 + x0 * y3 + (x2 * y1 + x1 * y2 << 1);
        long y4 = b4;
        long x4 = a4;
        long u4 = y0 * x4 + (x3 * y1 + (x1 * y3 + x0 * y4)) + (x2 * y2 << 1);
        long u5 = x4 * y1 + (x3 * y2 + (x2 * y3 + x1 * y4)) << 1;
        long u6 = x3 * y3 + (x4 * y2 + x2 * y4 << 1);
        long u7 = x4 * y3 + x3 * y4;
        long u8 = x4 * y4 << 1;
        long x5 = a5;
        long y5 = b5;
        long v0 = x5 * y5;
        long y6 = b6;
        long x6 = a6;
        long v1 = x6 * y5 + x5 * y6;
        long y7 = b7;
        long x7 = a7;
        long v2 = x7 * y5 + (x6 * y6 + x5 * y7);
        long y8 = b8;
        long x8 = a8;
        long v3 = x8 * y5 + x5 * y8 + (x7 * y6 + x6 * y7 << 1);
        long y9 = b9;
        long x9 = a9;
        long v4 = y5 * x9 + (x8 * y6 + (x6 * y8 + x5 * y9)) + (x7 * y7 << 1);
        long w0 = u0 - (x9 * y6 + (x8 * y7 + (x7 * y8 + x6 * y9))) * 76L;
        long w1 = u1 - (x8 * y8 + (x9 * y7 + x7 * y9 << 1)) * 38L;
        long w2 = u2 - (x9 * y8 + x8 * y9) * 38L;
        long w3 = u3 - x9 * y9 * 76L;
        long w5 = u5 - v0;
        long w6 = u6 - v1;
        long w7 = u7 - v2;
        int s2 = a2 + a7;
        int s3 = a3 + a8;
        int t3 = b3 + b8;
        int s4 = a4 + a9;
        int t4 = b4 + b9;
        long w8 = u8 - v3;
        long sx0 = a0 + a5;
        long sy0 = b0 + b5;
        long m0 = sx0 * sy0;
        long sy1 = b1 + b6;
        long sx1 = a1 + a6;
        long m1 = sx1 * sy0 + sx0 * sy1;
        long sy2 = b2 + b7;
        long sx2 = s2;
        long m2 = sx2 * sy0 + (sx1 * sy1 + sx0 * sy2);
        long sy3 = t3;
        long sx3 = s3;
        long sy4 = t4;
        long sx4 = s4;
        long m3 = sx3 * sy0 + sx0 * sy3 + (sx2 * sy1 + sx1 * sy2 << 1) - w3 + w8;
        int r8 = (int) m3 & 0x3ffffff;
        long m4 = sy0 * sx4 + (sx3 * sy1 + (sx1 * sy3 + sx0 * sy4)) + (sx2 * sy2 << 1) - u4 - v4 + (m3 >> 26);
        int r9 = (int) m4 & 0x1ffffff;
        long c0 = ((m4 >> 25) + (sx4 * sy1 + (sx3 * sy2 + (sx2 * sy3 + sx1 * sy4)) << 1) - w5) * 38L + w0;
        // Output widths: limbs 2, 4 and 7 are masked to 25 bits, limb 9 holds 25 bits plus limb
        // 8's carry, and the rest are 26 bits.
        h[0] = (int) c0 & 0x3ffffff;
        long c1 = (sx3 * sy3 + (sy2 * sx4 + sx2 * sy4 << 1) - w6) * 38L + w1 + (c0 >> 26);
        h[1] = (int) c1 & 0x3ffffff;
        long c2 = (sx4 * sy3 + sx3 * sy4 - w7) * 38L + w2 + (c1 >> 26);
        h[2] = (int) c2 & 0x1ffffff;
        long c3 = ((sx4 * sy4 << 1) - w8) * 38L + w3 + (c2 >> 25);
        h[3] = (int) c3 & 0x3ffffff;
        long c4 = v4 * 38L + u4 + (c3 >> 26);
        h[4] = (int) c4 & 0x1ffffff;
        long c5 = m0 - w0 + w5 + (c4 >> 25);
        h[5] = (int) c5 & 0x3ffffff;
        long c6 = m1 - w1 + w6 + (c5 >> 26);
        h[6] = (int) c6 & 0x3ffffff;
        long c7 = m2 - w2 + w7 + (c6 >> 26);
        h[7] = (int) c7 & 0x1ffffff;
        long c8 = (c7 >> 25) + r8;
        h[8] = (int) c8 & 0x3ffffff;
        h[9] = r9 + (int) (c8 >> 26);
    }

    /**
     * Brings h to the reduced 255-bit layout. c is bit 23 of limb 9, which is bit 254 of the
     * value. The first pass adds 19·c and folds everything above bit 255; the second takes 19·c
     * back out. Example: a value in [2^255 − 19, 2^255) has bit 254 set, so it crosses bit 255 on
     * the +19, gets folded down by the modulus, and comes back below it. Smaller values return
     * unchanged.
     */
    public static void normalize(int[] h) {
        int c = (h[9] >>> 23) & 1;
        carryReduce(c, h);
        carryReduce(-c, h);
    }

    /**
     * Writes all ten limbs, so whatever out held before is fully replaced.
     */
    public static void setOne(int[] out) {
        out[0] = 1;
        for (int i = 1; i < 10; ++i) {
            out[i] = 0;
        }
    }

    /**
     * Folds everything above bit 255 into limb 0 and ripples the carries upward. carry adds that
     * many extra units of 19 before the fold. Example: h9 = 2^24 + 5 with carry 0 leaves h9 = 5
     * and adds 19 to h0.
     */
    public static void carryReduce(int carry, int[] h) {
        int h9 = h[9];
        h[9] = h9 & 16777215;
        // The shifts are arithmetic, so negative limbs left by subtraction borrow correctly.
        long carryPropagate = (long) (((h9 >> 24) + carry) * 19);
        long h0 = carryPropagate + h[0];
        h[0] = ((int) h0) & 67108863;
        long h1 = (h0 >> 26) + h[1];
        h[1] = ((int) h1) & 67108863;
        long h2 = (h1 >> 26) + h[2];
        h[2] = ((int) h2) & 33554431;
        long h3 = (h2 >> 25) + h[3];
        h[3] = ((int) h3) & 67108863;
        long h4 = (h3 >> 26) + h[4];
        h[4] = ((int) h4) & 33554431;
        long h5 = (h4 >> 25) + h[5];
        h[5] = ((int) h5) & 67108863;
        long h6 = (h5 >> 26) + h[6];
        h[6] = ((int) h6) & 67108863;
        long h7 = (h6 >> 26) + h[7];
        h[7] = ((int) h7) & 33554431;
        long h8 = (h7 >> 25) + h[8];
        h[8] = ((int) h8) & 67108863;
        // Limb 9 can end one carry above 24 bits; normalize's second pass deals with
        // that.
        h[9] = h[9] + ((int) (h8 >> 26));
    }

    /**
     * Sets h = f² using the same split, folding and output widths as mul. The d
     * and e values are doubled limbs, so each cross term is computed once. All limbs are read
     * first, so h may be f.
     */
    public static void square(int[] f, int[] h) {
        int a0 = f[0];
        int a1 = f[1];
        int a2 = f[2];
        int a3 = f[3];
        int a4 = f[4];
        int a5 = f[5];
        int a6 = f[6];
        int a7 = f[7];
        int a8 = f[8];
        int a9 = f[9];
        long x0 = a0;
        long u0 = x0 * x0;
        long d1 = a1 * 2;
        long u1 = x0 * d1;
        long d2 = a2 * 2;
        long x1 = a1;
        long u2 = x1 * x1 + x0 * d2;
        long d3 = a3 * 2;
        long u3 = x0 * d3 + d1 * d2;
        long d4 = a4 * 2;
        long u4 = x1 * d3 + (x0 * d4 + a2 * d2);
        long u5 = d2 * d3 + d1 * d4;
        long x3 = a3;
        long u6 = x3 * x3 + d2 * d4;
        long u7 = a4 * d4;
        long u8 = x3 * d4;
        long x5 = a5;
        long v0 = x5 * x5;
        long d6 = a6 * 2;
        long v1 = x5 * d6;
        long d7 = a7 * 2;
        long x6 = a6;
        long v2 = x6 * x6 + x5 * d7;
        long d8 = a8 * 2;
        long d9 = a9 * 2;
        long v4 = x6 * d8 + (x5 * d9 + a7 * d7);
        long x8 = a8;
        long w0 = u0 - (d7 * d8 + d6 * d9) * 38L;
        long w1 = u1 - (x8 * x8 + d7 * d9) * 38L;
        long w2 = u2 - x8 * d9 * 38L;
        long w3 = u3 - a9 * d9 * 38L;
        long w5 = u5 - v0;
        long w6 = u6 - v1;
        long w7 = u7 - (x5 * d8 + d6 * d7);
        int s1 = a1 + a6;
        int s2 = a2 + a7;
        int s3 = a3 + a8;
        int s4 = a4 + a9;
        long w8 = u8 - v2;
        long sx0 = a0 + a5;
        long m0 = sx0 * sx0;
        long e1 = s1 * 2;
        long m1 = sx0 * e1;
        long e2 = s2 * 2;
        long sx1 = s1;
        long m2 = sx1 * sx1 + sx0 * e2;
        long e3 = s3 * 2;
        long e4 = s4 * 2;
        long sx3 = s3;
        long m3 = sx0 * e3 + e1 * e2 - w3 + w7;
        int r8 = (int) m3 & 0x3ffffff;
        long m4 = sx1 * e3 + (sx0 * e4 + s2 * e2) - u4 - v4 + (m3 >> 26);
        int r9 = (int) m4 & 0x1ffffff;
        long c0 = ((m4 >> 25) + (e3 * e2 + e1 * e4) - w5) * 38L + w0;
        h[0] = (int) c0 & 0x3ffffff;
        long c1 = (sx3 * sx3 + e2 * e4 - w6) * 38L + w1 + (c0 >> 26);
        h[1] = (int) c1 & 0x3ffffff;
        long c2 = (sx3 * e4 - w8) * 38L + w2 + (c1 >> 26);
        h[2] = (int) c2 & 0x1ffffff;
        long c3 = (s4 * e4 - w7) * 38L + w3 + (c2 >> 25);
        h[3] = (int) c3 & 0x3ffffff;
        long c4 = v4 * 38L + u4 + (c3 >> 26);
        h[4] = (int) c4 & 0x1ffffff;
        long c5 = m0 - w0 + w5 + (c4 >> 25);
        h[5] = (int) c5 & 0x3ffffff;
        long c6 = m1 - w1 + w6 + (c5 >> 26);
        h[6] = (int) c6 & 0x3ffffff;
        long c7 = m2 - w2 + w8 + (c6 >> 26);
        h[7] = (int) c7 & 0x1ffffff;
        long c8 = (c7 >> 25) + r8;
        h[8] = (int) c8 & 0x3ffffff;
        h[9] = r9 + (int) (c8 >> 26);
    }

    /**
     * Limb-wise difference with no carries, so limbs may go negative. Reduce it, or pass it to a
     * multiply or square, before it is packed or compared.
     */
    public static void sub(int[] f, int[] g, int[] h) {
        {
            {
                h[0] = (f[0]) - g[0];
                h[1] = f[1] - g[1];
                h[2] = f[2] - g[2];
                h[3] = f[3] - g[3];
                h[4] = f[4] - g[4];
                h[5] = f[5] - g[5];
                h[6] = f[6] - g[6];
                h[7] = f[7] - g[7];
                h[8] = f[8] - g[8];
                h[9] = f[9] - g[9];
            }

        }
    }

    /**
     * Limb-wise sum with no carries; each limb can grow by one bit.
     */
    public static void add(int[] f, int[] g, int[] h) {
        {
            {
                h[0] = f[0] + g[0];
                h[1] = f[1] + g[1];
                h[2] = f[2] + g[2];
                h[3] = f[3] + g[3];
                h[4] = f[4] + g[4];
                h[5] = f[5] + g[5];
                h[6] = f[6] + g[6];
                h[7] = f[7] + g[7];
                h[8] = f[8] + g[8];
                h[9] = f[9] + g[9];
            }
        }
    }

    /**
     * Writes f + g to h and f − g to h2 from the same reads. h and h2 must be different arrays;
     * either may alias f or g.
     */
    public static void addSub(int[] f, int[] g, int[] h, int[] h2) {
        for (int i = 0; i < 10; ++i) {
            int h4 = f[i];
            int h5 = g[i];
            h[i] = h4 + h5;
            h2[i] = h4 - h5;
        }
    }

    /**
     * mask must be 0 or −1. With −1, b becomes a2[p..p+9]; with 0, b is unchanged. There is no
     * branch on mask.
     */
    public static void conditionalMove(int mask, int p, int[] a2, int[] b) {
        for (int i = 0; i < 10; ++i) {
            int t = b[i];
            b[i] = t ^ (a2[p + i] ^ t) & mask;
        }
    }

    /**
     * mask must be 0 or 1, not −1. With 1, each limb becomes ~z + 1 = −z; with 0 nothing changes.
     */
    public static void conditionalNegate(int mask, int[] z) {
        int i = 0 - mask;
        for (int i2 = 0; i2 < 10; ++i2) {
            z[i2] = (z[i2] ^ i) - i;
        }
    }

    /**
     * Copies ten limbs from src[i] to dst[offset]; the ranges must not overlap if src and dst are
     * the same array.
     */
    public static void copy(int i, int offset, int[] src, int[] dst) {
        for (int index = 0; index < 10; ++index) {
            dst[offset + index] = src[i + index];
        }
    }

    /**
     * mask must be 0 or 1. With 1, a2 and b exchange all ten limbs; with 0, both stay as they are.
     */
    public static void conditionalSwap(int mask, int[] a2, int[] b) {

        {
            final int i = 0 - mask;
            for (int i2 = 0; i2 < 10; ++i2) {
                final int h = b[i2];
                final int t = i & (a2[i2] ^ h);

                a2[i2] = (t ^ a2[i2]);
                b[i2] = (t ^ b[i2]);
            }
        }
    }

    /**
     * Reads 16 little-endian bytes at input[offset] into five limbs at out[p1], with widths 26,
     * 26, 25, 26, 25. The last limb is unmasked and keeps all 128 bits, so when decoding the upper
     * half of 32 bytes, bit 255 lands in it.
     */
    public static void decodeFieldElement(int offset, int p1, final byte[] input, int[] out) {
        final int load0, load1, load2, load3;
        {
            load0 = readIntLe(offset, input);
            load1 = readIntLe(offset + 4, input);
            load2 = readIntLe(offset + 8, input);
            load3 = readIntLe(offset + 12, input);
        }
        out[p1] = load0 & 0x03ffffff;
        out[p1 + 1] = (load0 >>> 26 | load1 << 6) & 0x03ffffff;
        out[p1 + 2] = (load1 >>> 20 | load2 << 12) & 0x01ffffff;
        out[p1 + 3] = (load2 >>> 13 | load3 << 19) & 0x03ffffff;
        out[p1 + 4] = load3 >>> 7;
    }

    /**
     * The int-word version of decodeFieldElement: four words at iArr[i] become five limbs at
     * p[i2].
     */
    public static void unpackToLimbs(int i, int i2, int[] iArr, int[] p) {
        int w0 = iArr[i];
        int w1 = iArr[i + 1];
        int w2 = iArr[i + 2];
        int w3 = iArr[i + 3];
        p[i2] = w0 & 0x3ffffff;
        p[i2 + 1] = (w0 >>> 26 | w1 << 6) & 0x3ffffff;
        p[i2 + 2] = (w1 >>> 20 | w2 << 12) & 0x1ffffff;
        p[i2 + 3] = 0x3ffffff & (w3 << 19 | w2 >>> 13);
        p[i2 + 4] = w3 >>> 7;
    }

    static {
        ORDER = new int[]{1559614445, 1477600026, -1560830762, 350157278, 0, 0, 0, 268435456};
        groupOrder = new int[]{-19, -1, -1, -1,
                -1,
                -1,
                -1,
                Integer.MAX_VALUE};
    }
}

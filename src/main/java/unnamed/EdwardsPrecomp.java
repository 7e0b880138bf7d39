package unnamed;

import java.math.BigInteger;

/**
 * Ed25519 constants and point maths for the fixed-base multiplication in PhoneCode: the base point B,
 * B times 2^128, the curve constant d, the tables PhoneCode fills once (under LOCK), and additions and
 * doublings on the twisted Edwards curve -x^2 + y^2 = 1 + d x^2 y^2 over Field25519.
 */
public final class EdwardsPrecomp {
    public static final Object LOCK = new Object();
    public static final int[] BASE_X;
    public static final int[] BASE_Y;
    public static final int[] BASE128_X;
    public static final int[] BASE128_Y;
    public static final int[] CURVE_D;
    public static final int[] CURVE_D2;
    public static final int[] CURVE_D4;
    /** 8 blocks of 8 comb entries, each (y - x)/2, (y + x)/2, x y d: 1920 ints. */
    public static int[] baseTable;
    public static PrecomputedPoint[] baseWnafTable;
    public static PrecomputedPoint[] base128WnafTable;

    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    static {
        BigInteger d = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);
        BigInteger y = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(P)).mod(P);
        BigInteger x = recoverX(y, d);
        BASE_X = limbs(x);
        BASE_Y = limbs(y);
        BigInteger[] point = {x, y};
        for (int i = 0; i < 128; i++) point = add(point, point, d);
        BASE128_X = limbs(point[0]);
        BASE128_Y = limbs(point[1]);
        CURVE_D = limbs(d);
        CURVE_D2 = limbs(d.shiftLeft(1).mod(P));
        CURVE_D4 = limbs(d.shiftLeft(2).mod(P));
    }

    private EdwardsPrecomp() {
    }

    /** The even x with -x^2 + y^2 = 1 + d x^2 y^2. */
    private static BigInteger recoverX(BigInteger y, BigInteger d) {
        BigInteger y2 = y.multiply(y);
        BigInteger xx = y2.subtract(BigInteger.ONE).multiply(d.multiply(y2).add(BigInteger.ONE).modInverse(P)).mod(P);
        BigInteger x = xx.modPow(P.add(BigInteger.valueOf(3)).shiftRight(3), P);
        if (!x.multiply(x).subtract(xx).mod(P).equals(BigInteger.ZERO)) {
            x = x.multiply(BigInteger.TWO.modPow(P.subtract(BigInteger.ONE).shiftRight(2), P)).mod(P);
        }
        return x.testBit(0) ? P.subtract(x) : x;
    }

    /** Affine addition, for the constants only. */
    private static BigInteger[] add(BigInteger[] p, BigInteger[] q, BigInteger d) {
        BigInteger xx = p[0].multiply(q[0]), yy = p[1].multiply(q[1]);
        BigInteger dxy = d.multiply(xx).multiply(yy).mod(P);
        BigInteger x = p[0].multiply(q[1]).add(p[1].multiply(q[0])).multiply(BigInteger.ONE.add(dxy).modInverse(P)).mod(P);
        BigInteger y = yy.add(xx).multiply(BigInteger.ONE.subtract(dxy).mod(P).modInverse(P)).mod(P);
        return new BigInteger[] {x, y};
    }

    /** A field value below p as ten limbs of 26, 26, 25, 26, 25 bits in each 128-bit half. */
    private static int[] limbs(BigInteger value) {
        int[] widths = {26, 26, 25, 26, 25};
        int[] out = new int[10];
        for (int half = 0; half < 2; half++) {
            BigInteger rest = value.shiftRight(128 * half);
            for (int i = 0; i < 5; i++) {
                out[half * 5 + i] = rest.and(BigInteger.ONE.shiftLeft(widths[i]).subtract(BigInteger.ONE)).intValue();
                rest = rest.shiftRight(widths[i]);
            }
        }
        return out;
    }

    /** r = p + q; r may be p, not q. */
    public static void pointAdd(ExtendedPoint p, ExtendedPoint q, ExtendedPoint r, FieldScratch scratch) {
        int[] a = new int[10], b = new int[10], c = (int[]) scratch.first, d = (int[]) scratch.second;
        int[] e = new int[10], f = new int[10], g = new int[10], h = new int[10];
        Field25519.addSub(p.y, p.x, b, a);
        Field25519.addSub(q.y, q.x, d, c);
        Field25519.mul(a, c, a);
        Field25519.mul(b, d, b);
        Field25519.mul(p.t, q.t, c);
        Field25519.mul(c, CURVE_D2, c);
        Field25519.add(p.z, p.z, d);
        Field25519.mul(d, q.z, d);
        Field25519.addSub(b, a, h, e);
        Field25519.addSub(d, c, g, f);
        Field25519.carryReduce(0, g);
        Field25519.mul(e, f, r.x);
        Field25519.mul(g, h, r.y);
        Field25519.mul(f, g, r.z);
        Field25519.mul(e, h, r.t);
    }

    /** r = 2r. */
    public static void pointDouble(AccumulatorPoint r) {
        int[] a = new int[10], b = new int[10], c = new int[10], e = new int[10], f = new int[10], g = new int[10], h = new int[10];
        Field25519.add(r.x, r.y, e);
        Field25519.square(r.x, a);
        Field25519.square(r.y, b);
        Field25519.square(r.z, c);
        Field25519.add(c, c, c);
        Field25519.addSub(a, b, h, g);
        Field25519.square(e, e);
        Field25519.sub(h, e, e);
        Field25519.add(c, g, f);
        Field25519.carryReduce(0, f);
        Field25519.carryReduce(0, e);
        Field25519.mul(f, g, r.z);
        Field25519.mul(f, e, r.x);
        Field25519.mul(g, h, r.y);
        Field25519.copy(0, 0, e, r.u);
        Field25519.copy(0, 0, h, r.v);
    }

    /** r = p, with T = U * V. */
    public static void toExtended(AccumulatorPoint p, ExtendedPoint r) {
        Field25519.copy(0, 0, p.x, r.x);
        Field25519.copy(0, 0, p.y, r.y);
        Field25519.copy(0, 0, p.z, r.z);
        Field25519.mul(p.u, p.v, r.t);
    }

    /** Replaces each point's z by 1 / (2 z), with one inversion for all. */
    public static void invertZs(ExtendedPoint[] points) {
        int count = points.length;
        int[][] prefix = new int[count][];
        int[] u = new int[10];
        Field25519.copy(0, 0, points[0].z, u);
        prefix[0] = u.clone();
        for (int i = 1; i < count; i++) {
            Field25519.mul(u, points[i].z, u);
            prefix[i] = u.clone();
        }
        Field25519.add(u, u, u);
        Field25519.invert(u, u);
        int[] t = new int[10];
        for (int j = count - 1; j > 0; j--) {
            Field25519.mul(prefix[j - 1], u, t);
            Field25519.mul(u, points[j].z, u);
            Field25519.copy(0, 0, t, points[j].z);
        }
        Field25519.copy(0, 0, u, points[0].z);
    }
}

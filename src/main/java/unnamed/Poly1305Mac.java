package unnamed;

import java.util.Arrays;

/**
 * The Poly1305 one-time authenticator on 26-bit limbs. Callers fill buffer (16 bytes) themselves,
 * calling processBlock when it is full and more input follows; doFinal takes the last, possibly
 * short, block and writes the 16-byte tag.
 */
public final class Poly1305Mac {
    public final byte[] buffer = new byte[16];
    public int bufferOffset;
    private int r0, r1, r2, r3, r4, s1, s2, s3, s4;
    private int h0, h1, h2, h3, h4;
    private int k0, k1, k2, k3;

    /** key: r (clamped) then s, 32 bytes. */
    public void init(ByteHolder key) {
        byte[] k = key.bytes;
        if (k.length != 32) throw new IllegalArgumentException("Poly1305 takes a 32-byte key");
        int t0 = SalsaStreamEngine.readLe(k, 0), t1 = SalsaStreamEngine.readLe(k, 4);
        int t2 = SalsaStreamEngine.readLe(k, 8), t3 = SalsaStreamEngine.readLe(k, 12);
        r0 = t0 & 0x3ffffff;
        r1 = ((t0 >>> 26) | (t1 << 6)) & 0x3ffff03;
        r2 = ((t1 >>> 20) | (t2 << 12)) & 0x3ffc0ff;
        r3 = ((t2 >>> 14) | (t3 << 18)) & 0x3f03fff;
        r4 = (t3 >>> 8) & 0x00fffff;
        s1 = r1 * 5;
        s2 = r2 * 5;
        s3 = r3 * 5;
        s4 = r4 * 5;
        k0 = SalsaStreamEngine.readLe(k, 16);
        k1 = SalsaStreamEngine.readLe(k, 20);
        k2 = SalsaStreamEngine.readLe(k, 24);
        k3 = SalsaStreamEngine.readLe(k, 28);
        h0 = h1 = h2 = h3 = h4 = 0;
        bufferOffset = 0;
    }

    /** Adds the buffered block (bufferOffset bytes; a short one is padded with 1 then zeros) and multiplies by r. */
    public void processBlock() {
        int hibit = 1 << 24;
        if (bufferOffset < 16) {
            buffer[bufferOffset] = 1;
            Arrays.fill(buffer, bufferOffset + 1, 16, (byte) 0);
            hibit = 0;
        }
        long t0 = SalsaStreamEngine.readLe(buffer, 0) & 0xffffffffL, t1 = SalsaStreamEngine.readLe(buffer, 4) & 0xffffffffL;
        long t2 = SalsaStreamEngine.readLe(buffer, 8) & 0xffffffffL, t3 = SalsaStreamEngine.readLe(buffer, 12) & 0xffffffffL;
        h0 += (int) (t0 & 0x3ffffff);
        h1 += (int) (((t1 << 32 | t0) >>> 26) & 0x3ffffff);
        h2 += (int) (((t2 << 32 | t1) >>> 20) & 0x3ffffff);
        h3 += (int) (((t3 << 32 | t2) >>> 14) & 0x3ffffff);
        h4 += (int) (t3 >>> 8) | hibit;
        long d0 = mul(h0, r0) + mul(h1, s4) + mul(h2, s3) + mul(h3, s2) + mul(h4, s1);
        long d1 = mul(h0, r1) + mul(h1, r0) + mul(h2, s4) + mul(h3, s3) + mul(h4, s2);
        long d2 = mul(h0, r2) + mul(h1, r1) + mul(h2, r0) + mul(h3, s4) + mul(h4, s3);
        long d3 = mul(h0, r3) + mul(h1, r2) + mul(h2, r1) + mul(h3, r0) + mul(h4, s4);
        long d4 = mul(h0, r4) + mul(h1, r3) + mul(h2, r2) + mul(h3, r1) + mul(h4, r0);
        h0 = (int) d0 & 0x3ffffff;
        d1 += d0 >>> 26;
        h1 = (int) d1 & 0x3ffffff;
        d2 += d1 >>> 26;
        h2 = (int) d2 & 0x3ffffff;
        d3 += d2 >>> 26;
        h3 = (int) d3 & 0x3ffffff;
        d4 += d3 >>> 26;
        h4 = (int) d4 & 0x3ffffff;
        h0 += (int) (d4 >>> 26) * 5;
        h1 += h0 >>> 26;
        h0 &= 0x3ffffff;
    }

    private static long mul(int a, int b) {
        return (a & 0xffffffffL) * b;
    }

    /** Writes the tag into out[0..16) and forgets the key. */
    public void doFinal(byte[] out) {
        if (bufferOffset > 0) processBlock();
        h2 += h1 >>> 26; h1 &= 0x3ffffff;
        h3 += h2 >>> 26; h2 &= 0x3ffffff;
        h4 += h3 >>> 26; h3 &= 0x3ffffff;
        h0 += (h4 >>> 26) * 5; h4 &= 0x3ffffff;
        h1 += h0 >>> 26; h0 &= 0x3ffffff;
        // h - p: kept when it does not go below zero
        int g0 = h0 + 5, c = g0 >>> 26; g0 &= 0x3ffffff;
        int g1 = h1 + c; c = g1 >>> 26; g1 &= 0x3ffffff;
        int g2 = h2 + c; c = g2 >>> 26; g2 &= 0x3ffffff;
        int g3 = h3 + c; c = g3 >>> 26; g3 &= 0x3ffffff;
        int g4 = h4 + c - (1 << 26);
        int keepG = (g4 >>> 31) - 1;
        int keepH = ~keepG;
        h0 = (h0 & keepH) | (g0 & keepG);
        h1 = (h1 & keepH) | (g1 & keepG);
        h2 = (h2 & keepH) | (g2 & keepG);
        h3 = (h3 & keepH) | (g3 & keepG);
        h4 = (h4 & keepH) | (g4 & keepG);
        long f0 = ((h0 | (h1 << 26)) & 0xffffffffL) + (k0 & 0xffffffffL);
        long f1 = (((h1 >>> 6) | (h2 << 20)) & 0xffffffffL) + (k1 & 0xffffffffL);
        long f2 = (((h2 >>> 12) | (h3 << 14)) & 0xffffffffL) + (k2 & 0xffffffffL);
        long f3 = (((h3 >>> 18) | (h4 << 8)) & 0xffffffffL) + (k3 & 0xffffffffL);
        SalsaStreamEngine.writeLe(out, 0, (int) f0);
        f1 += f0 >>> 32;
        SalsaStreamEngine.writeLe(out, 4, (int) f1);
        f2 += f1 >>> 32;
        SalsaStreamEngine.writeLe(out, 8, (int) f2);
        f3 += f2 >>> 32;
        SalsaStreamEngine.writeLe(out, 12, (int) f3);
        reset();
    }

    /** Forgets the key, the sum and the buffer. */
    public void reset() {
        r0 = r1 = r2 = r3 = r4 = s1 = s2 = s3 = s4 = 0;
        h0 = h1 = h2 = h3 = h4 = 0;
        k0 = k1 = k2 = k3 = 0;
        Arrays.fill(buffer, (byte) 0);
        bufferOffset = 0;
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;
import org.junit.Test;

/** The field arithmetic, driven through the X25519 ladder of RFC 7748, against the JDK's XDH. */
public class Field25519Test {

    /** RFC 7748 section 5, on Field25519's limbs. */
    private static byte[] x25519(byte[] scalar, byte[] uBytes) {
        byte[] k = scalar.clone();
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        int[] x1 = new int[10];
        Field25519.decodeFieldElement(0, 0, uBytes, x1);
        Field25519.decodeFieldElement(16, 5, uBytes, x1);
        x1[9] &= 0xffffff;
        int[] x2 = new int[10];
        Field25519.setOne(x2);
        int[] z2 = new int[10];
        int[] x3 = x1.clone();
        int[] z3 = new int[10];
        Field25519.setOne(z3);
        int[] a = new int[10], aa = new int[10], b = new int[10], bb = new int[10], e = new int[10];
        int[] c = new int[10], d = new int[10], da = new int[10], cb = new int[10], t = new int[10];
        int swap = 0;
        for (int bit = 254; bit >= 0; bit--) {
            int kt = (k[bit >>> 3] >>> (bit & 7)) & 1;
            swap ^= kt;
            Field25519.conditionalSwap(swap, x2, x3);
            Field25519.conditionalSwap(swap, z2, z3);
            swap = kt;
            Field25519.addAndSubtractElements(x2, z2, a, b);
            Field25519.squareFieldElement(a, aa);
            Field25519.squareFieldElement(b, bb);
            Field25519.subtractFieldElements(aa, bb, e);
            Field25519.addAndSubtractElements(x3, z3, c, d);
            Field25519.multiplyFieldElements(d, a, da);
            Field25519.multiplyFieldElements(c, b, cb);
            Field25519.addAndSubtractElements(da, cb, x3, t);
            Field25519.squareFieldElement(x3, x3);
            Field25519.squareFieldElement(t, t);
            Field25519.multiplyFieldElements(x1, t, z3);
            Field25519.multiplyFieldElements(aa, bb, x2);
            Field25519.mulBy121666(e, t);
            Field25519.addFieldElements(bb, t, t);
            Field25519.multiplyFieldElements(e, t, z2);
        }
        Field25519.conditionalSwap(swap, x2, x3);
        Field25519.conditionalSwap(swap, z2, z3);
        Field25519.invertFieldElement(z2, z2);
        Field25519.multiplyFieldElements(x2, z2, x2);
        Field25519.reduceFieldElement(x2);
        byte[] out = new byte[32];
        Field25519.encodeFieldElement(0, 0, out, x2);
        Field25519.encodeFieldElement(5, 16, out, x2);
        return out;
    }

    private static byte[] jdkX25519(byte[] scalar, byte[] uBytes) throws Exception {
        KeyFactory factory = KeyFactory.getInstance("XDH");
        PrivateKey privateKey = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, scalar));
        byte[] bigEndian = new byte[32];
        for (int i = 0; i < 32; i++) {
            bigEndian[i] = uBytes[31 - i];
        }
        bigEndian[0] &= 127;
        PublicKey publicKey = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, bigEndian)));
        KeyAgreement agreement = KeyAgreement.getInstance("XDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    @Test
    public void ladderOnTheFieldAgreesWithTheJdk() throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] base = new byte[32];
        base[0] = 9;
        for (int round = 0; round < 20; round++) {
            byte[] scalar = new byte[32];
            random.nextBytes(scalar);
            byte[] u = new byte[32];
            random.nextBytes(u);
            // A public key from the base point, then a shared secret with a random point.
            assertArrayEquals(jdkX25519(scalar, base), x25519(scalar, base));
            assertArrayEquals(jdkX25519(scalar, u), x25519(scalar, u));
        }
    }
}

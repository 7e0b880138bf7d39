package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/**
 * The phone sign-in's key agreement (ConstantTime.calculateAgreement: the X25519 ladder of RFC 7748 on Field25519's
 * limbs) against the JDK's XDH on the same keys.
 */
public class Field25519Test {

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
    public void keyAgreementAgreesWithTheJdk() throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] base = new byte[32];
        base[0] = 9;
        for (int round = 0; round < 20; round++) {
            byte[] scalar = new byte[32];
            random.nextBytes(scalar);
            byte[] u = new byte[32];
            random.nextBytes(u);
            // A public key from the base point, then a shared secret with a random point.
            for (byte[] point : new byte[][] {base, u}) {
                byte[] out = new byte[32];
                assertTrue(ConstantTime.calculateAgreement(scalar, point, out));
                assertArrayEquals(jdkX25519(scalar, point), out);
            }
        }
        // A peer key of small order (here 0) gives an all-zero secret, which is refused.
        assertFalse(ConstantTime.calculateAgreement(base, new byte[32], new byte[32]));
    }
}

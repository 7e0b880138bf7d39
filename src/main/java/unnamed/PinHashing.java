package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** The parental PIN's stored form (moved here from DebugOverlayState, its only user being the PIN). */
public final class PinHashing {
    private PinHashing() {
    }

  // Stored form is "pbkdf2$<iterations>$<salt-b64>$<hash-b64>".
  public static String hashPassword(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
    // A fresh 16-byte salt on each call means the same password gives a different string every
    // time.
    byte[] salt = new byte[16];
    new SecureRandom().nextBytes(salt);
    password.getClass();
    Base64.Encoder encoder = Base64.getEncoder();
    String encodedSalt = encoder.encodeToString(salt);
    // The spec asks for 20000 iterations and a 256-bit key: 32 bytes, or 44 Base64 characters, and
    // the salt is 24. The count here must match the one written into the result.
    PBEKeySpec pbeKeySpec = new PBEKeySpec(Objects.requireNonNull(password.toCharArray()),salt ,20000, 256);
    byte[] encodedBytes;
    try {
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
      SecretKey secretKey = factory.generateSecret(pbeKeySpec);
      encodedBytes = secretKey.getEncoded();
    } finally {
        // Clears the spec's copy of the password even when key derivation throws.
        pbeKeySpec.clearPassword();
      }
    String encodedHash = encoder.encodeToString(encodedBytes);
    // Standard Base64 never produces '$', so splitting on '$' recovers the four parts
    // unambiguously.
    return "pbkdf2$20000$" + encodedSalt + "$" + encodedHash;
  }
}

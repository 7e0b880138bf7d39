package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The opened body of a phone sign-in call: the token it echoes (the link's confirm token or the
 * number), which server it picks (0: the one it names), and the server, user name and password.
 * parse and decodeUtf8OrNull were moved here from MediaUtils.
 */
public final class Packet {
   public final byte[] token;
   public final int serverIndex;
   public final String server;
   public final String label;
   public final String payload;

   public Packet(byte[] token, int serverIndex, String server, String label, String payload) {
      this.token = token;
      this.serverIndex = serverIndex;
      this.server = server;
      this.label = label;
      this.payload = payload;
   }

   @Override
   public String toString() {
      return "Packet";
   }

   /**
    * Accepts only a 1024-byte block whose first byte is 1 and whose version byte at offset 17 is
    * at most 6; anything else yields null. Four length-prefixed fields follow from offset 18, and
    * every byte after the last field must be zero.
    */
   public static Packet parse(byte[] kmsBytes) {
      if (kmsBytes.length == 1024 && kmsBytes[0] == 1) {
         int version = kmsBytes[17] & 255;
         if (version <= 6) {
            byte[][] fields = new byte[4][];

            try {
               int[] limits = new int[]{200, 256, 256, 32};
               int o = 18;

               for (int i = 0; i < 4; i++) {
                  int maxLen = limits[i];
                  // Each length is a 2-byte big-endian value. With the caps 200, 256, 256 and 32
                  // the fields end by offset 18 + 8 + 744 = 770, so the reads stay inside the 1024
                  // bytes.
                  int len = (kmsBytes[o] & 255) << 8 | kmsBytes[o + 1] & 255;
                  o += 2;
                  if (len > maxLen) {
                     return null;
                  }

                  int end = o + len;
                  fields[i] = ArrayUtils.copyRange(kmsBytes, o, end);
                  o = end;
               }

               for (; o < 1024; o++) {
                  if (kmsBytes[o] != 0) {
                     return null;
                  }
               }

               ArrayList parts = new ArrayList<>(4);
               for (int i = 0; i < 4; i++) {
                  parts.add(fields[i]);
               }

               byte[] modeFragment = (byte[])parts.get(0);
               byte[] keyData = (byte[])parts.get(1);
               byte[] nonceData = (byte[])parts.get(2);
               // The fourth field must be empty even though up to 32 bytes pass the length cap.
               if (((byte[])parts.get(3)).length != 0) {
                  return null;
               }

               if (version == 0) {
                  // Version 0 requires a non-empty printable ASCII mode fragment.
                  if (modeFragment.length == 0) {
                     return null;
                  }

                  for (byte b : modeFragment) {
                     if (b < 33 || b > 126) {
                        return null;
                     }
                  }
               } else if (modeFragment.length != 0) {
                  return null;
               }

               // Strict UTF-8 decoding, so invalid bytes reject the block instead of becoming
               // replacement characters.
               String keyId = decodeUtf8OrNull(keyData);
               if (keyId == null) {
                  return null;
               }

               String uri = decodeUtf8OrNull(nonceData);
               if (uri == null) {
                  return null;
               }

               for (int i = 0; i < keyId.length(); i++) {
                  if (Character.isISOControl(keyId.charAt(i))) {
                     return null;
                  }
               }

               for (int i = 0; i < uri.length(); i++) {
                  if (Character.isISOControl(uri.charAt(i))) {
                     return null;
                  }
               }

               // Only the key id is trimmed; the uri is checked for emptiness as decoded.
               String trimmedKeyId = TextUtil.trimmed(keyId).toString();
               if (trimmedKeyId.length() == 0 || uri.length() == 0) {
                  return null;
               }

               // The mode fragment is turned into a String here, before the finally block zeroes
               // the arrays it came from.
               return new Packet(ArrayUtils.copyRange(kmsBytes, 1, 17), version, new String(modeFragment, TextCharsets.MODE_CHARSET), trimmedKeyId, uri);
            } finally {
               // Clears the copied fields on every exit.
               for (int i = 0; i < 4; i++) {
                  byte[] f = fields[i];
                  if (f != null) {
                     Arrays.fill(f, 0, f.length, (byte)0);
                  }
               }
            }
         }
      }

      return null;
   }

   public static String decodeUtf8OrNull(byte[] bytes) {
      try {
         return TextCharsets.UTF_8
            .newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes))
            .toString();
      } catch (CharacterCodingException e) {
         return null;
      }
   }

}

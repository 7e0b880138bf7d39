/*
 * Hex codec built on BaseCodec that encodes and decodes bytes using a 16-character alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexCodec extends BaseCodec {
   /**
    * Lookup table: slot i holds the character for the high nibble of byte i, and slot i|256 holds
    * the character for the low nibble. For byte 171, slots 171 and 427 give alphabet characters 10
    * and 11.
    */
   public final char[] hexChars = new char[512];

   public HexCodec(CodecAlphabet base16Encoding) {
      super(base16Encoding, (Character)null);
      char[] alphabetChars = base16Encoding.chars;
      Assertions.checkArgument(alphabetChars.length == 16);

      for(int i = 0; i < 256; ++i) {
         this.hexChars[i] = alphabetChars[i >>> 4];
         this.hexChars[i | 256] = alphabetChars[i & 15];
      }

   }

   @Override
   public final void encode(StringBuilder target, byte[] bytes, int off) throws IOException {
      Assertions.checkPositionIndexes(0, off, bytes.length);

      // off is the count of leading bytes that get encoded and is checked to lie between 0 and
      // bytes.length. Each byte adds two characters.
      for(int i = 0; i < off; ++i) {
         int b = bytes[i] & 255;
         target.append(this.hexChars[b]);
         target.append(this.hexChars[b | 256]);
      }

   }

   @Override
   public final int decode(byte[] target, CharSequence chars) throws InvalidEncodingException {
      if (chars.length() % 2 == 1) {
         throw new InvalidEncodingException("Invalid input length " + chars.length());
      } else {
         int bytes = 0;

         for(int i = 0; i < chars.length(); bytes++) {
            int decoded1 = this.alphabet.decode(chars.charAt(i));
            int decoded2 = this.alphabet.decode(chars.charAt(i + 1));
            // target must hold at least half as many bytes as the input has characters.
            target[bytes] = (byte)(decoded1 << 4 | decoded2);
            i += 2;
         }

         return bytes;
      }
   }

   @Override
   public final BaseCodec newInstance(CodecAlphabet alphabet, Character paddingChar) {
      return new HexCodec(alphabet);
   }
}

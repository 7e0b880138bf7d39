/*
 * Holds the standard Base64 alphabet as UTF-8 bytes, built once in the static initializer with
 * okio. Index i gives the character for the 6-bit value i.
 */
package unnamed;

import okio.ByteString;

public abstract class Base64Tables {

    public static final byte[] BASE64_STANDARD_ALPHABET;

    static {
        ByteString.Companion factory = ByteString.Companion;
        BASE64_STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

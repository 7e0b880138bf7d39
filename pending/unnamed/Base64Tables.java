package unnamed;

public abstract class Base64Tables {

    /**
     * This is the standard alphabet as UTF-8 bytes; index 0 to 63 gives the Base64 character.
     */
    public static final byte[] BASE64_STANDARD_ALPHABET;

    static {
        ByteSpecFactory factory = ByteSpecFactory.INSTANCE;
        BASE64_STANDARD_ALPHABET = ByteSpec.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteSpec.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

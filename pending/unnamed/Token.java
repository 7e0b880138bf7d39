package unnamed;

/**
 * Holds a string value; the constructor stores it as given, null included.
 */
public final class Token {
    public static final String ZERO;
    public final String value;

    static {
        // loads Platform before the key is built
        String ignored = Platform.DESCRIPTION;
        ZERO = Integer.toString(0, Character.MAX_RADIX);
    }

    public Token(String value) {
        this.value = value;
    }
}

package unnamed;

/**
 * A key as the screens compare it: an Android key code packed the way Compose packs a native key
 * code into a Key (the code in the upper 32 bits; ComposeUtils.packIntToLong). The constants are
 * the keys that activate a focused item: D-pad centre, Enter and the keypad's Enter.
 */
public final class Rating {
    public static final long primaryKey = pack(23);
    public static final long secondaryKey = pack(66);
    public static final long tertiaryKey = pack(160);
    public static final long SELECT_KEY = primaryKey;
    public static final long ENTER_KEY = secondaryKey;
    public static final long NUMPAD_ENTER_KEY = tertiaryKey;

    public final long keyCode;

    public Rating(long keyCode) {
        this.keyCode = keyCode;
    }

    public static long pack(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static boolean same(long key, long other) {
        return key == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Rating && ((Rating) other).keyCode == keyCode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(keyCode);
    }

    @Override
    public String toString() {
        return "Key code: " + (keyCode >> 32);
    }
}

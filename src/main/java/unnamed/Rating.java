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
    /** The film player's remote keys (RemoteKeyHandler): media keys, and the D-pad beside them. */
    public static final long rewindKey = pack(89);
    public static final long rewindAltKey = pack(21);
    public static final long forwardKey = pack(90);
    public static final long forwardAltKey = pack(22);
    public static final long selectKey = primaryKey;
    public static final long selectAltKey = secondaryKey;
    public static final long selectExtraKey = tertiaryKey;
    public static final long playPauseKey = pack(85);
    public static final long menuKey = pack(82);
    public static final long playKey = pack(126);
    public static final long pauseKey = pack(127);
    public static final long optionsKey = pack(19);
    public static final long optionsAltKey = pack(20);

    /* The list handlers' names: the three select keys (centre, Enter, keypad Enter), whose long press they watch. */
    public static final long KEY_GROUP_ONE = primaryKey;
    public static final long KEY_GROUP_TWO = secondaryKey;
    public static final long KEY_GROUP_THREE = tertiaryKey;
    /* KeyEventHandler kind 2's keys (a category's lock toggle on key up; nothing builds that kind): menu and info, a guess. */
    public static final long KEY_GROUP_FOUR = menuKey;
    public static final long KEY_GROUP_FIVE = pack(165);

    public final long keyCode;
    /** Second name of keyCode (the pressed-key state's readers). */
    public final long code;

    public Rating(long keyCode) {
        this.keyCode = keyCode;
        this.code = keyCode;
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

    public static boolean keysEqual(long key, long other) {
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

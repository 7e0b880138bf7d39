package unnamed;

/** PlayerUtils' small helpers: a packed dp size and a warning in the log. */
public final class ScreenUnits {
    private ScreenUnits() {
    }

    /** width and height in dp, packed as float bits: width high, height low. */
    public static long dpSize(int widthDp, int heightDp) {
        return ((long) Float.floatToRawIntBits(widthDp) << 32) | (Float.floatToRawIntBits(heightDp) & 0xffffffffL);
    }

    public static void warn(String tag, String message) {
        CommonUtil.warn(tag, message);
    }
}

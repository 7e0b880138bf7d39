package unnamed;


/** String templates of SettingsSections. */
public final class TextFormat {
    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surroundLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendTo(int value, String suffix) {
        return value + suffix;
    }

    private TextFormat() {
    }
}

package unnamed;

import java.util.Locale;

/** Letter case for labels the player overlay shows (a track's name in its menu rows). */
public final class StringCase {
    private StringCase() {
    }

    /** The text with its first letter upper-cased ("english" -> "English"); empty text stays empty. */
    public static String capitalize(String text) {
        if (text.isEmpty() || !Character.isLowerCase(text.charAt(0))) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }
}

package unnamed;

import java.util.Locale;

/** Short number text for the player's logs: below 1000 as is, else one decimal with k, M or G. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatValue(long value) {
        long abs = Math.abs(value);
        if (abs < 1000) {
            return Long.toString(value);
        }
        String[] units = {"k", "M", "G", "T"};
        double scaled = value / 1000.0;
        int unit = 0;
        while (Math.abs(scaled) >= 1000 && unit < units.length - 1) {
            scaled /= 1000;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", scaled, units[unit]);
    }
}
